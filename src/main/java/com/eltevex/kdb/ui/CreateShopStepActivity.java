/*
 * Shows a merchant's onboarding progress as four step indicators, a headline and an action button,
 * and lets the user reach their assigned manager by phone. beforeInit asks the presenter for the
 * store status and wires the click handlers. The presenter then calls back setStoreStatues, which
 * picks the next step and restyles the views, and setManger, which fills in the manager overlay
 * and the phone number. The submit button reads nowStep to decide which screen to open, so where
 * it leads depends on which status data has already arrived.
 */
package com.eltevex.kdb.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.app.AppManager;
import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.contract.ShopStepContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ShopStepPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.product.ProductLibraryActivity;
import com.eltevex.kdb.ui.hotel.HotelPolicyActivity;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.yanzhenjie.permission.AndPermission;

public class CreateShopStepActivity extends BaseActivity<ShopStepPresenterImpl> implements ShopStepContract.CreateShopView {


    @BindView(R.id.iv_step)
    ImageView ivStep;

    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_detail)
    TextView tvTitleDetail;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_dialog_title)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.iv_step_one)
    ImageView ivOne;
    @BindView(R.id.iv_step_two)
    ImageView ivTwo;
    @BindView(R.id.iv_step_three)
    ImageView ivThree;
    @BindView(R.id.iv_step_four)
    ImageView ivFour;

    @BindView(R.id.tv_step_one)
    TextView tvOne;
    @BindView(R.id.tv_step_two)
    TextView tvTwo;
    @BindView(R.id.tv_step_three)
    TextView tvThree;
    @BindView(R.id.tv_step_four)
    TextView tvFour;

    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    /**
     * Manager's mobile number, null until setManger receives a non-null manager; both the toolbar
     * action and the phone icon check it before doing anything else.
     */
    private String phone;

    /**
     * Which screen the submit button opens; it starts at 1, so a tap before any status arrives
     * opens ShopClassActivity, and setStoreStatues overwrites it.
     */
    private int nowStep = 1;

    @Override
    protected ShopStepPresenterImpl createPresenter() {
        return new ShopStepPresenterImpl();
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("入驻状态", true);
        setToolbarRight("联系业务经理");
        // The status request is issued before the listeners are attached; its results arrive later
        // in setStoreStatues and setManger.
        mPresenter.getStoreStatues();
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the overlay with the manager's name and number only once a number is
                // known; otherwise a toast asks the user to complete their details.
                if (phone != null){
                    rlPhone.setVisibility(View.VISIBLE);
                }else{
                    ToastUtils.showShort("您尚未选择业务经理，请继续完善资料");
                }

            }
        });



        rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the overlay dismisses it.
                rlPhone.setVisibility(View.GONE);
            }
        });


        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phone != null){
                    // Dials directly when CALL_PHONE is already granted; otherwise it only
                    // requests the permission with request code 100 and does not dial.
                    if (AndPermission.hasPermission(CreateShopStepActivity.this, Manifest.permission.CALL_PHONE)) {
                        PhoneUtils.call(phone);
                    }else{
                        AndPermission.with(CreateShopStepActivity.this)
                                .requestCode(100)
                                .permission(Manifest.permission.CALL_PHONE) //拨打电话权限
                                .send();
                    }

                }else{
                    ToastUtils.showShort("您尚未选择业务经理，请继续完善资料");
                }
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps 0 and 1 both open ShopClassActivity, 2 CreateShopActivity, 3
                // AptitudeSubmitActivity, 4 ShopAgreementActivity and 5 ShopPhotoActivity. Step 6
                // picks HotelPolicyActivity for shop type "2" and ProductLibraryActivity
                // otherwise. Any other value opens nothing.
                switch (nowStep){
                    case 0:
                        startActivity(ShopClassActivity.class);
                        break;
                    case 1:
                        startActivity(ShopClassActivity.class);
                        break;
                    case 2:
                        startActivity(CreateShopActivity.class);
                        break;
                    case 3:
                        startActivity(AptitudeSubmitActivity.class);
                        break;
                    case 4:
                        startActivity(ShopAgreementActivity.class);
                        break;
                    case 5:
                        startActivity(ShopPhotoActivity.class);
                        break;
                    case 6:
                        if (UserUtils.getShopType().equals("2")){
                            startActivity(HotelPolicyActivity.class);

                        }else{
                            startActivity(ProductLibraryActivity.class);
                        }

                        break;
                }
                // The status screen closes after every tap, including when nowStep matched no
                // case.
                finishAct();
            }
        });


        tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every activity AppManager tracks before opening MainActivity.
                AppManager.getAppManager().finishAllActivity();
                startActivity(MainActivity.class);
            }
        });



    }

    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        mLoadingLayout.showContent();
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void setStoreStatues(EnterStatusBean.Manager manager) {
        // Each flag equal to 1 marks its indicator as passed and replaces the headline and
        // nowStep, so the last matching check wins. For example, industry 1 and info 1 with album,
        // license and finance 0 end at nowStep 5 (photos). Adding album 1 changes that to 3, and
        // license 1 then makes it 4.
        if (manager.getIndustry() == 1){
            change(manager.getIndustry(),ivOne,tvOne);
            tvTitle.setText("下一步创建门店");
            nowStep = 2;
        }else{
            nowStep = 1;
        }

        if (manager.getInfo() == 1){
            change(manager.getInfo(),ivTwo,tvTwo);
            tvTitle.setText("下一步资质认证");
            nowStep = 5;
        }

        // Album has no indicator or headline of its own; it only sets nowStep to 3, and because it
        // runs after the info check it overrides the 5 set there.
        if (manager.getAlbum() == 1){
            nowStep = 3;
        }

        if (manager.getLicense() == 1){
            change(manager.getLicense(),ivThree,tvThree);
            tvTitle.setText("下一步签订协议");
            nowStep = 4;
        }

        if (manager.getFinance() == 1){
            change(manager.getFinance(),ivFour,tvFour);
            tvTitle.setText("等待审核");
            nowStep = 6;
        }

        // Once finance is done, the home button appears and the submit label names the step-6
        // target: hotel policy for shop type "2", product upload otherwise.
        if (manager.getFinance() == 1){
            tvBackHome.setVisibility(View.VISIBLE);
            if (UserUtils.getShopType().equals("2")){
                tvSubmit.setText("酒店政策");
            }else{
                tvSubmit.setText("上传产品");
            }

        }


        // The overall review result restyles the large icon and the headline colour, and status 4
        // also turns the submit text red. Status 0 instead shows the
        // contact-within-three-working-days note, and any value not listed keeps the layout's
        // defaults.
        switch (manager.getExamineStatus()){
            case 0:
                tvTitleDetail.setText(Html.fromHtml("您已提交的所有资料，我们将在<font color=\"#2F81F9\">3个工作日</font>内与您取得联系，请保持手机畅通"));
                break;
            case 1:
                ivStep.setImageResource(R.mipmap.ic_verification_result_succeed);
                tvTitle.setTextColor(ContextCompat.getColor(this,R.color.success));
                break;
            case 2:
                ivStep.setImageResource(R.mipmap.attention);
                tvTitle.setTextColor(ContextCompat.getColor(this,R.color.step));
                break;
            case 4:
                ivStep.setImageResource(R.mipmap.shibai);
                tvTitle.setTextColor(ContextCompat.getColor(this,R.color.money_color_red));
                tvSubmit.setTextColor(ContextCompat.getColor(this,R.color.money_color_red));

                break;
        }


    }

    /**
     * Maps a step state to an icon and a label: 0 under review, 1 passed, 2 completed, 4 rejected,
     * anything else not completed. Text colour is set only for 0, 2 and 4, so state 1 keeps
     * whatever colour the view already had.
     */
    private void change(int state,ImageView img,TextView textView){
        switch (state){
            case 0:
                img.setImageResource(R.mipmap.fail_step);
                textView.setTextColor(ContextCompat.getColor(this,R.color.step));
                textView.setText("审核中");
                break;
            case 1:
                textView.setText("通过审核");
                img.setImageResource(R.mipmap.success_step);
                break;
            case 2:
                textView.setTextColor(ContextCompat.getColor(this,R.color.success));
                textView.setText("已完成");
                img.setImageResource(R.mipmap.ic_register_ture);
                break;
            case 4:
                img.setImageResource(R.mipmap.icon_photo_delete);
                textView.setText("审核被拒");
                textView.setTextColor(ContextCompat.getColor(this,R.color.money_color_red));
                break;
            default:
                textView.setText("未完成");
                img.setImageResource(R.mipmap.kong);
                break;
        }
    }

    @Override
    public void setManger(EnterStatusBean.Manager manager) {
        // A null manager leaves phone null, so the contact and call actions keep showing the
        // toast.
        if (manager != null){
            phone = manager.getMobile();
            tvName.setText(manager.getManager_name());
            tvPhone.setText(manager.getMobile());
        }


    }

    @Override
    public void setSuccess(String str) {
        // Any success report from the presenter is answered by calling editAlert with "1"; the
        // string passed in is not read.
        mPresenter.editAlert("1");
    }

    @Override
    public void setCard(String cardNumber) {
        // Persists the card number under the "user_card" preference key.
        SPUtils.getInstance().put("user_card",cardNumber);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_shop_step;
    }
}
