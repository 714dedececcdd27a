package com.eltevex.kdb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.eltevex.kdb.app.AppManager;
import com.eltevex.kdb.backend.Backend;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.LoginAccountsActivity;
import com.eltevex.kdb.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in for a test and points the app at it; starts the app as Android would, follows the
 * screens it opens, and lets the main looper run until a condition holds.
 */
public class Run extends ExternalResource {
    public final Backend backend = new Backend();

    @Override
    protected void before() throws Throwable {
        // Static state outlives a test in Robolectric's sandbox: ButterKnife re-enables clicks by a post to the main
        // looper, which a test that ends first drops; the screens of earlier tests stay subscribed to EventBus and
        // in the app's activity stack.
        reset(DebouncingOnClickListener.class, "enabled", true);
        reset(EventBus.class, "defaultInstance", null);
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppManager.getAppManager())).clear();
        System.setProperty("kdb.api", backend.start(0));
    }

    private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty("kdb.api");
    }

    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public ActivityController<?> launch() throws Exception {
        return Start.launch();
    }

    /** The screen the app opened last, created and resumed. */
    public ActivityController<?> follow() throws Exception {
        return Start.open(next());
    }

    /** Waits until the app opens a screen and returns its intent. */
    public Intent next() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Waits until the app shows the toast. */
    public void toast(String text) {
        until(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The activity's fragment of the type, or null. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** From the main screen's login bar to the login screen's page. */
    public View loginPage(ActivityController<?> main, int index, Class<? extends Fragment> type) throws Exception {
        click(main.get(), R.id.btn_login);
        Activity login = follow().get();
        ((ViewPager) login.findViewById(R.id.view_page)).setCurrentItem(index);
        until(() -> fragment(login, type) != null && fragment(login, type).getView() != null);
        return fragment(login, type).getView();
    }

    /** The app opened MainActivity again: singleTask brings the running one back. */
    public void backToMain(ActivityController<?> main) {
        Intent intent = next();
        if (!intent.getComponent().getClassName().endsWith(".MainActivity")) {
            throw new AssertionError("opened " + intent.getComponent());
        }
        main.newIntent(intent).resume();
    }

    /** Starts the app and logs in with mobile and password as the user does; returns the main screen. */
    public ActivityController<?> login(String mobile, String password) throws Exception {
        ActivityController<?> main = launch();
        View page = loginPage(main, 1, LoginAccountsActivity.class);
        type(page, R.id.edit_accounts, mobile);
        type(page, R.id.edit_password, password);
        click(page, R.id.btn_login);
        until(UserUtils::isLogin);
        backToMain(main);
        until(() -> UserUtils.gsonEnterStatus() != null);
        return main;
    }
}
