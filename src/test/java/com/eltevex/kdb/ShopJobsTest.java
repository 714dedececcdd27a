package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.fragment.AnalyzeFragment;
import com.eltevex.kdb.ui.fragment.manage.voucher.VoucherManageActivity;
import com.eltevex.kdb.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs A1-A10: shop setup and businesses, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    @Rule
    public final Run run = new Run();

    /** The Manage tab of a logged-in merchant whose shop is open. */
    private View manageTab(ActivityController<?> main) {
        run.until(() -> "true".equals(UserUtils.getIsOpenShop()));
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        run.until(() -> Run.fragment(main.get(), AnalyzeFragment.class) != null
                && Run.fragment(main.get(), AnalyzeFragment.class).isVisible());
        return Run.fragment(main.get(), AnalyzeFragment.class).getView();
    }

    @Test
    public void a7ManageTileOfABusinessNotEnabledOpensItThenItsScreen() throws Exception {
        run.backend.shops.open("13800000807", "secret7", "1");
        ActivityController<?> main = run.login("13800000807", "secret7");
        View manage = manageTab(main);
        run.click(manage, R.id.ll_juan);
        Intent intent = run.next();
        assertEquals(OpenActivity.class.getName(), intent.getComponent().getClassName());
        Activity open = com.eltevex.kdb.backend.Start.open(intent).get();
        run.click(open, R.id.btn_ok);
        run.toast("请先同意服务协议");
        ((CheckBox) open.findViewById(R.id.cb_is_true)).setChecked(true);
        run.click(open, R.id.btn_ok);
        assertEquals(VoucherManageActivity.class.getName(), run.next().getComponent().getClassName());
        assertTrue(run.backend.accounts.find("13800000807").businesses.contains("1"));

        run.click(manage, R.id.ll_juan);
        assertEquals(VoucherManageActivity.class.getName(), run.next().getComponent().getClassName());
    }
}
