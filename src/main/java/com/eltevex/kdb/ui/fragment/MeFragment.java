/*
 * Shows the signed-in store account's mobile number and avatar, and routes taps on the
 * settings-style rows to their screens. On setup it uses the account held by UserUtils when
 * present; otherwise it asks StoreAccountPresenterImpl to fetch it, and the result arrives in
 * storeAccount or showError. The avatar URL from either path is kept in header_image and handed to
 * the account settings screen. Row taps open a screen only when the stored open-shop flag is the
 * string "true"; otherwise a toast asks the user to finish setting up the shop first.
 */
package com.eltevex.kdb.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.contract.StoreAccountContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreAccountPresenterImpl;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.fragment.me.InformSettingActivity;
import com.eltevex.kdb.ui.fragment.me.MeAboutActivity;
import com.eltevex.kdb.ui.fragment.me.MeAccountsActivity;
import com.eltevex.kdb.ui.fragment.me.MeContractActivity;
import com.eltevex.kdb.ui.fragment.me.MeHelpActivity;
import com.eltevex.kdb.ui.fragment.me.MeOpinionActivity;
import com.eltevex.kdb.ui.fragment.me.MeSalesmanActivity;
import com.eltevex.kdb.ui.fragment.me.StaffManageActivity;
import com.eltevex.kdb.ui.fragment.me.store.ShopRecommendActivity;
import com.eltevex.kdb.ui.fragment.me.store.StoreAptitudeActivity;
import com.eltevex.kdb.ui.fragment.me.store.StoreManageActivity;
import com.eltevex.kdb.ui.fragment.me.store.StorePhotoActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends BaseFragment<StoreAccountPresenterImpl>implements StoreAccountContract.MvpView {

    /**
     * The arguments bundle is empty, and this class never reads arguments back.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * ButterKnife assigns these fields directly when binding, so they must not be private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spv_help)
    SuperTextView mSpvHelp;
    @BindView(R.id.spv_opinion)
    SuperTextView mSpvOpinion;
    @BindView(R.id.spv_contract)
    SuperTextView mSpvContract;

    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_portrait)
    CircleImageView mUserPortrait;
    @BindView(R.id.iv_setting_user)
    ImageView tvSet;                //账号设置
    @BindView(R.id.spv_manage)
    SuperTextView mSpvManage;
    @BindView(R.id.spv_photo)
    SuperTextView mSpvPhoto;
    @BindView(R.id.spv_aptitude)
    SuperTextView mSpvAptitude;
    @BindView(R.id.spv_salesman)
    SuperTextView mSpvSalesman;
    @BindView(R.id.spv_about)
    SuperTextView mSpvAbout;
    /**
     * Avatar URL from whichever account source ran last. It stays null until the cached account or
     * a fetch supplies one.
     */
    private String header_image;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected StoreAccountPresenterImpl createPresenter() {
        return new StoreAccountPresenterImpl();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hands the toolbar to the immersion bar set up by the base class so the title bar is laid
        // out with the status bar.
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        EventBus.getDefault().unregister(this);
        // A cached account is shown at once with no network call. Only when it is missing or empty
        // does the presenter fetch it, and the name and avatar then stay blank until storeAccount
        // runs.
        StoreAccountBean storeAccountBean = UserUtils.userAccount();
        if (EmptyUtils.isNotEmpty(storeAccountBean)) {
            mUserName.setText(storeAccountBean.getMobile());//登录账号
            header_image = storeAccountBean.getHeader_img();
            RequestOptions options = new RequestOptions();
            // Placeholder and error both use the default user icon, so a slow or failing avatar
            // load still shows an image. The fetched path in storeAccount sets no such options.
            options.placeholder(R.mipmap.icon_user_default_).error(R.mipmap.icon_user_default_);
            Glide.with(this)
                    .load(storeAccountBean.getHeader_img())//获取头像
                    .apply(options)
                    .into(mUserPortrait);
        } else {
            mPresenter.storeAccount();
        }
        /**
         * 设置|账户设置
         */
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle =new Bundle();
                bundle.putString("image",header_image);
                startActivity(MeAccountsActivity.class,bundle);
            }
        });
    }

    /**
     * spv_first, spv_staff and spv_inform take clicks here although they have no bound field. Each
     * of the eleven listed ids has a matching case below; an id added to the list without a case
     * would fall to default and do nothing.
     */
    @OnClick({R.id.spv_manage, R.id.spv_aptitude, R.id.spv_photo, R.id.spv_salesman,
            R.id.spv_contract, R.id.spv_opinion, R.id.spv_help, R.id.spv_first,
            R.id.spv_about, R.id.spv_staff, R.id.spv_inform})
    public void onViewClicked(View view) {
        // The flag is compared as text, so null, "false" or any other value blocks every row,
        // including help, feedback and about.
        if (UserUtils.getIsOpenShop() != null && UserUtils.getIsOpenShop().equals("true")) {
            switch (view.getId()) {
                case R.id.spv_first:           //独家推荐
                    startActivity(ShopRecommendActivity.class);
                    break;
                case R.id.spv_aptitude:        //店铺资质
                    startActivity(StoreAptitudeActivity.class);
                    break;
                case R.id.spv_photo:           //店铺相册
                    startActivity(StorePhotoActivity.class);
                    break;
                case R.id.spv_manage:          //店铺管理
                    startActivity(StoreManageActivity.class);
                    break;
                case R.id.spv_staff:           //员工管理
                    startActivity(StaffManageActivity.class);
                    break;
                case R.id.spv_inform:          //通知设置
                    startActivity(InformSettingActivity.class);
                    break;
                case R.id.spv_salesman:        //我的业务员
                    startActivity(MeSalesmanActivity.class);
                    break;
                case R.id.spv_contract:        //我的合同
                    startActivity(MeContractActivity.class);
                    break;
                case R.id.spv_help:            //帮助中心
                    startActivity(MeHelpActivity.class);
                    break;
                case R.id.spv_opinion:         //意见反馈
                    startActivity(MeOpinionActivity.class);
                    break;
                case R.id.spv_about:           //关于我们
                    startActivity(MeAboutActivity.class);
                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.showShort("请先完成店铺入驻");
        }
    }

    @Override
    public void storeAccount(StoreAccountBean storeAccountBean) {
        // Receives the account the presenter fetched and updates the same name and header_image as
        // the cached path. Opening account settings afterwards passes the fetched URL.
        mUserName.setText(storeAccountBean.getMobile());     //登录账号
        header_image = storeAccountBean.getHeader_img();
        Glide.with(this).load(header_image).into(mUserPortrait);
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // On failure the name and avatar stay as they were and header_image keeps its previous
        // value, possibly null. No retry is made here.
        ToastUtils.showShort("用户门店账户获取失败");
    }

}
