/*
 * Drives the merchant app's home screen end to end under Robolectric. Each test seeds the
 * in-memory backend reached through the run rule, logs in, clicks through the screens, and checks
 * both what they show and what the backend recorded. Most tests start with home(), which opens a
 * shop account and calls login(); the hotel tests open a second account and repeat login's steps
 * themselves. Screens the app starts are taken with run.follow() in the order they open, and
 * text(), row(), rows() and views() read their view trees. Scanning and photo picking are fed
 * through the kdb.camera and kdb.pictures system properties, which point at image files the test
 * writes.
 */
package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Hotels;
import com.eltevex.kdb.backend.Orders;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.fragment.home.CodeDetailActivity;
import com.eltevex.kdb.ui.fragment.home.CodeResultActivity;
import com.eltevex.kdb.ui.fragment.home.PraiseManageActivity;
import com.eltevex.kdb.ui.fragment.home.order.VerifyBusinessFragment;
import com.eltevex.kdb.ui.fragment.home.order.VerifyDayFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** Jobs H1-H13: home figures, code redemption, cashier, reviews, orders, printing; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The rule gives every test its own backend and the helpers used throughout: login, follow,
     * click, type, toast and until.
     */
    @Rule
    public final Run run = new Run();
    /**
     * The account whose screens are driven; tests seed orders and reviews against it, so it must
     * be opened before the backend is seeded.
     */
    private Accounts.Account shop;
    /**
     * Kept so a test can pause and resume the main screen after login.
     */
    private ActivityController<?> main;

    /**
     * Opens the default shop account, with shop type "1", and logs in to it. Tests that need a
     * different shop type skip this and repeat login's steps for their own account.
     */
    private View home() throws Exception {
        // The camera permission is granted before any screen opens, so the scan screens reached
        // from home never stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shop = run.backend.shops.open("13900000001", "secret1", "1");
        return login();
    }

    /** Logs in; the main screen was paused under the login screen, as on a device, so its home reloads. */
    private View login() throws Exception {
        // The same number and password that home() used to open the account.
        main = run.login("13900000001", "secret1");
        main.pause().resume();
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        // The review counter only shows its "今日新增评价" prefix once the home figures have arrived, so
        // callers can read the figures as soon as this returns.
        run.until(() -> home.findViewById(R.id.tv_comment).isShown() && text(home, R.id.tv_comment).startsWith("今日新增评价"));
        return home;
    }

    @Test
    public void codeEnteredByHandIsRedeemedOnceAndAWrongCodeIsRefused() throws Exception {
        View home = home();
        // One code is bought, so there is exactly one code to redeem.
        Orders.Order order = run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000002");
        run.click(home, R.id.tv_top_import);
        Activity verify = run.follow().get();
        // A twelve-digit code that no order holds is refused before the real one is tried.
        run.type(verify.getWindow().getDecorView(), R.id.edit_code, "123456789012");
        run.click(verify, R.id.btn_ok);
        run.toast("券码不存在");
        run.type(verify.getWindow().getDecorView(), R.id.edit_code, order.codes.get(0).code);
        run.click(verify, R.id.btn_ok);
        Activity result = run.follow().get();
        assertEquals("50元代金券", text(result, R.id.tv_address));
        assertEquals(order.codes.get(0).code, text(result, R.id.tv_vouchers));
        // Redeeming the only code moves the whole order to USED.
        assertEquals(Orders.USED, order.status);

        // Opening the entry screen again and giving the same code proves that a code can be
        // redeemed only once.
        run.click(home, R.id.tv_top_import);
        Activity again = run.follow().get();
        run.type(again.getWindow().getDecorView(), R.id.edit_code, order.codes.get(0).code);
        run.click(again, R.id.btn_ok);
        run.toast("该券码已使用");
    }

    @Test
    public void cashierOrderIsPaidByTheCustomersScannedCode() throws Exception {
        View home = home();
        // The bill's discount is stored as "85.0" and shown on the cashier screen as 8.5折. The
        // test waits for that label so the discount has loaded before any amount is typed.
        run.backend.finances.payBill(shop, "85.0");
        run.click(home, R.id.tv_top_bill);
        Activity bill = run.follow().get();
        run.click(bill, R.id.tv_set_price);
        Activity cashier = run.follow().get();
        run.until(() -> text(cashier, R.id.tv_dis_shop).contains("8.5折"));
        run.type(cashier.getWindow().getDecorView(), R.id.tv_total_price, "100");
        // Ticking cb_dis opens the field for an amount that the discount does not apply to.
        run.click(cashier, R.id.cb_dis);
        run.type(cashier.getWindow().getDecorView(), R.id.tv_no_dis_price, "20");
        // Worked total: 100 typed, 20 excluded, so 80 is discounted to 68 and the 20 is added
        // back, giving 88.0.
        assertEquals("总计：¥88.0", text(cashier, R.id.tv_total));
        // The camera reads this file, so the scan after tv_shou returns the customer's pay code
        // for 13700000009.
        System.setProperty("kdb.camera", qr(run.backend.orders.payCode("13700000009")));
        run.click(cashier, R.id.tv_shou);
        // The first screen opened by tv_shou is passed over; the one after it is the receipt.
        run.follow();
        Activity receipt = run.follow().get();
        run.until(() -> "+88".equals(text(receipt, R.id.tv_pay_money)));
        Orders.Order order = run.backend.orders.of(shop).get(0);
        assertEquals(order.id, text(receipt, R.id.tv_oid));
        assertEquals("支付宝支付", text(receipt, R.id.tv_pay_type));
        assertEquals("商户0001店", text(receipt, R.id.tv_shop_name));
        assertEquals("13700000009", order.mobile);
        // The order keeps the excluded 20 in its own field, apart from the 88 paid.
        assertEquals(20, order.other, 0);
    }

    /**
     * Same figures as the test above but typed in the other order: excluded amount first, then the
     * total. The result must still be 88, not a discount of the full 100.
     */
    @Test
    public void cashierTotalEnteredAfterTheExcludedAmountIsDiscountedWithoutIt() throws Exception {
        View home = home();
        run.backend.finances.payBill(shop, "85.0");
        run.click(home, R.id.tv_top_bill);
        run.click(run.follow().get(), R.id.tv_set_price);
        Activity cashier = run.follow().get();
        run.until(() -> text(cashier, R.id.tv_dis_shop).contains("8.5折"));
        run.click(cashier, R.id.cb_dis);
        run.type(cashier.getWindow().getDecorView(), R.id.tv_no_dis_price, "20");
        run.type(cashier.getWindow().getDecorView(), R.id.tv_total_price, "100");
        assertEquals("总计：¥88.0", text(cashier, R.id.tv_total));
        run.click(cashier, R.id.tv_shou);
        // The order exists in the backend only after tv_shou is handled, so the test waits for it
        // before reading its amount.
        run.until(() -> !run.backend.orders.of(shop).isEmpty());
        assertEquals(88, run.backend.orders.of(shop).get(0).amount, 0);
    }

    @Test
    public void storeQrCodeShowsTheAmountTheCashierSets() throws Exception {
        View home = home();
        run.click(home, R.id.tv_top_bill);
        Activity bill = run.follow().get();
        // No discount was set for this shop, so the bill shows zero excluded and the cashier later
        // shows 10.0折.
        run.until(() -> text(bill, R.id.tv_dis).equals("包含不可优惠金额￥0"));
        assertEquals("商户0001店", text(bill, R.id.tv_shop_name));
        run.click(bill, R.id.tv_set_price);
        // The intent is peeked before follow() takes the cashier screen, because the bill needs it
        // later to receive the cashier's result.
        Intent open = shadowOf(bill).peekNextStartedActivityForResult().intent;
        Activity cashier = run.follow().get();
        run.until(() -> text(cashier, R.id.tv_dis_shop).contains("10.0折"));
        run.type(cashier.getWindow().getDecorView(), R.id.tv_total_price, "60");
        run.click(cashier, R.id.tv_sao);
        // tv_sao ends the cashier screen with a result instead of opening a scanner.
        assertTrue(cashier.isFinishing());
        // Robolectric does not pass a finished screen's result back on its own, so the cashier's
        // result intent is handed to the bill here. The bill then shows the 60 typed.
        shadowOf(bill).receiveResult(open, Activity.RESULT_OK, shadowOf(cashier).getResultIntent());
        run.until(() -> "60.0".equals(text(bill, R.id.tv_shop_price)));
    }

    /**
     * Opens the review screen from home and returns once the business score is filled, meaning the
     * first page of reviews has loaded.
     */
    private PraiseManageActivity praise(View home) throws Exception {
        run.click(home, R.id.tv_comment);
        PraiseManageActivity praise = (PraiseManageActivity) run.follow().get();
        run.until(() -> !((TextView) praise.findViewById(R.id.business_score)).getText().toString().isEmpty());
        return praise;
    }

    @Test
    public void reviewsShowScoreAndRateAndFilterAndPage() throws Exception {
        View home = home();
        Orders.Order order = run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 1, "13700000001");
        // Eleven five-star reviews an hour apart, all tied to one order, plus one older one-star
        // review of type "3" at the end.
        for (int i = 0; i < 11; i++) {
            run.backend.orders.review(order, "客人" + i, 5, "好吃", LocalDateTime.now().minusHours(i + 1), "味道好");
        }
        run.backend.orders.review(shop, "小李", 1, "太慢", LocalDateTime.now().minusDays(2)).type = "3";
        PraiseManageActivity praise = praise(home);
        RecyclerView list = praise.findViewById(R.id.recycle_view);
        // Worked score: eleven fives and one 1 sum to 56 over 12 reviews, 4.67, shown as 4.7.
        // Eleven of the twelve are five-star, 91.7%, shown as 92%.
        assertEquals("4.7", text(praise, R.id.business_score));
        assertEquals("92%", text(praise, R.id.business_per));
        // Only ten of the twelve reviews arrive on the first page.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("团购", text(row(list, 0), R.id.tv_type));
        // Calling the activity's load-more handler directly stands in for pulling up the list. It
        // appends the second page, and the oldest review, 小李's, lands last at position 11.
        praise.onLoadmore(praise.findViewById(R.id.smart_refresh_layout));
        run.until(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("小李", text(row(list, 11), R.id.tv_evaluate_user_name));

        ViewGroup tags = praise.findViewById(R.id.tag_flow);
        // The filter tags are re-read after each click because the flow layout may be rebuilt.
        // Clicking the third tag leaves only the one-star review, and clicking the sixth brings
        // back a first page of ten.
        assertEquals(6, tags.getChildCount());
        tags.getChildAt(2).performClick();
        run.until(() -> rows(list) == 1 && "小李".equals(text(row(list, 0), R.id.tv_evaluate_user_name)));
        tags = praise.findViewById(R.id.tag_flow);
        tags.getChildAt(5).performClick();
        run.until(() -> list.getAdapter().getItemCount() == 10);
        RecyclerView types = praise.findViewById(R.id.recyclerView_type);
        // Choosing the fourth type row labels the filter 买单 and empties the list. Clicking the
        // first tag afterwards shows 小李's type "3" review again.
        row(types, 3).performClick();
        assertEquals("买单", text(praise, R.id.tv_all_Type));
        run.until(() -> rows(list) == 0);
        ((ViewGroup) praise.findViewById(R.id.tag_flow)).getChildAt(0).performClick();
        run.until(() -> rows(list) == 1 && "小李".equals(text(row(list, 0), R.id.tv_evaluate_user_name)));
    }

    @Test
    public void replyBarRepliesOnce() throws Exception {
        View home = home();
        Orders.Review review = run.backend.orders.review(shop, "小王", 4, "不错", LocalDateTime.now());
        PraiseManageActivity praise = praise(home);
        RecyclerView list = praise.findViewById(R.id.recycle_view);
        row(list, 0).findViewById(R.id.btn_reply).performClick();
        // Pressing reply on a row opens the reply bar at the bottom of the screen.
        assertTrue(praise.findViewById(R.id.ll_reply).getVisibility() == View.VISIBLE);
        EditText bar = praise.findViewById(R.id.et_reply);
        // Sending while the bar is empty is refused with a prompt, and nothing is saved.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
        run.toast("请填入回复内容");
        bar.setText("谢谢光临");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
        run.toast("回复成功");
        // The row shows the saved reply behind the "掌柜回复：" prefix, and the backend review holds
        // the bare text.
        run.until(() -> "掌柜回复：谢谢光临".equals(text(row(list, 0), R.id.tv_reply)));
        assertEquals("谢谢光临", review.reply);
        // A review that already has a reply refuses a second one.
        row(list, 0).findViewById(R.id.btn_reply).performClick();
        run.toast("您已经对此评论回复过了");
    }

    @Test
    public void quickTemplatesAreAddedEditedDeletedAndReplyToAReview() throws Exception {
        View home = home();
        Orders.Review review = run.backend.orders.review(shop, "小王", 2, "上菜慢", LocalDateTime.now());
        PraiseManageActivity praise = praise(home);
        RecyclerView list = praise.findViewById(R.id.recycle_view);
        // The reply bar is opened first so that choosing a template later replies to this review.
        row(list, 0).findViewById(R.id.btn_reply).performClick();
        run.click(praise, R.id.iv_example);
        // With no templates yet, the template button prompts and then opens the template list
        // screen.
        run.toast("您没有模板可用，请先添加");
        ActivityController<?> examples = run.follow();
        RecyclerView quick = examples.get().findViewById(R.id.recycle_view);
        String[] texts = {"抱歉", "欢迎再来"};
        for (int i = 0; i < texts.length; i++) {
            // The count expected once this pass's add is done: 1 after the first template, 2 after
            // the second.
            int added = i + 1;
            examples.get().findViewById(R.id.toolbar_right).performClick();
            Activity add = run.follow().get();
            run.type(add.getWindow().getDecorView(), R.id.et_short_content, texts[i]);
            run.click(add, R.id.toolbar_save);
            // The second add's toast repeats the first's: the add screen closing proves its reply arrived.
            run.toast("添加成功");
            run.until(add::isFinishing);
            // Pausing and resuming the list screen makes it reload, which is how a saved template
            // shows up in it.
            examples.pause().resume();
            run.until(() -> quick.getAdapter().getItemCount() == added);
        }
        run.until(() -> quick.getAdapter().getItemCount() == 2);
        // Clicking the first template's iv_del view opens its edit screen, filled with its current
        // text.
        row(quick, 0).findViewById(R.id.iv_del).performClick();
        Activity edit = run.follow().get();
        assertEquals("抱歉", text(edit, R.id.et_short_content));
        run.type(edit.getWindow().getDecorView(), R.id.et_short_content, "非常抱歉，我们会改进");
        run.click(edit, R.id.toolbar_save);
        run.toast("修改成功");
        examples.pause().resume();
        run.until(() -> "非常抱歉，我们会改进".equals(text(row(quick, 0), R.id.tv_content)));
        // A long press on the second template opens a dialog whose tv_del removes it, leaving one
        // template in the list and in the backend.
        row(quick, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        run.toast("删除成功");
        assertEquals(1, quick.getAdapter().getItemCount());
        assertEquals(1, run.backend.orders.templates.size());
        // Tapping the remaining template sends its edited text as the reply to the review whose
        // bar was opened earlier.
        row(quick, 0).performClick();
        run.toast("回复成功");
        assertEquals("非常抱歉，我们会改进", review.reply);
    }

    @Test
    public void reportedReviewIsListedInTheReportHistory() throws Exception {
        View home = home();
        run.backend.orders.review(shop, "路人", 1, "垃圾店", LocalDateTime.now());
        // The complaint types come from the backend, and the screen shows them as tags. The second
        // tag chosen later is 恶意差评.
        run.backend.orders.reportTypes.addAll(List.of("广告内容", "恶意差评"));
        // A one-image folder is written and pointed to by kdb.pictures, so the photo picker lists
        // only proof.png.
        File photos = Files.createTempDirectory("photos").toFile();
        Files.write(new File(photos, "proof.png").toPath(), Orders.qr("proof"));
        System.setProperty("kdb.pictures", photos.getPath());
        PraiseManageActivity praise = praise(home);
        RecyclerView list = praise.findViewById(R.id.recycle_view);
        row(list, 0).findViewById(R.id.btn_report).performClick();
        Activity report = run.follow().get();
        run.until(() -> "垃圾店".equals(text(report, R.id.tv_content)));
        run.click(report, R.id.tv_post);
        // Posting before a complaint type is chosen is refused.
        run.toast("请选择投诉类型");
        ((ViewGroup) report.findViewById(R.id.tag_flow_layout)).getChildAt(1).performClick();
        run.type(report.getWindow().getDecorView(), R.id.et_supplement, "从未到店消费");
        ((ViewGroup) row(report.findViewById(R.id.recycle_view), 0)).getChildAt(0).performClick();
        Intent pick = shadowOf(report).peekNextStartedActivityForResult().intent;
        Activity picker = run.follow().get();
        // The picker's content root holds a list at child 0 and a confirm view at child 1. The
        // test checks the first file and then confirms.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(0)).setItemChecked(0, true);
        root.getChildAt(1).performClick();
        // As with the cashier, the picker's result is delivered to the complaint screen by hand.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        run.click(report, R.id.tv_post);
        run.toast("投诉成功");
        Orders.Review review = run.backend.orders.reviews.get(0);
        assertEquals("恶意差评", review.reportType);
        assertEquals(1, review.reportImages.size());
        // The stored name keeps the picked file name after a dash, so only its ending is checked.
        assertTrue(review.reportImages.get(0).endsWith("-proof.png"));

        // toolbar_right on the review screen opens the complaint history, which lists the one
        // review just reported.
        run.click(praise, R.id.toolbar_right);
        Activity history = run.follow().get();
        RecyclerView reports = history.findViewById(R.id.recycle_view);
        run.until(() -> reports.getAdapter().getItemCount() == 1);
        assertEquals("垃圾店", text(row(reports, 0), R.id.tv_content));
    }

    @Test
    public void hotelReviewsFilterByRoomKindAndAreRepliedToAndReported() throws Exception {
        // A shop of type "2" is opened, and its reviews are given types "1" and "2" before login,
        // so the first load already holds both.
        shop = run.backend.shops.open("13900000002", "secret2", "2");
        run.backend.orders.review(shop, "住客甲", 5, "干净", LocalDateTime.now().minusHours(1)).type = "1";
        run.backend.orders.review(shop, "住客乙", 2, "吵", LocalDateTime.now().minusHours(2)).type = "2";
        run.backend.orders.reportTypes.add("恶意差评");
        main = run.login("13900000002", "secret2");
        main.pause().resume();
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        run.until(() -> home.findViewById(R.id.tv_comment).isShown());
        PraiseManageActivity praise = praise(home);
        RecyclerView list = praise.findViewById(R.id.recycle_view);
        assertEquals(2, rows(list));
        // The third row of the type list keeps only the type "2" review, 住客乙's.
        row(praise.findViewById(R.id.recyclerView_type), 2).performClick();
        run.until(() -> rows(list) == 1 && "住客乙".equals(text(row(list, 0), R.id.tv_evaluate_user_name)));
        row(list, 0).findViewById(R.id.btn_reply).performClick();
        run.type(praise.getWindow().getDecorView(), R.id.et_reply, "已安排安静房间");
        ((EditText) praise.findViewById(R.id.et_reply)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        run.toast("回复成功");
        run.until(() -> "掌柜回复：已安排安静房间".equals(text(row(list, 0), R.id.tv_reply)));

        run.click(praise, R.id.iv_example);
        run.toast("您没有模板可用，请先添加");
        run.follow().get().findViewById(R.id.toolbar_right).performClick();
        Activity add = run.follow().get();
        run.type(add.getWindow().getDecorView(), R.id.et_short_content, "欢迎再次入住");
        run.click(add, R.id.toolbar_save);
        run.toast("添加成功");
        // A template added from this shop's screens is stored with the hotel flag set.
        assertTrue(run.backend.orders.templates.get(0).hotel);

        row(list, 0).findViewById(R.id.btn_report).performClick();
        Activity report = run.follow().get();
        // The complaint screen shows the review's room kind, with a trailing space, for the type
        // "2" review.
        run.until(() -> "钟点房 ".equals(text(report, R.id.tv_type)));
        ((ViewGroup) report.findViewById(R.id.tag_flow_layout)).getChildAt(0).performClick();
        run.click(report, R.id.tv_post);
        run.toast("投诉成功");
        run.click(praise, R.id.toolbar_right);
        RecyclerView reports = run.follow().get().findViewById(R.id.recycle_view);
        run.until(() -> rows(reports) == 1);
    }

    @Test
    public void ordersOfTodayYesterdayAndAPickedDayOpenTheirDetail() throws Exception {
        View home = home();
        // Two portions at 99, so the order and the paid amount both read ¥198.
        Orders.Order order = run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 2, "13700000001");
        // Each seeded order falls on a different day (today, yesterday and a fixed past day), so
        // each day filter lists exactly one.
        run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000002", LocalDateTime.now().minusDays(1));
        run.backend.orders.payBill(shop, 80, 0, "13700000003", LocalDateTime.of(2025, 11, 10, 12, 0));
        run.click(home, R.id.tv_top_order);
        Activity orders = run.follow().get();
        View day = Run.fragment(orders, VerifyDayFragment.class).getView();
        RecyclerView list = day.findViewById(R.id.recycle_view);
        run.until(() -> rows(list) == 1);
        assertEquals("订单号:" + order.id, text(row(list, 0), R.id.tv_code));
        assertEquals("订单金额:¥198   实付:¥198", text(row(list, 0), R.id.tv_price));
        run.click(day, R.id.rb_yesterday);
        run.until(() -> rows(list) == 1 && "50元代金券".equals(text(row(list, 0), R.id.tv_order_title)));
        run.click(day, R.id.ll_other);
        // The date dialog's pickers are found in order as year, month and day, and are set to the
        // day of the payBill order above. The 确定 view is then found by its text and clicked.
        List<View> wheels = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker);
        ((NumberPicker) wheels.get(0)).setValue(2025);
        ((NumberPicker) wheels.get(1)).setValue(11);
        ((NumberPicker) wheels.get(2)).setValue(10);
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView
                && "确定".contentEquals(((TextView) v).getText())).get(0).performClick();
        run.until(() -> rows(list) == 1 && "买单".equals(text(row(list, 0), R.id.tv_order_title)));
        run.click(day, R.id.rb_today);
        run.until(() -> rows(list) == 1 && "双人餐".equals(text(row(list, 0), R.id.tv_order_title)));
        row(list, 0).performClick();
        Activity detail = run.follow().get();
        run.until(() -> order.id.equals(text(detail, R.id.tv_order_number)));
        assertEquals("¥198", text(detail, R.id.tv_order_s_pay));
        // No code of this order has been used, so the detail counts 0张.
        assertEquals("0张", text(detail, R.id.tv_code_number));
    }

    @Test
    public void ordersByBusinessLeadThroughDaysToTheOrder() throws Exception {
        View home = home();
        Orders.Order order = run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 2, "13700000001", LocalDateTime.now().minusDays(2));
        // The order was bought two days ago, and its first code is marked used yesterday. The
        // business history should therefore list yesterday, not the purchase day.
        order.codes.get(0).used = true;
        order.codes.get(0).usedTime = LocalDateTime.now().minusDays(1);
        // The cart totals 2 × 3 plus 1 × 20, which is 26.
        Orders.Order cart = run.backend.orders.cart(shop, "13700000005", LocalDateTime.now(), Orders.item("可乐", 2, 3), Orders.item("汉堡", 1, 20));
        run.backend.orders.payBill(shop, 80, 0, "13700000003", LocalDateTime.now());
        run.backend.orders.buy(shop, "7", null, "满百送饮料", 100, 1, "13700000007");
        run.click(home, R.id.tv_top_order);
        Activity orders = run.follow().get();
        ((ViewGroup) ((ViewGroup) orders.findViewById(R.id.segment_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        run.until(() -> Run.fragment(orders, VerifyBusinessFragment.class) != null && Run.fragment(orders, VerifyBusinessFragment.class).getView() != null);
        View business = Run.fragment(orders, VerifyBusinessFragment.class).getView();
        RecyclerView list = business.findViewById(R.id.recycle_view);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) business.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // Each tab click below replaces the list with that tab's one order. The cart row hides its
        // time and shows the last four digits of 13700000005.
        run.until(() -> rows(list) == 1 && !text(row(list, 0), R.id.tv_time).isEmpty());
        tabs.getChildAt(3).performClick();
        run.until(() -> rows(list) == 1 && "¥26".equals(text(row(list, 0), R.id.tv_price)));
        assertTrue(!row(list, 0).findViewById(R.id.tv_time).isShown());
        assertEquals("手机尾号:0005", text(row(list, 0), R.id.tv_mob));
        tabs.getChildAt(4).performClick();
        run.until(() -> rows(list) == 1 && "满百送饮料".equals(text(row(list, 0), R.id.tv_mob)));
        tabs.getChildAt(1).performClick();
        run.until(() -> rows(list) == 1 && "双人餐".equals(text(row(list, 0), R.id.tv_verify_business_title)));
        // One of the two codes has been used, so the button reads 已验证1.
        assertEquals("已验证1", text(row(list, 0), R.id.btn_return));
        row(list, 0).performClick();
        Activity total = run.follow().get();
        RecyclerView days = total.findViewById(R.id.recycle_view);
        run.until(() -> rows(days) == 1);
        // The single day listed is the code's used date, while the header shows the order's pay
        // time in the pattern given.
        assertEquals(LocalDate.now().minusDays(1).toString(), text(row(days, 0), R.id.time_business_history));
        assertEquals(order.payTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), text(total, R.id.tv_time));
        row(days, 0).performClick();
        Activity day = run.follow().get();
        RecyclerView codes = day.findViewById(R.id.recycle_view);
        run.until(() -> rows(codes) == 1);
        // row() takes an adapter position, which can differ from the data index counted by rows().
        // The one code listed is read at position 1.
        assertEquals("券号:" + order.codes.get(0).code, text(row(codes, 1), R.id.tv_code));
        row(codes, 1).performClick();
        Activity detail = run.follow().get();
        run.until(() -> "1张".equals(text(detail, R.id.tv_code_number)));
        // The detail lists each used code followed by a newline, so one code ends in "\n".
        assertEquals(order.codes.get(0).code + "\n", text(detail, R.id.tv_code));
    }

    /** The paired printer: Robolectric's Bluetooth shadow. */
    private BluetoothDevice printer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // A shadow device with a fixed address and the name 票据机 is made the adapter's only paired
        // device. It is therefore the first row on the printer settings screen.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("票据机");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(printer));
        return printer;
    }

    /** From the home's order list, the first order of the day is printed; returns the receipt's text. */
    private String print(View home, BluetoothDevice printer) throws Exception {
        run.click(home, R.id.tv_top_order);
        // The print path assumes exactly one order today and opens it from the day list.
        View day = Run.fragment(run.follow().get(), VerifyDayFragment.class).getView();
        RecyclerView list = day.findViewById(R.id.recycle_view);
        run.until(() -> rows(list) == 1);
        row(list, 0).performClick();
        Activity detail = run.follow().get();
        run.until(() -> detail.findViewById(R.id.tv_print).isShown());
        run.click(detail, R.id.tv_print);
        Activity setting = run.follow().get();
        run.click(setting, R.id.btn_print);
        // Printing before a printer is chosen is refused.
        run.toast("请选择打印机");
        row(setting.findViewById(R.id.recycle_view), 0).performClick();
        assertEquals("当前打印机：票据机", text(setting, R.id.tv_printer));
        run.click(setting, R.id.btn_print);
        run.toast("打印成功");
        // Reads every byte the app wrote to the printer socket's output sink.
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(null)).getOutputStreamSink();
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        // The first two bytes are left out and the rest is decoded as GBK, so the returned text
        // starts at the order number line.
        return new String(bytes, 2, bytes.length - 2, Charset.forName("GBK"));
    }

    @Test
    public void orderReceiptIsPrintedOverBluetooth() throws Exception {
        BluetoothDevice printer = printer();
        View home = home();
        Orders.Order cart = run.backend.orders.cart(shop, "13700000005", LocalDateTime.now(), Orders.item("可乐", 2, 3), Orders.item("汉堡", 1, 20));
        String receipt = print(home, printer);
        assertTrue(receipt.startsWith("订单号：" + cart.id + "\n"));
        assertTrue(receipt.contains("可乐 x2  ￥3\n汉堡 x1  ￥20\n"));
        // Worked total: two colas at 3 plus one burger at 20 gives 26.
        assertTrue(receipt.contains("实付：￥26\n"));
    }

    @Test
    public void hotelOrderReceiptIsPrinted() throws Exception {
        BluetoothDevice printer = printer();
        shop = run.backend.shops.open("13900000002", "secret2", "2");
        // A room booked for today under the type "2" shop puts one order in today's list. The
        // receipt names the room by joining two of the room fields, giving 江景大床房.
        Hotels.Booking booking = run.backend.hotels.book(shop, run.backend.hotels.room(shop, "1", "江景", "大床房", "1", 5, 200),
                "张三", "13700000001", LocalDate.now(), 1, 1, 900);
        main = run.login("13900000002", "secret2");
        main.pause().resume();
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        run.until(() -> home.findViewById(R.id.tv_comment).isShown());
        String receipt = print(home, printer);
        assertTrue(receipt.startsWith("订单号：" + booking.orderId + "\n"));
        assertTrue(receipt.contains("名称：江景大床房\n"));
    }

    /**
     * Walks the tree depth first, checking the root before its children, so matches come back in
     * layout order.
     */
    private static List<View> views(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), test));
            }
        }
        return found;
    }

    /** A QR image file of the text, as the camera sees it. */
    private static String qr(String text) throws Exception {
        // Each call writes a new temporary file, so a second scan in one run never reads an older
        // code.
        File file = File.createTempFile("code", ".png");
        Files.write(file.toPath(), Orders.qr(text));
        return file.getPath();
    }

    /** The list's row at the position, laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out by hand at 1080 wide, with up to 50000 px of height.
        // This lets rows far down be bound, because findViewHolderForAdapterPosition returns null
        // for positions not laid out and this method would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data items only, unlike getItemCount().
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void homeShowsTodayAndYesterdayFigures() throws Exception {
        // The account is opened and seeded before login(), so the first home load already holds
        // every figure.
        shop = run.backend.shops.open("13900000001", "secret1", "1");
        run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 2, "13700000001");
        run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000002");
        run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000003", LocalDateTime.now().minusDays(1));
        run.backend.orders.payBill(shop, 120, 20, "13700000004", LocalDateTime.now().minusDays(1));
        run.backend.orders.review(shop, "小王", 5, "好吃", LocalDateTime.now());
        View home = login();
        run.until(() -> "今日新增评价1".equals(text(home, R.id.tv_comment)));
        // Worked figures: today is 2 × 99 = 198 from the group order plus 45 from the voucher, 243
        // over 2 orders. Yesterday is 45 plus the 120 bill, 165. No bill was paid today, so
        // today's bill figure is 0.
        assertEquals("243", text(home, R.id.tv_business_money));
        assertEquals("2", text(home, R.id.tv_business_count));
        assertEquals("198", text(home, R.id.tv_group_money));
        assertEquals("45", text(home, R.id.tv_code_money));
        assertEquals("0", text(home, R.id.tv_buy_money));
        run.click(home, R.id.rb_buy_yesterday);
        assertEquals("120", text(home, R.id.tv_buy_money));
        assertEquals("1", text(home, R.id.tv_buy_count));
        run.click(home, R.id.rb_business_yesterday);
        assertEquals("165", text(home, R.id.tv_business_money));
    }

    /** The code screen that scanning the order's code from the home screen opens. */
    private Activity scanned(View home, Orders.Order order) throws Exception {
        // The camera file holds the order id, and the first screen the scan opens is passed over.
        System.setProperty("kdb.camera", qr(order.id));
        run.click(home, R.id.tv_top_sweep);
        run.follow();
        return run.follow().get();
    }

    @Test
    public void scannedOrderCodeIsRedeemedThenRefunded() throws Exception {
        View home = home();
        Orders.Order order = run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 2, "13700000001");
        Activity detail = scanned(home, order);
        assertTrue(detail instanceof CodeDetailActivity);
        run.until(() -> "双人餐".equals(text(detail, R.id.tv_name)));
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        // With two codes, position 1 is the second code, and only it is ticked and redeemed.
        assertEquals("密码:" + order.codes.get(1).code, text(row(list, 1), R.id.tv_code));
        row(list, 1).findViewById(R.id.cb_state).performClick();
        run.click(detail, R.id.tv_sure);
        Activity result = run.follow().get();
        assertTrue(result instanceof CodeResultActivity);
        // Redeeming one code of a two-portion order counts one portion's price, 99.
        assertEquals("99", text(result, R.id.tv_price));
        assertEquals(order.codes.get(1).code, text(result, R.id.tv_vouchers));
        assertTrue(order.codes.get(1).used && !order.codes.get(0).used);

        // sb_back refunds the order, and a second press is refused because the status is already
        // REFUNDED.
        run.click(result, R.id.sb_back);
        run.toast("退款成功");
        assertEquals(Orders.REFUNDED, order.status);
        run.click(result, R.id.sb_back);
        run.toast("该订单已退款");
    }

    @Test
    public void aTickedCodeScrolledAwayLeavesTheRowsShownUnticked() throws Exception {
        View home = home();
        // Forty codes are more rows than a 1920 px list can hold, so scrolling reuses row views.
        Orders.Order order = run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 40, "13700000001");
        Activity detail = scanned(home, order);
        run.until(() -> "双人餐".equals(text(detail, R.id.tv_name)));
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        // The height is exact here, unlike in row(), so only a screenful of rows is ever bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_state).performClick();
        // Forty steps of 100 px scroll the list 4000 px. After each step, every shown row's box
        // must be ticked only if that row is adapter position 0; rows without a box are skipped.
        for (int step = 0; step < 40; step++) {
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                CheckBox box = list.getChildAt(i).findViewById(R.id.cb_state);
                assertTrue(box == null || box.isChecked() == (list.getChildAdapterPosition(list.getChildAt(i)) == 0));
            }
        }
    }
}
