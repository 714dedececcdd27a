/*
 * Drives the merchant app under Robolectric, from login to the product screens under the Manage
 * tab, and checks both the texts on screen and the in-memory state behind run.backend. Each test
 * first calls manage(), which opens a shop, logs in and shows the Manage tab. It also sets the
 * shop field that later lookups such as run.backend.products.library(shop) need, so manage() must
 * run first. The helpers find views by their exact text and climb to the clickable parent or to
 * the list row. They also fetch the latest dialog or popup and, through back(), hand a finished
 * child screen's result to its parent. The add-form tests also share the kdb.pictures system
 * property and a temporary folder that addForm fills.
 */
package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Orders;
import com.eltevex.kdb.backend.Products;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.fragment.AnalyzeFragment;
import com.eltevex.kdb.ui.fragment.manage.product.ProductLibraryActivity;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.ui.fragment.manage.product.AddGoodsActivity;
import com.eltevex.kdb.ui.fragment.manage.product.ProductDetailActivity;
import com.eltevex.kdb.ui.fragment.manage.product.UpdateProductActivity;
import com.eltevex.kdb.ui.fragment.manage.sysproduct.SysProductActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.suke.widget.SwitchButton;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs P1-P9: product library, products, categories, shop cart, its settings, system products; from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProductJobsTest {
    /**
     * Supplies the backend and the screen helpers that every test calls: login, click, type,
     * follow, toast and until. JUnit makes a new test instance for each test, so this rule and its
     * backend start fresh each time.
     */
    @Rule
    public final Run run = new Run();
    /**
     * Gives addForm a new picture folder for each test, and JUnit deletes it afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Null until manage() runs. Every backend lookup and every backend product added for the shop
     * reads it.
     */
    private Accounts.Account shop;

    /** A merchant with an open shop and the shop cart enabled, logged in, on the Manage tab. */
    private ActivityController<?> manage() throws Exception {
        // The shop's third argument, "1", matches the first argument of the platform product that
        // the system products test expects to be listed.
        shop = run.backend.shops.open("13900000010", "secret10", "1");
        shop.businesses.add("4");
        ActivityController<?> main = run.login("13900000010", "secret10");
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // The first check guards against null, because the fragment is looked up again for the
        // visibility test.
        run.until(() -> Run.fragment(main.get(), AnalyzeFragment.class) != null && Run.fragment(main.get(), AnalyzeFragment.class).isVisible());
        return main;
    }

    /**
     * Clicks one tile of the Manage tab's fragment and returns the controller of the screen it
     * starts, as run.follow gives it.
     */
    private ActivityController<?> open(ActivityController<?> main, int tile) throws Exception {
        run.click(Run.fragment(main.get(), AnalyzeFragment.class).getView(), tile);
        return run.follow();
    }

    /**
     * Order and count don't matter: the wait ends once each text occurs anywhere among Start.texts
     * of the activity.
     */
    private void shows(Activity activity, String... texts) {
        run.until(() -> Start.texts(activity).containsAll(java.util.Arrays.asList(texts)));
    }

    /** Clicks the row, footer or button showing the text: the nearest view around it that takes clicks. */
    private void clickText(View root, String text) {
        // The text may show only after a list loads, so the search waits for it before it climbs.
        run.until(() -> find(root, text) != null);
        View view = find(root, text);
        // A row's label seldom has its own listener, so the climb stops at the first ancestor that
        // takes clicks, such as the row, footer or button.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first in child order and returns the first shown TextView whose whole text
     * equals the given one. Partial matches don't count.
     */
    private static View find(View view, String text) {
        // isShown skips views that are hidden themselves or through a hidden parent, so a removed
        // or gone footer counts as absent.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row showing the text. */
    private View row(View root, String text) {
        run.until(() -> find(root, text) != null);
        View view = find(root, text);
        // Climbs to the direct child of the RecyclerView, the item view, so that clickIn can reach
        // the row's own buttons by id.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Clicks a child of a row by id, then idles the main looper so the click's posted work has
     * run.
     */
    private void clickIn(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        // Returns the content of the most recent popup window, such as the more menu that holds
        // the delete entry.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View dialog() {
        // Each call looks up the latest dialog again, so after one dialog closes and another
        // opens, the next call returns the new one.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Turns a switch on and lets its animation end, when it tells its listener. */
    private static void switchOn(View root, int id) {
        ((SwitchButton) root.findViewById(id)).setChecked(true);
        // One second of main-looper time lets the switch's animation end; only then does its
        // listener see the change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Turns specs on in the add form and opens the specs screen with a 大小 group. */
    private Activity sizeSpecs(View form) throws Exception {
        // Specs must be switched on before the specs row opens its screen.
        switchOn(form, R.id.switch_specification);
        run.click(form, R.id.ll_commodity_specification);
        Activity specs = run.follow().get();
        run.click(specs, R.id.ll_add);
        run.click(specs, R.id.tv_choose);
        // The group is chosen by its text in the dialog that the choose button opens.
        clickText(dialog(), "大小");
        return specs;
    }

    /** Types into a field whose watcher listens only while it has the focus. */
    private static void typeFocused(EditText field, String text) {
        // The field's watcher ignores changes while unfocused, so setText without focus would
        // leave the screen's data unchanged.
        field.requestFocus();
        field.setText(text);
    }

    /** The child screen finished: hands its result to the parent as Android would, and resumes the parent. */
    private static void back(ActivityController<?> parent, Activity child) {
        // The child's own intent serves as the request, so the parent's onActivityResult gets the
        // code and data the child set.
        shadowOf(parent.get()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Pausing and resuming the parent runs its resume path, which screens use to reload their
        // lists.
        parent.pause().resume();
    }

    /** The add form with a photo picked through the picker and a name. */
    private ActivityController<?> addForm(ActivityController<?> library, String name) throws Exception {
        File pictures = folder.newFolder();
        // The picker needs a file in the folder. Only the name dish.jpg and these bytes are
        // written.
        Files.write(new File(pictures, "dish.jpg").toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        // Set before the picker opens, which puts the file where the picker is pointed.
        System.setProperty("kdb.pictures", pictures.getPath());
        run.click(library.get(), R.id.tv_add_commodity);
        ActivityController<?> add = run.follow();
        assertTrue(add.get() instanceof AddGoodsActivity);
        run.click(add.get(), R.id.ll_select_photo);
        Activity picker = run.follow().get();
        // The list is the first child of the first child of the picker's content view.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Clicks position 0, the only file in the folder, through a row view freshly made by the
        // adapter.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        back(add, picker);
        run.type(add.get().getWindow().getDecorView(), R.id.edit_com_name, name);
        return add;
    }

    @Test
    public void addedProductWithSpecsWaitsForReview() throws Exception {
        ActivityController<?> library = open(manage(), R.id.ll_library);
        ActivityController<?> add = addForm(library, "奶茶");
        View form = add.get().getWindow().getDecorView();
        run.click(form, R.id.ll_compile_type);
        // The shop has no product categories yet, so opening the type picker shows this toast, and
        // the dialog offers to create one.
        run.toast("数据为空");
        clickText(dialog(), "新建分类");
        run.type(dialog(), R.id.et_title, "饮品");
        run.click(dialog(), R.id.tv_sure);
        // The new category reaches the backend only through the dialog, so the wait checks the
        // library's category list.
        run.until(() -> run.backend.products.library(shop).categories.size() == 1);
        run.click(form, R.id.edit_com_discount_price);
        // With 8.5折 the 16 price of the second spec becomes 16 × 0.85 = 13.60, as asserted below.
        clickText(dialog(), "8.5折");
        run.type(form, R.id.edit_com_describe, "鲜奶现煮");

        Activity specs = sizeSpecs(form);
        RecyclerView values = specs.findViewById(R.id.recycle_view);
        // The group starts with one value row, at index 0.
        typeFocused((EditText) values.getChildAt(0).findViewById(R.id.et_specification_title), "大杯");
        // The add footer inserts the second value row, index 1.
        clickText(values, "添加规格");
        typeFocused((EditText) values.getChildAt(1).findViewById(R.id.et_specification_title), "中杯");
        run.click(specs, R.id.toolbar_right);
        back(add, specs);
        RecyclerView prices = form.findViewById(R.id.recycle_view);
        // One price row appears for each spec value, two here, once the form has taken the specs
        // screen's result.
        run.until(() -> prices.getChildCount() == 2);
        typeFocused((EditText) prices.getChildAt(0).findViewById(R.id.price), "20");
        typeFocused((EditText) prices.getChildAt(1).findViewById(R.id.price), "16");
        run.click(form, R.id.btn_ok);
        run.toast("添加成功");
        back(library, add.get());

        // A new product waits for review, so it counts under the pending tab and in its category
        // there.
        shows(library.get(), "待审核(1)", "饮品(1)", "奶茶", "审核中", "多规格");
        Products.Product tea = run.backend.products.library(shop).products.get(0);
        assertEquals("16.00", tea.specPrices.get(1).price);
        assertEquals("13.60", tea.specPrices.get(1).discountPrice);
        // The picked photo was uploaded, and its key is the URL stored on the product.
        assertTrue(run.backend.products.uploads.containsKey(tea.imgUrl));
    }

    @Test
    public void reopenedSpecsLetAValueOfAFullGroupBeDeleted() throws Exception {
        ActivityController<?> add = addForm(open(manage(), R.id.ll_library), "奶茶");
        View form = add.get().getWindow().getDecorView();
        Activity specs = sizeSpecs(form);
        RecyclerView values = specs.findViewById(R.id.recycle_view);
        String[] sizes = {"大杯", "中杯", "小杯", "超大杯"};
        // Each value after the first needs a new row from the footer first, giving four rows: 大杯,
        // 中杯, 小杯, 超大杯.
        for (int i = 0; i < sizes.length; i++) {
            if (i > 0) {
                clickText(values, "添加规格");
            }
            typeFocused((EditText) values.getChildAt(i).findViewById(R.id.et_specification_title), sizes[i]);
        }
        run.click(specs, R.id.toolbar_right);
        back(add, specs);

        // The group comes back full, four values, so without its add footer; deleting one brings the footer back.
        run.click(form, R.id.ll_commodity_specification);
        Activity again = run.follow().get();
        RecyclerView full = again.findViewById(R.id.recycle_view);
        shows(again, "超大杯");
        // With four values the group is full, so its add footer is absent.
        assertTrue(find(full, "添加规格") == null);
        clickIn(row(full, "小杯"), R.id.iv_delete_specification);
        // Deleting one value leaves three, so the footer returns.
        run.until(() -> find(full, "小杯") == null && find(full, "添加规格") != null);
        shows(again, "大杯", "中杯", "超大杯");
    }

    @Test
    public void addedProductKeepsAPriceBelowOne() throws Exception {
        ActivityController<?> main = manage();
        // Added to the backend before the library opens, so the form's category dialog lists it.
        run.backend.products.addCategory(run.backend.products.library(shop).categories, "饮品");
        ActivityController<?> add = addForm(open(main, R.id.ll_library), "柠檬水");
        View form = add.get().getWindow().getDecorView();
        EditText price = form.findViewById(R.id.edit_com_original_price);
        // Typed key by key, as the user does.
        for (String key : new String[]{"0", ".", "5"}) {
            // Appending one key at a time runs the field's watcher after each key, as typing does;
            // a single setText would not.
            price.append(key);
        }
        run.click(form, R.id.ll_compile_type);
        clickText(dialog(), "饮品");
        run.click(form, R.id.edit_com_discount_price);
        clickText(dialog(), "不打折");
        run.type(form, R.id.edit_com_describe, "现榨");
        run.click(form, R.id.btn_ok);
        run.toast("添加成功");
        // The typed 0.5 is stored with two decimals as "0.50".
        assertEquals("0.50", run.backend.products.library(shop).products.get(0).price);
        // The field itself keeps the text exactly as typed.
        assertEquals("0.5", price.getText().toString());
    }

    @Test
    public void addFormWithoutAPriceIsRefused() throws Exception {
        ActivityController<?> library = open(manage(), R.id.ll_library);
        ActivityController<?> add = addForm(library, "米饭");
        // Only a photo and a name are filled in. The missing original price stops the save, so the
        // backend stays empty.
        run.click(add.get(), R.id.btn_ok);
        run.toast("商品原价为空");
        assertTrue(run.backend.products.library(shop).products.isEmpty());
    }

    /** A passed product of the shop, and the library screen showing it. */
    private ActivityController<?> libraryWith(String category, String name, String price) throws Exception {
        ActivityController<?> main = manage();
        // Added and then passed in review, so the product shows on the library's default list.
        run.backend.products.review(run.backend.products.addProduct(shop, category, name, price).id, true, "");
        ActivityController<?> library = open(main, R.id.ll_library);
        shows(library.get(), name);
        return library;
    }

    @Test
    public void productRowOpensItsPreview() throws Exception {
        ActivityController<?> library = libraryWith("热菜", "宫保鸡丁", "28");
        clickText(library.get().getWindow().getDecorView(), "宫保鸡丁");
        Activity detail = run.follow().get();
        assertTrue(detail instanceof ProductDetailActivity);
        // The price 28 shows as "28.00". With no discount chosen, the preview shows "不打折".
        shows(detail, "产品预览", "宫保鸡丁", "28.00", "不打折", "热菜", "否");
    }

    @Test
    public void editedProductIsSavedAndReviewedAgain() throws Exception {
        ActivityController<?> library = libraryWith("热菜", "宫保鸡丁", "28");
        clickIn(row(library.get().getWindow().getDecorView(), "宫保鸡丁"), R.id.tv_change);
        Activity edit = run.follow().get();
        assertTrue(edit instanceof UpdateProductActivity);
        View form = edit.getWindow().getDecorView();
        // The form fills in after opening; typing before then would be overwritten by the loaded
        // name.
        run.until(() -> "宫保鸡丁".equals(((TextView) form.findViewById(R.id.edit_com_name)).getText().toString()));
        run.type(form, R.id.edit_com_name, "宫保虾球");
        run.type(form, R.id.edit_com_original_price, "30");
        run.click(form, R.id.edit_com_discount_price);
        clickText(dialog(), "9折");
        run.click(form, R.id.btn_ok);
        run.toast("修改成功");
        Products.Product product = run.backend.products.library(shop).products.get(0);
        assertEquals("宫保虾球", product.name);
        // The 9折 discount on the new price 30 gives 30 × 0.9 = 27.00.
        assertEquals("27.00", product.disPrice);
        // Resuming the library reloads it. The edited product goes back to review, so passed drops
        // to 0 and pending rises to 1.
        library.pause().resume();
        shows(library.get(), "已通过(0)", "待审核(1)");
    }

    @Test
    public void deletedProductLeavesTheList() throws Exception {
        ActivityController<?> main = manage();
        run.backend.products.addProduct(shop, "凉菜", "拍黄瓜", "12");
        run.backend.products.addProduct(shop, "凉菜", "皮蛋豆腐", "15");
        Activity library = open(main, R.id.ll_library).get();
        // Neither product has been reviewed, so both sit under the pending tab, which must be
        // selected first.
        clickText(library.getWindow().getDecorView(), "待审核(2)");
        clickIn(row(library.getWindow().getDecorView(), "拍黄瓜"), R.id.iv_more);
        clickText(popup(), "删除");
        // The delete entry asks for confirmation in a dialog.
        run.click(dialog(), R.id.tv_sure);
        run.toast("删除成功");
        // The category count follows the selected tab: 凉菜 goes from 2 to 1 pending.
        shows(library, "待审核(1)", "凉菜(1)", "皮蛋豆腐");
        assertTrue(find(library.getWindow().getDecorView(), "拍黄瓜") == null);
    }

    /** Drags a row of the list to another place, as the list's touch helper reports it. */
    private void drag(RecyclerView list, int from, int to) {
        BaseItemDraggableAdapter<?, ?> adapter = (BaseItemDraggableAdapter<?, ?>) list.getAdapter();
        // Adapter positions count header views while the from and to arguments don't, so each is
        // shifted by the header count.
        int header = adapter.getHeaderLayoutCount();
        RecyclerView.ViewHolder source = list.findViewHolderForAdapterPosition(from + header);
        // Start, move and end are called in the order the touch helper uses; the adapter reorders
        // its data on the move and reports the new order on the end.
        adapter.onItemDragStart(source);
        adapter.onItemDragMoving(source, list.findViewHolderForAdapterPosition(to + header));
        adapter.onItemDragEnd(source);
    }

    private List<String> names(List<Products.Category> categories) {
        List<String> names = new ArrayList<>();
        categories.forEach(category -> names.add(category.name));
        return names;
    }

    @Test
    public void libraryCategoriesAreAddedRenamedDeletedAndOrdered() throws Exception {
        ActivityController<?> main = manage();
        List<Products.Category> categories = run.backend.products.library(shop).categories;
        run.backend.products.addCategory(categories, "热菜");
        run.backend.products.addCategory(categories, "凉菜");
        // Shop categories are a separate list from the library's categories, and the last
        // assertion checks that it stays untouched.
        run.backend.products.addCategory(run.backend.products.library(shop).shopCategories, "招牌");
        run.backend.products.addCategory(run.backend.products.library(shop).shopCategories, "主食");
        run.click(open(main, R.id.ll_library).get(), R.id.tv_classify_manage);
        ActivityController<?> manage = run.follow();
        View screen = manage.get().getWindow().getDecorView();
        shows(manage.get(), "热菜", "凉菜");
        run.click(screen, R.id.ll_classify_add);
        run.type(dialog(), R.id.et_title, "汤品");
        run.click(dialog(), R.id.tv_sure);
        run.toast("添加成功");
        clickIn(row(screen, "汤品"), R.id.tv_update);
        Activity update = run.follow().get();
        run.type(update.getWindow().getDecorView(), R.id.edit_classify, "例汤");
        run.click(update, R.id.btn_ok);
        run.toast("修改成功");
        // The list shows the rename only after the screen resumes and reloads.
        manage.pause().resume();
        shows(manage.get(), "例汤");
        clickIn(row(screen, "凉菜"), R.id.tv_delete);
        run.click(dialog(), R.id.tv_sure);
        run.until(() -> find(screen, "凉菜") == null);
        // After the delete the order is 热菜, 例汤. Dragging row 1 onto row 0 gives 例汤, 热菜, the order
        // the backend must hold.
        drag(screen.findViewById(R.id.recycle_view), 1, 0);
        run.until(() -> names(categories).equals(List.of("例汤", "热菜")));
        assertEquals(List.of("招牌", "主食"), names(run.backend.products.library(shop).shopCategories));
    }

    @Test
    public void shopCartTakesLibraryProductsIntoShopCategoriesInOrder() throws Exception {
        ActivityController<?> main = manage();
        Products products = run.backend.products;
        for (String name : new String[]{"宫保鸡丁", "鱼香肉丝", "回锅肉"}) {
            // Three passed products in 热菜 for the cart screen to offer.
            products.review(products.addProduct(shop, "热菜", name, "30").id, true, "");
        }
        ActivityController<?> cart = open(main, R.id.ll_gou);
        View screen = cart.get().getWindow().getDecorView();
        shows(cart.get(), "购物车管理");
        // The screen's content text fills in after loading, and the add button is clicked only
        // then.
        run.until(() -> ((TextView) screen.findViewById(R.id.tv_content)).length() > 0);
        run.click(screen, R.id.tv_add_shopping);
        // With no shop category yet, adding asks for one first through a dialog.
        run.toast("请先添加分类");
        run.type(dialog(), R.id.et_title, "招牌");
        run.click(dialog(), R.id.tv_sure);
        shows(cart.get(), "招牌(0)");

        run.click(screen, R.id.tv_classify_manage);
        ActivityController<?> classes = run.follow();
        shows(classes.get(), "招牌");
        run.click(classes.get(), R.id.ll_classify_add);
        run.type(dialog(), R.id.et_title, "主食");
        run.click(dialog(), R.id.tv_sure);
        shows(classes.get(), "主食");
        // The order 招牌, 主食 becomes 主食, 招牌 once row 1 is dragged onto row 0.
        drag(classes.get().findViewById(R.id.recycle_view), 1, 0);
        run.until(() -> names(products.library(shop).shopCategories).equals(List.of("主食", "招牌")));
        // The category screen is closed for good before the cart resumes and reloads.
        classes.pause().stop().destroy();
        cart.pause().resume();
        shows(cart.get(), "主食(0)", "招牌(0)");

        // Selects 招牌, the second category, so the products are added into it.
        clickText(screen, "招牌(0)");
        run.click(screen, R.id.tv_add_shopping);
        ActivityController<?> add = run.follow();
        View picker = add.get().getWindow().getDecorView();
        shows(add.get(), "招牌");
        run.click(picker, R.id.btn_un_select);
        for (String name : new String[]{"宫保鸡丁", "鱼香肉丝", "回锅肉"}) {
            // Selects all three products.
            clickIn(row(picker, name), R.id.btn_select);
        }
        clickText(picker, "已选菜品");
        // Removing 宫保鸡丁 from the selected list leaves two products to add.
        clickIn(row(picker, "宫保鸡丁"), R.id.btn_combo_chanel);
        run.click(picker, R.id.btn_ok);
        run.toast("添加成功");
        // The category screen's toast was the same; the screen closes once the add is answered.
        run.until(add.get()::isFinishing);
        // An order of two 回锅肉 at 30 makes its row show "已售2".
        run.backend.orders.cart(shop, "13700000005", LocalDateTime.now(), Orders.item("回锅肉", 2, 30));
        cart.pause().resume();
        shows(cart.get(), "招牌(2)", "鱼香肉丝", "回锅肉", "已售2");

        // In the right list 鱼香肉丝 comes first; dragging row 1 onto row 0 puts 回锅肉 first.
        drag(screen.findViewById(R.id.right_recycle), 1, 0);
        // Index 1 of the shop categories, 主食 then 招牌, is 招牌, whose first product on sale must now
        // be 回锅肉.
        run.until(() -> products.onSale(products.library(shop), products.library(shop).shopCategories.get(1).id).get(0).name.equals("回锅肉"));
        // The rows take their new places only at the list's next layout; until then a row's click names its old place.
        run.until(() -> Start.texts(cart.get()).indexOf("回锅肉") >= 0 && Start.texts(cart.get()).indexOf("回锅肉") < Start.texts(cart.get()).indexOf("鱼香肉丝"));
        clickIn(row(screen, "鱼香肉丝"), R.id.iv_more);
        // The more button's dialog confirms the removal.
        run.click(dialog(), R.id.tv_sure);
        run.until(() -> find(screen, "鱼香肉丝") == null);
        shows(cart.get(), "招牌(1)", "回锅肉");

        // The selected category, the second, is deleted: the cart comes back showing the one left.
        run.click(screen, R.id.tv_classify_manage);
        ActivityController<?> again = run.follow();
        clickIn(row(again.get().getWindow().getDecorView(), "招牌"), R.id.tv_delete);
        run.click(dialog(), R.id.tv_sure);
        run.until(() -> names(products.library(shop).shopCategories).equals(List.of("主食")));
        again.pause().stop().destroy();
        cart.pause().resume();
        // With 招牌 gone, neither its count nor its product may stay on the cart screen.
        run.until(() -> find(screen, "招牌(1)") == null && find(screen, "回锅肉") == null);
        shows(cart.get(), "主食(0)");
    }

    @Test
    public void fullReductionRulesAndNewItemSettingAreKept() throws Exception {
        ActivityController<?> cart = open(manage(), R.id.ll_gou);
        run.click(cart.get(), R.id.toolbar_manage);
        Activity settings = run.follow().get();
        View screen = settings.getWindow().getDecorView();
        Start.settle();
        clickText(screen, "添加满减规则");
        View rule = ((RecyclerView) screen.findViewById(R.id.recycle_view_add)).getChildAt(0);
        // The rule's start is 100 and its end 20; the end is stored as maxPrice "20.00".
        run.type(rule, R.id.tv_start_money, "100");
        run.type(rule, R.id.tv_end_money, "20");
        // The switch turns on the new-item setting, stored as isNew "1", with the price typed
        // next.
        switchOn(screen, R.id.switch_compat);
        run.type(screen, R.id.edit_price, "50");
        run.click(screen, R.id.btn_ok);
        Products.Library library = run.backend.products.library(shop);
        // The save answers later, so the wait is on both the rule and the setting.
        run.until(() -> library.rules.size() == 1 && "1".equals(library.isNew));
        assertEquals("20.00", library.rules.get(0).maxPrice);
        assertEquals("50.00", library.newPrice);

        run.click(cart.get(), R.id.toolbar_manage);
        Activity again = run.follow().get();
        // Reopening loads the saved values, shown with two decimals.
        shows(again, "100.00", "20.00", "50.00");
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_compat)).isChecked());
        // The row is found through its start value and removed with its delete button.
        clickIn(row(again.getWindow().getDecorView(), "100.00"), R.id.delete_activity);
        run.toast("删除成功");
        assertTrue(library.rules.isEmpty());
    }

    @Test
    public void fullReductionRulesScrolledOffTheScreenAreKept() throws Exception {
        ActivityController<?> cart = open(manage(), R.id.ll_gou);
        run.click(cart.get(), R.id.toolbar_manage);
        View screen = run.follow().get().getWindow().getDecorView();
        Start.settle();
        RecyclerView rules = screen.findViewById(R.id.recycle_view_add);
        // Sixteen rules, more than fit on screen, so the saved list must not depend on which rows
        // are laid out.
        for (int i = 0; i < 16; i++) {
            // Scrolling to the last rule keeps the add footer reachable.
            rules.scrollToPosition(i);
            clickText(screen, "添加满减规则");
            int added = i;
            // Scrolling one past the new rule lays out its row, at position i.
            rules.scrollToPosition(i + 1);
            run.until(() -> rules.getLayoutManager().findViewByPosition(added) != null);
            View rule = rules.getLayoutManager().findViewByPosition(i);
            // Starts run 100, 101 and on, so the first rule, at index 0, is stored as "100.00".
            run.type(rule, R.id.tv_start_money, String.valueOf(100 + i));
            run.type(rule, R.id.tv_end_money, "10");
        }
        run.click(screen, R.id.btn_ok);
        Products.Library library = run.backend.products.library(shop);
        run.until(() -> library.rules.size() == 16);
        assertEquals("100.00", library.rules.get(0).price);
    }

    @Test
    public void systemProductsOfTheShopsIndustryAreListed() throws Exception {
        ActivityController<?> main = manage();
        // Only the product whose first argument matches the shop's "1" is listed; the one with "2"
        // must not appear.
        run.backend.products.platformProduct("1", "招牌卤味", "9.9", "已售120", "");
        run.backend.products.platformProduct("2", "酒店毛巾", "5", "已售8", "");
        Activity sys = open(main, R.id.ll_product).get();
        assertTrue(sys instanceof SysProductActivity);
        shows(sys, "系统产品库", "招牌卤味", "已售120");
        assertTrue(find(sys.getWindow().getDecorView(), "酒店毛巾") == null);
        clickIn(row(sys.getWindow().getDecorView(), "招牌卤味"), R.id.iv_add_cart);
        // One click on the cart icon makes a "1" appear on the screen.
        shows(sys, "1");
    }

    @Test
    public void libraryListsCategoriesAndCountsByReviewState() throws Exception {
        ActivityController<?> main = manage();
        Products products = run.backend.products;
        products.review(products.addProduct(shop, "热菜", "宫保鸡丁", "28").id, true, "");
        products.addProduct(shop, "凉菜", "拍黄瓜", "12");
        products.review(products.addProduct(shop, "凉菜", "皮蛋豆腐", "15").id, false, "图片不清晰");
        Activity library = open(main, R.id.ll_library).get();
        assertTrue(library instanceof ProductLibraryActivity);
        // Passed, pending and rejected each hold one product. The default passed tab counts 热菜 as
        // 1 and 凉菜 as 0, because 凉菜's two products aren't passed.
        shows(library, "已通过(1)", "待审核(1)", "未通过(1)", "热菜(1)", "凉菜(0)", "宫保鸡丁", "上线");
    }
}
