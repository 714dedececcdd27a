package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Hotels;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.hotel.HotelMangerFragment;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelHallFragment;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelOrderDetailActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelSearchOrderActivity;
import com.eltevex.kdb.utils.UserUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;

/** Jobs R1-R11: a hotel shop's orders, check-ins, rooms, room states and policy; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {
    @Rule
    public final Run run = new Run();
    private Accounts.Account hotel;
    private ActivityController<?> main;
    private Hotels.Spec big;
    private final LocalDate today = LocalDate.now();

    @Before
    public void hotelShop() throws Exception {
        hotel = run.backend.shops.open("13900000001", "secret1", "2");
        big = run.backend.hotels.room(hotel, "1", "江景", "大床房", "1", 5, 200);
        main = run.login("13900000001", "secret1");
        run.until(() -> "true".equals(UserUtils.getIsOpenShop()));
    }

    private boolean shows(Activity activity, String text) {
        for (String shown : Start.texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private Activity fromHome(int id) throws Exception {
        run.click(Run.fragment(main.get(), HomeFragment.class).getView(), id);
        return run.follow().get();
    }

    private Activity fromManage(int id) throws Exception {
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        run.until(() -> Run.fragment(main.get(), HotelMangerFragment.class) != null
                && Run.fragment(main.get(), HotelMangerFragment.class).isVisible());
        run.click(Run.fragment(main.get(), HotelMangerFragment.class).getView(), id);
        return run.follow().get();
    }

    /** The row of a list that shows the text, laid out. */
    private View row(Activity activity, int list, String text) {
        RecyclerView recycler = activity.findViewById(list);
        run.until(() -> {
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1080, 1920);
            return find(recycler, text) != null;
        });
        return find(recycler, text);
    }

    private static View find(RecyclerView recycler, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            View child = recycler.getChildAt(i);
            collect(child, texts);
            if (texts.stream().anyMatch(t -> t.contains(text))) {
                return child;
            }
        }
        return null;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void todaysCheckInsListTheDaysAcceptedBookingsByRoomType() throws Exception {
        Hotels.Booking in = run.backend.hotels.book(hotel, big, "张三", "13700000001", today, 2, 1, 900);
        run.backend.hotels.book(hotel, big, "李四", "13700000002", today.plusDays(1), 1, 1, 900);
        in.state = "accepted";
        Activity today = fromHome(R.id.tv_hotel_today_in);
        run.until(() -> shows(today, "大床房"));
        row(today, R.id.recycle_view, "张三");
        assertTrue(!shows(today, "李四"));
    }

    @Test
    public void hallAcceptsAndRefusesNewBookings() throws Exception {
        Hotels.Booking one = run.backend.hotels.book(hotel, big, "张三", "13700000001", today, 1, 1, 900);
        Hotels.Booking two = run.backend.hotels.book(hotel, big, "李四", "13700000002", today.plusDays(3), 1, 1, 900);
        Activity hall = fromHome(R.id.tv_hotel_reservation);
        run.click(row(hall, R.id.recycle_view, "张三"), R.id.btn_get);
        run.toast("接单成功");
        assertEquals("待入住", one.statusText());
        run.click(row(hall, R.id.recycle_view, "李四"), R.id.btn_remove);
        run.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_know);
        run.toast("拒单成功");
        assertEquals("已拒接", two.statusText());
        assertTrue(!run.backend.hotels.open(big, two.checkIn));
    }
}
