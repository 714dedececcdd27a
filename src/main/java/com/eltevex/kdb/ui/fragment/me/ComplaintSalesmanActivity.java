/*
 * Lets the user file a complaint against a salesman: pick a complaint type from tags, write up to
 * 500 characters, enter a phone number and attach up to nine photos. beforeInit sets up the photo
 * grid, reads manager_id from the intent extras and asks the presenter for complaint types. The
 * presenter answers through setType, which fills the tag layout and the salesman's name. The photo
 * grid is filled from the picture selector's result in onActivityResult, and onViewClicked
 * collects compressed photo paths, validates the form and hands everything to the presenter, whose
 * success callback closes the screen.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.MeSalesmanBean;
import com.eltevex.kdb.contract.ComplaintSalesManContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ComplaintSalesManPresenterImpl;
import com.eltevex.kdb.ui.adapter.StorePhotoRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.RegexUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.MRecycleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ComplaintSalesmanActivity extends BaseActivity<ComplaintSalesManPresenterImpl> implements ComplaintSalesManContract.MvpView {
  @BindView(R.id.tag_flow_layout) TagFlowLayout mTagFlowLayout;
  @BindView(R.id.recycle_view) MRecycleView mRecycleView;
  @BindView(R.id.edit_context) EditText mEditContext;
  @BindView(R.id.edit_phone) EditText mEditPhone;
  @BindView(R.id.textView14) TextView tvName;
  @BindView(R.id.textView15) TextView tvNumber;
  private StorePhotoRvAdapter mRvAdapter;
  /**
   * Backing list for the photo adapter until setNewData replaces the adapter's data.
   */
  private List<LocalMedia> mList = new ArrayList<>();
  /**
   * Complaint types shown as tags; typeId is read from this list by tag position.
   */
  private List<MeSalesmanBean.ReportData> hots = new ArrayList<>();
  private Bundle mBundle = new Bundle();
  private String manager_id;
  /**
   * Starts empty, so a submit before any tag is tapped is rejected by onViewClicked.
   */
  private String typeId = "";
  /**
   * Reused buffer for the attached photos' compressed paths, refilled on each submit.
   */
  private List<String> photos = new ArrayList<>();
  @Override protected ComplaintSalesManPresenterImpl createPresenter() {
    return new ComplaintSalesManPresenterImpl();
  }

  @Override protected int getLayoutRes() {
    return R.layout.activity_complaint_salesman;
  }

  @Override protected void beforeInit(Bundle savedInstanceState) {
    setToolbarTitle("投诉业务员", true);
    /* 设置透明状态栏时解决底部输入框被顶起的问题 */
    AndroidBug5497Workaround.assistActivity(ComplaintSalesmanActivity.this);
    initRecycle();
    // Must run before getType, because that call sends the manager_id read here.
    initIntentData();
    mPresenter.getType(manager_id);
  }

  private void initIntentData() {
    mBundle = getIntent().getExtras();
    // Without extras, manager_id stays null and the length watcher is not attached, yet getType is
    // still called afterwards.
    if (EmptyUtils.isEmpty(mBundle)) return;
    manager_id = mBundle.getString("manager_id");
    if (EmptyUtils.isEmpty(manager_id)) return;

    // Caps the complaint text at 500 characters and keeps the counter label current.
    mEditContext.addTextChangedListener(new TextWatcher() {
      private CharSequence temp;
      private int selectionStart;
      private int selectionEnd;
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
      @Override
      public void afterTextChanged(Editable s) {
        selectionStart = mEditContext.getSelectionStart();
        selectionEnd = mEditContext.getSelectionEnd();
        // Going over 500 removes the character just before the cursor and sets the text back.
        // Example: typing a 501st character at the end leaves the cursor at 501, so delete(500,
        // 501) drops it.
        if (temp.length() > 500) {
          s.delete(selectionStart - 1, selectionEnd);
          int tempSelection = selectionStart;
          mEditContext.setText(s);
          mEditContext.setSelection(tempSelection);
          ToastUtils.showShort("字数超限");
        }
        // Runs on every change, so after 37 characters the label reads 37/500.
        tvNumber.setText(mEditContext.getText().length()+"/500");
      }
    });


  }


  /**
   * Called from setType; each call adds to the tags already held in hots.
   */
  private void initTagFlow(List<MeSalesmanBean.ReportData> list) {
    //初始化热门数据源
    hots.addAll(list);
    //设置热门标签的TagAdapter
    mTagFlowLayout.setAdapter(new TagAdapter<MeSalesmanBean.ReportData>(hots) {
      @Override
      public View getView(FlowLayout parent, int position, MeSalesmanBean.ReportData str) {
        TextView tv = (TextView) LayoutInflater.from(ComplaintSalesmanActivity.this).inflate(
            R.layout.item_tag_flow, mTagFlowLayout, false);
        tv.setText(str.getType_title());
        return tv;
      }
    });
    mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Only the id of the most recently tapped tag is kept.
        typeId=hots.get(position).getId();
        return false;
      }

    });

}
  /**
   * Sets up a four-column photo grid whose footer view acts as the add button that opens the
   * picture selector.
   */
  private void initRecycle() {
    final View footView =
        LayoutInflater.from(this).inflate(R.layout.view_store_photo_foot, null);

    mRvAdapter = new StorePhotoRvAdapter(R.layout.item_store_shopo, mList);
    GridLayoutManager manager = new GridLayoutManager(this, 4);
    mRecycleView.setLayoutManager(manager);
    mRecycleView.setAdapter(mRvAdapter);
    mRvAdapter.setFooterView(footView);
    mRvAdapter.setFooterViewAsFlow(true);
    mRecycleView.setNestedScrollingEnabled(false);
    footView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Opens the gallery for up to nine images, with camera capture and compression. The result
        // returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(ComplaintSalesmanActivity.this)
            .openGallery(PictureMimeType.ofImage())
            .imageSpanCount(3)
            .maxSelectNum(9)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .isCamera(true)
            .imageFormat(PictureMimeType.JPEG)
            .enableCrop(false)
            .compress(true)
            .freeStyleCropEnabled(true)
            .previewEggs(true)
            .cropCompressQuality(70)
            .forResult(PictureConfig.CHOOSE_REQUEST);
      }
    });
    mRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_photo_delete) {
          mRvAdapter.notifyItemRemoved(position);
          mRvAdapter.getData().remove(position);
          // After a delete, the footer is set again while fewer than nine photos remain, so the
          // user can add more.
          if (mRvAdapter.getData().size() < 9) mRvAdapter.setFooterView(footView);
        }
      }
    });
  }

  @Override public void showLoading() {
    ShowLoadingView();
  }

  @Override public void hideLoading() {
    DismissLoadingView();
  }

  /**
   * Presenter's success callback: confirms and closes the screen.
   */
  @Override public void complaintSalesMan() {
    ToastUtils.showShort("投诉成功");
    finishAct();
  }

  @Override public void showError(ResponseThrowable throwable) {
    ToastUtils.showShort(throwable.message);
  }

  /**
   * Presenter's answer to getType: fills the tags and shows the salesman's name.
   */
  @Override public void setType(MeSalesmanBean meSalesmanBean) {
    initTagFlow(meSalesmanBean.getReportData());
    tvName.setText(meSalesmanBean.getManagerData().getManager_name());
  }

  /**
   * Checks in order: a type tag chosen, non-empty text, non-empty phone, then a phone matching the
   * mobile or landline pattern. The first failure shows a toast and stops the submit.
   */
  @OnClick(R.id.btn_ok) public void onViewClicked() {
    String context = mEditContext.getText().toString();
    String phone = mEditPhone.getText().toString();
    //拿到图片对象
    photos.clear();
    // Uses compressed paths, which the selector fills because compress(true) is set when it is
    // opened.
    for (int i=0; i<mRvAdapter.getData().size();i++){
      photos.add(mRvAdapter.getData().get(i).getCompressPath());
    }
    if (EmptyUtils.isEmpty(typeId)) {
      ToastUtils.showShort("请选择投诉类型");
      return;
    }
    if (EmptyUtils.isEmpty(context)) {
      ToastUtils.showShort("请填写投诉内容");
      return;
    }
    if (EmptyUtils.isEmpty(phone)) {
      ToastUtils.showShort("请填写联系电话");
      return;
    }
    // A number passes if either pattern matches.
    if (!RegexUtils.isMobileExact(phone) && !RegexUtils.isTel(phone)) {
      ToastUtils.showShort("请填写正确的联系电话");
      return;
    }
    mPresenter.complaintSalesMan(manager_id,typeId,context,phone,photos);
    photos.clear();


  }
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // 图片、视频、音频选择结果回调
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // Nine or more selected photos removes the add footer so no more can be picked. The
          // selection then replaces the grid's photos rather than adding to them.
          if (selectList.size() >= 9) mRvAdapter.removeAllFooterView();
          mRvAdapter.setNewData(selectList);
          break;
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Clears the picture selector's cached files when the screen is destroyed.
    PictureFileUtils.deleteCacheDirFile(this);
  }

}
