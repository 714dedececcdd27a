/*
 * Drives a merchant's finance, withdrawal, pay-bill and share-rebate screens in Robolectric
 * against the fake backend held by the Run rule. Each test first seeds a shop, orders or finance
 * records through run.backend. It then logs in through the Manage tab, follows each started intent
 * with open(), and polls with run.until while screens load their data. Results from date, time and
 * other picker screens reach the screen that asked for them only through result(). The helpers
 * share the fields shop, manage and hubScreen, so shop() or a direct shop assignment must come
 * before manageTab(), hub() or bills().
 */
package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Hotels;
import com.eltevex.kdb.backend.Orders;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.fragment.AnalyzeFragment;
import com.eltevex.kdb.ui.fragment.manage.AccountFlowActivity;
import com.eltevex.kdb.ui.fragment.manage.DateSelectActivity;
import com.eltevex.kdb.ui.fragment.manage.RecommendEarningsActivity;
import com.eltevex.kdb.ui.fragment.manage.TodayEarningsActivity;
import com.eltevex.kdb.ui.fragment.manage.TodayEarningsRecActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.DetailEarningsFragment;
import com.eltevex.kdb.ui.fragment.manage.finance.DetailReimburseFragment;
import com.eltevex.kdb.ui.fragment.manage.finance.FinanceManageActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.IncomeActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.IncomeDetailHistoryActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.IncomeDetailsActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.SaleListFragment;
import com.eltevex.kdb.ui.fragment.manage.finance.SettlementDetailActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.WithdrawalListFragment;
import com.eltevex.kdb.ui.fragment.manage.paybill.IncrementActivity;
import com.eltevex.kdb.ui.fragment.manage.paybill.PayBillHistoryActivity;
import com.eltevex.kdb.ui.fragment.manage.paybill.PayBillManageActivity;
import com.eltevex.kdb.ui.fragment.manage.paybill.PayBillManageEditActivity;
import com.eltevex.kdb.ui.fragment.manage.paybill.PayDetailActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.AssignDateActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.TimeActivity;
import com.eltevex.kdb.ui.fragment.manage.share.ShareActivity;
import com.eltevex.kdb.ui.fragment.manage.share.ShareListFragment;
import com.eltevex.kdb.ui.fragment.manage.share.ShareRangFragment;
import com.eltevex.kdb.ui.fragment.manage.withdraw.WithdrawActivity;
import com.eltevex.kdb.ui.fragment.manage.withdraw.WithdrawDetailActivity;
import com.eltevex.kdb.ui.fragment.manage.withdraw.WithdrawHistoryActivity;
import com.eltevex.kdb.ui.fragment.manage.withdraw.ZFBActivity;
import com.eltevex.kdb.ui.hotel.HotelMangerFragment;
import com.eltevex.kdb.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Jobs F1-F11: finance hub, earnings, income, settlement, flow, recommendation, withdrawal, Alipay, pay bill, value-added ratio, share rebate. */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {
    /**
     * The merchant's login mobile. The withdraw screens are expected to show it masked as
     * "(139****0012)", and codeFor(MOBILE) reads the SMS code the backend issued to it.
     */
    private static final String MOBILE = "13900000012";
    /**
     * Computed once when the class is initialised, so every order placed "yesterday" and every
     * date range ending at YESTERDAY.toLocalDate() refer to the same day within a run.
     */
    private static final LocalDateTime YESTERDAY = LocalDateTime.now().minusDays(1);

    /**
     * Gives each test its login, click, typing, waiting and toast helpers, plus the backend used
     * to seed shops, orders and finance records.
     */
    @Rule
    public final Run run = new Run();
    /**
     * Set by shop() or directly by a test before login. manageTab() reads its type to pick the
     * Manage fragment, so it must be set before that call.
     */
    private Accounts.Account shop;
    private View manage;
    /**
     * Kept so a test can pause and resume the hub, which makes it reload its figures after a
     * withdrawal.
     */
    private ActivityController<?> hubScreen;

    /** A merchant whose shop is open and has pay bill enabled, logged in on the Manage tab. */
    private View manageTab() throws Exception {
        ActivityController<?> main = run.login(MOBILE, "secret1");
        // Switches tabs only after the logged-in user is marked as having an open shop.
        run.until(() -> "true".equals(UserUtils.getIsOpenShop()));
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // A shop of type "2" gets the hotel management fragment and any other type gets the
        // analyze fragment. shop() opens type "1", so most tests land on the second.
        Class<? extends Fragment> tab = shop.type.equals("2") ? HotelMangerFragment.class : AnalyzeFragment.class;
        // The fragment can be attached before it is shown, so the check polls for both conditions
        // before its view is taken.
        run.until(() -> Run.fragment(main.get(), tab) != null && Run.fragment(main.get(), tab).isVisible());
        manage = Run.fragment(main.get(), tab).getView();
        return manage;
    }

    private Accounts.Account shop() {
        // Opens a type "1" shop for MOBILE and adds business code "3". Tests that need more codes
        // add them afterwards, as the share test does with "1" and "5".
        shop = run.backend.shops.open(MOBILE, "secret1", "1");
        shop.businesses.add("3");
        return shop;
    }

    /** The finance hub, opened from the Manage tab's finance tile, after its figures had time to load. */
    private Activity hub() throws Exception {
        run.click(manageTab(), R.id.ll_finance);
        Intent intent = run.next();
        // Fails fast if the finance tile starts any screen other than the hub.
        assertEquals(FinanceManageActivity.class.getName(), intent.getComponent().getClassName());
        hubScreen = Start.open(intent);
        Activity hub = hubScreen.get();
        Start.settle();
        return hub;
    }

    /** Taps the hub's entry until it opens its screen: the entries wait for the hub's figures to load. */
    private void tap(Activity hub, int id) {
        // Clicks again on each pass, because a click made before the figures arrive starts
        // nothing. peekNextStartedActivity leaves the started intent queued, so the caller can
        // still read it next.
        run.until(() -> {
            hub.findViewById(id).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    /** From the hub's 提现 to a sent withdrawal of the amount to the bound Alipay account, with the SMS code. */
    private Activity withdraw(Activity hub, String amount) throws Exception {
        tap(hub, R.id.toolbar_right);
        Activity withdraw = open(WithdrawActivity.class);
        // Waits until the screen has loaded the masked mobile and the bound Alipay label, so the
        // form is filled in only after that.
        run.until(() -> text(withdraw, R.id.tv_withdraw_mobile).equals("(139****0012)") && text(withdraw, R.id.tv_bank_name).equals("支付宝"));
        // The code must be requested before codeFor is read, because codeFor returns the code the
        // backend issued for this request. The toast confirms the code was sent.
        run.click(withdraw, R.id.btn_mobile_code);
        run.toast("发送成功");
        run.type(withdraw.getWindow().getDecorView(), R.id.edit_mobile_code, run.backend.accounts.codeFor(MOBILE));
        run.type(withdraw.getWindow().getDecorView(), R.id.edit_money_time, amount);
        ((CheckBox) withdraw.findViewById(R.id.cb_is_true)).setChecked(true);
        // Submits with the agreement box ticked. The caller then checks for success or for a
        // refusal toast.
        run.click(withdraw, R.id.super_button_money);
        return withdraw;
    }

    /** The withdrawal went through: the screen shows it, then opens the history after a second. */
    private Intent succeeded(Activity withdraw) {
        // rl_successful becoming visible is the screen's sign that the backend accepted the
        // withdrawal.
        run.until(() -> withdraw.findViewById(R.id.rl_successful).getVisibility() == View.VISIBLE);
        // Advances the main looper's clock by one second so the delayed start of the history
        // screen runs. Without it, no history intent would be waiting yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent history = run.next();
        assertEquals(WithdrawHistoryActivity.class.getName(), history.getComponent().getClassName());
        return history;
    }

    /** Opens the screen the app started, checking which one it is. */
    private Activity open(Class<? extends Activity> type) throws Exception {
        Intent intent = run.next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Start.open(intent).get();
    }

    /** The child screen finishes with its result, which Android hands to the screen that asked for it. */
    private void result(Activity parent, Activity child) {
        // Takes the intent the parent started for a result, so the result is matched to that
        // request. Call this only after the child has set its result, for example after its OK
        // button.
        Intent asked = shadowOf(parent).getNextStartedActivityForResult().intent;
        // Delivers the child's result code and data to the parent's onActivityResult, as if the
        // child had finished on a device.
        shadowOf(parent).receiveResult(asked, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        // Searches from the window's decor view, so ids anywhere in the window are found, toolbar
        // titles included.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list's row at the adapter position (headers count), laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only for rows it has laid out. Measuring at 1080
        // pixels wide and up to 8000 high lays out the short lists used here; without it,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    /** The texts of the view with the id in every row of the list. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Returns an empty list while no adapter is set. Polling callers then simply keep waiting.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(id);
            // Rows that lack the view, such as a list header, are skipped. The result therefore
            // holds data rows only, even though positions count the header.
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * The text is set straight into the date screen's start and end fields, as year/month/day
     * separated by slashes.
     */
    private static String slash(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }

    @Test
    public void f1HubShowsCapitalAndTodaysMoneyByBusiness() throws Exception {
        shop();
        // Two fifty-yuan vouchers bought yesterday make 100, and a pay bill of 30 today brings the
        // total to 130. Of that, 100 is expected to be withdrawable and 30 not yet.
        run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 2, "13700000001", YESTERDAY);
        run.backend.orders.payBill(shop, 30, 0, "13700000002", LocalDateTime.now());
        Activity hub = hub();
        run.until(() -> text(hub, R.id.tv_all_money).equals("130.00"));
        assertEquals("100.00", text(hub, R.id.tv_deposit_money));
        assertEquals("30.00", text(hub, R.id.tv_must_not));
        // Today's figures count only today's pay bill: 30 from checks and 0 from vouchers, because
        // the vouchers were bought yesterday.
        run.until(() -> text(hub, R.id.tv_today_money).equals("30.00"));
        assertEquals("30.00", text(hub, R.id.tv_check_money));
        assertEquals("0.00", text(hub, R.id.tv_vouchers_money));
        // A plain click works here because the balance has already loaded. The withdraw screen
        // receives the withdrawable 100.00 as its "money" extra.
        run.click(hub, R.id.toolbar_right);
        Intent withdraw = run.next();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("100.00", withdraw.getStringExtra("money"));
    }

    @Test
    public void f1HotelHubShowsWhatItsBookingsBring() throws Exception {
        shop = run.backend.shops.open(MOBILE, "secret1", "2");
        Hotels.Spec room = run.backend.hotels.room(shop, "1", "江景", "大床房", "1", 5, 200);
        // Three bookings of 900 each differ only in state. The hub is expected to show 360 in all
        // and 180 withdrawable.
        run.backend.hotels.book(shop, room, "张三", "13700000001", LocalDate.now(), 1, 1, 900).state = "stayed";
        run.backend.hotels.book(shop, room, "李四", "13700000002", LocalDate.now(), 1, 1, 900).state = "accepted";
        run.backend.hotels.book(shop, room, "王五", "13700000003", LocalDate.now(), 1, 1, 900).state = "refused";
        Activity hub = hub();
        run.until(() -> text(hub, R.id.tv_all_money).equals("360.00"));
        assertEquals("180.00", text(hub, R.id.tv_deposit_money));
        // The hotel hub hides the row of today's figures.
        assertEquals(View.GONE, hub.findViewById(R.id.ll_today).getVisibility());
    }

    @Test
    public void f2DailyEarningsOfABusinessOverARangeAndTheDaysDetails() throws Exception {
        shop();
        // Yesterday two vouchers are sold and one is refunded; one more was bought five days ago.
        // The first view is expected to count 2 vouchers worth 100, leaving out both the refunded
        // order and the older one.
        Orders.Order sold = run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 2, "13700000001", YESTERDAY);
        Orders.Order refunded = run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 1, "13700000002", YESTERDAY);
        refunded.refunds.add(50.0);
        refunded.status = Orders.REFUNDED;
        run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 1, "13700000003", LocalDateTime.now().minusDays(5));
        Activity hub = hub();
        tap(hub, R.id.ll_vouchers);
        Activity earnings = open(TodayEarningsActivity.class);
        run.until(() -> text(earnings, R.id.tv_today_quan).equals("2"));
        assertEquals("100", text(earnings, R.id.tv_today_should_num));

        run.click(earnings, R.id.toolbar_right);
        Activity dates = open(DateSelectActivity.class);
        ((TextView) dates.findViewById(R.id.tv_start_day)).setText(slash(LocalDate.now().minusDays(6)));
        ((TextView) dates.findViewById(R.id.tv_end_day)).setText(slash(YESTERDAY.toLocalDate()));
        run.click(dates, R.id.btn_ok);
        // The date screen hands its range back as a result. Without this call, the earnings screen
        // would keep its old figures.
        result(earnings, dates);
        run.until(() -> text(earnings, R.id.tv_today_quan).equals("3"));
        assertEquals("150", text(earnings, R.id.tv_today_should_num));

        // Position 1 is the first data row after the list header.
        row(list(earnings.getWindow().getDecorView(), R.id.recycle_view), 1).performClick();
        Activity details = open(IncomeDetailsActivity.class);
        assertEquals("代金券收益明细", text(details, R.id.toolbar_title));
        // The expected figures are 150 earned, 50 refunded and 200 ordered, where 200 is the 150
        // plus the 50 refund.
        run.until(() -> text(details, R.id.tv_business_money).equals("150"));
        assertEquals("50", text(details, R.id.tv_back_number));
        assertEquals("200", text(details, R.id.tv_order_number));
        RecyclerView sales = list(Run.fragment(details, DetailEarningsFragment.class).getView(), R.id.recycle_view);
        // Sales rows show the order id followed by its quantity in brackets, for example sold.id +
        // "(2)".
        run.until(() -> texts(sales, R.id.tv_code).contains(sold.id + "(2)"));
        ((ViewPager) details.findViewById(R.id.view_page)).setCurrentItem(1);
        // The refunds fragment sits on the pager's second page. Its rows carry the refunded amount
        // in tv_reimburse_time and the state in tv_reimburse_status.
        RecyclerView refunds = list(Run.fragment(details, DetailReimburseFragment.class).getView(), R.id.recycle_view);
        run.until(() -> texts(refunds, R.id.tv_reimburse_time).contains("50"));
        assertTrue(texts(refunds, R.id.tv_reimburse_status).contains("已退款"));
    }

    @Test
    public void f3IncomeRecordsByDayOpenTheDaysOrders() throws Exception {
        shop();
        // One order of 100 with business code "2" is placed yesterday, and a pay bill of 30 is
        // made today.
        Orders.Order sold = run.backend.orders.buy(shop, "2", "g1", "双人套餐", 100, 1, "13700000001", YESTERDAY);
        run.backend.orders.payBill(shop, 30, 0, "13700000002", LocalDateTime.now());
        run.click(hub(), R.id.ll_income);
        Activity income = open(IncomeActivity.class);
        RecyclerView days = list(income.getWindow().getDecorView(), R.id.recycle_view);
        // Days are listed newest first: today's +30 is unsettled and yesterday's +100 is settled.
        run.until(() -> texts(days, R.id.tv_income_other).equals(List.of("+30", "+100")));
        assertEquals(List.of("未结算", "已结算"), texts(days, R.id.tv_income_type));

        run.click(income, R.id.toolbar_right);
        Activity dates = open(DateSelectActivity.class);
        ((TextView) dates.findViewById(R.id.tv_start_day)).setText(slash(LocalDate.now().minusDays(3)));
        ((TextView) dates.findViewById(R.id.tv_end_day)).setText(slash(YESTERDAY.toLocalDate()));
        run.click(dates, R.id.btn_ok);
        result(income, dates);
        // A range from three days ago through yesterday drops today, leaving only +100.
        run.until(() -> texts(days, R.id.tv_income_other).equals(List.of("+100")));

        // With one day left, position 1 is that day's row after the header.
        row(days, 1).performClick();
        Activity history = open(IncomeDetailHistoryActivity.class);
        RecyclerView orders = list(history.getWindow().getDecorView(), R.id.recycle_view);
        // The day's history lists just the order placed that day, with quantity 1 and 100 sold.
        run.until(() -> texts(orders, R.id.tv_code_name).equals(List.of(sold.id)));
        assertEquals(List.of("1"), texts(orders, R.id.tv_number));
        assertEquals(List.of("100"), texts(orders, R.id.tv_sale));
    }

    @Test
    public void f4SettlementOfADayByBusiness() throws Exception {
        shop();
        // Everything happens today: 2 vouchers for 100, 1 voucher of 50 refunded, and a pay bill
        // of 30.
        run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 2, "13700000001", LocalDateTime.now());
        Orders.Order refunded = run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 1, "13700000002", LocalDateTime.now());
        refunded.refunds.add(50.0);
        refunded.status = Orders.REFUNDED;
        Orders.Order bill = run.backend.orders.payBill(shop, 30, 0, "13700000003", LocalDateTime.now());
        run.click(hub(), R.id.ll_settlement);
        Activity settlement = open(SettlementDetailActivity.class);
        // The total of 180 = 100 + 50 + 30 still counts the refunded order. The business figure is
        // 180 - 50 = 130.
        run.until(() -> text(settlement, R.id.tv_total).equals("180"));
        assertEquals("50", text(settlement, R.id.tv_return_total));
        assertEquals("130", text(settlement, R.id.tv_business));
        assertEquals("100", text(settlement, R.id.tv_voucher_money));
        assertEquals("收入2笔", text(settlement, R.id.tv_voucher_number));
        assertEquals("30", text(settlement, R.id.tv_buy_money));

        // The payment line opens the history titled for pay-bill earnings, listing only the bill.
        run.click(settlement, R.id.ll_payment);
        Activity history = open(IncomeDetailHistoryActivity.class);
        assertEquals("买单收益明细", text(history, R.id.toolbar_title));
        RecyclerView orders = list(history.getWindow().getDecorView(), R.id.recycle_view);
        run.until(() -> texts(orders, R.id.tv_code_name).equals(List.of(bill.id)));
    }

    @Test
    public void f5AccountFlowShowsSalesAndWithdrawals() throws Exception {
        shop();
        run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 2, "13700000001", YESTERDAY);
        run.backend.orders.payBill(shop, 30, 0, "13700000002", LocalDateTime.now());
        // Binding an Alipay account first is what lets the withdrawal go through.
        run.backend.finances.boundAli(shop, "me@example.com");
        Activity hub = hub();
        // Withdraws 40 of the 100 withdrawable.
        succeeded(withdraw(hub, "40"));
        // Pausing and resuming makes the hub fetch again; 100 - 40 leaves 60 withdrawable.
        hubScreen.pause().resume();
        run.until(() -> text(hub, R.id.tv_deposit_money).equals("60.00"));
        run.click(hub, R.id.ll_account_flow);
        Activity flow = open(AccountFlowActivity.class);
        // The flow screen is expected to show 90 = 130 - 40 in all and 60 withdrawable.
        assertEquals("90.00", text(flow, R.id.tv_all_money));
        assertEquals("60.00", text(flow, R.id.tv_deposit_money));
        View sales = Run.fragment(flow, SaleListFragment.class).getView();
        // The sales tab totals the 130 and lists the 30 bill before the 100 voucher order.
        run.until(() -> text(sales, R.id.tv_money).equals("消费总额 ¥130.0"));
        assertEquals(List.of("30", "100"), texts(list(sales, R.id.recycle_view), R.id.tv_flow_money));
        ((ViewPager) flow.findViewById(R.id.view_page)).setCurrentItem(1);
        View withdrawals = Run.fragment(flow, WithdrawalListFragment.class).getView();
        run.until(() -> text(withdrawals, R.id.tv_money).equals("提现总额 ¥40.0"));
    }

    @Test
    public void f6RecommendationEarningsWithTheirDaysAndFlow() throws Exception {
        shop();
        // Recommendation earnings are 20 yesterday and 10 today, from orders of 200 and 100.
        run.backend.finances.recommended(shop, "R1", 200, 20, YESTERDAY);
        run.backend.finances.recommended(shop, "R2", 100, 10, LocalDateTime.now());
        run.click(hub(), R.id.ll_recommend);
        Activity earnings = open(RecommendEarningsActivity.class);
        // Of the 30 total, yesterday's 20 is withdrawable and today's 10 is not yet.
        run.until(() -> text(earnings, R.id.tv_all_money).equals("30"));
        assertEquals("20", text(earnings, R.id.tv_deposit_money));
        assertEquals("10", text(earnings, R.id.tv_must_not));

        run.click(earnings, R.id.ll_way);
        Activity income = open(IncomeActivity.class);
        RecyclerView days = list(income.getWindow().getDecorView(), R.id.recycle_view);
        // The recommendation days list today's +10 before yesterday's +20.
        run.until(() -> texts(days, R.id.tv_income_other).equals(List.of("+10", "+20")));
        // Position 2 is yesterday's row: the header is at 0 and today's row at 1.
        row(days, 2).performClick();
        Activity orders = open(TodayEarningsRecActivity.class);
        RecyclerView list = list(orders.getWindow().getDecorView(), R.id.recycle_view);
        // That day's list holds only R1, with its 20.
        run.until(() -> texts(list, R.id.tv_today_time).equals(List.of("R1")));
        assertEquals(List.of("20"), texts(list, R.id.tv_today_should_num));

        // The earnings screen is still open, so its flow entry can be clicked after the day
        // screens.
        run.click(earnings, R.id.ll_money_list);
        Activity flow = open(AccountFlowActivity.class);
        assertEquals("30", text(flow, R.id.tv_all_money));
        View sales = Run.fragment(flow, SaleListFragment.class).getView();
        run.until(() -> text(sales, R.id.tv_money).equals("消费总额 ¥30.0"));
    }

    @Test
    public void f7WithdrawalWithAnSmsCodeShowsInTheHistoryAndLowersTheBalance() throws Exception {
        shop();
        run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 2, "13700000001", YESTERDAY);
        run.backend.finances.boundAli(shop, "me@example.com");
        Activity hub = hub();
        run.until(() -> text(hub, R.id.tv_deposit_money).equals("100.00"));
        // Withdraws 60 of the 100 and opens the history from the intent that succeeded() returns.
        Activity history = Start.open(succeeded(withdraw(hub, "60"))).get();
        RecyclerView list = list(history.getWindow().getDecorView(), R.id.recycle_view);
        run.until(() -> texts(list, R.id.tv_withdraw_money).equals(List.of("60")));
        // The new withdrawal is shown as processing, and the backend has recorded it for 60.
        assertEquals(List.of("处理中"), texts(list, R.id.time_withdraw_state));
        assertEquals(60.0, run.backend.finances.withdrawals.get(0).amount, 0);
        row(list, 0).performClick();
        Activity detail = open(WithdrawDetailActivity.class);
        assertEquals("¥60", text(detail, R.id.tv_withdraw_money));
        assertEquals("支付宝", text(detail, R.id.tv_bank_name));
        assertEquals("me@example.com", text(detail, R.id.tv_bank_number));
        hubScreen.pause().resume();
        // 100 - 60 leaves 40, both withdrawable and in all.
        run.until(() -> text(hub, R.id.tv_deposit_money).equals("40.00"));
        assertEquals("40.00", text(hub, R.id.tv_all_money));
    }

    @Test
    public void withdrawalWithAWrongCodeOrAboveTheBalanceIsRefused() throws Exception {
        shop();
        run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 2, "13700000001", YESTERDAY);
        run.backend.finances.boundAli(shop, "me@example.com");
        // 150 exceeds the 100 withdrawable, so the first submission is refused with a toast.
        Activity withdraw = withdraw(hub(), "150");
        run.toast("提现金额超出可提现金额");
        // After that refusal, resubmitting with a typed code but no new request is expected to ask
        // for a fresh code.
        run.type(withdraw.getWindow().getDecorView(), R.id.edit_mobile_code, "000000");
        run.click(withdraw, R.id.super_button_money);
        run.toast("请重新获取验证码");
        run.click(withdraw, R.id.btn_mobile_code);
        run.toast("发送成功");
        String code = run.backend.accounts.codeFor(MOBILE);
        // Picks a code sure to differ from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        run.type(withdraw.getWindow().getDecorView(), R.id.edit_mobile_code, code.equals("000000") ? "111111" : "000000");
        // An amount of 50 is within the balance, so only the code can be wrong.
        run.type(withdraw.getWindow().getDecorView(), R.id.edit_money_time, "50");
        run.click(withdraw, R.id.super_button_money);
        run.toast("验证码输入错误");
        // None of the three attempts may create a withdrawal in the backend.
        assertTrue(run.backend.finances.withdrawals.isEmpty());
    }

    @Test
    public void f8BoundAlipayAccountIsShownOnTheWithdrawScreen() throws Exception {
        // No Alipay account is bound here, so the screen is expected to show the binding entry
        // ll_zfb.
        shop();
        Activity hub = hub();
        tap(hub, R.id.toolbar_right);
        Activity withdraw = open(WithdrawActivity.class);
        run.until(() -> withdraw.findViewById(R.id.ll_zfb).getVisibility() == View.VISIBLE
                && text(withdraw, R.id.tv_withdraw_mobile).equals("(139****0012)"));
        run.click(withdraw, R.id.ll_zfb);
        Activity zfb = open(ZFBActivity.class);
        // Requests a code and waits until the backend has issued it before filling the form.
        run.click(zfb, R.id.tv_code);
        run.until(() -> run.backend.accounts.codeFor(MOBILE) != null);
        View form = zfb.getWindow().getDecorView();
        run.type(form, R.id.et_zfb, "me@example.com");
        run.type(form, R.id.et_zfb_two, "me@example.com");
        run.type(form, R.id.et_code, run.backend.accounts.codeFor(MOBILE));
        // Confirm is clicked on each pass until the screen finishes, which is the sign that the
        // binding was accepted.
        run.until(() -> {
            zfb.findViewById(R.id.tv_sure).performClick();
            return zfb.isFinishing();
        });
        run.toast("添加成功");

        // The hub has already loaded, so a plain click opens a fresh withdraw screen. That screen
        // shows the bound account and hides the binding entry.
        run.click(hub, R.id.toolbar_right);
        Activity again = open(WithdrawActivity.class);
        run.until(() -> text(again, R.id.tv_bank_number).equals("me@example.com"));
        assertEquals("支付宝", text(again, R.id.tv_bank_name));
        assertEquals(View.GONE, again.findViewById(R.id.ll_zfb).getVisibility());
    }


    /** From the pay-bill screen: a new discount with all-day hours and no closed dates. */
    private void createBill(Activity bills, String discount) throws Exception {
        run.click(bills, R.id.btn_create_pay);
        Activity edit = open(PayBillManageEditActivity.class);
        billForm(edit, discount);
        run.click(edit, R.id.tv_time);
        Activity hours = open(TimeActivity.class);
        // rb_hour chooses hours with no limit, which the detail screen later shows as 时间不限.
        run.click(hours, R.id.rb_hour);
        run.click(hours, R.id.btn_ok);
        result(edit, hours);
        run.click(edit, R.id.ll_no_date);
        Activity dates = open(AssignDateActivity.class);
        // Confirming the date screen with nothing picked leaves no closed dates.
        run.click(dates, R.id.btn_ok);
        result(edit, dates);
        // Saving from the toolbar's right button is expected to show the success toast.
        run.click(edit, R.id.toolbar_right);
        run.toast("添加买单成功");
    }

    private static void billForm(Activity edit, String discount) {
        ((TextView) edit.findViewById(R.id.et_dis)).setText(discount);
    }

    /** The pay-bill screen, opened from the Manage tab's pay-bill tile through the enable check. */
    private Activity bills() throws Exception {
        // The shop must exist before manageTab() reads its type.
        shop();
        run.click(manageTab(), R.id.ll_mai);
        return open(PayBillManageActivity.class);
    }

    @Test
    public void f9PayBillDiscountsAreCreatedEditedPutOnlineTakenOffAndDeleted() throws Exception {
        Activity bills = bills();
        // A typed 85 is listed as "8.5折" and starts out under review.
        createBill(bills, "85");
        View all = Run.fragment(bills, PayBillHistoryActivity.class).getView();
        RecyclerView list = list(all, R.id.recycle_view);
        run.until(() -> texts(list, R.id.tv_discount_name).equals(List.of("8.5折")));
        assertEquals(List.of("审核中"), texts(list, R.id.tv_status));

        // tv_one opens the edit form, which is expected to reload the discount as "85.0".
        row(list, 0).findViewById(R.id.tv_one).performClick();
        Activity edit = open(PayBillManageEditActivity.class);
        run.until(() -> text(edit, R.id.et_dis).equals("85.0"));
        billForm(edit, "90");
        run.click(edit, R.id.toolbar_right);
        run.toast("修改成功");
        // After saving 90, the list is expected to show "9.0折" without a manual reload.
        run.until(() -> texts(list, R.id.tv_discount_name).equals(List.of("9.0折")));

        row(list, 0).performClick();
        Activity detail = open(PayDetailActivity.class);
        run.until(() -> text(detail, R.id.tv_discount_num).equals("9.0"));
        // tv_rate shows the value-added ratio, which starts at 10折 as in the ratio test.
        run.until(() -> text(detail, R.id.tv_rate).equals("10折"));
        assertEquals("时间不限", text(detail, R.id.tv_time));

        // tv_more puts the discount online, and tv_two later takes it offline.
        row(list, 0).findViewById(R.id.tv_more).performClick();
        run.toast("上线成功");
        run.until(() -> texts(list, R.id.tv_status).equals(List.of("已上线")));
        row(list, 0).findViewById(R.id.tv_two).performClick();
        run.toast("下线申请成功");
        run.until(() -> texts(list, R.id.tv_status).equals(List.of("已下线")));

        createBill(bills, "80");
        // The newer discount is listed first, so deleting row 0 removes it and leaves the offline
        // one.
        run.until(() -> texts(list, R.id.tv_status).equals(List.of("审核中", "已下线")));
        row(list, 0).findViewById(R.id.tv_del).performClick();
        run.toast("删除成功");
        run.until(() -> texts(list, R.id.tv_status).equals(List.of("已下线")));
        ViewPager pager = bills.findViewById(R.id.view_page);
        // Visits pages 1, 2 and 3, then returns to page 0. The list is then read from the pager's
        // first child view.
        for (int page : new int[]{1, 2, 3, 0}) {
            pager.setCurrentItem(page);
        }
        RecyclerView shown = list(pager.getChildAt(0), R.id.recycle_view);
        run.until(() -> texts(shown, R.id.tv_status).equals(List.of("已下线")));
    }

    @Test
    public void f10ValueAddedRatioChangesOnceAMonth() throws Exception {
        Activity bills = bills();
        // tv_pay_bill_add opens the value-added ratio screen.
        run.click(bills, R.id.tv_pay_bill_add);
        Activity increment = open(IncrementActivity.class);
        RecyclerView ratios = list(increment.getWindow().getDecorView(), R.id.recycle);
        // The list has no header and four options, so position 2 is the 85% option.
        run.until(() -> texts(ratios, R.id.tv_money).equals(List.of("持会员抵用95%", "持会员抵用90%", "持会员抵用85%", "持会员抵用80%")));
        assertEquals("10折", text(increment, R.id.tv_rate));
        // Choosing 85% is expected to change the rate from 10折 to 1.5折 and mark that row 已开通.
        row(ratios, 2).performClick();
        run.toast("更新成功");
        assertEquals("1.5折", text(increment, R.id.tv_rate));
        assertEquals("已开通", text(row(ratios, 2), R.id.iv));
        // A second change in the same month is refused, and the rate stays 1.5折.
        row(ratios, 1).performClick();
        run.toast("您本月已修改过");
        assertEquals("1.5折", text(increment, R.id.tv_rate));
    }

    @Test
    public void f11ShareRebateCountersRatioAndCustomers() throws Exception {
        shop();
        // Business codes "1" and "5" are added next to the "3" from shop().
        shop.businesses.add("1");
        shop.businesses.add("5");
        Orders.Order order = run.backend.orders.buy(shop, "1", "p1", "五十元代金券", 50, 2, "13700000001", YESTERDAY);
        // Two shares and one purchase of the 100 voucher order through a share, by 张三.
        run.backend.finances.shared(shop);
        run.backend.finances.shared(shop);
        run.backend.finances.boughtThroughShare(shop, "张三", order);
        run.click(manageTab(), R.id.ll_coupon);
        Activity share = open(ShareActivity.class);
        // The counters are expected to show 2 clicks and 1 purchase, with tv_share at 10.
        run.until(() -> text(share, R.id.tv_click).equals("2"));
        assertEquals("1", text(share, R.id.tv_buy));
        assertEquals("10", text(share, R.id.tv_share));

        // The ratio fragment and its view appear asynchronously, so both are polled before use.
        run.until(() -> Run.fragment(share, ShareRangFragment.class) != null && Run.fragment(share, ShareRangFragment.class).getView() != null);
        View ratios = Run.fragment(share, ShareRangFragment.class).getView();
        run.until(() -> text(ratios, R.id.tv_ratio_one).equals("10"));
        // The first business's ratio is 10, and the second business's enable button is visible.
        assertEquals(View.VISIBLE, ratios.findViewById(R.id.tv_open_two).getVisibility());
        // Changing a ratio opens a dialog; 15 is typed there and confirmed.
        run.click(ratios, R.id.tv_change_one);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_title)).setText("15");
        dialog.findViewById(R.id.tv_sure).performClick();
        run.toast("修改成功");
        assertEquals("15", text(ratios, R.id.tv_ratio_one));

        ((ViewPager) share.findViewById(R.id.view_page)).setCurrentItem(1);
        // The customer list is on the pager's second page, and its fragment is polled for the same
        // reason.
        run.until(() -> Run.fragment(share, ShareListFragment.class) != null && Run.fragment(share, ShareListFragment.class).getView() != null);
        RecyclerView customers = list(Run.fragment(share, ShareListFragment.class).getView(), R.id.recycle_view);
        // The single customer row shows 10% of the 100 order, that is ¥10, from a voucher
        // purchase.
        run.until(() -> texts(customers, R.id.tv_name).equals(List.of("张三")));
        assertEquals(List.of("¥10"), texts(customers, R.id.tv_other));
        assertEquals(List.of("(10%)"), texts(customers, R.id.tv_radio));
        assertEquals(List.of("代金券"), texts(customers, R.id.tv_type));
    }
}
