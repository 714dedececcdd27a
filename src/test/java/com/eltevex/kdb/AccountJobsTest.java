/*
 * Robolectric tests of the account flows, driven through the run rule's helpers. Some tests seed
 * accounts or versions in run.backend first. Each test then works the screens by view id and
 * checks toasts, the session values UserUtils reads back, and which activity opens next. The shop
 * status saved after login decides whether the Me tab's entries open or only show a toast.
 */
package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;


import com.eltevex.kdb.ui.LoginAccountsActivity;
import com.eltevex.kdb.ui.LoginMobileActivity;
import com.eltevex.kdb.ui.MainActivity;
import com.eltevex.kdb.ui.RegisterActivity;
import com.eltevex.kdb.ui.SetAccountActivity;
import com.eltevex.kdb.ui.fragment.MeFragment;
import com.eltevex.kdb.ui.fragment.me.MeAboutActivity;
import com.eltevex.kdb.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs S1-S7: start, login, register, set password, shop status, update check; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets a fresh Run.
     */
    @Rule
    public final Run run = new Run();

    @Test
    public void startShowsTheLoginBarAndTabsSwitch() throws Exception {
        ActivityController<?> main = run.launch();
        assertTrue(main.get() instanceof MainActivity);
        // At start nobody is logged in, so the login and register buttons are shown.
        assertTrue(main.get().findViewById(R.id.btn_login).isShown());
        assertTrue(main.get().findViewById(R.id.btn_register).isShown());
        // Clicking child 3 of the bottom bar must make MeFragment visible.
        View bar = main.get().findViewById(R.id.bottom_bar);
        ((ViewGroup) bar).getChildAt(3).performClick();
        run.until(() -> Run.fragment(main.get(), MeFragment.class) != null && Run.fragment(main.get(), MeFragment.class).isVisible());
    }

    @Test
    public void passwordLoginSavesTheSessionAndHidesTheLoginBar() throws Exception {
        run.backend.accounts.open("13800000002", "secret1");
        ActivityController<?> main = run.launch();
        // Index 1 goes with LoginAccountsActivity here; the SMS test below passes index 0 with
        // LoginMobileActivity.
        View page = run.loginPage(main, 1, LoginAccountsActivity.class);
        run.type(page, R.id.edit_accounts, "13800000002");
        run.type(page, R.id.edit_password, "wrong1");
        run.click(page, R.id.btn_login);
        // A wrong password must produce this toast before the right one is tried on the same page.
        run.toast("账号或密码错误");

        run.type(page, R.id.edit_password, "secret1");
        run.click(page, R.id.btn_login);
        run.until(UserUtils::isLogin);
        // The saved token must equal the backend's token for this account, not just be any
        // non-empty value.
        assertEquals(run.backend.accounts.find("13800000002").token, UserUtils.getToken());
        run.backToMain(main);
        // Back on the main screen, the login bar gives way to ll_open.
        run.until(() -> main.get().findViewById(R.id.ll_open).isShown());
        assertTrue(!main.get().findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void smsLoginOfANewMobileAsksForAPasswordThatThenLogsIn() throws Exception {
        ActivityController<?> main = run.launch();
        View page = run.loginPage(main, 0, LoginMobileActivity.class);
        run.type(page, R.id.edit_mobile, "13800000003");
        run.click(page, R.id.btn_code);
        run.toast("验证码发送成功");
        // Picks a code sure to differ from the one issued: if the backend issued 000000, the test
        // types 111111, and otherwise it types 000000.
        run.type(page, R.id.edit_code, run.backend.accounts.codeFor("13800000003").equals("000000") ? "111111" : "000000");
        run.click(page, R.id.btn_login);
        run.toast("验证码错误");

        // A second code is requested before the correct one is typed.
        run.click(page, R.id.btn_code);
        run.toast("验证码发送成功");
        run.type(page, R.id.edit_code, run.backend.accounts.codeFor("13800000003"));
        run.click(page, R.id.btn_login);
        run.until(UserUtils::isLogin);
        // Logging in with a new mobile leads to SetAccountActivity to choose a password.
        ActivityController<?> set = run.follow();
        assertTrue(set.get() instanceof SetAccountActivity);
        // On this screen, Back only warns with a toast, and the screen must stay open.
        set.get().onBackPressed();
        run.toast("再按一次退出程序");
        assertTrue(!set.get().isFinishing());
        run.type(set.get().getWindow().getDecorView(), R.id.edit_password, "newpass1");
        run.click(set.get(), R.id.btn_sure);
        // Waits until the backend holds the password typed here.
        run.until(() -> "newpass1".equals(run.backend.accounts.find("13800000003").password));
        run.backToMain(main);

        View accounts = run.loginPage(main, 1, LoginAccountsActivity.class);
        run.type(accounts, R.id.edit_accounts, "13800000003");
        run.type(accounts, R.id.edit_password, "newpass1");
        run.click(accounts, R.id.btn_login);
        // Logging in with the new password must start MainActivity.
        assertEquals(MainActivity.class.getName(), run.next().getComponent().getClassName());
    }

    @Test
    public void registerLogsIn() throws Exception {
        ActivityController<?> main = run.launch();
        run.click(main.get(), R.id.btn_register);
        Activity register = run.follow().get();
        assertTrue(register instanceof RegisterActivity);
        run.type(register.getWindow().getDecorView(), R.id.edit_mobile, "13800000004");
        run.click(register, R.id.btn_code);
        run.toast("发送成功");
        run.type(register.getWindow().getDecorView(), R.id.edit_code, run.backend.accounts.codeFor("13800000004"));
        run.type(register.getWindow().getDecorView(), R.id.edit_password, "abc12");
        run.click(register, R.id.btn_register);
        // A five-character password is rejected for its length; six characters pass.
        run.toast("密码长度不正确");
        run.type(register.getWindow().getDecorView(), R.id.edit_password, "abc123");
        run.click(register, R.id.btn_register);
        run.until(UserUtils::isLogin);
        assertEquals("abc123", run.backend.accounts.find("13800000004").password);
        run.backToMain(main);
        run.until(() -> main.get().findViewById(R.id.ll_open).isShown());
    }

    @Test
    public void shopStatusIsReadOnResumeAndGatesTheMeTab() throws Exception {
        run.backend.accounts.open("13800000005", "secret5");
        ActivityController<?> main = run.login("13800000005", "secret5");
        run.until(() -> main.get().findViewById(R.id.ll_open).isShown());
        // Right after login the shop is not approved, so the saved flag reads "false".
        run.until(() -> "false".equals(UserUtils.getIsOpenShop()));
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        run.until(() -> Run.fragment(main.get(), MeFragment.class) != null && Run.fragment(main.get(), MeFragment.class).isVisible());
        run.click(Run.fragment(main.get(), MeFragment.class).getView(), R.id.spv_about);
        // Without an approved shop, the entry only shows this toast.
        run.toast("请先完成店铺入驻");

        // Records progress and approves the shop in the backend; the app learns of it only when it
        // reads the status again.
        run.backend.accounts.find("13800000005").progress.put("industry", 1);
        run.backend.accounts.find("13800000005").examineStatus = 1;
        // Pausing and resuming MainActivity must make it read the status again, which flips the
        // flag to "true" and hides ll_open.
        main.pause().resume();
        run.until(() -> !main.get().findViewById(R.id.ll_open).isShown());
        run.until(() -> "true".equals(UserUtils.getIsOpenShop()));
        run.click(Run.fragment(main.get(), MeFragment.class).getView(), R.id.spv_about);
        // With the shop approved, the same entry opens MeAboutActivity.
        assertEquals(MeAboutActivity.class.getName(), run.next().getComponent().getClassName());
    }

    @Test
    public void onlyANewerVersionOpensTheUpdateDialog() throws Exception {
        // A published version code equal to the build's must not open an update dialog.
        run.backend.accounts.publishVersion(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, "");
        run.launch();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // A version code one higher than the build's must open the dialog.
        run.backend.accounts.publishVersion(BuildConfig.VERSION_CODE + 1, "9.9.9", "修复问题");
        run.launch();
        run.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
