/*
 * Drives the hotel side of the app through Robolectric, starting from a logged-in shop. Each test
 * seeds bookings, rooms or policy values in run.backend, walks the screens by clicking view ids,
 * then checks what the screens show and what the backend objects hold afterwards. Private helpers
 * find list rows by their text after forcing a layout, fill and confirm picker dialogs, pick items
 * from popup menus and bottom sheets, and hand results between screens started for a result.
 * Backend objects such as bookings and specs are often changed in place while screens are open,
 * and the next screen action is expected to see the change.
 */
package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Hotels;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.hotel.HotelMangerFragment;
import com.eltevex.kdb.ui.hotel.hotelHome.EveryBusinessFragment;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelAllOrderFragment;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelCheckedResultActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelHistoryDetailActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelOrderDetailActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelSearchOrderActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelStayHistoryActivity;
import com.eltevex.kdb.ui.hotel.hotelOnlineMange.MyRoomLibraryFragment;
import com.eltevex.kdb.ui.hotel.hotelOnlineMange.MyRoomSelectFragment;
import com.eltevex.kdb.ui.hotel.hotelOnlineMange.RoomDetailActivity;
import com.eltevex.kdb.ui.hotel.houseCenter.AddRoomActivity;
import com.eltevex.kdb.ui.hotel.hotelState.EveryBusinessRoomStateFragment;
import com.eltevex.kdb.ui.hotel.hotelState.SingleChangeStateActivity;
import com.eltevex.kdb.utils.UserUtils;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs R1-R11: a hotel shop's orders, check-ins, rooms, room states and policy; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {
    /**
     * Every test and helper goes through run for the backend, the login and the click, type,
     * follow, toast and until steps.
     */
    @Rule
    public final Run run = new Run();
    /**
     * The shop account opened in setup; the backend calls below take it to reach this shop's
     * bookings, rooms and policy.
     */
    private Accounts.Account hotel;
    /**
     * Main screen returned by the login; helpers read the home and manage fragments from
     * main.get().
     */
    private ActivityController<?> main;
    /**
     * The only room spec made in setup. Later tests read back 5 as the untouched daily count and
     * 200 as the price shown as ￥200.00, and list rows join its name and type as 江景大床房.
     */
    private Hotels.Spec big;
    /**
     * Bookings, pickers and date texts in these tests are all offsets of this date, matched on
     * screen through LocalDate.toString() in ISO yyyy-MM-dd form.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * The shop and its room are created before login, so the screens opened after login already
     * find them. The wait on UserUtils keeps each test from starting before the app records the
     * shop as open.
     */
    @Before
    public void hotelShop() throws Exception {
        hotel = run.backend.shops.open("13900000001", "secret1", "2");
        big = run.backend.hotels.room(hotel, "1", "江景", "大床房", "1", 5, 200);
        main = run.login("13900000001", "secret1");
        // Comparing from the literal side also covers a null flag, since "true".equals(null) is
        // false.
        run.until(() -> "true".equals(UserUtils.getIsOpenShop()));
    }

    /**
     * Matches by substring over every text Start.texts gives for the activity, so shows(a,
     * "400.00") also accepts a longer text such as ￥400.00.
     */
    private boolean shows(Activity activity, String text) {
        for (String shown : Start.texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks the id inside the home fragment's view and returns the activity run.follow() yields
     * for the launch that click caused.
     */
    private Activity fromHome(int id) throws Exception {
        run.click(Run.fragment(main.get(), HomeFragment.class).getView(), id);
        return run.follow().get();
    }

    /**
     * Switches the bottom bar to its second tab (index 1) and waits until HotelMangerFragment is
     * attached and visible, because the id is then looked up in that fragment's view.
     */
    private Activity fromManage(int id) throws Exception {
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        run.until(() -> Run.fragment(main.get(), HotelMangerFragment.class) != null
                && Run.fragment(main.get(), HotelMangerFragment.class).isVisible());
        run.click(Run.fragment(main.get(), HotelMangerFragment.class).getView(), id);
        return run.follow().get();
    }

    /** The row of a list that shows the text, laid out. */
    private View row(Activity activity, int list, String text) {
        return row(activity.getWindow().getDecorView(), list, text);
    }

    private View row(View root, int list, String text) {
        return row((RecyclerView) root.findViewById(list), text);
    }

    /**
     * Measures and lays the list out at a fixed 1080x1920 each time the condition is checked,
     * because RecyclerView creates child rows only during layout. The row is looked up once more
     * after the wait, so the returned view is one present after the last layout.
     */
    private View row(RecyclerView recycler, String text) {
        run.until(() -> {
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1080, 1920);
            return find(recycler, text) != null;
        });
        return find(recycler, text);
    }

    /**
     * Looks only at attached children, not adapter positions, so a row outside the 1920-pixel
     * height is not found. The first child with any text containing the search string wins; an
     * empty string matches any row holding a TextView, which is how row(list, "") takes the first
     * blank row.
     */
    private static View find(RecyclerView recycler, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            View child = recycler.getChildAt(i);
            collect(child, texts);
            if (texts.stream().anyMatch(t -> t.contains(text))) {
                return child;
            }
        }
        return null;
    }

    /**
     * Depth-first walk adding each TextView's text; EditText and Button extend TextView, so typed
     * values and button labels are included too.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void homeFiguresAndTodaysCheckInsComeFromAcceptedBookings() throws Exception {
        // Worked figures for the one 200 room: 张三 stays 2 nights and is accepted today, giving
        // count 1 and money 2 × 200 = 400.00; 王五 is accepted but paid a day earlier, giving
        // yesterday's 1 × 200 = 200.00; 李四 is never accepted.
        Hotels.Booking in = run.backend.hotels.book(hotel, big, "张三", "13700000001", today, 2, 1, 900);
        run.backend.hotels.book(hotel, big, "李四", "13700000002", today.plusDays(1), 1, 1, 900);
        Hotels.Booking paidYesterday = run.backend.hotels.book(hotel, big, "王五", "13700000003", today.plusDays(2), 1, 1, 900);
        // Moving the pay time back one day puts this booking under yesterday's figures, not
        // today's.
        paidYesterday.payTime = paidYesterday.payTime.minusDays(1);
        paidYesterday.state = in.state = "accepted";
        run.backend.orders.review(hotel, "张三", 5, "干净", today.atTime(12, 0));
        // The bookings and the review were added after login, so the main screen is paused and
        // resumed before the home figures are read.
        main.pause().resume();
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        // The count is awaited before the money is read, since both are expected to arrive
        // together with the figures.
        run.until(() -> "1".equals(((TextView) home.findViewById(R.id.tv_business_count)).getText().toString()));
        assertEquals("400.00", ((TextView) home.findViewById(R.id.tv_business_money)).getText().toString());
        assertTrue(home.findViewById(R.id.tv_hotel_in_check).isShown() && home.findViewById(R.id.tv_business_money).isShown());
        run.click(home, R.id.rb_business_yesterday);
        assertEquals("200.00", ((TextView) home.findViewById(R.id.tv_business_money)).getText().toString());
        assertEquals("今日新增评价1", ((TextView) home.findViewById(R.id.tv_comment)).getText().toString());
        // This local Activity named today hides the LocalDate field for the rest of the method.
        Activity today = fromHome(R.id.tv_hotel_today_in);
        assertEquals("明天", ((TextView) today.findViewById(R.id.tv_yesterday_title)).getText().toString());
        run.until(() -> shows(today, "大床房"));
        // Used only for its wait on a 张三 row; 李四, checking in tomorrow, is expected to be absent.
        row(today, R.id.recycle_view, "张三");
        assertTrue(!shows(today, "李四"));
    }

    @Test
    public void hallAcceptsAndRefusesNewBookings() throws Exception {
        // 张三 checks in today and 李四 three days on; each is then accepted or refused from the
        // button on its own row in the hall list.
        Hotels.Booking one = run.backend.hotels.book(hotel, big, "张三", "13700000001", today, 1, 1, 900);
        Hotels.Booking two = run.backend.hotels.book(hotel, big, "李四", "13700000002", today.plusDays(3), 1, 1, 900);
        Activity hall = fromHome(R.id.tv_hotel_reservation);
        run.click(row(hall, R.id.recycle_view, "张三"), R.id.btn_get);
        run.toast("接单成功");
        assertEquals("待入住", one.statusText());
        run.click(row(hall, R.id.recycle_view, "李四"), R.id.btn_remove);
        // Refusing opens a confirm dialog, so tv_know is looked up in the window of the most
        // recent dialog.
        run.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_know);
        run.toast("拒单成功");
        assertEquals("已拒接", two.statusText());
        assertTrue(!run.backend.hotels.open(big, two.checkIn));
    }

    /** Opens the hall's 全部订单 tab and the order list tab of the index. */
    private View orderTab(int index) throws Exception {
        // Reaches the order lists through the hall's second segment tab and then pages the
        // ViewPager to the index.
        Activity orders = fromHome(R.id.tv_hotel_reservation);
        ((ViewGroup) ((ViewGroup) orders.findViewById(R.id.segment_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // The pager is only looked up once the tab click has shown it.
        run.until(() -> orders.findViewById(R.id.view_page) != null);
        ((ViewPager) orders.findViewById(R.id.view_page)).setCurrentItem(index);
        // A one-slot array lets the lambda hand the found fragment out, since a lambda can only
        // read effectively final locals.
        Fragment[] page = new Fragment[1];
        run.until(() -> {
            // The list fragments are nested, so they are searched among the child fragments of
            // each top-level fragment. Each page carries status index + 1, so orderTab(2) takes
            // the page with status 3, and only once its view exists, so getView() below is not
            // null.
            for (Fragment tab : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof HotelAllOrderFragment && f.getArguments().getInt("status") == index + 1 && f.getView() != null) {
                        page[0] = f;
                    }
                }
            }
            return page[0] != null;
        });
        return page[0].getView();
    }

    @Test
    public void orderListsByStateAndSearchOpenTheDetail() throws Exception {
        // 张三 is accepted, 李四 refused, and 王五 booked with 0 in the last place, which the test
        // expects to show as timed out on tab index 2 at once.
        run.backend.hotels.book(hotel, big, "张三", "13700000001", today, 2, 1, 900).state = "accepted";
        run.backend.hotels.book(hotel, big, "李四", "13700000002", today, 1, 1, 900).state = "refused";
        Hotels.Booking late = run.backend.hotels.book(hotel, big, "王五", "13700000003", today, 1, 2, 0);
        View page = orderTab(2);
        row(page, R.id.recycle_view, "王五");
        Activity orders = (Activity) page.getContext();
        assertEquals("已超时", late.statusText());
        run.click(orders, R.id.ll_search);
        Activity search = run.follow().get();
        assertTrue(search instanceof HotelSearchOrderActivity);
        run.click(search, R.id.tv_menu);
        run.click(search, R.id.tv_people);
        run.type(search.getWindow().getDecorView(), R.id.et_phone, "张");
        run.click(search, R.id.tv_search);
        row(search, R.id.recycle_view, "张三").performClick();
        Activity detail = run.follow().get();
        assertTrue(detail instanceof HotelOrderDetailActivity);
        // Worked total: 2 nights × 200 = 400.00, plus the 80.00 promotion, gives the room total of
        // 480.00.
        run.until(() -> shows(detail, "订单状态：待入住"));
        assertTrue(shows(detail, "房间总价：￥480.00"));
        assertTrue(shows(detail, "促销费用：￥80.00"));
        assertTrue(shows(detail, "订房间数：1间"));
    }

    @Test
    public void aBookingLeftPastItsTimeIsTimedOut() throws Exception {
        // The last argument is 2 here against 900 in most other bookings. Thread.sleep passes 2.1
        // s of real time while idleFor advances the paused looper's clock by 3 s, so both clocks
        // move past 2 seconds before the row is expected to read 已结束.
        Hotels.Booking late = run.backend.hotels.book(hotel, big, "王五", "13700000003", today, 1, 1, 2);
        Activity hall = fromHome(R.id.tv_hotel_reservation);
        View row = row(hall, R.id.recycle_view, "王五");
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        run.until(() -> shows(hall, "已结束"));
        assertEquals("已超时", late.statusText());
        // Accepting the timed-out row is expected to leave the hall list showing.
        run.click(row, R.id.btn_get);
        run.until(() -> hall.findViewById(R.id.recycle_view).isShown());
    }

    @Test
    public void aCheckInCodeEnteredByHandChecksTheGuestIn() throws Exception {
        // Worked: 2 nights and 1 room at 200 give the result screen's 400.00 and 2天1间. The code is
        // first tried while the booking is unaccepted, then again after acceptance, then a third
        // time once it is used.
        Hotels.Booking stay = run.backend.hotels.book(hotel, big, "张三", "13700000001", today, 2, 1, 900);
        Activity verify = fromHome(R.id.tv_hotel_in_check);
        run.type(verify.getWindow().getDecorView(), R.id.edit_code, stay.code);
        run.click(verify, R.id.btn_ok);
        run.toast("订单未接单，不可入住");
        // The state changes on the same backend object while the verify screen stays open; the
        // next click is expected to see it.
        stay.state = "accepted";
        run.click(verify, R.id.btn_ok);
        Activity result = run.follow().get();
        assertTrue(result instanceof HotelCheckedResultActivity);
        assertTrue(shows(result, "400.00"));
        assertTrue(shows(result, "2天1间"));
        assertEquals("已入住", stay.statusText());
        // Clicked on the verify screen, not the result screen, so the code still typed in
        // edit_code is sent again.
        run.click(verify, R.id.btn_ok);
        run.toast("该验证码已使用");
    }

    @Test
    public void checkInsByDayFilterByKindAndByRoomOpenTheStays() throws Exception {
        // A second spec 钟点房 with 3 rooms at 80. Both bookings stay today, so the history counts 2,
        // and filtering to 钟点房 leaves 1 and hides 张三.
        Hotels.Spec hour = run.backend.hotels.room(hotel, "2", "静园", "钟点房", "2", 3, 80);
        Hotels.Booking night = run.backend.hotels.book(hotel, big, "张三", "13700000001", today, 1, 1, 900);
        Hotels.Booking noon = run.backend.hotels.book(hotel, hour, "李四", "13700000002", today, 1, 2, 900);
        for (Hotels.Booking b : new Hotels.Booking[]{night, noon}) {
            b.state = "stayed";
            b.stayed = today;
        }
        Activity checks = fromHome(R.id.tv_hotel_check_history);
        row(checks, R.id.recycle_view, "李四");
        run.until(() -> shows(checks, "已入住数量：2"));
        // The drop-down menu's first child holds the headers and its second the panels; the list
        // at child 2 of the panel carries the 钟点房 choice.
        ViewGroup menu = checks.findViewById(R.id.drop_down_menu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        row((RecyclerView) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(0), "钟点房").performClick();
        run.until(() -> shows(checks, "已入住数量：1") && !shows(checks, "张三"));

        ((ViewGroup) ((ViewGroup) checks.findViewById(R.id.segment_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        run.until(() -> Run.fragment(checks, EveryBusinessFragment.class) != null
                && Run.fragment(checks, EveryBusinessFragment.class).getView() != null);
        View byRoom = Run.fragment(checks, EveryBusinessFragment.class).getView();
        // By-room rows join name and type as 江景大床房; the stay history then lists days in ISO form,
        // so today.toString() finds today's row.
        row(byRoom, R.id.recycle_view, "江景大床房").performClick();
        Activity history = run.follow().get();
        assertTrue(history instanceof HotelStayHistoryActivity);
        row(history, R.id.recycle_view, today.toString()).performClick();
        Activity day = run.follow().get();
        assertTrue(day instanceof HotelHistoryDetailActivity);
        // Only 张三 is expected here, since 李四 stayed in the 静园 钟点房 spec.
        row(day, R.id.recycle_view, "张三");
        assertTrue(!shows(day, "李四"));
    }

    /** In the picker dialog shown last: sets its wheels or ticks its boxes (-1 leaves one as it is), then confirms. */
    private void pick(int... values) {
        // The dialog's layout root: its last child holds the wheels or boxes, and child 2 of its
        // first child is the confirm control clicked at the end.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        List<View> inputs = new ArrayList<>();
        // Inputs are gathered depth-first, so values[i] applies to the i-th NumberPicker or
        // CheckBox in layout order; passing more values than there are inputs throws from get(i).
        inputs(root.getChildAt(root.getChildCount() - 1), inputs);
        for (int i = 0; i < values.length; i++) {
            // A negative value skips an input; for a CheckBox, 1 ticks and any other non-negative
            // value clears. Worked: pick(15, 30) sets the first two wheels, read back as 15:30,
            // and pick with six -1s then 1 ticks only the seventh box.
            if (values[i] < 0) {
                continue;
            } else if (inputs.get(i) instanceof NumberPicker) {
                ((NumberPicker) inputs.get(i)).setValue(values[i]);
            } else {
                ((CheckBox) inputs.get(i)).setChecked(values[i] == 1);
            }
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        // Runs the work the confirm click posted to the main looper before the test reads the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A NumberPicker is taken whole and not searched, since it has child views of its own; any
     * other ViewGroup is searched.
     */
    private static void inputs(View view, List<View> into) {
        if (view instanceof NumberPicker || view instanceof CheckBox) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                inputs(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void policyLoadsAsSavedAndSavesTheChanges() throws Exception {
        // The first half picks an invoice choice on a screen started for a result and hands that
        // result back; the second half writes the saved policy map directly, reopens the screen,
        // and expects it to show those values before editing and saving.
        Activity fresh = fromManage(R.id.ll_business);
        run.click(fresh, R.id.tv_invoice);
        Object[] invoice = forResult();
        run.click((Activity) invoice[0], R.id.rb_one);
        back(fresh, invoice);
        assertTrue(shows(fresh, "如需发票，请先与酒店确认可开"));
        // This is the backend's own map field, so after saving, the same map holds the values
        // asserted below.
        Map<String, String> saved = run.backend.hotels.hotel(hotel).policy;
        saved.put("sleep_time_start", "14:00");
        saved.put("sleep_time_end", "12:00");
        saved.put("all_day_refund_start", "18:00");
        saved.put("all_day_refund_end", "18:00");
        saved.put("day_select", "2");
        saved.put("weekend", "5,6");
        saved.put("invoice_type", "如需发票，请先与酒店确认可开");
        saved.put("deposit_type", "无需押金");
        Activity policy = fromManage(R.id.ll_business);
        // Worked display: weekend 5,6 shows as 周五,周六, the start 14:00 as 14:00以后, and the refund
        // end 18:00 as 入住前一日18:00之前.
        run.until(() -> shows(policy, "周五,周六"));
        assertTrue(shows(policy, "14:00以后"));
        assertTrue(shows(policy, "入住前一日18:00之前"));
        run.click(policy, R.id.tv_start_time);
        pick(15, 30);
        run.click(policy, R.id.tv_week_day);
        // Ticking the seventh box adds 7 to 5,6, giving the saved 5,6,7.
        pick(-1, -1, -1, -1, -1, -1, 1);
        run.click(policy, R.id.btn_save);
        run.toast("设置成功");
        // Values not touched on screen, day_select 2 and the refund start 18:00, are expected to
        // be saved back unchanged.
        assertEquals("15:30", saved.get("sleep_time_start"));
        assertEquals("5,6,7", saved.get("weekend"));
        assertEquals("2", saved.get("day_select"));
        assertEquals("18:00", saved.get("all_day_refund_start"));
    }

    /** Picks the item of the "more" menu shown last. */
    private void menu(String item) {
        // Takes the last PopupWindow Robolectric recorded for the application, clicks the item's
        // row in its list, and idles the main looper so the click's posted work runs.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(popup.getContentView(), R.id.recycle_view, item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlineRoomsGoDownAndUpAndAreDeleted() throws Exception {
        // Walks one room through its more menu: down, up, the room-state screen, the detail, down
        // again, then deleted. The row is found by its state text because the label switches
        // between 已上线 and 已下线.
        Activity online = fromManage(R.id.ll_online);
        run.click(row(online, R.id.recycle_view, "江景大床房"), R.id.tv_more);
        menu("申请下线");
        run.toast("修改成功");
        // big is the backend object itself, so its up flag is awaited until the request changes
        // it.
        run.until(() -> !big.up);
        run.click(row(online, R.id.recycle_view, "已下线"), R.id.tv_more);
        menu("重新上线");
        run.until(() -> big.up);
        run.click(row(online, R.id.recycle_view, "已上线"), R.id.tv_more);
        menu("修改房态");
        Activity state = run.follow().get();
        assertTrue(state instanceof SingleChangeStateActivity);
        run.until(() -> shows(state, today.toString()));
        // Finishing the state screen returns to the online list for the next click.
        state.finish();
        row(online, R.id.recycle_view, "已上线").performClick();
        Activity detail = run.follow().get();
        assertTrue(detail instanceof RoomDetailActivity);
        run.until(() -> shows(detail, "床型：2*1.80 1张"));
        assertTrue(shows(detail, "价格：￥200.00"));
        run.click(row(online, R.id.recycle_view, "已上线"), R.id.tv_more);
        menu("申请下线");
        run.click(row(online, R.id.recycle_view, "已下线"), R.id.tv_more);
        menu("删除");
        run.toast("删除成功");
        // Setup made the only spec, so deletion shows as an empty spec list.
        run.until(() -> run.backend.hotels.hotel(hotel).specs.isEmpty());
    }

    @Test
    public void pendingOnlineRoomsAreCancelledAndRejectedOnesEdited() throws Exception {
        // The new spec is set down with house status 2 and big down with status 3; the test then
        // finds them by the labels 待上线 and 审核被拒.
        Hotels.Spec quiet = run.backend.hotels.room(hotel, "2", "静园", "双床房", "1", 3, 150);
        quiet.up = false;
        quiet.house.status = "2";
        big.up = false;
        big.house.status = "3";
        Activity online = fromManage(R.id.ll_online);
        run.click(row(online, R.id.recycle_view, "待上线"), R.id.tv_more);
        menu("取消上线");
        run.toast("修改成功");
        run.click(row(online, R.id.recycle_view, "审核被拒"), R.id.tv_more);
        menu("修改");
        // The edit is checked through the next started intent: it targets AddRoomActivity and
        // carries big's s_id.
        Intent edit = run.next();
        assertEquals(AddRoomActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(big.sId, edit.getExtras().getString("s_id"));
    }

    @Test
    public void houseCenterTabsListRoomTypesByReviewAndDeleteThem() throws Exception {
        // 静园 is offline with house status 2. The second tab is expected to list it with its st
        // view gone, and after deleting it only setup's house remains.
        Hotels.Spec quiet = run.backend.hotels.room(hotel, "2", "静园", "双床房", "1", 3, 150);
        quiet.online = false;
        quiet.house.status = "2";
        Activity center = fromManage(R.id.ll_room_center);
        // Left list entries show a type with its count, so 大床房(1) counts setup's one house; right
        // rows read name(type).
        run.until(() -> shows(center, "大床房(1)"));
        row(center, R.id.right_recycle, "江景(大床房)");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) center.findViewById(R.id.sliding_tab_layout_product)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(View.GONE, row(center, R.id.right_recycle, "静园(双床房)").findViewById(R.id.st).getVisibility());
        run.click(row(center, R.id.right_recycle, "静园(双床房)"), R.id.rl_more);
        menu("删除");
        // The backend is awaited first; the toast then expects the second tab to be empty.
        run.until(() -> run.backend.hotels.hotel(hotel).houses.size() == 1);
        run.toast("数据为空");
        tabs.getChildAt(0).performClick();
        row(center, R.id.right_recycle, "江景(大床房)").performClick();
        assertTrue(run.follow().get() instanceof RoomDetailActivity);
    }

    @Test
    public void roomStatesByDayAndByRoomChangeOneDayOrMany() throws Exception {
        Activity states = fromManage(R.id.ll_add);
        row(states, R.id.recycle_view, "江景").performClick();
        // The by-day tab's title reads 明天, as in the today's check-in screen.
        assertEquals("明天", ((TextView) states.findViewById(R.id.tv_yesterday_title)).getText().toString());
        Activity one = run.follow().get();
        // The shop's weekend days, which decide whether the edit is the weekday or the weekend price, show nowhere.
        run.until(() -> shows(one, today.toString()) && !((List<?>) ReflectionHelpers.getField(one, "weeks")).isEmpty());
        // Worked: iv_remove takes today's count from setup's 5 to 4, which the surplus check below
        // writes as a zero difference.
        run.click(one, R.id.iv_remove);
        run.type(one.getWindow().getDecorView(), R.id.et_today_price_j, "180");
        ((SwitchButton) one.findViewById(R.id.sc_state)).setChecked(false);
        // The looper is advanced a second after the switch is turned off, so delayed work it
        // posted runs before sb_post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        run.click(one, R.id.sb_post);
        run.toast("修改成功");
        Hotels.Hotel shop = run.backend.hotels.hotel(hotel);
        // The typed 180 is read back as 180.00 for today, and with sc_state off the room is
        // expected not to be open today.
        assertEquals("180.00", run.backend.hotels.price(shop, big, today));
        assertEquals(0, run.backend.hotels.surplus(shop, big, today) - 4);
        assertTrue(!run.backend.hotels.open(big, today));

        ((ViewGroup) ((ViewGroup) states.findViewById(R.id.segment_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        run.until(() -> Run.fragment(states, EveryBusinessRoomStateFragment.class) != null
                && Run.fragment(states, EveryBusinessRoomStateFragment.class).getView() != null);
        View byRoom = Run.fragment(states, EveryBusinessRoomStateFragment.class).getView();
        // By-room rows show dates without the year: substring(5) drops the leading yyyy- from the
        // ISO date, leaving MM-dd.
        row(byRoom, R.id.recycle_view, today.plusDays(1).toString().substring(5)).performClick();
        Activity next = run.follow().get();
        run.until(() -> shows(next, today.plusDays(1).toString()));

        // The bulk editor's title opens a bottom sheet where 江景 is chosen, after which its 限时取消-含早
        // text shows.
        run.click(states, R.id.tv_edit);
        Activity all = run.follow().get();
        run.click(all, R.id.tv_title);
        row(sheet(), "江景").performClick();
        assertTrue(shows(all, "限时取消-含早"));
        // Each date picker keeps its first two wheels and sets only the day of month: start today
        // + 2, end today + 3, with 9 rooms.
        run.click(all, R.id.rb_part_date);
        run.click(all, R.id.tv_start_date);
        pick(-1, -1, today.plusDays(2).getDayOfMonth());
        run.click(all, R.id.tv_end_date);
        pick(-1, -1, today.plusDays(3).getDayOfMonth());
        run.type(all.getWindow().getDecorView(), R.id.room_number, "9");
        run.click(all, R.id.sb_post);
        run.until(() -> all.isFinishing());
        // Worked: today + 3 lies in the range and reads 9; today + 4 lies outside and keeps
        // setup's 5.
        assertEquals(9, run.backend.hotels.surplus(shop, big, today.plusDays(3)));
        assertEquals(5, run.backend.hotels.surplus(shop, big, today.plusDays(4)));
    }

    @Test
    public void passedRoomTypesArePutOnlineWithTheirDailyRooms() throws Exception {
        // 静园 starts both offline and down; it is chosen in the library tab and counted in the
        // select tab before saving.
        Hotels.Spec quiet = run.backend.hotels.room(hotel, "2", "静园", "双床房", "1", 3, 150);
        quiet.online = quiet.up = false;
        Activity online = fromManage(R.id.ll_online);
        run.click(online, R.id.btn_create);
        Activity add = run.follow().get();
        run.click(add, R.id.btn_un_select);
        run.until(() -> Run.fragment(add, MyRoomLibraryFragment.class) != null
                && Run.fragment(add, MyRoomLibraryFragment.class).getView() != null);
        View library = Run.fragment(add, MyRoomLibraryFragment.class).getView();
        run.click(row(library, R.id.right_recycle, "静园(双床房)"), R.id.btn_combo_choose);
        ((ViewGroup) ((ViewGroup) add.findViewById(R.id.segment_tab_layout)).getChildAt(0)).getChildAt(0).performClick();
        View picked = Run.fragment(add, MyRoomSelectFragment.class).getView();
        // Saving before any count is set is expected to be refused with a toast.
        run.click(picked, R.id.btn_ok);
        run.toast("请添加房间数量");
        ViewGroup count = row(picked, R.id.recycle_view, "静园(双床房)").findViewById(R.id.anim_shop_button);
        // Child 2 of the count widget is pressed twice, giving 2, which is then expected as
        // today's surplus.
        count.getChildAt(2).performClick();
        count.getChildAt(2).performClick();
        run.click(picked, R.id.btn_ok);
        run.toast("添加成功");
        assertTrue(quiet.online && quiet.up);
        assertEquals(2, run.backend.hotels.surplus(run.backend.hotels.hotel(hotel), quiet, today));
    }

    /** The list of the bottom sheet shown last. */
    private static RecyclerView sheet() {
        // The bottom sheet's list is the first child of Material's design_bottom_sheet container
        // in the latest dialog.
        return (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
    }

    /** Opens the screen the app started for a result; returns it and its intent. */
    private Object[] forResult() throws Exception {
        // The intent is kept beside the opened activity so back() can pass it as the request when
        // it delivers the result.
        Intent intent = run.next();
        return new Object[]{Start.open(intent).get(), intent};
    }

    /** Hands the finished screen's result back to the screen that asked for it, as Android does. */
    private void back(Activity parent, Object[] child) {
        // The child must have finished itself. Its result code and data then go to the parent
        // through Robolectric's receiveResult with the request intent, and the looper is idled so
        // the parent's result handling runs.
        Activity done = (Activity) child[0];
        assertTrue(done.isFinishing());
        shadowOf(parent).receiveResult((Intent) child[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first photo in the photo picker the parent opened. */
    private void photo(Activity parent) throws Exception {
        // The picker's ListView is the first child of its content view's first child.
        Object[] picker = forResult();
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) ((Activity) picker[0])
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // performItemClick with a null view calls the list's item listener for position 0 without
        // needing a laid-out row.
        list.performItemClick(null, 0, 0);
        back(parent, picker);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the label, unlike find, which
     * accepts a part; returns the first match or null.
     */
    private static View label(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = label(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void fill(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    /** Fills an hourly spec row: title, room count, prices, the hours and the cancel choice picked. */
    private void hourly(Activity spec, View line, String title, int hours, int cancel) {
        // Sets all six text fields first, then works through four pickers. For each, the opener in
        // the row is clicked, the looper is advanced a second, and the choice is clicked on the
        // spec screen, where it is looked up instead of in the row.
        fill(line, R.id.et_title, title);
        fill(line, R.id.tv_room_number, "2");
        fill(line, R.id.et_price, "100");
        fill(line, R.id.et_price_week, "120");
        fill(line, R.id.et_price_j, "80");
        fill(line, R.id.et_priced_j, "90");
        // Pairs of opener and choice: hours take the given radio, time takes tv_date_sure, food
        // takes rb_no_food, and cancel takes the given choice; tv_time_sure comes after the last
        // pair.
        for (int[] pick : new int[][]{{R.id.tv_hours, hours}, {R.id.tv_time, R.id.tv_date_sure},
                {R.id.tv_food, R.id.rb_no_food}, {R.id.tv_cancel, cancel}}) {
            run.click(line, pick[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            run.click(spec, pick[1]);
        }
        run.click(spec, R.id.tv_time_sure);
    }

    @Test
    public void hourlySpecRowsKeepTheirOwnValuesAsRowsAreAddedAndDeleted() throws Exception {
        // Row 1 becomes 钟点 with three hours, and row 2 becomes 全天 with four and is deleted. A
        // fresh row must then come up blank instead of reusing the deleted row's values, and after
        // it is deleted too, the first saved spec still has duration 3 from rb_three.
        Activity center = fromManage(R.id.ll_room_center);
        run.click(center, R.id.tv_add);
        run.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ll_clock);
        Activity add = (Activity) forResult()[0];
        run.click(add, R.id.ll_specifications);
        Activity spec = (Activity) forResult()[0];
        RecyclerView list = spec.findViewById(R.id.recyclerView);
        // The footer is clicked as a whole to add a row, so it is reached as the parent of its
        // label.
        View footer = (View) label(spec.getWindow().getDecorView(), "添加指定日期").getParent();
        // row(list, "") takes the first row holding any text, here the one blank row.
        hourly(spec, row(list, ""), "钟点", R.id.rb_three, R.id.rb_no);
        footer.performClick();
        row(list, "钟点");
        // The wait on 钟点 lays the list out again after the footer click, so child 1 is the new
        // second row.
        hourly(spec, list.getChildAt(1), "全天", R.id.rb_four, R.id.rb_yes);
        run.click(row(list, "全天"), R.id.iv_del);
        // Two seconds of looper time pass after each delete, so the removal finishes before the
        // next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        footer.performClick();
        row(list, "钟点");
        View added = list.getChildAt(1);
        assertEquals("", ((TextView) added.findViewById(R.id.et_title)).getText().toString());
        assertEquals("", ((TextView) added.findViewById(R.id.tv_cancel)).getText().toString());
        run.click(added, R.id.iv_del);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        run.click(spec, R.id.tv_sure);
        // The result intent carries the specs as a Serializable list under spec; entry 0 is row 1.
        List<?> sent = (List<?>) shadowOf(spec).getResultIntent().getSerializableExtra("spec");
        assertEquals("3", ((com.eltevex.kdb.bean.params.AddHouseParams.Specification) sent.get(0)).getDuration());
    }

    @Test
    public void roomTypesAreAddedWithBedsSpecsAndPhotosThenEdited() throws Exception {
        // One file in a temporary directory is set as the kdb.pictures system property, which is
        // cleared in finally so later tests start without it.
        File pictures = Files.createTempDirectory("rooms").toFile();
        Files.write(new File(pictures, "room1.jpg").toPath(), new byte[]{1, 2, 3});
        System.setProperty("kdb.pictures", pictures.getPath());
        try {
            Activity center = fromManage(R.id.ll_room_center);
            run.click(center, R.id.tv_add);
            run.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ll_all_day);
            Object[] adding = forResult();
            Activity add = (Activity) adding[0];
            run.type(add.getWindow().getDecorView(), R.id.et_title, "海景");
            run.click(add, R.id.tv_room_type);
            row(sheet(), "套房").performClick();
            ((View) label(row(add, R.id.recycle_view, "添加图片"), "添加图片").getParent()).performClick();
            photo(add);

            run.click(add, R.id.tv_bed);
            Object[] beds = forResult();
            Activity set = (Activity) beds[0];
            // Bed screen: the first row becomes 双床 2 × 1.2 with 2 beds, and a second row added by
            // ll_foot, found by its 大床 text, gets 2 × 1.8 with 1; the house later holds 2 beds.
            run.type(set.getWindow().getDecorView(), R.id.et_mm, "30");
            run.type(set.getWindow().getDecorView(), R.id.et_floor, "8");
            View first = row(set, R.id.recycle_view, "");
            run.click(first, R.id.tv_type);
            row(sheet(), "双床").performClick();
            fill(first, R.id.length, "2");
            fill(first, R.id.width, "1.2");
            fill(first, R.id.number, "2");
            run.click(set, R.id.ll_foot);
            View second = row(set, R.id.recycle_view, "大床");
            fill(second, R.id.length, "2");
            fill(second, R.id.width, "1.8");
            fill(second, R.id.number, "1");
            run.click(set, R.id.tv_post);
            back(add, beds);

            run.click(add, R.id.ll_specifications);
            Object[] specs = forResult();
            Activity spec = (Activity) specs[0];
            View line = row(spec, R.id.recyclerView, "");
            // One spec row 商务 with 6 rooms and four prices. Reopened below, it is found by 商务 and
            // its food changed to rb_two_food, which the last assertion reads back as breakfast 2.
            fill(line, R.id.et_title, "商务");
            fill(line, R.id.tv_room_number, "6");
            fill(line, R.id.et_price, "300");
            fill(line, R.id.et_price_week, "360");
            fill(line, R.id.et_price_j, "250");
            fill(line, R.id.et_priced_j, "320");
            run.click(line, R.id.tv_food);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            run.click(spec, R.id.rb_one_food);
            run.click(line, R.id.tv_cancel);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            run.click(spec, R.id.rb_no);
            run.click(spec, R.id.tv_sure);
            back(add, specs);
            run.click(add, R.id.ll_specifications);
            specs = forResult();
            Activity again = (Activity) specs[0];
            run.click(row(again, R.id.recyclerView, "商务"), R.id.tv_food);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            run.click(again, R.id.rb_two_food);
            run.click(again, R.id.tv_sure);
            back(add, specs);

            // Saving is expected to add a second house, index 1 after setup's, with status 2, 2
            // beds and 1 photo, listed as 海景(商务).
            run.click(add, R.id.spv_manage);
            run.toast("添加房间成功");
            back(center, adding);
            Hotels.House sea = run.backend.hotels.hotel(hotel).houses.get(1);
            assertEquals("2", sea.status);
            assertEquals(2, sea.beds.size());
            assertEquals(1, sea.imgs.size());
            row(center, R.id.right_recycle, "海景(商务)");

            // After passing review in the backend the house is sought in the first tab, filtered
            // to it through the left list's 套房(1) entry.
            run.backend.hotels.review(sea, true);
            ((ViewGroup) ((ViewGroup) center.findViewById(R.id.sliding_tab_layout_product)).getChildAt(0)).getChildAt(0).performClick();
            row(center, R.id.left_recycle, "套房(1)").performClick();
            run.click(row(center, R.id.right_recycle, "海景(商务)"), R.id.rl_more);
            menu("修改");
            Object[] editing = forResult();
            Activity edit = (Activity) editing[0];
            // 规格已选 shows once the saved house's specs have loaded into the edit screen.
            run.until(() -> shows(edit, "规格已选"));
            run.type(edit.getWindow().getDecorView(), R.id.et_title, "海景房");
            run.click(edit, R.id.ll_specifications);
            specs = forResult();
            Activity single = (Activity) specs[0];
            run.type(single.getWindow().getDecorView(), R.id.et_price_j, "130");
            // Worked discount: 130 against the 300 weekday price is 0.433, shown as 4.3折.
            assertEquals("4.3折", ((TextView) single.findViewById(R.id.sb_discount)).getText().toString());
            run.click(single, R.id.tv_sure);
            back(edit, specs);
            ((View) label(row(edit, R.id.recycle_view, "添加图片"), "添加图片").getParent()).performClick();
            photo(edit);
            run.click(edit, R.id.spv_manage);
            run.toast("修改成功");
            // The edit updates the same house object: the new title, a second photo, and breakfast
            // 2 on the shop's second spec.
            assertEquals("海景房", sea.info.get("house_title"));
            assertEquals(2, sea.imgs.size());
            assertEquals("2", run.backend.hotels.hotel(hotel).specs.get(1).f.get("is_contain_breakfast"));
        } finally {
            System.clearProperty("kdb.pictures");
        }
    }
}
