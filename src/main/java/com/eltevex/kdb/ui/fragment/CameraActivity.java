/*
 * Scans a QR code with a zxing CaptureFragment placed in fl_my_container and routes the decoded
 * text. The intent extras choose the route. With no order but a "food" extra, a scan opens
 * CodeDetailActivity with the text as the id. Otherwise it opens VerificationResultActivity with
 * the text, order, price and chosen payment type. A failed decode returns result_type 2 to the
 * caller, and the activity closes after each result. verifySucceed turns a member JSON object into
 * extras for CodeResultActivity.
 */
package com.eltevex.kdb.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.CamerContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.CameraPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.home.CodeDetailActivity;
import com.eltevex.kdb.ui.fragment.home.CodeResultActivity;
import com.eltevex.kdb.ui.fragment.home.VerificationResultActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yanzhenjie.permission.AndPermission;

public class CameraActivity extends BaseActivity<CameraPresenterImpl> implements CamerContract.MvpView {

    @BindView(R.id.rg_pay)
    RadioGroup rg;

    /**
     * Read once when the activity object is built, before beforeInit runs.
     */
    String shopType = UserUtils.getShopType();
    private String order, food, price;
    /**
     * Starts as "ali" to match rb_ali. The radio listener changes it, and only the verification
     * route sends it on.
     */
    private String type = "ali";

    @Override
    protected CameraPresenterImpl createPresenter() {
        return new CameraPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_camera;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Asks for camera access with request code 100 only when it is missing. The capture
        // fragment is added either way.
        if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            AndPermission.with(this).requestCode(100)
                    .permission(Manifest.permission.CAMERA).send();
        }

        setToolbarTitle("扫码验证", true);

        CaptureFragment captureFragment = new CaptureFragment();
        // Gives the capture fragment R.layout.camera as its layout before it is attached.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        // Callers must pass extras here, because the reads below use this bundle without a null
        // check.
        Bundle bundle = getIntent().getExtras();
        // Only shop type "2" keeps the payment radio group.
        order = bundle.getString("order");
        // price is read whatever the route, but only the verification route passes it on.
        price = bundle.getString("price");
        if (!shopType.equals("2")) {
            rg.setVisibility(View.GONE);
        }
        // A null order (the home scan) leads here. A non-null food then selects the
        // product-check path on scan.
        if (order == null) {
            // food is read only when order is null, so a food check can never carry an order.
            food = bundle.getString("food");
            rg.setVisibility(View.GONE);
        }

        // Any checked id other than rb_ali or rb_wx leaves type unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ali:
                        type = "ali";
                        break;
                    case R.id.rb_wx:
                        type = "wx";
                        break;
                }
            }
        });

    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (food != null) {//商品验证
                Bundle bundle = new Bundle();
                bundle.putString("id", result);
                startActivity(CodeDetailActivity.class, bundle);

            } else {//验证成功跳转
                Intent resultIntent = new Intent(CameraActivity.this, VerificationResultActivity.class);
                Bundle bundle = new Bundle();
                // result_type 1 marks a decoded code here, while the failure path sends 2 with an
                // empty result_string.
                bundle.putInt("result_type", 1);
                bundle.putString("result_string", result);

                bundle.putString("order", order);
                bundle.putString("price", price);
                bundle.putString("type", type);
                resultIntent.putExtras(bundle);
                startActivity(resultIntent);
            }

            // Finishing after either route stops the back button from reopening the scanner.
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            // Failure hands data back with setResult instead of opening a screen, so the caller
            // gets it only if it started this activity for a result.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };


    @Override
    public void verifySucceed(JsonObject member) {
        // Copies five member values as strings into extras. The name comes from the JSON key
        // "objName".
        Bundle bundle = new Bundle();
        bundle.putString("name", member.get("objName").getAsString());
        bundle.putString("price", member.get("price").getAsString());
        bundle.putString("consume_time", member.get("consume_time").getAsString());
        bundle.putString("code", member.get("code").getAsString());
        bundle.putString("order_id", member.get("order_id").getAsString());
        startActivity(CodeResultActivity.class, bundle);

        finishAct();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }
}
