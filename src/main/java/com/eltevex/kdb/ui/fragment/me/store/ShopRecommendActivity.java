/*
 * Lets a store choose three groups for a recommendation and submit their ids through the
 * presenter. beforeInit sets up the toolbar, asks the presenter for the current recommend state
 * and the shop details, and builds the confirmation dialog. The presenter answers through
 * getSuccess, getShopSuccess and postFirstSuccess. Tapping any of the three image slots opens
 * ChooseGroupActivity, and onActivityResult fills the slots and rebuilds the comma-joined ids
 * string. The right toolbar button either posts the ids at once when isGroup is true, or shows the
 * dialog first, whose confirm button does the post.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GroupListBean;
import com.eltevex.kdb.bean.ShopFirstBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.contract.FirstActivityStateContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.FirstActivityStatePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.List;

public class ShopRecommendActivity extends BaseActivity<FirstActivityStatePresenterImpl> implements FirstActivityStateContract.MvpView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    /**
     * Comma-separated ids from the last successful chooser result; null until then, and the value
     * sent by postFirst.
     */
    private String ids;
    /**
     * Built once in showDelDialog at the end of beforeInit; the right-button listener shows this
     * instance.
     */
    private Dialog mDialog;
    /**
     * Written only by getSuccess; defaults to false, so until that callback runs the right button
     * takes the dialog path.
     */
    private boolean isGroup;


    @Override
    protected FirstActivityStatePresenterImpl createPresenter() {
        return new FirstActivityStatePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("客户端推荐");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isGroup false, a null or empty ids only shows a toast and nothing is sent;
                // otherwise the dialog asks first. With isGroup true the ids go straight to
                // postFirst without the dialog.
                if (isGroup == false) {
                    if (EmptyUtils.isEmpty(ids)) {
                        ToastUtils.showShort("未选择需展示的产品");
                    } else {
                        mDialog.show();
                    }
                } else if (isGroup == true) {
                    mPresenter.postFirst(ids);
                }
            }
        });
        // Both requests start without waiting on each other; their results come back through
        // getSuccess and getShopSuccess in whatever order they finish.
        mPresenter.getFirstState();
        mPresenter.getShop();
        // Only prepares the dialog; it is shown later from the right button.
        showDelDialog();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_recommend;
    }


    /**
     * All three slots open the same chooser with request code 1001, so any result replaces all
     * three images and the whole ids string, whichever slot was tapped.
     */
    @OnClick({R.id.iv_one, R.id.iv_three, R.id.iv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_one:
                startActivityForResult(ChooseGroupActivity.class, 1001);
                break;
            case R.id.iv_two:
                startActivityForResult(ChooseGroupActivity.class, 1001);
                break;
            case R.id.iv_three:
                startActivityForResult(ChooseGroupActivity.class, 1001);
                break;
        }
    }

    private void showDelDialog() {
        mDialog = new Dialog(this);
        //使用自定义布局
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View delView = LayoutInflater.from(this).inflate(R.layout.add_show_first_dialog, null);
        TextView tvSure = delView.findViewById(R.id.tv_sure);
        TextView tvChanel = delView.findViewById(R.id.tv_chanel);
        TextView tvModify = delView.findViewById(R.id.et_title);
        // Html.fromHtml is used so the font tag colours part of the message.
        tvModify.setText(Html.fromHtml("本推荐上线后，<font color = \"#F74600\">赠送活动将自动下线</font>确定时候上线"));
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at tap time, so it posts the latest chooser selection rather
                // than the value when the dialog was built.
                mPresenter.postFirst(ids);
                mDialog.dismiss();
            }
        });
        tvChanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(delView);
    }


    /**
     * Any RESULT_OK result is handled, whatever the request code. The "group" extra is read as a
     * list and indexes 0 to 2 are loaded, so it must hold at least three entries. Example: ids 5,
     * 8, 12 build "5,8,12," and the trim leaves "5,8,12".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Reset so the join starts fresh instead of appending to an earlier selection.
            ids = "";
            List<GroupListBean> groups = (List<GroupListBean>) data.getExtras().getSerializable("group");
            Glide.with(this).load(groups.get(0).getImg_url()).into(ivOne);
            Glide.with(this).load(groups.get(1).getImg_url()).into(ivTwo);
            Glide.with(this).load(groups.get(2).getImg_url()).into(ivThree);
            for (GroupListBean bean : groups) {
                ids = ids + bean.getId() + ",";
            }
            // Drops the single trailing comma added by the loop.
            ids = ids.substring(0, ids.length() - 1);
        }
    }


    /**
     * Loading and error callbacks are empty, so a failed request shows nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(ResponseThrowable throwable) {

    }

    /**
     * isGroup becomes true only when recommend.equals("2") holds; an empty recommend leaves the
     * previous value untouched.
     */
    @Override
    public void getSuccess(ShopFirstBean.Recommend recommend) {
        if (EmptyUtils.isNotEmpty(recommend)) {
            if (recommend.equals("2")) {
                isGroup = true;
            } else {
                isGroup = false;
            }
        }

    }

    @Override
    public void getShopSuccess(StoreAccountBean bean) {
        tvTitle.setText(bean.getStore_name());
        RequestOptions options = new RequestOptions();
        // The launcher icon is both the placeholder while loading and the fallback on error.
        options.placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        Glide.with(this).load(bean.getHeader_img()).apply(options).into(ivShop);

    }

    /**
     * On a successful post, a toast is shown and the screen closes.
     */
    @Override
    public void postFirstSuccess() {
        ToastUtils.showShort("添加首页推荐成功");
        finishAct();
    }
}
