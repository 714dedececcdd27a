/*
 * Drives the app through shop setup and the shop's businesses end to end under Robolectric, with
 * the Run rule's local backend as its server, and checks both what the screens show and what the
 * backend recorded. Each test seeds backend records (accounts, shops, places, categories, banks,
 * fees), logs in through the real login screens and taps through the activities. Helpers follow
 * each started intent, open screens started for a result and hand that result back to their
 * parent. The properties kdb.location and kdb.pictures give the app a device location and a
 * picture folder, and are cleared after every test. The find helper walks view trees to reach
 * dialog and picker views that have no ids.
 */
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
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Shops;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.bean.ShopAddressResult;
import com.eltevex.kdb.ui.AptitudeSubmitActivity;
import com.eltevex.kdb.ui.CreateShopActivity;
import com.eltevex.kdb.ui.CreateShopStepActivity;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.OpenPayMoneyActivity;
import com.eltevex.kdb.ui.ProtocolActivity;
import com.eltevex.kdb.ui.ShopAgreementActivity;
import com.eltevex.kdb.ui.ShopLicenseActivity;
import com.eltevex.kdb.ui.ShopPhotoActivity;
import com.eltevex.kdb.ui.fragment.AnalyzeFragment;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.fragment.MeFragment;
import com.eltevex.kdb.ui.fragment.MessageFragment;
import com.eltevex.kdb.ui.fragment.manage.product.ProductLibraryActivity;
import com.eltevex.kdb.ui.fragment.manage.share.ShareActivity;
import com.eltevex.kdb.ui.fragment.manage.voucher.VoucherManageActivity;
import com.eltevex.kdb.ui.fragment.me.WebActivity;
import com.eltevex.kdb.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Jobs A1-A10: shop setup and businesses, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Its before() and after() start and stop the backend and reset the app's static state, so
     * every test gets its own server and empty records.
     */
    @Rule
    public final Run run = new Run();
    /**
     * Holds the picture files that pictures() writes; JUnit deletes the folder after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Grants location, camera and storage up front, so the app's permission checks succeed without
     * showing a permission dialog that would sit in front of the screens under test.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Run clears only kdb.api, so these two are cleared here to keep one test's location or
     * picture folder from reaching the next test.
     */
    @After
    public void clearInputs() {
        // Without this, a test that never sets a location would still see the previous test's 东城区
        // position.
        System.clearProperty("kdb.location");
        System.clearProperty("kdb.pictures");
    }

    /** A merchant who has done the given setup steps. */
    private Accounts.Account merchant(String mobile, String... done) {
        // Every merchant shares the password secret1, which stepScreen uses to log in.
        Accounts.Account account = run.backend.accounts.open(mobile, "secret1");
        // Each step named in done is stored with value 1, the same value the tests assert after a
        // screen submits that step, for example progress "info" after create shop.
        for (String step : done) {
            account.progress.put(step, 1);
        }
        // The xId is aId with "8" in front, for example aId 42 gives xId "842"; a1 checks that the
        // app stores this value after login.
        account.xId = "8" + account.aId;
        // The type is copied at this moment; reassigning account.type later, as the hotel test
        // does, leaves shop.industry unchanged.
        run.backend.shops.shop(account).industry = account.type;
        return account;
    }

    /** The merchant logs in and opens the setup status screen from the home step view. */
    private Activity stepScreen(Accounts.Account account) throws Exception {
        // Logs in with the password that merchant() gave the account.
        ActivityController<?> main = run.login(account.mobile, "secret1");
        // The step view lives in HomeFragment and its button only leads somewhere once the entry
        // status has arrived, so both are awaited before the click.
        run.until(() -> Run.fragment(main.get(), HomeFragment.class) != null && UserUtils.gsonEnterStatus() != null);
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        // btn_register is looked up inside step_view, so a button with the same id elsewhere on
        // the home screen is not the one clicked.
        run.click(home.findViewById(R.id.step_view), R.id.btn_register);
        Activity step = run.follow().get();
        assertTrue(step instanceof CreateShopStepActivity);
        // The step labels fill in only after the status request answers; returning earlier would
        // let callers read the labels before they are set.
        run.until(() -> text(step, R.id.tv_step_one).equals("通过审核"));
        return step;
    }

    /** Opens the screen the app started for a result. */
    private Activity child(Intent request) throws Exception {
        // The request is opened as a separate created and resumed activity, while the parent stays
        // alive to receive the result through returnTo.
        return Start.open(request).get();
    }

    /** When the screen started for a result finishes, hands its result back to the one that started it. */
    private void returnTo(Activity parent, Activity child) {
        // The result code and result intent are final only once the child has called finish.
        run.until(child::isFinishing);
        // Screens are not linked as they are on a device, so receiveResult looks up the request
        // code the parent used for the child's intent and calls the parent's onActivityResult with
        // the child's result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so the list is
     * given an exact 1080 by 1920 size first.
     */
    private static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only positions laid out inside that 1920 height have a holder; a position further down
        // gets null here and the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * An account with no setup steps goes from the main screen's shop button through the apply and
     * prepare screens to the category tiles.
     */
    @Test
    public void a1CategoryTileSavesTheIndustryAndOpensCreateShop() throws Exception {
        run.backend.accounts.open("13800000801", "secret1");
        ActivityController<?> main = run.login("13800000801", "secret1");
        // Waits for ll_open to appear before tapping btn_shop, since the main screen's content
        // arrives after login returns.
        run.until(() -> main.get().findViewById(R.id.ll_open).isShown());
        run.click(main.get(), R.id.btn_shop);
        Activity apply = run.follow().get();
        run.click(apply, R.id.btn_set_up_store);
        Activity prepare = run.follow().get();
        run.click(prepare, R.id.button);
        Activity category = run.follow().get();
        run.click(category, R.id.iv_food);
        // Only the intent is checked; the create-shop screen itself is not opened.
        assertEquals(CreateShopActivity.class.getName(), run.next().getComponent().getClassName());
        Accounts.Account account = run.backend.accounts.find("13800000801");
        // Tapping the food tile must have saved the industry step on the backend, set the shop's
        // industry to "1" and stored xId and shop type in the app.
        assertEquals(1, account.progress.get("industry"));
        assertEquals("1", run.backend.shops.shop(account).industry);
        assertEquals(account.xId, UserUtils.getXId());
        assertEquals("1", UserUtils.getShopType());
    }

    @Test
    public void a2CreateShopSendsNameAddressCategoryHoursAndManager() throws Exception {
        // The three names after the two numbers make up the city line 北京市北京市东城区 that the address
        // screen waits for.
        System.setProperty("kdb.location", "116.41,39.91,北京市,北京市,东城区,东长安街,110101");
        // One place to find by search, a top category 11 with its child 12, and a manager for
        // county 110102, the county the test expects once 西城区 is picked.
        run.backend.places.add("王府井大街", "王府井大街88号", "北京市", 116.417, 39.915);
        run.backend.shops.category("1", "11", "中餐", null);
        run.backend.shops.category("1", "12", "川菜", "11");
        run.backend.shops.manager("110102", "m1", "李经理", "13900000001");
        Activity step = stepScreen(merchant("13800000802", "industry"));
        // With only the industry step done, the status screen offers 下一步 and hides the phone row
        // and the back-home link.
        assertEquals("下一步", text(step, R.id.tv_submit));
        assertTrue(!step.findViewById(R.id.rl_phone).isShown() && !step.findViewById(R.id.tv_back_home).isShown());
        run.click(step, R.id.tv_submit);
        Activity create = run.follow().get();
        assertTrue(create instanceof CreateShopActivity);
        // An empty shop name is refused with a toast before any other field is checked.
        run.click(create, R.id.btn_create);
        run.toast("店铺名不能为空");
        run.type(create.getWindow().getDecorView(), R.id.edit_shop_name, "老王川菜馆");
        run.type(create.getWindow().getDecorView(), R.id.edit_shop_mobile, "13800000802");

        run.click(create, R.id.tv_shop_address);
        Activity address = child(run.next());
        run.until(() -> text(address, R.id.tv_city).equals("北京市北京市东城区"));
        run.click(address, R.id.tv_city);
        // The county dialog has no ids, so its views are found by position: the third NumberPicker
        // in tree order is set to value 1, which turns the third part of the line into 西城区 as the
        // assertion shows, and the third TextView is tapped to confirm.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, 2)).setValue(1);
        find(picker, TextView.class, 2).performClick();
        assertEquals("北京市 北京市 西城区", text(address, R.id.tv_city));
        // The search fills edit_street with the place's full address, not the searched word.
        pickStreet(address);
        assertEquals("王府井大街88号", text(address, R.id.edit_street));
        run.click(address, R.id.btn_submit);
        // Only after the address screen's result is handed back does the create screen show the
        // joined address.
        returnTo(create, address);
        assertEquals("北京市 北京市 西城区 王府井大街88号", text(create, R.id.tv_shop_address));

        run.click(create, R.id.tv_shop_category);
        Activity category = child(run.next());
        RecyclerView right = category.findViewById(R.id.right_recycle);
        // The right list shows the one child category; the create screen's label joins parent and
        // child names, 中餐 and 川菜.
        run.until(() -> right.getAdapter().getItemCount() == 1);
        clickItem(right, 0);
        returnTo(create, category);
        assertEquals("中餐川菜", text(create, R.id.tv_shop_category));

        run.click(create, R.id.tv_shop_time);
        Activity time = child(run.next());
        ((RadioButton) time.findViewById(R.id.rb_hour)).setChecked(true);
        // The 24-hour choice is saved on the backend as 00:00 to 23:59, as asserted at the end of
        // the test.
        run.click(time, R.id.btn_ok);
        returnTo(create, time);
        assertEquals("24小时可用", text(create, R.id.tv_shop_time));

        run.click(create, R.id.tv_shop_manger);
        // The manager sheet is a dialog, but the city picker dialog is still among the shown
        // dialogs, so all of them are searched and the first RecyclerView found is kept.
        RecyclerView managers = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            managers = managers != null ? managers : findRecycler(dialog.getWindow().getDecorView());
        }
        // Copied into a variable that is never reassigned so the lambda below can use it.
        RecyclerView sheet = managers;
        run.until(() -> sheet.getAdapter().getItemCount() == 1);
        clickItem(sheet, 0);
        assertEquals("李经理", text(create, R.id.tv_shop_manger));

        // With every field filled, create moves on to the photo screen, and the backend holds each
        // field typed or picked above.
        run.click(create, R.id.btn_create);
        assertEquals(ShopPhotoActivity.class.getName(), run.next().getComponent().getClassName());
        Shops.Shop shop = run.backend.shops.shop(run.backend.accounts.find("13800000802"));
        assertEquals("老王川菜馆", shop.name);
        assertEquals("110102", shop.county);
        assertEquals("王府井大街88号", shop.address);
        assertEquals("中餐川菜", shop.category);
        assertEquals("00:00-23:59", shop.openStart + "-" + shop.openEnd);
        assertEquals("李经理", run.backend.accounts.find("13800000802").managerName);
        assertEquals(1, run.backend.accounts.find("13800000802").progress.get("info"));
    }

    @Test
    public void a2StreetPickedInTheSearchGivesTheAddressItsPosition() throws Exception {
        // The place sits at 116.417,39.915 while the device location stays unset here, so the map
        // position and the result below can only come from the picked place.
        run.backend.places.add("王府井大街", "王府井大街88号", "北京市", 116.417, 39.915);
        Activity address = addressScreen("13800000803");
        pickStreet(address);
        MapView map = address.findViewById(R.id.map_view);
        // Waits until the map camera has moved to the place's latitude before submitting.
        run.until(() -> map.getMap().getCameraPosition().target.latitude == 39.915);
        run.click(address, R.id.btn_submit);
        run.until(address::isFinishing);
        // The address screen's result carries the chosen place under store_address, and its
        // coordinates must be the place's.
        ShopAddressResult result = (ShopAddressResult) shadowOf(address).getResultIntent().getSerializableExtra("store_address");
        assertEquals("116.417,39.915", result.getLongitude() + "," + result.getLatitude());
    }

    @Test
    public void a2StreetSearchWithoutNetworkEndsTheLoadingAndSaysSo() throws Exception {
        // The search screen is opened and filled while the backend still runs; only the search
        // request itself meets a stopped server.
        Activity address = addressScreen("13800000804");
        run.click(address, R.id.edit_street);
        Activity search = child(run.next());
        run.type(search.getWindow().getDecorView(), R.id.et_address, "王府井");
        // Stopping the backend makes the search request fail; the app must then close its loading
        // dialog and show 网络错误.
        run.backend.stop();
        run.click(search, R.id.tv_search);
        run.toast("网络错误");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** Searches 王府井 from the address screen and picks the one place found. */
    private void pickStreet(Activity address) throws Exception {
        // Opens the street search as a child, waits for exactly one result and returns the picked
        // place to the address screen.
        run.click(address, R.id.edit_street);
        Activity search = child(run.next());
        run.type(search.getWindow().getDecorView(), R.id.et_address, "王府井");
        run.click(search, R.id.tv_search);
        RecyclerView places = search.findViewById(R.id.rv_near_address);
        run.until(() -> places.getAdapter().getItemCount() == 1);
        clickItem(places, 0);
        returnTo(address, search);
    }

    /** A new merchant's shop address screen, opened from the create-shop screen where the device stands in 东城区. */
    private Activity addressScreen(String mobile) throws Exception {
        // Same location as in a2, so the city line reads 北京市北京市东城区 before any change.
        System.setProperty("kdb.location", "116.41,39.91,北京市,北京市,东城区,东长安街,110101");
        // With only the industry step done, tv_submit on the status screen leads to the
        // create-shop screen, whose address field opens the address screen.
        run.click(stepScreen(merchant(mobile, "industry")), R.id.tv_submit);
        run.click(run.follow().get(), R.id.tv_shop_address);
        Activity address = child(run.next());
        run.until(() -> text(address, R.id.tv_city).equals("北京市北京市东城区"));
        return address;
    }

    /** The photo picker's folder holds these pictures. */
    private void pictures(String... names) throws Exception {
        // Each name becomes a small file in the temporary folder, and kdb.pictures points the
        // picker at that folder.
        for (String name : names) {
            Files.write(folder.newFile(name).toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        System.setProperty("kdb.pictures", folder.getRoot().getPath());
    }

    /** In the photo picker the app opened for a result, picks the picture and returns to the screen. */
    private void pick(Activity screen, String name) throws Exception {
        // The picker's list has no id: it is the first child of the first child of the content
        // view.
        Activity picker = child(run.next());
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with the file name by equals, so every entry whose item is that
            // name gets clicked, with null as the view and the position as the id.
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // The picker is started for a result, so its choice reaches the screen only through
        // returnTo.
        returnTo(screen, picker);
    }

    @Test
    public void a3ThreeShopPhotosAreUploadedAndTheQualificationsOpen() throws Exception {
        // Three pictures, of which head and environment are picked first; tapping create without a
        // logo must be refused with a toast.
        pictures("1-head.jpg", "2-room.jpg", "3-logo.jpg");
        Activity step = stepScreen(merchant("13800000803", "industry", "info"));
        run.click(step, R.id.tv_submit);
        Activity photos = run.follow().get();
        assertTrue(photos instanceof ShopPhotoActivity);
        run.click(photos, R.id.iv_view_head);
        pick(photos, "1-head.jpg");
        run.click(photos, R.id.iv_view_environment);
        pick(photos, "2-room.jpg");
        run.click(photos, R.id.btn_create);
        run.toast("请选择店铺logo");
        run.click(photos, R.id.iv_view_brand);
        pick(photos, "3-logo.jpg");
        run.click(photos, R.id.btn_create);
        assertEquals(AptitudeSubmitActivity.class.getName(), run.next().getComponent().getClassName());
        Shops.Shop shop = run.backend.shops.shop(run.backend.accounts.find("13800000803"));
        // Uploads are kept in the order head, environment, logo, checked by the first and third
        // entries.
        assertEquals(3, shop.photos.size());
        assertTrue(shop.photos.get(0).endsWith("1-head.jpg") && shop.photos.get(2).endsWith("3-logo.jpg"));
        assertEquals(1, run.backend.accounts.find("13800000803").progress.get("album"));
    }

    @Test
    public void a4RecognisedIdCardAndLicenceFillTheQualificationsThatAreSubmitted() throws Exception {
        pictures("4-id-front.jpg", "5-id-back.jpg", "6-licence.jpg");
        // The backend recognises these files: the first two as an ID card's sides for 王五 and the
        // third as a licence.
        run.backend.shops.idCard("4-id-front.jpg", "5-id-back.jpg", "王五", "110101199001011234");
        run.backend.shops.licence("6-licence.jpg", "王五", "老王餐饮有限公司", "91110101MA00000000");
        Activity step = stepScreen(merchant("13800000804", "industry", "info", "album"));
        run.click(step, R.id.tv_submit);
        Activity aptitude = run.follow().get();
        assertTrue(aptitude instanceof AptitudeSubmitActivity);

        run.click(aptitude, R.id.rl_tips);
        Activity card = child(run.next());
        // The sides are first picked the wrong way round, so recognition fails with 解析失败; picking
        // them again in the right order succeeds.
        run.click(card, R.id.iv_card_z);
        pick(card, "5-id-back.jpg");
        run.click(card, R.id.iv_card_f);
        pick(card, "4-id-front.jpg");
        run.click(card, R.id.btn_ok);
        run.toast("解析失败请上传正确的图片");
        run.click(card, R.id.iv_card_z);
        pick(card, "4-id-front.jpg");
        run.click(card, R.id.iv_card_f);
        pick(card, "5-id-back.jpg");
        run.click(card, R.id.btn_ok);
        // The ID card screen is a child, so its recognised name and number reach the
        // qualifications screen through its result.
        returnTo(aptitude, card);
        assertEquals("王五", text(aptitude, R.id.edit_ap_name));
        assertEquals("110101199001011234", text(aptitude, R.id.edit_ap_card));

        run.click(aptitude, R.id.tv_license_photo);
        // The licence screen is opened with follow rather than as a child and no result is handed
        // back, so the test below waits for the qualification fields to fill.
        Activity licence = run.follow().get();
        assertTrue(licence instanceof ShopLicenseActivity);
        run.click(licence, R.id.iv_card_zz);
        pick(licence, "6-licence.jpg");
        run.click(licence, R.id.btn_ok);
        run.until(() -> text(aptitude, R.id.edit_ap_register).equals("91110101MA00000000"));
        assertEquals("王五", text(aptitude, R.id.edit_ap_namef));
        assertEquals("老王餐饮有限公司", text(aptitude, R.id.edit_ap_permit));

        // Submitting moves on to the agreement screen with the ID number passed as the card extra,
        // and the backend records the images and the licence title.
        run.click(aptitude, R.id.btn_submit);
        Intent agreement = run.next();
        assertEquals(ShopAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("110101199001011234", agreement.getStringExtra("card"));
        Shops.Shop shop = run.backend.shops.shop(run.backend.accounts.find("13800000804"));
        assertEquals("老王餐饮有限公司", shop.licence.get("license_title"));
        assertTrue(shop.licence.get("card_just_img").endsWith("4-id-front.jpg"));
        assertTrue(shop.licence.get("card_back_img").endsWith("5-id-back.jpg"));
        assertTrue(shop.licence.get("license_img").endsWith("6-licence.jpg"));
        assertEquals(1, run.backend.accounts.find("13800000804").progress.get("license"));
    }

    @Test
    public void a5BankCheckFillsTheBankAndTheAgreementIsSigned() throws Exception {
        // The bank record ties card number, holder, ID number, mobile and bank name together.
        run.backend.shops.bankCard("6222020200000000001", "王五", "110101199001011234", "13800000805", "中国工商银行");
        // The account's cardNumber is set to the ID number in that bank record.
        merchant("13800000805", "industry", "info", "album", "license").cardNumber = "110101199001011234";
        Activity step = stepScreen(run.backend.accounts.find("13800000805"));
        run.click(step, R.id.tv_submit);
        Activity agreement = run.follow().get();
        assertTrue(agreement instanceof ShopAgreementActivity);
        View screen = agreement.getWindow().getDecorView();
        run.type(screen, R.id.edit_name_ag, "王五");
        // An unknown card number is reported as soon as the mobile is typed, without any button
        // being tapped.
        run.type(screen, R.id.edit_card_ag, "6222020200000000009");
        run.type(screen, R.id.edit_mobile_ag, "13800000805");
        run.toast("银行卡号不存在");
        run.type(screen, R.id.edit_card_ag, "6222020200000000001");
        // Clearing and retyping the mobile runs the check again for the corrected number, which
        // fills the bank name.
        run.type(screen, R.id.edit_mobile_ag, "");
        run.type(screen, R.id.edit_mobile_ag, "13800000805");
        run.until(() -> text(agreement, R.id.tv_account_ag).equals("中国工商银行"));
        run.click(agreement, R.id.sb_bank_code);
        run.toast("验证码发送成功");
        // The code comes from the backend's record for the mobile, the same one that was sent
        // after tapping sb_bank_code.
        run.type(screen, R.id.edit_code_ag, run.backend.shops.bankCodeFor("13800000805"));
        run.type(screen, R.id.edit_name_ag_c, "赵六");
        run.type(screen, R.id.edit_mobile_ag_c, "13900000006");
        ((CheckBox) agreement.findViewById(R.id.cb_is_true)).setChecked(true);
        // A card edited after the check is not submitted until it is checked again.
        run.type(screen, R.id.edit_card_ag, "6222020200000000009");
        // Submitting with the changed card is refused with 您的银行卡信息异常.
        run.click(agreement, R.id.btn_submit);
        run.toast("您的银行卡信息异常，请更换新卡");
        // The card is restored, the bank name cleared so the wait below proves a new check ran,
        // and the mobile retyped to start that check.
        run.type(screen, R.id.edit_card_ag, "6222020200000000001");
        ((TextView) agreement.findViewById(R.id.tv_account_ag)).setText("");
        run.type(screen, R.id.edit_mobile_ag, "");
        run.type(screen, R.id.edit_mobile_ag, "13800000805");
        run.until(() -> text(agreement, R.id.tv_account_ag).equals("中国工商银行"));
        run.click(agreement, R.id.btn_submit);
        run.toast("提交成功");
        // A successful submit returns to the status screen and stores the bank name and the
        // finance contact on the backend.
        assertEquals(CreateShopStepActivity.class.getName(), run.next().getComponent().getClassName());
        Shops.Shop shop = run.backend.shops.shop(run.backend.accounts.find("13800000805"));
        assertEquals("中国工商银行", shop.protocol.get("bank_open"));
        assertEquals("赵六", shop.protocol.get("finance_name"));
        assertEquals(1, run.backend.accounts.find("13800000805").progress.get("finance"));
    }

    @Test
    public void a6StatusScreenShowsTheStepsAndTheReviewOpensTheShop() throws Exception {
        // All five steps are done and the manager is set, so the status screen should wait for
        // review; alert 0 lets the test see the screen mark it as seen.
        Accounts.Account account = merchant("13800000806", "industry", "info", "album", "license", "finance");
        account.managerName = "李经理";
        account.managerMobile = "13900000001";
        Shops.Shop shop = run.backend.shops.shop(account);
        shop.alert = 0;
        Activity step = stepScreen(account);
        // 等待审核 appears once the status arrives, and every step label then reads 通过审核.
        run.until(() -> text(step, R.id.tv_title).equals("等待审核"));
        for (int id : new int[]{R.id.tv_step_one, R.id.tv_step_two, R.id.tv_step_three, R.id.tv_step_four}) {
            assertEquals("通过审核", text(step, id));
        }
        assertEquals("李经理", text(step, R.id.tv_dialog_title));
        assertEquals("13900000001", text(step, R.id.tv_phone));
        // With setup complete, the status screen's submit opens the product library.
        run.click(step, R.id.tv_submit);
        assertEquals(ProductLibraryActivity.class.getName(), run.next().getComponent().getClassName());
        // The status screen marks the alert seen once its status arrives; the review must come after that.
        run.until(() -> shop.alert == 1);

        // The approved review is seen only by a fresh start of the app, which opens the status
        // screen again and then shows the home screen as an open shop.
        run.backend.shops.review("13800000806", true);
        ActivityController<?> main = run.launch();
        Activity result = run.follow().get();
        assertTrue(result instanceof CreateShopStepActivity);
        run.until(() -> shop.alert == 1);
        View home = Run.fragment(main.get(), HomeFragment.class).getView();
        // An open shop's home shows tv_comment, hides the step view and stores isOpenShop as
        // "true".
        run.until(() -> home.findViewById(R.id.tv_comment).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.step_view).getVisibility());
        assertEquals("true", UserUtils.getIsOpenShop());
    }

    @Test
    public void a2HotelPicksABrandAndAStarAsItsCategory() throws Exception {
        // Two brands and one star level for the hotel category screen.
        run.backend.shops.brand("b1", "如家");
        run.backend.shops.brand("b2", "汉庭");
        run.backend.shops.star("s3", "三星");
        Accounts.Account account = merchant("13800000812", "industry");
        // Set after merchant() copied the type into the shop, so only the account carries "2"; the
        // 品牌/星级 label below comes from it.
        account.type = "2";
        Activity step = stepScreen(account);
        run.click(step, R.id.tv_submit);
        Activity create = run.follow().get();
        assertEquals("品牌/星级", text(create, R.id.tv_shop_category));
        run.click(create, R.id.tv_shop_category);
        Activity category = child(run.next());
        RecyclerView list = category.findViewById(R.id.brand_star_recycler);
        // The brand tab lists both brands; position 1 is 汉庭.
        run.until(() -> list.getAdapter().getItemCount() == 2);
        clickItem(list, 1);
        ((RadioButton) category.findViewById(R.id.star)).setChecked(true);
        run.until(() -> list.getAdapter().getItemCount() == 1);
        clickItem(list, 0);
        run.click(category, R.id.tv_post);
        returnTo(create, category);
        // The label joins the picked brand and star names.
        assertEquals("汉庭三星", text(create, R.id.tv_shop_category));
    }

    /**
     * The first RecyclerView in tree order, or null when there is none.
     */
    private static RecyclerView findRecycler(View view) {
        return (RecyclerView) find(view, RecyclerView.class, 0);
    }

    /** The view of the type at the index in the tree's order, or null. */
    private static View find(View root, Class<?> type, int index) {
        // Walks depth first in document order: children are pushed on the front in reverse, so the
        // first child comes off next.
        List<View> found = new ArrayList<>();
        Deque<View> open = new ArrayDeque<>(List.of(root));
        // The index counts only views of the type; for a tree holding pickers A, then a group with
        // picker C, then picker D, the found list is A, C, D and index 2 gives D.
        while (!open.isEmpty()) {
            View view = open.removeFirst();
            if (type.isInstance(view)) {
                found.add(view);
            }
            // For a view that is not a ViewGroup the loop starts at -1 and its body never runs.
            for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
                open.addFirst(((ViewGroup) view).getChildAt(i));
            }
        }
        // An index past the last match gives null.
        return index < found.size() ? found.get(index) : null;
    }

    /** The Manage tab of a logged-in merchant whose shop is open. */
    private View manageTab(ActivityController<?> main) {
        // The Manage tab is used only once the shop is marked open, so the test waits for that
        // flag before tapping the bottom bar's second child.
        run.until(() -> "true".equals(UserUtils.getIsOpenShop()));
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // The tab's view exists only after AnalyzeFragment is added and visible.
        run.until(() -> Run.fragment(main.get(), AnalyzeFragment.class) != null
                && Run.fragment(main.get(), AnalyzeFragment.class).isVisible());
        return Run.fragment(main.get(), AnalyzeFragment.class).getView();
    }

    @Test
    public void a7ManageTileOfABusinessNotEnabledOpensItThenItsScreen() throws Exception {
        run.backend.shops.open("13800000807", "secret7", "1");
        ActivityController<?> main = run.login("13800000807", "secret7");
        View manage = manageTab(main);
        // The voucher business is not enabled yet, so its tile opens OpenActivity instead of its
        // own screen.
        run.click(manage, R.id.ll_juan);
        Intent intent = run.next();
        assertEquals(OpenActivity.class.getName(), intent.getComponent().getClassName());
        Activity open = Start.open(intent).get();
        run.click(open, R.id.btn_ok);
        // Without the agreement checkbox ticked, enabling is refused with a toast.
        run.toast("请先同意服务协议");
        ((CheckBox) open.findViewById(R.id.cb_is_true)).setChecked(true);
        run.click(open, R.id.btn_ok);
        // Enabling adds "1" to the account's businesses and goes straight on to voucher
        // management.
        assertEquals(VoucherManageActivity.class.getName(), run.next().getComponent().getClassName());
        assertTrue(run.backend.accounts.find("13800000807").businesses.contains("1"));

        // Once enabled, the same tile opens voucher management directly.
        run.click(manage, R.id.ll_juan);
        assertEquals(VoucherManageActivity.class.getName(), run.next().getComponent().getClassName());
    }

    @Test
    public void a8ShareBusinessIsOpenedByPayingAndStaysClosedUnpaid() throws Exception {
        // Business 5 costs 199.00, shown on the pay screen as ¥199.00.
        run.backend.shops.fee("5", "199.00");
        Accounts.Account account = run.backend.shops.open("13800000808", "secret1", "1");
        ActivityController<?> main = run.login("13800000808", "secret1");
        View manage = manageTab(main);
        run.click(manage, R.id.ll_coupon);
        Activity open = Start.open(run.next()).get();
        assertEquals("开通分享业务", text(open, R.id.btn_ok));
        ((CheckBox) open.findViewById(R.id.cb_is_true)).setChecked(true);
        run.click(open, R.id.btn_ok);
        Activity pay = run.follow().get();
        assertTrue(pay instanceof OpenPayMoneyActivity);
        assertEquals("¥199.00", text(pay, R.id.tv_service_money));
        // The open tap created the only order the backend holds, and the pay screen was given its
        // id.
        Shops.Order order = run.backend.shops.orders().values().iterator().next();
        assertEquals(order.id, pay.getIntent().getStringExtra("orderId"));
        // Tapping pay sends a pay request that records the pay type on the order.
        run.click(pay, R.id.tv_pay);
        run.until(() -> order.payType.equals("alipay"));
        Start.settle();
        // The Alipay attempt failed; tapping pay again sends another pay request.
        order.payType = "";
        run.click(pay, R.id.tv_pay);
        run.until(() -> order.payType.equals("alipay"));
        Start.settle();
        // Drains every started intent and checks that none opens ShareActivity, since payment
        // never completed; implicit intents with no component are allowed.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(ShareActivity.class.getName()));
        }
        // Unpaid, the order stays open and business 5 stays off, so the tile still leads to
        // OpenActivity.
        assertTrue(!order.paid && !account.businesses.contains("5"));
        run.click(manage, R.id.ll_coupon);
        assertEquals(OpenActivity.class.getName(), run.next().getComponent().getClassName());

        // Marking the order paid and the business on directly on the backend is enough for the
        // tile to open ShareActivity.
        order.paid = true;
        account.businesses.add("5");
        run.click(manage, R.id.ll_coupon);
        assertEquals(ShareActivity.class.getName(), run.next().getComponent().getClassName());
    }

    @Test
    public void a9MessageTabLoadsTheAnalysisPageOfTheSession() throws Exception {
        // The message tab's web view must load the analysis page with this session's xId, aId and
        // token as query parameters.
        Accounts.Account account = run.backend.shops.open("13800000809", "secret1", "1");
        ActivityController<?> main = run.login("13800000809", "secret1");
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        run.until(() -> Run.fragment(main.get(), MessageFragment.class) != null
                && Run.fragment(main.get(), MessageFragment.class).isResumed());
        WebView web = Run.fragment(main.get(), MessageFragment.class).getView().findViewById(R.id.webView);
        assertEquals("https://analysis.example/hadoop/analysis?x_id=" + account.xId + "&a_id=" + account.aId
                + "&token=" + account.token, shadowOf(web).getLastLoadedUrl());
    }

    /** The page a web view loaded, read from the app's assets. */
    private static String asset(WebView web) throws Exception {
        // Keeps the part of the URL after android_asset/ and opens it from the app's assets, for
        // example a URL ending in android_asset/docs/a.html opens docs/a.html.
        String url = shadowOf(web).getLastLoadedUrl();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring(url.indexOf("android_asset/") + "android_asset/".length()))) {
            // The whole asset is read as UTF-8 text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void a10ProtocolAndAboutPagesLoadTheirAssetPages() throws Exception {
        // The group tile of an open shop without that business opens OpenActivity, whose service
        // link leads to the protocol screen.
        run.backend.shops.open("13800000810", "secret1", "1");
        ActivityController<?> main = run.login("13800000810", "secret1");
        run.click(manageTab(main), R.id.ll_tuan);
        Activity open = Start.open(run.next()).get();
        run.click(open, R.id.tv_service);
        Activity protocol = run.follow().get();
        assertTrue(protocol instanceof ProtocolActivity);
        // The protocol screen's pdfview is a web view loading an asset page; the check only needs
        // that page to be HTML.
        assertTrue(asset(protocol.findViewById(R.id.pdfview)).contains("<html"));

        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // The fourth bottom tab shows MeFragment; its about row leads to a screen whose
        // user_context link opens WebActivity on another asset page.
        run.until(() -> Run.fragment(main.get(), MeFragment.class) != null && Run.fragment(main.get(), MeFragment.class).isVisible());
        run.click(Run.fragment(main.get(), MeFragment.class).getView(), R.id.spv_about);
        Activity about = run.follow().get();
        run.click(about, R.id.user_context);
        Activity web = run.follow().get();
        assertTrue(web instanceof WebActivity);
        assertTrue(asset(web.findViewById(R.id.web)).contains("<html"));
    }
}
