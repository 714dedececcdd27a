/*
 * Shows and saves a store's three cover images. beforeInit requests the shop name and any existing
 * covers; getSuccess loads the stored images and records their ids in cid. Tapping any of the
 * three slots opens AllPhoto, whose three chosen URLs fill img and replace all three previews.
 * Save then calls updateCover with both arrays when cid[0] holds an id, or postCover with img
 * alone otherwise, and either success closes the screen.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ChoosePhotoBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.contract.CoverSetContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.CoverSetPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.List;

public class CoverSet extends BaseActivity<CoverSetPresenterImpl> implements CoverSetContract.MvpView {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;

    /**
     * Image URLs picked in AllPhoto, one per slot. All three are set together, so an empty img[0]
     * means nothing has been picked yet.
     */
    private String[] img = new String[3];
    /**
     * Ids of covers loaded from the server. A non-empty cid[0] marks an edit rather than a first
     * save.
     */
    private String[] cid = new String[3];

    @Override
    protected CoverSetPresenterImpl createPresenter() {
        return new CoverSetPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("设置封面", true);
        setToolbarRight("保存");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit path needs new images; if none were picked it only shows a toast and
                // sends nothing.
                if (EmptyUtils.isNotEmpty(cid[0])) {
                    // 编辑
                    if (EmptyUtils.isEmpty(img[0])) {
                        ToastUtils.showShort("图片未更换");
                    } else {
                        mPresenter.updateCover(img, cid);
                    }
                } else {
                    // 新建
                    mPresenter.postCover(img);
                }
            }
        });
        mPresenter.getShop();
        mPresenter.getCoverSet();

    }

    @OnClick({R.id.iv_one, R.id.iv_two, R.id.iv_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_one:
            case R.id.iv_three:
            case R.id.iv_two:
                // All three slots open the same picker with request code 1001, because a single
                // pick replaces every slot.
                startActivityForResult(AllPhoto.class, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result is read as AllPhoto's "img" list. AllPhoto
        // returns only with exactly three beans, so indexes 0 to 2 exist: beans at grid positions
        // 1, 3 and 5 land in img[0], img[1] and img[2].
        if (resultCode == RESULT_OK) {
            List<StorePhotoManageBean.AlbumData> list = (List<StorePhotoManageBean.AlbumData>) data.getExtras().getSerializable("img");
            for (int i = 0; i < 3; i++) {
                img[i] = list.get(i).getImg_url();
            }
            Glide.with(this).load(img[0]).into(ivOne);
            Glide.with(this).load(img[1]).into(ivTwo);
            Glide.with(this).load(img[2]).into(ivThree);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cover_set;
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
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void getSuccess(List<ChoosePhotoBean> list) {
        // Entries 0, 1 and 2 fill both the previews and cid.
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            Glide.with(this).load(list.get(0).getCimg()).into(ivOne);
            Glide.with(this).load(list.get(1).getCimg()).into(ivTwo);
            Glide.with(this).load(list.get(2).getCimg()).into(ivThree);
            cid[0] = list.get(0).getCid();
            cid[1] = list.get(1).getCid();
            cid[2] = list.get(2).getCid();
        }
    }

    @Override
    public void getShopSuccess(StoreAccountBean bean) {
        // The store name becomes the page title.
        tvTitle.setText(bean.getStore_name());
    }

    @Override
    public void postCoverSuccess() {
        ToastUtils.showShort("封面设置成功");
        finishAct();
    }

    @Override
    public void updateCoverSuccess() {
        ToastUtils.showShort("封面修改成功");
        finishAct();
    }
}
