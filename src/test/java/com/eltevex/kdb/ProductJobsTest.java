package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Products;
import com.eltevex.kdb.backend.Start;
import com.eltevex.kdb.ui.fragment.AnalyzeFragment;
import com.eltevex.kdb.ui.fragment.manage.product.ProductLibraryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs P1-P9: product library, products, categories, shop cart, its settings, system products; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    @Rule
    public final Run run = new Run();

    private Accounts.Account shop;

    /** A merchant with an open shop and the shop cart enabled, logged in, on the Manage tab. */
    private ActivityController<?> manage() throws Exception {
        shop = run.backend.shops.open("13900000010", "secret10", "1");
        shop.businesses.add("4");
        ActivityController<?> main = run.login("13900000010", "secret10");
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        run.until(() -> Run.fragment(main.get(), AnalyzeFragment.class) != null && Run.fragment(main.get(), AnalyzeFragment.class).isVisible());
        return main;
    }

    private Activity open(ActivityController<?> main, int tile) throws Exception {
        run.click(Run.fragment(main.get(), AnalyzeFragment.class).getView(), tile);
        return run.follow().get();
    }

    private void shows(Activity activity, String... texts) {
        run.until(() -> Start.texts(activity).containsAll(java.util.Arrays.asList(texts)));
    }

    @Test
    public void libraryListsCategoriesAndCountsByReviewState() throws Exception {
        ActivityController<?> main = manage();
        Products products = run.backend.products;
        products.review(products.addProduct(shop, "热菜", "宫保鸡丁", "28").id, true, "");
        products.addProduct(shop, "凉菜", "拍黄瓜", "12");
        products.review(products.addProduct(shop, "凉菜", "皮蛋豆腐", "15").id, false, "图片不清晰");
        Activity library = open(main, R.id.ll_library);
        assertTrue(library instanceof ProductLibraryActivity);
        shows(library, "已通过(1)", "待审核(1)", "未通过(1)", "热菜(1)", "凉菜(0)", "宫保鸡丁", "上线");
    }
}
