package com.eltevex.kdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevex.kdb.backend.Accounts;
import com.eltevex.kdb.backend.Orders;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.fragment.home.CodeDetailActivity;
import com.eltevex.kdb.ui.fragment.home.CodeResultActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import java.time.LocalDateTime;

import javax.imageio.ImageIO;

/** Jobs H1-H13: home figures, code redemption, cashier, reviews, orders, printing; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final Run run = new Run();
    private Accounts.Account shop;
    private ActivityController<?> main;

    private View home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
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

    @Test
    public void codeEnteredByHandIsRedeemedOnceAndAWrongCodeIsRefused() throws Exception {
        View home = home();
        Orders.Order order = run.backend.orders.buy(shop, "1", "p2", "50元代金券", 45, 1, "13700000002");
        run.click(home, R.id.tv_top_import);
        Activity verify = run.follow().get();
        run.type(verify.getWindow().getDecorView(), R.id.edit_code, "123456789012");
        run.click(verify, R.id.btn_ok);
        run.toast("券码不存在");
        run.type(verify.getWindow().getDecorView(), R.id.edit_code, order.codes.get(0).code);
        run.click(verify, R.id.btn_ok);
        Activity result = run.follow().get();
        assertEquals("50元代金券", text(result, R.id.tv_address));
        assertEquals(order.codes.get(0).code, text(result, R.id.tv_vouchers));
        assertEquals(Orders.USED, order.status);

        run.click(home, R.id.tv_top_import);
        Activity again = run.follow().get();
        run.type(again.getWindow().getDecorView(), R.id.edit_code, order.codes.get(0).code);
        run.click(again, R.id.btn_ok);
        run.toast("该券码已使用");
    }

    /** A QR image file of the text, as the camera sees it. */
    private static String qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /** The list's row at the position, laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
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

    @Test
    public void scannedOrderCodeIsRedeemedThenRefunded() throws Exception {
        View home = home();
        Orders.Order order = run.backend.orders.buy(shop, "2", "p1", "双人餐", 99, 2, "13700000001");
        System.setProperty("kdb.camera", qr(order.id));
        run.click(home, R.id.tv_top_sweep);
        run.follow();
        Activity detail = run.follow().get();
        assertTrue(detail instanceof CodeDetailActivity);
        run.until(() -> "双人餐".equals(text(detail, R.id.tv_name)));
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        assertEquals("密码:" + order.codes.get(1).code, text(row(list, 1), R.id.tv_code));
        row(list, 1).findViewById(R.id.cb_state).performClick();
        run.click(detail, R.id.tv_sure);
        Activity result = run.follow().get();
        assertTrue(result instanceof CodeResultActivity);
        assertEquals("99", text(result, R.id.tv_price));
        assertEquals(order.codes.get(1).code, text(result, R.id.tv_vouchers));
        assertTrue(order.codes.get(1).used && !order.codes.get(0).used);

        run.click(result, R.id.sb_back);
        run.toast("退款成功");
        assertEquals(Orders.REFUNDED, order.status);
        run.click(result, R.id.sb_back);
        run.toast("该订单已退款");
    }
}
