package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Orders;
import com.eltevex.kdb.ui.fragment.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDateTime;

/** Jobs H1-H13: home figures, code redemption, cashier, reviews, orders, printing; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final Run run = new Run();
    private Accounts.Account shop;
    private ActivityController<?> main;

    private View home() throws Exception {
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
}
