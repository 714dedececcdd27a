/*
 * Robolectric tests that drive the merchant's Me tab and the screens it opens, against the backend
 * held by the Run rule. Each test first seeds that backend with an open shop through shop(), then
 * logs in with me(). It then taps through real activities with run.click, run.type and run.follow.
 * It checks both the shown texts and the backend records (shop, store, accounts) that the screens
 * changed. Screens started for a result are opened with forResult() and answered with result(),
 * which hand the starting intent between them. Before each test two small picture files are
 * written to a temporary folder named by the "kdb.pictures" system property, which is cleared
 * again after the test.
 */
package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.backend.Personal;
import com.eltevex.kdb.backend.Shops;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.bean.ServiceLabel;
import com.eltevex.kdb.ui.LoginActivity;
import com.eltevex.kdb.ui.MainActivity;
import com.eltevex.kdb.ui.adapter.HotelServiceAdapter;
import com.eltevex.kdb.ui.fragment.MeFragment;
import com.eltevex.kdb.ui.fragment.me.ContractFragment;
import com.eltevex.kdb.ui.fragment.me.StaffDetailsActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs M1-M13: the Me tab, the store's settings, album, covers, recommendation, staff, salesman, contracts, account, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Login mobile and the key for every backend account lookup; accounts() expects it masked as
     * 139****0013, keeping the first three and last four digits.
     */
    private static final String MOBILE = "13900000013";
    /**
     * The password the shop is opened with; the wrong-code test checks it is unchanged, and the
     * mobile-change test checks it moves to the new number.
     */
    private static final String PASSWORD = "secret13";

    /**
     * Supplies the backend, login, the until() polling, clicks and typing, and next()/follow() for
     * the activities the app starts.
     */
    @Rule
    public final Run run = new Run();
    /**
     * Holds the phone's pictures; JUnit deletes the folder after each test.
     */
    @Rule
    public final TemporaryFolder pictures = new TemporaryFolder();

    /**
     * The backend's shop record, changed directly by shop() and read back by the assertions; store
     * is the same merchant's record for covers, recommendations, complaints and feedback.
     */
    private Shops.Shop shop;
    private Personal.Store store;

    @Before
    public void photosOnThePhone() throws Exception {
        // Writes dish1.png and dish2.png, which share four leading bytes and differ only in the
        // last byte i, so the two pictures have different contents.
        for (int i = 1; i <= 2; i++) {
            Files.write(new File(pictures.getRoot(), "dish" + i + ".png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
        }
        // Set before any screen opens so the picker lists this folder; clear() removes it so later
        // tests do not see it.
        System.setProperty("kdb.pictures", pictures.getRoot().getPath());
    }

    @After
    public void clear() {
        // Without this the property would stay set for every test that runs after this one in the
        // same JVM.
        System.clearProperty("kdb.pictures");
    }

    /** A merchant whose shop is open, with what the setup screens sent: category, location, photos, licence. */
    private void shop(String type) {
        // Category "11" has a null parent and "12" names "11" as its parent; the store screen
        // shows the pair as "美食-火锅".
        run.backend.shops.category(type, "11", "美食", null);
        run.backend.shops.category(type, "12", "火锅", "11");
        // open() returns a value that shop() resolves to the mutable record; the fields below are
        // set on that record, as the setup screens would have sent them.
        shop = run.backend.shops.shop(run.backend.shops.open(MOBILE, PASSWORD, type, "一品火锅", "09:00", "21:30"));
        shop.oneSort = "11";
        shop.twoSort = "12";
        shop.category = "美食火锅";
        shop.address = "文三路1号";
        shop.lat = "30.28";
        shop.lng = "120.13";
        // Three show photos, so the album reads "环境相册(3)" and the portrait extra is the first of
        // them.
        for (String photo : List.of("1-head.jpg", "2-room.jpg", "3-logo.jpg")) {
            shop.photos.add(run.backend.url() + "uploads/show/" + photo);
        }
        // license_number "91330100MA2B" is the text the licence test waits for; license_img is the
        // picture the cover test expects at cover index 2.
        shop.licence.putAll(Map.of("license_img", run.backend.url() + "uploads/licence/4-licence.jpg",
                "license_person_name", "王五", "license_title", "一品火锅店", "license_number", "91330100MA2B"));
        // Fetched only after open(), once the account for MOBILE exists.
        store = run.backend.personal.store(MOBILE);
    }

    /** Logs in and opens the Me tab; returns its view. */
    private View me() throws Exception {
        ActivityController<?> main = run.login(MOBILE, PASSWORD);
        // The tab is tapped only after login has stored the open-shop flag as "true"; the Me tab
        // is child 3 of the bottom bar.
        run.until(() -> "true".equals(UserUtils.getIsOpenShop()));
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Both the fragment and its view are polled for, because the fragment can be attached
        // before its view is created.
        run.until(() -> Run.fragment(main.get(), MeFragment.class) != null && Run.fragment(main.get(), MeFragment.class).getView() != null);
        return Run.fragment(main.get(), MeFragment.class).getView();
    }

    private ActivityController<?> open(View root, int id) throws Exception {
        // Clicks the id inside root; follow() then launches the activity that the click started
        // and returns its controller.
        run.click(root, id);
        return run.follow();
    }

    private ActivityController<?> open(Activity activity, int id) throws Exception {
        // Searches the window's decor view so that ids anywhere in the activity are found.
        return open(activity.getWindow().getDecorView(), id);
    }

    private void type(Activity activity, int id, String text) {
        run.type(activity.getWindow().getDecorView(), id, text);
    }

    private void shows(Activity activity, String text) {
        run.until(() -> Start.texts(activity).contains(text));
    }

    /** The edit screen saved and closed; the screen below comes back. */
    private void back(Activity edit, ActivityController<?> below) {
        // Waits until the edit screen calls finish; pausing and resuming the screen below runs its
        // onResume again, so the following shows() can see the saved values.
        run.until(edit::isFinishing);
        below.pause().resume();
    }

    /** The list's row at the position, laid out. */
    private View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Waits for more than position items, then measures and lays the list out at 1080x1920; an
        // unlaid RecyclerView has no view holders, and findViewHolderForAdapterPosition would
        // return null.
        run.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen started for a result; when it finishes, its result goes back to the screen. */
    private Activity forResult(Intent[] intent) throws Exception {
        // The array is an out-parameter: it keeps the starting intent so that result() can later
        // answer that same intent.
        intent[0] = run.next();
        return Start.open(intent[0]).get();
    }

    private void result(Activity screen, Intent intent, Activity child) {
        run.until(child::isFinishing);
        // Hands the child's result code and data to the screen's onActivityResult for that intent.
        shadowOf(screen).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** In the photo picker the screen opened: picks the first n pictures. */
    private void pick(Activity screen, int n) throws Exception {
        Intent[] intent = new Intent[1];
        Activity picker = forResult(intent);
        // The picker's content root holds the picture ListView at child 0 and the confirm button
        // at child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Checks rows 0 to n-1; with n = 2 both dish pictures are chosen.
        for (int i = 0; i < n; i++) {
            ((ListView) root.getChildAt(0)).setItemChecked(i, true);
        }
        root.getChildAt(1).performClick();
        result(screen, intent[0], picker);
    }

    private static <T extends View> List<T> views(View view, Class<T> type, List<T> into) {
        // Walks the tree depth-first in pre-order, collecting the view itself and every descendant
        // of the type, and returns the same list it was given.
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** Taps the view that holds the text (a tag, a dialog's button). */
    private void tap(View root, String text) {
        for (TextView view : views(root, TextView.class, new ArrayList<>())) {
            // Only an exact text match counts, and the first match in tree order wins; a label
            // without its own listener passes the click to its parent, as tag rows and dialog
            // buttons do.
            if (text.equals(view.getText().toString())) {
                (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
                return;
            }
        }
        // Fails the test if no TextView in the tree shows the text.
        throw new AssertionError("no " + text);
    }

    /** In the time picker that is open: picks the time. */
    private void pickTime(int hour, int minute) {
        // Uses the latest dialog; its first two NumberPickers are taken as the hour and minute
        // wheels, and 确定 confirms.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(dialog, NumberPicker.class, new ArrayList<>());
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        tap(dialog, "确定");
    }

    @Test
    public void meHeaderShowsTheMobileAndThePortrait() throws Exception {
        shop("1");
        View me = me();
        run.until(() -> MOBILE.equals(((TextView) me.findViewById(R.id.user_name)).getText().toString()));
        run.click(me, R.id.iv_setting_user);
        // Tapping the portrait starts an intent whose "image" extra is the first seeded show
        // photo.
        assertEquals(shop.photos.get(0), run.next().getStringExtra("image"));
    }

    @Test
    public void storeInfoShowsTheStoresData() throws Exception {
        shop("1");
        // Two reviews scored 4 and 5; the store screen is expected to show their average, (4 + 5)
        // / 2 = 4.5.
        run.backend.orders.review(run.backend.accounts.find(MOBILE), "用户1", 4, "好吃", LocalDateTime.now());
        run.backend.orders.review(run.backend.accounts.find(MOBILE), "用户2", 5, "很好", LocalDateTime.now());
        Activity manage = open(me(), R.id.spv_manage).get();
        shows(manage, "一品火锅");
        // "09:00-21:30" joins the opening hours given to open(), and "营业中" is the open status.
        assertTrue(Start.texts(manage).containsAll(List.of("美食-火锅", "文三路1号", MOBILE, "营业中", "09:00-21:30", "美食火锅", "4.5")));
    }

    @Test
    public void storeEditsAreSavedAndShownAgain() throws Exception {
        shop("1");
        // Three facilities in order; ticking rows 0 and 2 later gives "WiFi、空调".
        run.backend.personal.facilities.addAll(List.of("WiFi", "停车位", "空调"));
        ActivityController<?> manage = open(me(), R.id.spv_manage);
        shows(manage.get(), "一品火锅");

        Activity phones = open(manage.get(), R.id.store_phone).get();
        type(phones, R.id.edit_one_mobile, "13911112222");
        run.click(phones, R.id.add_mobile);
        type(phones, R.id.edit_two_mobile, "13933334444");
        run.click(phones, R.id.btn_ok);
        back(phones, manage);
        // The two numbers come back joined by a comma in the order they were entered.
        shows(manage.get(), "13911112222,13933334444");

        Activity status = open(manage.get(), R.id.store_status).get();
        // Choosing stop shows "暂停营业". The second save, with nothing changed, still reports 修改成功
        // and leaves the backend status at "2".
        run.click(status, R.id.check_stop);
        run.click(status, R.id.btn_ok);
        back(status, manage);
        shows(manage.get(), "暂停营业");
        status = open(manage.get(), R.id.store_status).get();
        run.click(status, R.id.btn_ok);
        run.toast("修改成功");
        back(status, manage);
        assertEquals("2", shop.status);

        Activity hours = open(manage.get(), R.id.store_time).get();
        run.click(hours, R.id.start_time);
        // Start 8:30 and end 22:00 come back zero-padded as "08:30-22:00".
        pickTime(8, 30);
        run.click(hours, R.id.end_time);
        pickTime(22, 0);
        run.click(hours, R.id.btn_ok);
        back(hours, manage);
        shows(manage.get(), "08:30-22:00");

        Activity notice = open(manage.get(), R.id.store_detail).get();
        type(notice, R.id.edit_notice, "本店周一休息");
        run.click(notice, R.id.btn_ok);
        back(notice, manage);
        shows(manage.get(), "本店周一休息");

        Activity facility = open(manage.get(), R.id.store_facility).get();
        // Clicking a row's name toggles that facility.
        row(facility, R.id.recycle_view, 0).findViewById(R.id.tv_name).performClick();
        row(facility, R.id.recycle_view, 2).findViewById(R.id.tv_name).performClick();
        run.click(facility, R.id.btn_ok);
        run.toast("保存成功");
        back(facility, manage);
        shows(manage.get(), "WiFi、空调");
        facility = open(manage.get(), R.id.store_facility).get();
        // Called only to wait for three rows and lay them out, so that the adapter's data is
        // loaded before it is read.
        row(facility, R.id.recycle_view, 2);
        List<Boolean> ticked = new ArrayList<>();
        for (ServiceLabel.Child child : ((HotelServiceAdapter) ((RecyclerView) facility.findViewById(R.id.recycle_view)).getAdapter()).getData()) {
            ticked.add(child.getIs_curr());
        }
        // After reopening, rows 0 and 2 are still ticked and row 1 is not.
        assertEquals(List.of(true, false, true), ticked);

        Activity location = open(manage.get(), R.id.store_address).get();
        assertTrue(Start.texts(location).containsAll(List.of("一品火锅", "文三路1号")));
        Activity code = open(manage.get(), R.id.iv_code).get();
        assertTrue(Start.texts(code).containsAll(List.of("一品火锅", "文三路1号")));
        // Index 1 of getCompoundDrawables is the top drawable; it must be set on the code text.
        assertNotNull(((TextView) code.findViewById(R.id.tv_code)).getCompoundDrawables()[1]);
    }

    @Test
    public void hotelDescriptionIsSavedAndShownAgain() throws Exception {
        // Shop type "2" takes the store_detail button to a description screen with its own
        // empty-text check.
        shop("2");
        ActivityController<?> manage = open(me(), R.id.spv_manage);
        shows(manage.get(), "一品火锅");
        Activity detail = open(manage.get(), R.id.store_detail).get();
        run.click(detail, R.id.tv_post);
        // Posting with an empty description stays on the screen with this toast.
        run.toast("请填写店铺介绍内容后再提交");
        type(detail, R.id.et_descriptions, "西湖边的湖景房");
        run.click(detail, R.id.tv_post);
        back(detail, manage);
        shows(manage.get(), "西湖边的湖景房");
    }

    @Test
    public void albumAddsAndDeletesPhotos() throws Exception {
        shop("1");
        View me = me();
        Activity album = open(me, R.id.spv_photo).get();
        // The three seeded show photos.
        shows(album, "环境相册(3)");
        Activity details = open(album, R.id.ll_environment).get();
        run.click(details, R.id.btn_add);
        pick(details, 2);
        RecyclerView list = details.findViewById(R.id.recycle_view);
        // Three photos plus the two picked pictures make 5 rows.
        run.until(() -> list.getAdapter().getItemCount() == 5);
        run.click(details, R.id.tv_edit);
        // In edit mode row 0's checkbox is ticked; deleting it leaves 4 rows and two entries in
        // shop.photos.
        row(details, R.id.recycle_view, 0).findViewById(R.id.cb_store_photo).performClick();
        run.click(details, R.id.btn_del);
        run.until(() -> ShadowToast.showedToast("删除成功"));
        run.until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(2, shop.photos.size());
        // Reopening the album shows the new count of 4.
        shows(open(me, R.id.spv_photo).get(), "环境相册(4)");
    }

    /** From the cover screen: picks three album photos in the all-photos screen. */
    private void chooseCovers(Activity cover, int... positions) throws Exception {
        // iv_one starts the all-photos screen for a result; the chosen positions are ticked there
        // and sent back with tv_sure.
        run.click(cover, R.id.iv_one);
        Intent[] intent = new Intent[1];
        Activity all = forResult(intent);
        for (int position : positions) {
            row(all, R.id.recycle_view, position).findViewById(R.id.cb_store_photo).performClick();
        }
        run.click(all, R.id.tv_sure);
        result(cover, intent[0], all);
    }

    @Test
    public void coversAreChosenFromTheAlbumAndUpdated() throws Exception {
        shop("1");
        Activity album = open(me(), R.id.spv_photo).get();
        Activity cover = open(album, R.id.toolbar_right).get();
        shows(cover, "一品火锅");
        chooseCovers(cover, 0, 1, 2);
        run.click(cover, R.id.toolbar_right);
        run.toast("封面设置成功");
        // Cover 0 is the first show photo, since position 0 was chosen first.
        assertEquals(shop.photos.get(0), store.covers.get(0).get("cimg"));

        cover = open(album, R.id.toolbar_right).get();
        // Lets pending work on the reopened cover screen finish before the covers are chosen
        // again.
        Start.settle();
        chooseCovers(cover, 1, 2, 3);
        run.click(cover, R.id.toolbar_right);
        // With covers already present, saving reports 修改成功 rather than 设置成功, and the count stays
        // at 3.
        run.toast("封面修改成功");
        assertEquals(3, store.covers.size());
        // Positions 1, 2 and 3 end with the licence picture, so the all-photos list places it
        // after the three show photos.
        assertEquals(shop.licence.get("license_img"), store.covers.get(2).get("cimg"));
    }

    @Test
    public void homepageRecommendationGoesOnlineWithThreeGroups() throws Exception {
        shop("1");
        // Each group is added, passed in review and put online, so all four are offered for
        // choosing.
        for (String name : List.of("双人套餐", "四人套餐", "午市套餐", "夜宵套餐")) {
            run.backend.deals.addGroup(run.backend.accounts.find(MOBILE), name, "128", "99", "");
            run.backend.deals.review(name, true, "");
            run.backend.deals.online(name);
        }
        Activity recommend = open(me(), R.id.spv_first).get();
        shows(recommend, "一品火锅");
        run.click(recommend, R.id.toolbar_right);
        // Saving before anything is chosen only shows this toast.
        run.toast("未选择需展示的产品");
        run.click(recommend, R.id.iv_one);
        Intent[] intent = new Intent[1];
        Activity choose = forResult(intent);
        // Rows 0, 2 and 3 are ticked; the saved ids must match online groups 0, 2 and 3 in that
        // order.
        for (int position : new int[]{0, 2, 3}) {
            row(choose, R.id.recycle, position).findViewById(R.id.cb_group).performClick();
        }
        run.click(choose, R.id.tv_post);
        result(recommend, intent[0], choose);
        run.click(recommend, R.id.toolbar_right);
        // Saving opens a confirmation dialog, and its tv_sure button commits.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        run.toast("添加首页推荐成功");
        List<Map<String, Object>> groups = run.backend.deals.onlineGroups(run.backend.accounts.find(MOBILE));
        assertEquals(List.of(groups.get(0).get("id"), groups.get(2).get("id"), groups.get(3).get("id")), store.recommended);
    }

    @Test
    public void licenceShowsTheStoresLicences() throws Exception {
        shop("1");
        // Second licence; the licence screen must show fields from both maps.
        shop.otherLicence.putAll(Map.of("license_name", "食品经营许可证", "legal_person", "王五", "place", "杭州市", "number", "JY13301"));
        Activity licence = open(me(), R.id.spv_aptitude).get();
        shows(licence, "91330100MA2B");
        assertTrue(Start.texts(licence).containsAll(List.of("王五", "一品火锅店", "食品经营许可证", "杭州市", "JY13301")));
    }

    @Test
    public void staffAreListedOpenedAndAddedWithTheirAuthorizations() throws Exception {
        shop("1");
        // The first staff member added; the details intent is expected to carry staff_id "1".
        store.staff("张三", "13955556666");
        Activity staff = open(me(), R.id.spv_staff).get();
        // Once the row is shown, the first child of row 0 is the clickable part that starts
        // StaffDetailsActivity.
        shows(staff, "13955556666");
        ((ViewGroup) row(staff, R.id.recycle_view, 0)).getChildAt(0).performClick();
        Intent details = run.next();
        assertEquals(StaffDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("staff_id"));

        Activity add = open(staff, R.id.toolbar_right).get();
        run.click(add, R.id.btn_l_jurisdiction);
        Intent[] intent = new Intent[1];
        Activity authorization = forResult(intent);
        // Ticks the voucher permission and reads its label, so the check does not depend on the
        // label's wording.
        run.click(authorization, R.id.check_business_voucher);
        String voucher = ((TextView) authorization.findViewById(R.id.check_business_voucher)).getText().toString();
        run.click(authorization, R.id.btn_ok);
        result(add, intent[0], authorization);
        // After the result comes back, the add screen lists the ticked permission by that label.
        shows(add, voucher);
    }

    @Test
    public void salesmanIsShownAndComplainedAbout() throws Exception {
        shop("1");
        store.salesman("李四", "13977778888", "客户经理", "团购");
        run.backend.personal.complaintTypes.addAll(List.of("服务态度差", "回复不及时"));
        Activity salesman = open(me(), R.id.spv_salesman).get();
        shows(salesman, "李四");
        // The complaint button on row 0 starts the complaint screen, which follow() opens.
        row(salesman, R.id.recycle_view, 0).findViewById(R.id.btn_complaint).performClick();
        Activity complaint = run.follow().get();
        shows(complaint, "回复不及时");
        assertTrue(Start.texts(complaint).contains("李四"));
        // The complaint type is a tag; tap() clicks it or its parent.
        tap(complaint.getWindow().getDecorView(), "回复不及时");
        type(complaint, R.id.edit_context, "一直联系不上");
        type(complaint, R.id.edit_phone, "13911112222");
        run.click(complaint, R.id.btn_ok);
        run.toast("投诉成功");
        // The backend keeps the chosen tag as "type" and the typed text as "text".
        assertEquals("回复不及时", store.complaints.get(0).get("type"));
        assertEquals("一直联系不上", store.complaints.get(0).get("text"));
    }

    private int contracts(Activity activity, String type) {
        // Returns the item count of the page whose "type" argument matches; returns -1 while that
        // page has no view or no adapter, so until() keeps polling.
        for (ContractFragment page : pages(activity)) {
            if (type.equals(page.getArguments().getString("type")) && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recycle_view);
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    private static List<ContractFragment> pages(Activity activity) {
        List<ContractFragment> pages = new ArrayList<>();
        // Collects every ContractFragment the support fragment manager currently holds, whatever
        // its tab.
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContractFragment) {
                pages.add((ContractFragment) fragment);
            }
        }
        return pages;
    }

    @Test
    public void contractsAreListedByTab() throws Exception {
        shop("1");
        // Tab "0" is expected to list both contracts, tab "1" the 团购 one and tab "2" the 代金券 one.
        store.contract("团购合作协议", "团购", "HT001", "2026-03-15");
        store.contract("代金券合作协议", "代金券", "HT002", "");
        Activity contracts = open(me(), R.id.spv_contract).get();
        run.until(() -> contracts(contracts, "0") == 2);
        androidx.viewpager.widget.ViewPager pager = contracts.findViewById(R.id.view_page);
        // Moving the pager makes it create and show the next tab's page before that page is
        // counted.
        pager.setCurrentItem(1);
        run.until(() -> contracts(contracts, "1") == 1);
        shows(contracts, "2026-03-15");
        pager.setCurrentItem(2);
        run.until(() -> contracts(contracts, "2") == 1);
        shows(contracts, "HT002");
    }

    /** From the Me tab to the account screen, showing the masked mobile. */
    private ActivityController<?> accounts() throws Exception {
        ActivityController<?> accounts = open(me(), R.id.iv_setting_user);
        // Waiting for the masked mobile confirms that the account screen has loaded.
        shows(accounts.get(), "139****0013");
        return accounts;
    }

    /** Asks for the current mobile's SMS code and types it (or another one). */
    private void verify(Activity verify, boolean right) {
        run.click(verify, R.id.btn_code);
        run.toast("发送成功");
        // Reads the code the backend generated for MOBILE; the wrong choice picks "111111" when
        // the real code is "000000" and "000000" otherwise, so it always differs.
        String code = run.backend.accounts.codeFor(MOBILE);
        type(verify, R.id.edit_mobile_code, right ? code : code.equals("000000") ? "111111" : "000000");
        run.click(verify, R.id.btn_next);
    }

    @Test
    public void passwordChangesAfterTheSmsCode() throws Exception {
        shop("1");
        Activity verify = open(accounts().get(), R.id.ll_up_password).get();
        verify(verify, true);
        Activity up = run.follow().get();
        type(up, R.id.new_pwd, "newpass13");
        // Mismatched new passwords show a toast and leave the screen open for a retry.
        type(up, R.id.r_new_pwd, "newpass14");
        run.click(up, R.id.btn_next);
        run.toast("两次密码输入不一致");
        type(up, R.id.r_new_pwd, "newpass13");
        run.click(up, R.id.btn_next);
        run.toast("修改成功");
        assertEquals("newpass13", run.backend.accounts.find(MOBILE).password);
        // A successful change starts LoginActivity and ends the session.
        assertEquals(LoginActivity.class.getName(), run.next().getComponent().getClassName());
        assertFalse(UserUtils.isLogin());
    }

    @Test
    public void aWrongCodeKeepsThePasswordAndLogoutEndsTheSession() throws Exception {
        shop("1");
        ActivityController<?> accounts = accounts();
        Activity verify = open(accounts.get(), R.id.ll_up_password).get();
        verify(verify, false);
        run.toast("验证码错误");
        // After a wrong code no next screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(PASSWORD, run.backend.accounts.find(MOBILE).password);

        // btn_ok on the account screen logs out and starts MainActivity.
        run.click(accounts.get(), R.id.btn_ok);
        assertFalse(UserUtils.isLogin());
        assertEquals(MainActivity.class.getName(), run.next().getComponent().getClassName());
    }

    @Test
    public void mobileChangesAfterBothCodes() throws Exception {
        shop("1");
        Activity verify = open(accounts().get(), R.id.ll_up_mobile).get();
        verify(verify, true);
        Activity up = run.follow().get();
        type(up, R.id.edit_mobile, "13900000099");
        run.click(up, R.id.btn_code);
        // Polls until the backend has issued a code for the new number.
        run.until(() -> run.backend.accounts.codeFor("13900000099") != null);
        String code = run.backend.accounts.codeFor("13900000099");
        // A wrong code for the new number is refused first; the real code then completes the
        // change.
        type(up, R.id.edit_mobile_code, code.equals("000000") ? "111111" : "000000");
        run.click(up, R.id.btn_next);
        run.toast("验证码错误");
        type(up, R.id.edit_mobile_code, code);
        run.click(up, R.id.btn_next);
        run.toast("修改成功,请重新登录");
        assertEquals(LoginActivity.class.getName(), run.next().getComponent().getClassName());
        // The account now lives under the new number with the old password, and the old number
        // finds nothing.
        assertEquals(PASSWORD, run.backend.accounts.find("13900000099").password);
        assertNull(run.backend.accounts.find(MOBILE));
    }

    @Test
    public void feedbackIsSentAndAboutChecksTheVersion() throws Exception {
        shop("1");
        run.backend.personal.feedbackTypes.addAll(List.of("功能建议", "页面问题"));
        // The published version equals this build's code and name, so the version check reports
        // the latest version.
        run.backend.accounts.publishVersion(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, "");
        View me = me();
        Activity opinion = open(me, R.id.spv_opinion).get();
        shows(opinion, "页面问题");
        tap(opinion.getWindow().getDecorView(), "页面问题");
        type(opinion, R.id.edit_content, "希望增加夜间模式");
        run.click(opinion, R.id.btn_ok);
        // Sending without an image is refused.
        run.toast("请添加反馈图片");
        ((ViewGroup) row(opinion, R.id.recycle_view, 0)).getChildAt(0).performClick();
        // The first child of the image list's row 0 starts the picker; one picture is chosen and
        // sent.
        pick(opinion, 1);
        run.click(opinion, R.id.btn_ok);
        run.toast("反馈成功");
        assertEquals("页面问题", store.feedback.get(0).get("type"));
        // The sent feedback carries exactly the one picked picture.
        assertEquals(1, ((List<?>) store.feedback.get(0).get("img")).size());

        Activity about = open(me, R.id.spv_about).get();
        run.click(about, R.id.st_version);
        run.toast("恭喜您，您使用的已是最新版本");
    }

    @Test
    public void helpAndNotificationPagesOpen() throws Exception {
        shop("1");
        View me = me();
        // Each page is recognised by its title text.
        shows(open(me, R.id.spv_help).get(), "帮助中心");
        shows(open(me, R.id.spv_inform).get(), "通知设置");
    }
}
