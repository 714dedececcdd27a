package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Shops;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.CreateShopActivity;
import com.eltevex.kdb.ui.CreateShopStepActivity;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.ShopPhotoActivity;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.fragment.AnalyzeFragment;
import com.eltevex.kdb.ui.fragment.manage.voucher.VoucherManageActivity;
import com.eltevex.kdb.utils.UserUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A1-A10: shop setup and businesses, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    @Rule
    public final Run run = new Run();

    @After
    public void clearInputs() {
        System.clearProperty("kdb.location");
        System.clearProperty("kdb.pictures");
    }

    /** A merchant who has done the given setup steps, logged in; the setup status screen opened from the home step view. */
    private Activity stepScreen(String mobile, String... done) throws Exception {
        Accounts.Account account = run.backend.accounts.open(mobile, "secret1");
        for (String step : done) {
            account.progress.put(step, 1);
        }
        if (done.length > 0) {
            account.xId = "8" + account.aId;
            run.backend.shops.shop(account).industry = account.type;
        }
        ActivityController<?> main = run.login(mobile, "secret1");
        run.until(() -> Run.fragment(main.get(), HomeFragment.class) != null && UserUtils.gsonEnterStatus() != null);
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        run.click(home.findViewById(R.id.step_view), R.id.btn_register);
        Activity step = run.follow().get();
        assertTrue(step instanceof CreateShopStepActivity);
        return step;
    }

    /** Opens the screen the app started for a result and hands its result back to the caller when it finishes. */
    private Activity child(Intent request) throws Exception {
        this.request = request;
        return Start.open(request).get();
    }

    private Intent request;

    private void returnTo(Activity parent, Activity child) {
        run.until(child::isFinishing);
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void a1CategoryTileSavesTheIndustryAndOpensCreateShop() throws Exception {
        run.backend.accounts.open("13800000801", "secret1");
        ActivityController<?> main = run.login("13800000801", "secret1");
        run.until(() -> main.get().findViewById(R.id.ll_open).isShown());
        run.click(main.get(), R.id.btn_shop);
        Activity apply = run.follow().get();
        run.click(apply, R.id.btn_set_up_store);
        Activity prepare = run.follow().get();
        run.click(prepare, R.id.button);
        Activity category = run.follow().get();
        run.click(category, R.id.iv_food);
        assertEquals(CreateShopActivity.class.getName(), run.next().getComponent().getClassName());
        Accounts.Account account = run.backend.accounts.find("13800000801");
        assertEquals(1, account.progress.get("industry"));
        assertEquals("1", run.backend.shops.shop(account).industry);
        assertEquals(account.xId, UserUtils.getXId());
        assertEquals("1", UserUtils.getShopType());
    }

    @Test
    public void a2CreateShopSendsNameAddressCategoryHoursAndManager() throws Exception {
        System.setProperty("kdb.location", "116.41,39.91,北京市,北京市,东城区,东长安街,110101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        run.backend.places.add("王府井大街", "王府井大街88号", "北京市", 116.417, 39.915);
        run.backend.shops.category("1", "11", "中餐", null);
        run.backend.shops.category("1", "12", "川菜", "11");
        run.backend.shops.manager("110101", "m1", "李经理", "13900000001");
        Activity step = stepScreen("13800000802", "industry");
        run.click(step, R.id.tv_submit);
        Activity create = run.follow().get();
        assertTrue(create instanceof CreateShopActivity);
        run.click(create, R.id.btn_create);
        run.toast("店铺名不能为空");
        run.type(create.getWindow().getDecorView(), R.id.edit_shop_name, "老王川菜馆");
        run.type(create.getWindow().getDecorView(), R.id.edit_shop_mobile, "13800000802");

        run.click(create, R.id.tv_shop_address);
        Activity address = child(run.next());
        run.until(() -> text(address, R.id.tv_city).equals("北京市北京市东城区"));
        run.click(address, R.id.edit_street);
        Intent addressRequest = request;
        Activity search = child(run.next());
        run.type(search.getWindow().getDecorView(), R.id.et_address, "王府井");
        run.click(search, R.id.tv_search);
        RecyclerView places = search.findViewById(R.id.rv_near_address);
        run.until(() -> places.getAdapter().getItemCount() == 1);
        clickItem(places, 0);
        returnTo(address, search);
        assertEquals("王府井大街88号", text(address, R.id.edit_street));
        run.click(address, R.id.btn_submit);
        request = addressRequest;
        returnTo(create, address);
        assertEquals("北京市 北京市 东城区 王府井大街88号", text(create, R.id.tv_shop_address));

        run.click(create, R.id.tv_shop_category);
        Activity category = child(run.next());
        RecyclerView right = category.findViewById(R.id.right_recycle);
        run.until(() -> right.getAdapter().getItemCount() == 1);
        clickItem(right, 0);
        returnTo(create, category);
        assertEquals("中餐川菜", text(create, R.id.tv_shop_category));

        run.click(create, R.id.tv_shop_time);
        Activity time = child(run.next());
        ((RadioButton) time.findViewById(R.id.rb_hour)).setChecked(true);
        run.click(time, R.id.btn_ok);
        returnTo(create, time);
        assertEquals("24小时可用", text(create, R.id.tv_shop_time));

        run.click(create, R.id.tv_shop_manger);
        RecyclerView managers = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            managers = managers != null ? managers : findRecycler(dialog.getWindow().getDecorView());
        }
        RecyclerView sheet = managers;
        run.until(() -> sheet.getAdapter().getItemCount() == 1);
        clickItem(sheet, 0);
        assertEquals("李经理", text(create, R.id.tv_shop_manger));

        run.click(create, R.id.btn_create);
        assertEquals(ShopPhotoActivity.class.getName(), run.next().getComponent().getClassName());
        Shops.Shop shop = run.backend.shops.shop(run.backend.accounts.find("13800000802"));
        assertEquals("老王川菜馆", shop.name);
        assertEquals("110101", shop.county);
        assertEquals("王府井大街88号", shop.address);
        assertEquals("中餐川菜", shop.category);
        assertEquals("00:00-23:59", shop.openStart + "-" + shop.openEnd);
        assertEquals("李经理", run.backend.accounts.find("13800000802").managerName);
        assertEquals(1, run.backend.accounts.find("13800000802").progress.get("info"));
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
        Activity open = Start.open(intent).get();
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
