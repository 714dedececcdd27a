/*
 * Collects a shop's qualification data (operator name and ID number, legal person, company name
 * and license number) and submits it through the presenter. ID card data comes back through
 * onActivityResult from ShopIdentityCardActivity. License data arrives as a ShopLicenseEvent over
 * EventBus, so the activity registers in beforeInit and unregisters in onDestroy. Both sources,
 * and the submit step, write into one shared paramsMap, which the presenter receives whole. Two
 * tip popups are toggled by taps and hidden by touches elsewhere; on success the returned card
 * value is saved and the agreement screen opens.
 */
package com.eltevex.kdb.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShopLicenseBean;
import com.eltevex.kdb.bean.VerifyCarBean;
import com.eltevex.kdb.contract.AptitudeSubmitContract;
import com.eltevex.kdb.event.ShopLicenseEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AptitudeSubmitPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AptitudeSubmitActivity extends BaseActivity<AptitudeSubmitPresenterImpl> implements AptitudeSubmitContract.AptitudeSubmitView {

    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.tv_card_photo)
    TextView mTvCardPhoto;
    @BindView(R.id.edit_ap_name)
    EditText mEditApName;
    @BindView(R.id.edit_ap_card)
    TextView mEditApCard;
    @BindView(R.id.tv_license_photo)
    TextView mTvLicensePhoto;
    @BindView(R.id.edit_ap_namef)
    TextView mEditApNamef;
    @BindView(R.id.edit_ap_permit)
    TextView mEditApPermit;
    @BindView(R.id.edit_ap_register)
    TextView mEditApRegister;
    @BindView(R.id.edit_ap_mobile)
    EditText mEditApMobile;
    @BindView(R.id.edit_ap_code)
    EditText mEditApCode;
    @BindView(R.id.tv_card_tips)
    TextView tvTipsCard;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Request code that onActivityResult checks to recognise the ID card screen's result.
     */
    private static final int INTENT_IDCARD=1000;

    /**
     * Collects image URLs from the card and license results before submit adds the text fields. It
     * is never cleared, so a later submit sends the latest value stored under each key, including
     * images from earlier picks.
     */
    private HashMap<String, String> paramsMap = new HashMap<>();

    /**
     * Toggle state for tvTips (tipsOne) and tvTipsCard (tipsTwo). The iv_tips/iv_tipss
     * toggles, the tips' own close clicks and touches on the scroll view change them.
     */
    private boolean tipsOne = false;
    private boolean tipsTwo = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_aptitude_submit;
    }

    @Override
    protected AptitudeSubmitPresenterImpl createPresenter() {
        return new AptitudeSubmitPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("提交资质", true);
        AndroidBug5497Workaround.assistActivity(this);
        // Without this registration, shopLicenseEvent would never receive the license data posted
        // while ShopLicenseActivity is open.
        EventBus.getDefault().register(this);
        //申请相机和存储权限
        if(!AndPermission.hasPermission(this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Request code 100 links the outcome, forwarded through onRequestPermissionsResult, to
            // the @PermissionYes(100) and @PermissionNo(100) methods.
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
        }
        // A touch anywhere on the scroll view hides both tips and resets both toggles. Returning
        // false leaves the event unconsumed, so scrolling still works.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tipsOne = false;
                tipsTwo = false;
                tvTipsCard.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                return false;
            }
        });
    }

    @OnClick({R.id.tv_card_tips, R.id.rl_tipss, R.id.tv_license_photo, R.id.iv_tips,
            R.id.iv_tipss, R.id.rl_tips, R.id.btn_submit, R.id.tv_tips, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tips:
                tvTipsCard.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                // Started for a result so the card data comes back to onActivityResult. The
                // license screen below is started without one because its data returns through
                // EventBus.
                startActivityForResult(ShopIdentityCardActivity.class,INTENT_IDCARD);
                break;
            case R.id.tv_license_photo:
            case R.id.rl_tipss:
                tvTipsCard.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                startActivity(ShopLicenseActivity.class);
                break;
            case R.id.iv_tips:
                // Showing one tip always hides the other, so after a show at most one tip is
                // visible; for example, when tipsOne is false, a tap shows tvTips and hides
                // tvTipsCard.
                if(tipsOne){
                    tipsOne = false;
                    tvTips.setVisibility(View.GONE);
                }else {
                    tipsOne = true;
                    tvTips.setVisibility(View.VISIBLE);
                    tvTipsCard.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tips:
                tipsOne = false;
                tvTips.setVisibility(View.GONE);
                break;
            case R.id.iv_tipss:
                if (tipsTwo){
                    tipsTwo = false;
                    tvTipsCard.setVisibility(View.GONE);
                }else {
                    tipsTwo = true;
                    tvTipsCard.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_card_tips:
                tipsTwo = false;
                tvTipsCard.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                tvTipsCard.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                // Only calls the presenter when all five required text fields are filled.
                aptitudeIsEmpty();

                break;
            case R.id.btn_code:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored.
        if(resultCode==RESULT_OK&&data!=null){
            Bundle bundle=data.getExtras();
            if(requestCode==INTENT_IDCARD){
                //身份证信息
                List<VerifyCarBean> cardBeanList= (List<VerifyCarBean>) bundle.getSerializable("data");
                // A type "1" entry fills the name and ID number fields and both image keys. Any
                // other type sets only card_back_img from its img_url, so whichever entry comes
                // later in the list decides the final card_back_img.
                for (VerifyCarBean cardBean:cardBeanList){
                    if(cardBean.getType().equals("1")){
                        mEditApName.setText(cardBean.getInfo().getName());
                        mEditApCard.setText(cardBean.getInfo().getId_code());
                        paramsMap.put("card_just_img",cardBean.getImg_url());
                        paramsMap.put("card_back_img",cardBean.getImg_url_verso());
                    }else {
                        paramsMap.put("card_back_img",cardBean.getImg_url());
                    }
                }
            }
        }
    }

    /**
     * 判断非空
     */
    private void aptitudeIsEmpty() {
        // Values are trimmed, so whitespace-only input counts as empty. The fields are checked in
        // order and only the first empty one is reported.
        String cardName=mEditApName.getText().toString().trim();
        String cardNumber=mEditApCard.getText().toString().trim();
        String licensePersonName=mEditApNamef.getText().toString().trim();
        String licenseTitle=mEditApPermit.getText().toString().trim();
        String licenseNumber=mEditApRegister.getText().toString().trim();
        if(EmptyUtils.isEmpty(cardName)){
            ToastUtils.showShort("经营者姓名不能为空");
            return;
        }
        if(EmptyUtils.isEmpty(cardNumber)){
            ToastUtils.showShort("经营者身份者号码不能为空");
            return;
        }
        if(EmptyUtils.isEmpty(licensePersonName)){
            ToastUtils.showShort("法人姓名不能为空");
            return;
        }
        if(EmptyUtils.isEmpty(licenseTitle)){
            ToastUtils.showShort("公司名称不能为空");
            return;
        }
        if(EmptyUtils.isEmpty(licenseNumber)){
            ToastUtils.showShort("营业执照号码不能为空");
            return;
        }
        // Session identifiers and token are read at submit time and added to the same map as the
        // images already collected.
        paramsMap.put("a_id", UserUtils.getBusId());
        paramsMap.put("token", UserUtils.getToken());
        paramsMap.put("x_id", UserUtils.getXId());
        paramsMap.put("card_name",cardName);//经营者姓名
        paramsMap.put("card_number",cardNumber);//经营者身份者号码
        paramsMap.put("license_number",licenseNumber);//营业执照
        paramsMap.put("license_title",licenseTitle);//营业执照名称
        paramsMap.put("license_person_name",licensePersonName);//营业执照上的法人
        mPresenter.submitAptitude(paramsMap);


    }

    /**
     * Delivered on the main thread because it writes to text views. It fills the legal person,
     * company name and registration number fields and stores the license image URL for the submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shopLicenseEvent(ShopLicenseEvent event) {
        ShopLicenseBean licenseBean = event.getLicenseBean();
        mEditApNamef.setText(licenseBean.getLicenseData().getPerson());
        mEditApPermit.setText(licenseBean.getLicenseData().getName());
        mEditApRegister.setText(licenseBean.getLicenseData().getReg_num());
        paramsMap.put("license_img",licenseBean.getImg_url());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets AndPermission call the method annotated with the matching request code.
        AndPermission.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @PermissionYes(100)
    private void getSucceed(List<String> grantedPermissions) {

    }

    @PermissionNo(100)
    private void getDefeated(List<String> deniedPermissions) {
        // Only a permanent denial opens the dialog that leads to settings; an ordinary denial does
        // nothing more.
        if (AndPermission.hasAlwaysDeniedPermission(this,deniedPermissions)){
            AndPermission.defaultSettingDialog(this,1)
                    .setTitle("权限申请失败")
                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                    .setPositiveButton("好，去设置")
                    .show();

        }
    }

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();

    }

    @Override
    public void succeedIntent(String userCard) {
        Bundle bundle=new Bundle();
        bundle.putString("card",userCard);
        // The card value is stored under "user_card" and also passed as the "card" extra. This
        // activity stays open beneath the agreement screen.
        SPUtils.getInstance().put("user_card",userCard);
        startActivity(ShopAgreementActivity.class,bundle);
        ToastUtils.showShort("上传成功");

    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in beforeInit so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity unconsumed hide both tips before the default handling
        // runs.
        tvTipsCard.setVisibility(View.GONE);
        tvTips.setVisibility(View.GONE);
        return super.onTouchEvent(event);
    }
}
