package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Orders;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.fragment.home.CodeDetailActivity;
import com.eltevex.kdb.ui.fragment.home.CodeResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import java.time.LocalDateTime;

/** Jobs H1-H13: home figures, code redemption, cashier, reviews, orders, printing; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final Run run = new Run();
    private Accounts.Account shop;
    private ActivityController<?> main;

    private View home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shop = run.backend.shops.open("13900000001", "secret1", "1");
        return login();
    }

    /** Logs in; the main screen was paused under the login screen, as on a device, so its home reloads. */
    private View login() throws Exception {
        main = run.login("13900000001", "secret1");
        main.pause().resume();
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        run.until(() -> text(home, R.id.tv_comment).startsWith("今日新增评价"));
        return home;
    }

    @Test
    public void codeEnteredByHandIsRedeemedOnceAndAWrongCodeIsRefused() throws Exception {
        View home = home();
        Orders.Order order = run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000002");
        run.click(home, R.id.tv_top_import);
        Activity verify = run.follow().get();
        run.type(verify.getWindow().getDecorView(), R.id.edit_code, "123456789012");
        run.click(verify, R.id.btn_ok);
        run.toast("券码不存在");
        run.type(verify.getWindow().getDecorView(), R.id.edit_code, order.codes.get(0).code);
        run.click(verify, R.id.btn_ok);
        Activity result = run.follow().get();
        assertEquals("50元代金券", text(result, R.id.tv_address));
        assertEquals(order.codes.get(0).code, text(result, R.id.tv_vouchers));
        assertEquals(Orders.USED, order.status);

        run.click(home, R.id.tv_top_import);
        Activity again = run.follow().get();
        run.type(again.getWindow().getDecorView(), R.id.edit_code, order.codes.get(0).code);
        run.click(again, R.id.btn_ok);
        run.toast("该券码已使用");
    }

    @Test
    public void cashierOrderIsPaidByTheCustomersScannedCode() throws Exception {
        View home = home();
        run.backend.orders.discounts.put(shop.aId, 8.5);
        run.click(home, R.id.tv_top_bill);
        Activity bill = run.follow().get();
        run.click(bill, R.id.tv_set_price);
        Activity cashier = run.follow().get();
        run.until(() -> text(cashier, R.id.tv_dis_shop).contains("8.5折"));
        run.type(cashier.getWindow().getDecorView(), R.id.tv_total_price, "100");
        run.click(cashier, R.id.cb_dis);
        run.type(cashier.getWindow().getDecorView(), R.id.tv_no_dis_price, "20");
        assertEquals("总计：¥88.0", text(cashier, R.id.tv_total));
        System.setProperty("kdb.camera", qr(run.backend.orders.payCode("13700000009")));
        run.click(cashier, R.id.tv_shou);
        run.follow();
        Activity receipt = run.follow().get();
        run.until(() -> "+88".equals(text(receipt, R.id.tv_pay_money)));
        Orders.Order order = run.backend.orders.of(shop).get(0);
        assertEquals(order.id, text(receipt, R.id.tv_oid));
        assertEquals("支付宝支付", text(receipt, R.id.tv_pay_type));
        assertEquals("13700000009", order.mobile);
        assertEquals(20, order.other, 0);
    }

    @Test
    public void storeQrCodeShowsTheAmountTheCashierSets() throws Exception {
        View home = home();
        run.click(home, R.id.tv_top_bill);
        Activity bill = run.follow().get();
        run.until(() -> text(bill, R.id.tv_dis).equals("包含不可优惠金额￥0"));
        run.click(bill, R.id.tv_set_price);
        Intent open = shadowOf(bill).peekNextStartedActivityForResult().intent;
        Activity cashier = run.follow().get();
        run.until(() -> text(cashier, R.id.tv_dis_shop).contains("10.0折"));
        run.type(cashier.getWindow().getDecorView(), R.id.tv_total_price, "60");
        run.click(cashier, R.id.tv_sao);
        assertTrue(cashier.isFinishing());
        shadowOf(bill).receiveResult(open, Activity.RESULT_OK, shadowOf(cashier).getResultIntent());
        run.until(() -> "60.0".equals(text(bill, R.id.tv_shop_price)));
    }

    /** A QR image file of the text, as the camera sees it. */
    private static String qr(String text) throws Exception {
        File file = File.createTempFile("code", ".png");
        Files.write(file.toPath(), Orders.qr(text));
        return file.getPath();
    }

    /** The list's row at the position, laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void homeShowsTodayAndYesterdayFigures() throws Exception {
        shop = run.backend.shops.open("13900000001", "secret1", "1");
        run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 2, "13700000001");
        run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000002");
        run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000003", LocalDateTime.now().minusDays(1));
        run.backend.orders.payBill(shop, 120, 20, "13700000004", LocalDateTime.now().minusDays(1));
        run.backend.orders.review(shop, "小王", 5, "好吃", LocalDateTime.now());
        View home = login();
        run.until(() -> "今日新增评价1".equals(text(home, R.id.tv_comment)));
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

    @Test
    public void scannedOrderCodeIsRedeemedThenRefunded() throws Exception {
        View home = home();
        Orders.Order order = run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 2, "13700000001");
        System.setProperty("kdb.camera", qr(order.id));
        run.click(home, R.id.tv_top_sweep);
        run.follow();
        Activity detail = run.follow().get();
        assertTrue(detail instanceof CodeDetailActivity);
        run.until(() -> "双人餐".equals(text(detail, R.id.tv_name)));
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        assertEquals("密码:" + order.codes.get(1).code, text(row(list, 1), R.id.tv_code));
        row(list, 1).findViewById(R.id.cb_state).performClick();
        run.click(detail, R.id.tv_sure);
        Activity result = run.follow().get();
        assertTrue(result instanceof CodeResultActivity);
        assertEquals("99", text(result, R.id.tv_price));
        assertEquals(order.codes.get(1).code, text(result, R.id.tv_vouchers));
        assertTrue(order.codes.get(1).used && !order.codes.get(0).used);

        run.click(result, R.id.sb_back);
        run.toast("退款成功");
        assertEquals(Orders.REFUNDED, order.status);
        run.click(result, R.id.sb_back);
        run.toast("该订单已退款");
    }
}
