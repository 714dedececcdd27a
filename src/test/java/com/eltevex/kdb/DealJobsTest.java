/*
 * Robolectric tests that log in a seeded merchant, open one tile of the Manage tab, and drive the
 * voucher, group-deal, pay-bill and gift screens against run.backend. Between steps the backend
 * moves forward with reviews, purchases and passing days. open() is the entry point and keeps the
 * tile screen's controller in tile, so tests can pause and resume it to force a reload. Screens
 * opened for a result are entered with child() and left with back(). Pager pages are reached with
 * select() and read with tab(), and rows and texts are found by walking the laid-out view tree.
 */
package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.fragment.manage.activity.ActivityManageFragment;
import com.eltevex.kdb.ui.fragment.manage.group.ComboSelectFragment;
import com.eltevex.kdb.ui.fragment.manage.group.GroupManageFragment;
import com.eltevex.kdb.ui.fragment.manage.paybill.PayBillHistoryActivity;
import com.eltevex.kdb.ui.fragment.manage.voucher.VoucherManageFragment;
import com.eltevex.kdb.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs G1-G12: group deals, vouchers, gift activities and gift products, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DealJobsTest {
    @Rule
    public final Run run = new Run();
    /**
     * TemporaryFolder gives each test a fresh folder, which merchant() fills with a picture.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    /** The screen the last open() opened. */
    private ActivityController<?> tile;

    /**
     * An 18代20元券 waits as 待上线 on the current page and shows as 已上线 on page 1 after review. It then
     * records a purchase of 3, appears on page 2 once taken offline, and is deleted there.
     */
    @Test
    public void vouchersGoOnlineAfterReviewThenOfflineAndAreDeleted() throws Exception {
        Activity manage = open("13800001101", R.id.ll_juan);
        createVoucher(manage, "18");
        View list = tab(manage, VoucherManageFragment.class, "18代20元券");
        assertTrue(texts(list).contains("待上线"));
        menu(list, "18代20元券", "申请上线");
        run.toast("上线成功");
        // Approves the voucher in the backend, after which 已上线 is looked for on page 1.
        run.backend.deals.review("18代20元券", true, "");
        select(manage, 1);
        list = tab(manage, VoucherManageFragment.class, "18代20元券");
        assertTrue(texts(list).contains("已上线"));

        click(list, "18代20元券");
        Activity detail = run.follow().get();
        run.until(() -> texts(detail.getWindow().getDecorView()).contains("9折"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("长期有效"));
        // Buys 3 of the voucher by the id its detail screen was opened with; that 3 is the sales
        // count checked on the offline page.
        run.backend.orders.buy(run.backend.accounts.find("13800001101"), "1", detail.getIntent().getStringExtra("vou_id"), "18代20元券", 18, 3, "13700000001");

        menu(list, "18代20元券", "申请下线");
        run.toast("下线成功");
        select(manage, 2);
        View offline = tab(manage, VoucherManageFragment.class, "18代20元券");
        // The row's tv_sale must show the quantity bought above.
        assertEquals("3", ((TextView) row(offline, "18代20元券", R.id.tv_sale)).getText().toString());
        menu(offline, "18代20元券", "删除");
        run.toast("删除成功");
        // Deleting must remove the row from the offline list.
        run.until(() -> !texts(offline).contains("18代20元券"));
    }

    @Test
    public void createVoucherKeepsItsNoticeAndLastDay() throws Exception {
        Activity manage = open("13800001102", R.id.ll_juan);
        Activity create = child(manage, R.id.btn_create);
        View form = create.getWindow().getDecorView();
        // rb_three with a use price of 45 produces the 45代50元券 looked for later, just as rb_two
        // with 18 produces 18代20元券 elsewhere.
        run.click(create, R.id.rb_three);
        run.type(form, R.id.et_use_price, "45");
        run.type(form, R.id.et_voucher, "周末可用");
        run.click(create, R.id.rb_choose_time);
        run.click(create, R.id.ll_choose_end_date);
        // Confirms the date picker on its preselected date. That date is read back from
        // tv_end_time, so the detail check need not compute it.
        confirm();
        String day = ((TextView) create.findViewById(R.id.tv_end_time)).getText().toString();
        pick(create, R.id.ll_time, R.id.rb_hour);
        pick(create, R.id.ll_assign);
        Activity notice = child(create, R.id.tv_notice);
        run.click(notice, R.id.rb_yes);
        run.type(notice.getWindow().getDecorView(), R.id.et_num, "2");
        run.type(notice.getWindow().getDecorView(), R.id.et_bespeak_other, "请提前一天");
        run.click(notice, R.id.btn_ok);
        back(create, notice);
        // The form echoes the notice choices, a stacking limit of 2 and the booking note, along
        // with the voucher's face value.
        assertTrue(texts(form).containsAll(List.of("叠加使用最多2张", "需要提前预约请提前一天", "50元券")));
        run.click(create, R.id.btn_ok);
        run.toast("创建成功");
        back(manage, create);
        // Steps the pager from the last page back to the first, leaving page 0 current before the
        // list is searched.
        for (int page = 4; page >= 0; page--) {
            select(manage, page);
        }

        click(tab(manage, VoucherManageFragment.class, "45代50元券"), "45代50元券");
        View detail = run.follow().get().getWindow().getDecorView();
        // The detail states the validity as 截止 plus that day plus 前有效, using the exact text the
        // form showed.
        run.until(() -> texts(detail).contains("截止" + day + "前有效"));
        assertTrue(texts(detail).containsAll(List.of("需要提前预约请提前一天", "可以叠加使用,每人单次限2张", "周末可用", "9折")));
    }

    @Test
    public void editVoucherChangesPriceAndNotice() throws Exception {
        Activity manage = open("13800001104", R.id.ll_juan);
        createVoucher(manage, "18");
        menu(tab(manage, VoucherManageFragment.class, "18代20元券"), "18代20元券", "修改");
        Activity edit = run.follow().get();
        View form = edit.getWindow().getDecorView();
        // Waits until the form holds the voucher's loaded values before changing them.
        run.until(() -> texts(form).contains("20"));
        // rb_four with 88 renames the voucher to 88代100元券, which must then appear in the list.
        run.click(edit, R.id.rb_four);
        run.type(form, R.id.tv_voucher_zhe_money, "88");
        Activity notice = child(edit, R.id.tv_notice);
        run.click(notice, R.id.rb_yes);
        run.type(notice.getWindow().getDecorView(), R.id.et_num, "3");
        run.click(notice, R.id.btn_ok);
        back(edit, notice);
        assertTrue(texts(form).contains("叠加使用最多3张"));
        run.click(edit, R.id.btn_ok);
        run.toast("修改成功");
        tab(manage, VoucherManageFragment.class, "88代100元券");
    }

    @Test
    public void expiredVoucherGetsANewLastDayAndKeepsItsRules() throws Exception {
        Activity manage = open("13800001105", R.id.ll_juan);
        // The limited voucher's last day is today, so one passing day expires it.
        createVoucher(manage, "15", true);
        // One backend day passes, putting the voucher past its last day and onto page 4 under
        // 过期下线.
        run.backend.deals.daysPass(1);
        select(manage, 4);
        menu(tab(manage, VoucherManageFragment.class, "过期下线"), "15代20元券", "去延期上线");
        Activity change = run.follow().get();
        // The change screen opens with 日期不限 while keeping the drink exclusion and the blocked
        // Saturday.
        run.until(() -> "日期不限".equals(((TextView) change.findViewById(R.id.tv_date)).getText().toString()));
        assertEquals("酒水", ((TextView) change.findViewById(R.id.et_do_not)).getText().toString());
        Activity assign = child(change, R.id.ll_assign);
        // The Saturday chosen as 周六 at creation is shown here as 周6.
        assertTrue(texts(assign.getWindow().getDecorView()).contains("周6 不可用"));
        run.click(assign, R.id.btn_ok);
        back(change, assign);
        // Switching to long-term validity is the only change made.
        run.click(change, R.id.rb_long_time);
        run.click(change, R.id.btn_ok);
        run.toast("修改成功");
        // After the change the voucher is on page 3, and its edit form still shows the earlier
        // rules.
        select(manage, 3);
        menu(tab(manage, VoucherManageFragment.class, "15代20元券"), "15代20元券", "修改");
        Activity edit = run.follow().get();
        run.until(() -> texts(edit.getWindow().getDecorView()).contains("除酒水全场通用"));
        assertTrue(texts(edit.getWindow().getDecorView()).containsAll(List.of("长期有效", "周末可用")));
    }

    /**
     * The new deal waits for review, showing the combo's original price and the entered price of
     * 30.
     */
    @Test
    public void createGroupDealWithComboFromTheProductLibrary() throws Exception {
        Activity manage = open("13800001111", R.id.ll_tuan);
        createGroup(manage, "双人火锅套餐", "30");
        View list = tab(manage, GroupManageFragment.class, "双人火锅套餐");
        assertTrue(texts(list).containsAll(List.of("审核中", "原价:36.0", "30")));
    }

    /** Adds 牛肉面, 炒饭 and 饮品's 酸梅汤 on the combo screen and turns to the chosen dishes. */
    private View chooseDishes(Activity combo) {
        // btn_un_select switches to the dish list, which loads the products merchant() approved,
        // so the test waits for 牛肉面.
        View content = combo.getWindow().getDecorView();
        run.click(content, R.id.btn_un_select);
        run.until(() -> texts(content).contains("牛肉面"));
        row(content, "牛肉面", R.id.btn_add).performClick();
        row(content, "炒饭", R.id.btn_add).performClick();
        // The 饮品 category label carries its dish count of one.
        click(content, "饮品(1)");
        row(content, "酸梅汤", R.id.btn_add).performClick();
        click(content, "已选菜品");
        return content;
    }

    @Test
    public void comboTotalKeepsCategoriesBelowTheScreen() throws Exception {
        // Chains the steps: log in, open the group tile, open the create form, then open its combo
        // screen.
        Activity combo = child(child(open("13800001119", R.id.ll_tuan), R.id.btn_create), R.id.tv_combo_content);
        chooseDishes(combo);
        // Laid out on the screen as it is: only the first rows are bound, 饮品 stays below.
        RecyclerView chosen = Run.fragment(combo, ComboSelectFragment.class).getView().findViewById(R.id.recycle_view);
        // Waits for the chosen-dish list to bind its first rows.
        run.until(() -> chosen.getChildCount() > 0);
        ((Spinner) chosen.getChildAt(0).findViewById(R.id.sp_section_head)).setSelection(1);
        run.until(() -> true);
        // The total must read 36.0 even though 饮品's row was never bound.
        assertEquals("36.0", ((TextView) Run.fragment(combo, ComboSelectFragment.class).getView().findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void groupDealsListByStateAndPage() throws Exception {
        Accounts.Account account = merchant("13800001112");
        // Twelve approved group deals are seeded before login.
        for (int i = 1; i <= 12; i++) {
            run.backend.deals.addGroup(account, "套餐" + i, "100", "80", "");
            run.backend.deals.review("套餐" + i, true, "");
        }
        Activity manage = open(account, R.id.ll_tuan);
        // Page 0 lists online deals and starts empty.
        View online = tab(manage, GroupManageFragment.class, "暂无数据");
        select(manage, 1);
        View waiting = tab(manage, GroupManageFragment.class, "套餐10");
        // The first load stops before 套餐11, so 套餐11 and 套餐12 arrive only with the next page.
        assertTrue(!texts(waiting).contains("套餐11"));
        // Pulling up loads the next page.
        pull(waiting, false);
        run.until(() -> texts(waiting).contains("套餐12"));
        assertTrue(texts(waiting).contains("审核通过"));

        menu(waiting, "套餐1", "上线");
        run.toast("上架成功");
        run.until(() -> !texts(waiting).contains("套餐1"));
        List<String> shown = texts(waiting);
        // After 套餐1 leaves, the reloaded list must show 套餐2 once, not once per page loaded.
        assertEquals(shown.indexOf("套餐2"), shown.lastIndexOf("套餐2"));
        // Buys 2 of the deal now online, with its id read from the backend's online list, so its
        // tv_sale should show 2.
        run.backend.orders.buy(account, "2", (String) run.backend.deals.onlineGroups(account).get(0).get("id"), "套餐1", 80, 2, "13700000001");
        // Page 0 loaded before the deal went online, so it is refreshed by pulling down.
        pull(online, true);
        run.until(() -> texts(online).containsAll(List.of("套餐1", "已上线")));
        assertEquals("2", ((TextView) row(online, "套餐1", R.id.tv_sale)).getText().toString());
        // page % 5 visits 1, 2, 3 and 4, then wraps to 0, leaving the online page current; it must
        // still list 套餐1.
        for (int page = 1; page <= 5; page++) {
            select(manage, page % 5);
        }
        tab(manage, GroupManageFragment.class, "套餐1");
    }

    @Test
    public void groupDealGoesOnlineAndOfflineAndARefusedOneShowsWhy() throws Exception {
        Accounts.Account account = merchant("13800001113");
        run.backend.deals.addGroup(account, "烤鱼套餐", "100", "80", "");
        // One deal is refused with a reason; the other is approved but not yet online.
        run.backend.deals.review("烤鱼套餐", false, "图片不清晰");
        run.backend.deals.addGroup(account, "火锅套餐", "100", "80", "");
        run.backend.deals.review("火锅套餐", true, "");
        Activity manage = open(account, R.id.ll_tuan);
        View online = tab(manage, GroupManageFragment.class, "暂无数据");
        select(manage, 1);
        // Page 1 holds approved deals waiting to go online.
        menu(tab(manage, GroupManageFragment.class, "火锅套餐"), "火锅套餐", "上线");
        run.toast("上架成功");
        select(manage, 0);
        // Page 0 was created before the deal went online, so it is refreshed.
        pull(online, true);
        run.until(() -> texts(online).contains("火锅套餐"));
        menu(online, "火锅套餐", "申请下线");
        run.toast("下架成功");
        select(manage, 2);
        // The deal taken offline shows on page 2 as 已下线.
        assertTrue(texts(tab(manage, GroupManageFragment.class, "火锅套餐")).contains("已下线"));

        select(manage, 4);
        View refused = tab(manage, GroupManageFragment.class, "烤鱼套餐");
        // Tapping the refused row's status opens a screen showing the review's reason.
        row(refused, "烤鱼套餐", R.id.tv_type).performClick();
        Activity why = run.follow().get();
        assertEquals("图片不清晰", ((TextView) why.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void groupDealDetailThenDeletedHistory() throws Exception {
        Accounts.Account account = merchant("13800001114");
        run.backend.deals.addGroup(account, "烤鱼套餐", "100", "80", "");
        run.backend.deals.review("烤鱼套餐", false, "图片不清晰");
        Activity manage = open(account, R.id.ll_tuan);
        select(manage, 4);
        View refused = tab(manage, GroupManageFragment.class, "烤鱼套餐");
        click(refused, "烤鱼套餐");
        View detail = run.follow().get().getWindow().getDecorView();
        run.until(() -> texts(detail).contains("烤鱼套餐，不含酒水"));
        // The detail shows values seeded by addGroup and merchant(): the category, the combo
        // section, 80 of 100 as 8.0折, the bank holder and number, and the 5% rate.
        assertTrue(texts(detail).containsAll(List.of("火锅双人餐", "主食", "8.0折", "长期有效", "单人", "张三6222020200001234", "5%", "24小时可用", "不需要预约")));

        menu(refused, "烤鱼套餐", "删除");
        // Deleting asks for confirmation, and 是 confirms it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        run.toast("删除成功");
        run.until(() -> texts(refused).contains("暂无数据"));
        // The toolbar's right button opens the history, which still lists the deleted deal, marked
        // 已删除.
        run.click(manage, R.id.toolbar_right);
        View history = run.follow().get().getWindow().getDecorView();
        run.until(() -> texts(history).containsAll(List.of("烤鱼套餐", "已删除")));
    }

    @Test
    public void editRefusedGroupDealSendsItForReviewAgain() throws Exception {
        Accounts.Account account = merchant("13800001115");
        run.backend.deals.addGroup(account, "烤鱼套餐", "100", "80", "");
        run.backend.deals.review("烤鱼套餐", false, "名称不清楚");
        Activity manage = open(account, R.id.ll_tuan);
        select(manage, 4);
        View refused = tab(manage, GroupManageFragment.class, "烤鱼套餐");
        menu(refused, "烤鱼套餐", "修改");
        Activity edit = run.follow().get();
        View form = edit.getWindow().getDecorView();
        run.until(() -> texts(form).contains("烤鱼套餐"));
        run.type(form, R.id.tv_combo_name, "烤鱼双人套餐");
        run.type(form, R.id.tv_discount_price, "70");
        run.click(edit, R.id.btn_ok);
        run.toast("修改成功");
        // The edited deal leaves the refused page.
        run.until(() -> texts(refused).contains("暂无数据"));
        select(manage, 1);
        // It then waits for review on page 1 with its new name and price.
        assertTrue(texts(tab(manage, GroupManageFragment.class, "烤鱼双人套餐")).containsAll(List.of("审核中", "70")));
    }

    @Test
    public void expiredGroupDealGetsANewLastDayAndKeepsItsDescription() throws Exception {
        Accounts.Account account = merchant("13800001116");
        // The last day is today, so one passing day expires the deal.
        run.backend.deals.addGroup(account, "烤鱼套餐", "100", "80", java.time.LocalDate.now().toString());
        run.backend.deals.review("烤鱼套餐", true, "");
        run.backend.deals.daysPass(1);
        Activity manage = open(account, R.id.ll_tuan);
        // For group deals, page 3 holds 过期下线.
        select(manage, 3);
        menu(tab(manage, GroupManageFragment.class, "过期下线"), "烤鱼套餐", "修改有效期");
        Activity change = run.follow().get();
        run.until(() -> "日期不限".equals(((TextView) change.findViewById(R.id.tv_date)).getText().toString()));
        run.click(change, R.id.rb_yes_yu);
        // The booking note later shows in the detail, prefixed with 需要预约.
        run.type(change.getWindow().getDecorView(), R.id.et_yu, "请提前一天预约");
        run.click(change, R.id.rb_long_time);
        run.click(change, R.id.btn_ok);
        run.toast("修改成功");
        select(manage, 1);
        click(tab(manage, GroupManageFragment.class, "烤鱼套餐"), "烤鱼套餐");
        View detail = run.follow().get().getWindow().getDecorView();
        run.until(() -> texts(detail).contains("长期有效"));
        // The description seeded by addGroup survives the validity change.
        assertTrue(texts(detail).containsAll(List.of("需要预约请提前一天预约", "烤鱼套餐，不含酒水")));
    }

    @Test
    public void expiredPayBillGetsANewLastDay() throws Exception {
        Accounts.Account account = merchant("13800001117");
        // Business "3" is added to the three that merchant() grants, before the pay-bill tile is
        // opened.
        account.businesses.add("3");
        Activity bills = open(account, R.id.ll_mai);
        run.click(bills, R.id.btn_create_pay);
        Activity create = run.follow().get();
        // 85 shows in the list as 8.5折.
        run.type(create.getWindow().getDecorView(), R.id.et_dis, "85");
        pick(create, R.id.tv_time, R.id.rb_hour);
        pick(create, R.id.ll_no_date);
        run.click(create, R.id.tv_end_date);
        confirm();
        run.click(create, R.id.toolbar_right);
        run.toast("添加买单成功");
        tab(bills, PayBillHistoryActivity.class, "审核中");
        run.backend.deals.daysPass(1);
        // Resuming the bill screen makes it reload after the day has passed, so the bill shows as
        // 已过期.
        tile.pause().resume();
        View list = tab(bills, PayBillHistoryActivity.class, "已过期");
        row(list, "已过期", R.id.tv_change_time).performClick();
        Activity change = run.follow().get();
        run.until(() -> "日期不限".equals(((TextView) change.findViewById(R.id.tv_date)).getText().toString()));
        // The change screen keeps the all-day time chosen at creation.
        assertEquals("24小时可用", ((TextView) change.findViewById(R.id.tv_time)).getText().toString());
        run.click(change, R.id.rb_long_time);
        run.click(change, R.id.btn_ok);
        run.toast("修改成功");
        // After the change, the bill is long-term and back in review.
        run.until(() -> texts(list).containsAll(List.of("长期有效", "审核中", "8.5折")));
    }

    @Test
    public void giftProductIsAddedReviewedAndEdited() throws Exception {
        Accounts.Account account = merchant("13800001121");
        Activity library = open(account, R.id.ll_library);
        // The toolbar button opens the gift-product list, which starts with merchant()'s 柠檬茶.
        run.click(library, R.id.toolbar_right);
        ActivityController<?> free = run.follow();
        View list = free.get().getWindow().getDecorView();
        run.until(() -> texts(list).contains("柠檬茶"));
        // Added straight into the backend, so the list shows it only after the next reload, which
        // the action on 柠檬茶's row triggers.
        run.backend.deals.addGiftProduct(account, "菊花茶", "10", "3");
        row(list, "柠檬茶", R.id.tv_out_line).performClick();
        run.until(() -> texts(list).contains("菊花茶"));
        row(list, "菊花茶", R.id.tv_del).performClick();
        run.until(() -> !texts(list).contains("菊花茶"));
        Activity add = child(free.get(), R.id.tv_add_activity);
        View form = add.getWindow().getDecorView();
        // Picks the picture that merchant() wrote into the temporary folder.
        photo(add, R.id.ll_select_photo);
        run.type(form, R.id.et_name, "招牌酸梅汤");
        run.type(form, R.id.et_price, "12");
        run.type(form, R.id.et_dis_price, "4");
        run.type(form, R.id.et_descriptions, "自制酸梅汤一瓶");
        run.click(add, R.id.ll_unit);
        // The unit is chosen from a dialog, and the edit form must show it again later.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "瓶");
        run.click(add, R.id.tv_post);
        run.toast("产品添加成功");
        assertTrue(add.isFinishing());
        // Resumes the list screen so it reloads after the add screen has finished.
        free.pause().resume();
        Start.settle();
        click(list, "待审核");
        run.until(() -> texts(list).containsAll(List.of("招牌酸梅汤", "¥4")));

        // Refused in the backend, so the product moves to 未通过.
        run.backend.deals.review("招牌酸梅汤", false, "图片不清晰");
        click(list, "未通过");
        run.until(() -> texts(list).contains("招牌酸梅汤"));
        row(list, "招牌酸梅汤", R.id.tv_edit).performClick();
        Activity edit = run.follow().get();
        run.until(() -> "瓶".equals(((TextView) edit.findViewById(R.id.tv_unit)).getText().toString()));
        assertEquals("12", ((TextView) edit.findViewById(R.id.et_price)).getText().toString());
        run.type(edit.getWindow().getDecorView(), R.id.et_price, "15");
        run.click(edit, R.id.tv_post);
        run.toast("产品更新成功");
        free.pause().resume();
        // Once edited, the product leaves 未通过 and appears again under 待审核.
        run.until(() -> !texts(list).contains("招牌酸梅汤"));
        click(list, "待审核");
        run.until(() -> texts(list).contains("招牌酸梅汤"));
    }

    @Test
    public void createGiftActivityWithAProductOfTheShopLibraryThenEditIt() throws Exception {
        Activity manage = open("13800001122", R.id.ll_manage);
        Activity add = child(manage, R.id.btn_create);
        View form = add.getWindow().getDecorView();
        // Waits for the rate that merchant() set as "5".
        run.until(() -> "5%".equals(((TextView) add.findViewById(R.id.tv_rate)).getText().toString()));
        photo(add, R.id.iv);
        run.click(add, R.id.tv_class);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "到店赠饮");
        Activity choose = child(add, R.id.tv_combo_content);
        run.until(() -> texts(choose.getWindow().getDecorView()).contains("柠檬茶"));
        // Ticks 柠檬茶 among the shop's gift products.
        row(choose.getWindow().getDecorView(), "柠檬茶", R.id.cb_group).performClick();
        back(add, choose);
        run.type(form, R.id.edit_number, "50");
        run.click(add, R.id.btn_ok);
        // Submitting without a booking price is rejected, 0 is rejected next, and 1 is accepted.
        run.toast("请填写预订价");
        run.type(form, R.id.tv_discount_price, "0");
        run.click(add, R.id.btn_ok);
        run.toast("价格需大于0");
        run.type(form, R.id.tv_discount_price, "1");
        run.type(form, R.id.tv_min_price, "100");
        run.click(add, R.id.tv_end_time);
        confirm();
        pick(add, R.id.tv_time, R.id.rb_hour);
        pick(add, R.id.tv_shop_notice);
        pick(add, R.id.ll_assign);
        run.type(form, R.id.et_description, "消费满100元赠柠檬茶一杯");
        run.click(add, R.id.btn_ok);
        run.toast("添加成功");
        // Resumes the tile screen so its lists reload with the new activity.
        tile.pause().resume();
        // Page 2 lists gift activities that are not yet reviewed.
        select(manage, 2);
        View waiting = tab(manage, ActivityManageFragment.class, "柠檬茶");
        assertTrue(texts(waiting).contains("未审核"));
        row(waiting, "柠檬茶", R.id.tv_change).performClick();
        Activity edit = run.follow().get();
        // The edit form loads the saved price of 1 along with the other values entered.
        run.until(() -> "1".equals(((TextView) edit.findViewById(R.id.tv_discount_price)).getText().toString()));
        assertTrue(texts(edit.getWindow().getDecorView()).containsAll(List.of("到店赠饮", "消费满100元赠柠檬茶一杯", "24小时可用")));
        run.type(edit.getWindow().getDecorView(), R.id.tv_discount_price, "2");
        run.click(edit, R.id.btn_ok);
        run.toast("更新成功");
    }

    @Test
    public void giftActivitiesGoOnlineAfterReviewAndOffline() throws Exception {
        Accounts.Account account = merchant("13800001123");
        // Valid for 30 more days, so the activity does not expire during the test.
        String lastDay = java.time.LocalDate.now().plusDays(30).toString();
        run.backend.deals.addGift(account, "柠檬茶", "1", lastDay);
        run.backend.deals.review("柠檬茶", true, "");
        Activity manage = open(account, R.id.ll_manage);
        // This screen switches lists with radio buttons rather than a swipe.
        run.click(manage, R.id.rb_wait);
        View waiting = tab(manage, ActivityManageFragment.class, "柠檬茶");
        assertTrue(texts(waiting).contains("待上线"));
        row(waiting, "柠檬茶", R.id.tv_out_line).performClick();
        // The emptied list's reload may toast 没有更多数据 right after.
        run.until(() -> ShadowToast.showedToast("上线成功"));
        run.until(() -> !texts(waiting).contains("柠檬茶"));
        run.click(manage, R.id.rb_on);
        // A null text accepts the visible ActivityManageFragment page whatever it shows.
        View online = tab(manage, ActivityManageFragment.class, null);
        // Refreshed because this page may have loaded before the activity went online.
        pull(online, true);
        run.until(() -> texts(online).contains("已上线"));
        row(online, "柠檬茶", R.id.tv_out_line).performClick();
        run.until(() -> ShadowToast.showedToast("下线成功"));
        run.click(manage, R.id.rb_out);
        View offline = tab(manage, ActivityManageFragment.class, null);
        pull(offline, true);
        run.until(() -> texts(offline).contains("已下线"));
    }

    // ---- helpers ----

    /** A new merchant (see merchant) on the Manage tab's tile's screen. */
    private Activity open(String mobile, int tile) throws Exception {
        // Seeds a new merchant, then opens the tile with that view id.
        return open(merchant(mobile), tile);
    }

    /** Logged in as the merchant, on the Manage tab's tile's screen. */
    private Activity open(Accounts.Account account, int id) throws Exception {
        // Logs in with the password merchant() sets, then clicks child 1 of the bottom bar.
        ActivityController<?> main = run.login(account.mobile, "secret1");
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // A tile is clicked only after it shows and the saved shop flag reads "true"; with an
        // unapproved shop the app answers with a toast instead, as AccountJobsTest checks.
        run.until(() -> main.get().findViewById(id) != null && main.get().findViewById(id).isShown()
                && "true".equals(UserUtils.getIsOpenShop()));
        run.click(main.get(), id);
        // Kept in the tile field for tests that pause and resume this screen.
        tile = run.follow();
        return tile.get();
    }

    /** A merchant with an open shop, vouchers, group deals and gifts enabled, categories and reviewed products. */
    private Accounts.Account merchant(String mobile) throws Exception {
        // The shop's "1" matches the first argument of the category calls and the giftCategory
        // call below.
        Accounts.Account account = run.backend.shops.open(mobile, "secret1", "1");
        account.businesses.addAll(List.of("1", "2", "7"));
        run.backend.shops.category("1", "101", "火锅", null);
        // 双人餐 is a child of 火锅 (parent 101), and createGroup picks them in that order.
        run.backend.shops.category("1", "102", "双人餐", "101");
        for (String[] dish : new String[][]{{"主食", "牛肉面", "28"}, {"主食", "炒饭", "22"}, {"饮品", "酸梅汤", "8"}}) {
            // Each dish is added and approved at once, so the combo screen can list it.
            run.backend.products.review(run.backend.products.addProduct(account, dish[0], dish[1], dish[2]).id, true, "");
        }
        // These are the bank details that the deal form and detail screens show.
        run.backend.shops.shop(account).protocol.putAll(Map.of("bank_name", "张三", "bank_number", "6222020200001234", "bank_open", "工商银行"));
        // Shown as 5% on the deal and gift forms.
        run.backend.deals.rate = "5";
        run.backend.deals.giftCategory("1", "到店赠饮");
        run.backend.deals.addGiftProduct(account, "柠檬茶", "10", "3");
        File pictures = folder.newFolder();
        // Writes one small picture file into the new folder, whose path is then set in the
        // kdb.pictures system property.
        Files.write(new File(pictures, "deal.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        System.setProperty("kdb.pictures", pictures.getPath());
        return account;
    }

    /** Fills the create-voucher form with a 20 face value, all-day use, no blocked dates and the default notice. */
    private void createVoucher(Activity manage, String price) throws Exception {
        createVoucher(manage, price, false);
    }

    /** Limited: its last day is today, Saturdays are blocked, it is not valid on drinks and it says 周末可用. */
    private void createVoucher(Activity manage, String price, boolean limited) throws Exception {
        Activity create = child(manage, R.id.btn_create);
        // rb_two gives the 20 face value.
        run.click(create, R.id.rb_two);
        run.type(create.getWindow().getDecorView(), R.id.et_use_price, price);
        if (limited) {
            run.click(create, R.id.rb_choose_time);
            run.type(create.getWindow().getDecorView(), R.id.et_voucher, "周末可用");
        }
        pick(create, R.id.ll_time, R.id.rb_hour);
        Activity assign = child(create, R.id.ll_assign);
        if (limited) {
            // Blocks Saturday in the week dialog.
            run.click(assign, R.id.tv_week);
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "周六");
            confirm();
        }
        run.click(assign, R.id.btn_ok);
        // Hands the assign screen's result back before the notice screen is opened.
        back(create, assign);
        Activity notice = child(create, R.id.tv_notice);
        if (limited) {
            run.type(notice.getWindow().getDecorView(), R.id.et_do_not, "酒水");
        }
        run.click(notice, R.id.btn_ok);
        back(create, notice);
        run.click(create, R.id.btn_ok);
        run.toast("创建成功");
        // Leaves the manage screen holding the create screen's result.
        back(manage, create);
    }

    /**
     * Fills the create-deal form: photo, name, category 火锅双人餐, a combo of 牛肉面 and 炒饭 (2选1, one 炒饭 more) and
     * 酸梅汤 from the product library, the price, the notice, all-day use and no blocked dates.
     */
    private void createGroup(Activity manage, String name, String price) throws Exception {
        Activity create = child(manage, R.id.btn_create);
        View form = create.getWindow().getDecorView();
        photo(create, R.id.ll_select_photo);
        run.type(form, R.id.tv_combo_name, name);
        Activity category = child(create, R.id.tv_category);
        // Waits for the category tree, then picks 火锅 and its child 双人餐.
        run.until(() -> texts(category.getWindow().getDecorView()).contains("火锅"));
        click(category.getWindow().getDecorView(), "火锅");
        click(category.getWindow().getDecorView(), "双人餐");
        back(create, category);

        Activity combo = child(create, R.id.tv_combo_content);
        View content = chooseDishes(combo);
        run.until(() -> texts(content).contains("主食"));
        Spinner choice = (Spinner) row(content, "主食", R.id.sp_section_head);
        // Selects the second choice of the 主食 section, which the assertion below expects to read
        // 2选1.
        choice.setSelection(1);
        run.until(() -> true);
        ((ViewGroup) row(content, "炒饭", R.id.anim_shop_button)).getChildAt(2).performClick();
        run.until(() -> true);
        assertEquals("2选1", ((Spinner) row(content, "主食", R.id.sp_section_head)).getSelectedItem());
        run.click(content, R.id.btn_ok);
        back(create, combo);

        run.type(form, R.id.tv_discount_price, price);
        Activity account = child(create, R.id.tv_money_account);
        // Picks the account by its holder label; the form then shows the holder and number
        // alongside the rate.
        click(account.getWindow().getDecorView(), "持卡人:张三");
        back(create, account);
        assertTrue(texts(form).containsAll(List.of("张三  6222020200001234", "5%")));
        Activity notice = child(create, R.id.tv_shop_notice);
        run.type(notice.getWindow().getDecorView(), R.id.et_group, "含一份主食和饮品");
        run.click(notice, R.id.btn_ok);
        back(create, notice);
        pick(create, R.id.tv_time, R.id.rb_hour);
        pick(create, R.id.ll_assign);
        run.click(create, R.id.btn_ok);
        run.toast("添加成功");
        back(manage, create);
    }

    /** Picks the run's photo in the picker the view opens. */
    private void photo(Activity parent, int id) throws Exception {
        Activity photos = child(parent, id);
        // The picker's file list is the first child of the first child of the content view.
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) photos.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Clicks position 0 without an item view.
        files.performItemClick(null, 0, 0);
        back(parent, photos);
    }

    /** The view of that id in the list row that shows the text. */
    private static View row(View list, String text, int id) {
        // Climbs from the text's view to the nearest ancestor that holds the id, normally the list
        // row, so another row's view with the same id is never picked. If no ancestor holds it,
        // the walk leaves the view tree and fails.
        View item = find(list, text);
        while (item.findViewById(id) == null) {
            item = (View) item.getParent();
        }
        return item.findViewById(id);
    }

    /** Clicks the view and follows the screen it opens for a result. */
    private Activity child(Activity parent, int id) throws Exception {
        run.click(parent, id);
        return run.follow().get();
    }

    /** Opens the form's sub-screen of the row, clicks the choices there, confirms and comes back with the result. */
    private void pick(Activity form, int row, int... choices) throws Exception {
        // With no choices, only btn_ok is clicked, keeping the screen's defaults.
        Activity screen = child(form, row);
        for (int choice : choices) {
            run.click(screen, choice);
        }
        run.click(screen, R.id.btn_ok);
        back(form, screen);
    }

    /** The child screen finished: its result goes back to the parent as Android would hand it. */
    private void back(Activity parent, Activity child) {
        run.until(child::isFinishing);
        // Robolectric matches the child's intent to the request that started it, so the parent's
        // onActivityResult gets the request code it asked with.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        run.until(() -> true);
    }

    /**
     * Jumps without smooth scrolling, so the page changes at once.
     */
    private void select(Activity activity, int index) {
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_page)).setCurrentItem(index, false);
    }

    /** The view of the pager's visible page of that type, once it shows the text (null: any). */
    private <T extends Fragment> View tab(Activity activity, Class<T> type, String text) {
        // A one-element array lets the lambda pass the found view out.
        View[] found = new View[1];
        run.until(() -> {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // The user-visible hint marks the pager's current page, so other attached pages of
                // the same type are skipped.
                if (type.isInstance(fragment) && fragment.getUserVisibleHint() && fragment.getView() != null
                        && (text == null || texts(fragment.getView()).contains(text))) {
                    found[0] = fragment.getView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the "more" menu of the list row that shows the text and picks the action. */
    private void menu(View list, String text, String action) {
        row(list, text, R.id.rl_more).performClick();
        // The more button opens a PopupWindow, and the latest one shown on the application is
        // used.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), action);
    }

    /** Pulls the list of the page down (refresh) or up (load more) as a finger would. */
    private void pull(View page, boolean down) {
        View layout = page.findViewById(R.id.smart_refresh_layout);
        long now = android.os.SystemClock.uptimeMillis();
        // Down gives 100, 140, 600, a 500 px drag downward; up gives the reverse path, 600, 560,
        // 100.
        float[] ys = down ? new float[]{100, 140, 600} : new float[]{600, 560, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Four events 1 ms apart at x 100: down at ys[0], moves to ys[1] and ys[2], and up at
            // ys[2], since the index is capped at 2.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i, actions[i], 100, ys[Math.min(i, 2)], 0));
        }
        run.until(() -> true);
    }

    /** Clicks the view showing the text, once shown, or the nearest clickable parent of it. */
    private void click(View root, String text) {
        run.until(() -> texts(root).contains(text));
        View view = find(root, text);
        // Climbs to the nearest view that handles clicks, since the matched text is often a plain
        // label inside a clickable row.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run.until(() -> true);
    }

    private static View find(View root, String text) {
        layout(root);
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            // The whole text must match exactly; the first match in depth-first order wins.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        // The failure message lists every text shown, to help locate a mismatch.
        throw new AssertionError("no view shows " + text + " in " + texts(root));
    }

    /** The texts the views under root show, laid out as on a screen. */
    private static List<String> texts(View root) {
        layout(root);
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static void layout(View root) {
        // Lays out 1080 px wide and up to 20000 px high, so lists bind as many rows as fit in that
        // height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The views under view that are not hidden. */
    private static void collect(View view, List<View> into) {
        // GONE and INVISIBLE views are skipped together with their subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Submits the picker dialog showing now (a date picker on its selected date). */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if no dialog was opened, instead of waiting for 确定.
        assertNotNull(dialog);
        click(dialog.getWindow().getDecorView(), "确定");
    }
}
