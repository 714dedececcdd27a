/*
 * Shows one review by the id passed in the launching intent and lets the user file a complaint
 * about it. Setup picks the hotel or regular presenter call from the shop type, and the presenter
 * answers through setDetail, showError and postSuccess. setDetail fills the header, stores the
 * complaint types and builds the tag list, and a tag click sets type. The supplement text is
 * capped at 240 characters, and up to six photos come from the picture selector through
 * onActivityResult. Posting sends the id, the compressed photo paths, the chosen type and the
 * text, and closes the screen on success.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.PraiseDetailBean;
import com.eltevex.kdb.contract.EvaluationReportContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.EvaluationReportPresenterImpl;
import com.eltevex.kdb.ui.adapter.GridViewAdapter;
import com.eltevex.kdb.ui.adapter.StorePhotoRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;
import com.eltevex.kdb.view.MRecycleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：评价举报页
 */
public class EvaluationReportActivity extends BaseActivity<EvaluationReportPresenterImpl> implements EvaluationReportContract.MvpView {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_evaluate_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.et_supplement)
    EditText etSupplement;
    @BindView(R.id.tv_text_number)
    TextView tvNumber;
    @BindView(R.id.gv_image)
    RecyclerView mRecycleViewImg;
    /**
     * Grid adapter showing the reviewed comment's own images, not the user's picks.
     */
    private GridViewAdapter mAdapter;
    /**
     * Review id read from the intent extra "id". It is used both to load the detail and to post
     * the complaint.
     */
    private String id;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_evaluation_report;
    }

    @Override
    protected EvaluationReportPresenterImpl createPresenter() {
        return new EvaluationReportPresenterImpl();
    }

    /**
     * Complaint types from the detail response. The tag adapter reads this list, and a tag's
     * position indexes into it when the tag is clicked.
     */
    private List<PraiseDetailBean.TypeData> reportType = new ArrayList<>();

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("评价举报", true);
        // getExtras() is dereferenced directly, so the activity must be started with extras that
        // hold "id".
        id = getIntent().getExtras().getString("id");
        // Both lists are set up before any data request goes out, so the adapters exist when
        // setDetail or onActivityResult fill them.
        initRecycle();
        initPostRecycle();
        // Shop type "2" chooses the hotel detail call, and the same test in onClick chooses the
        // hotel post call.
        if (UserUtils.getShopType().equals("2")){
            mPresenter.getHotelDetail(id);
        }else{
            mPresenter.getDetail(id);
        }

        etSupplement.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was just before the change, and its length is what the limit
            // check tests.
            private CharSequence temp;
            int selectionStart;
            int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etSupplement.getSelectionStart();
                selectionEnd = etSupplement.getSelectionEnd();

                // Limit is 240 characters. On overflow, the excess characters before the cursor up
                // to the selection end are cut, the cursor is put after the kept text, and a toast
                // is shown.
                if (temp.length() > 240) {
                    // Example: 245 characters with the cursor at the end (selection 245..245)
                    // gives excess 5. Characters 240..245 are deleted and the cursor is set to
                    // 240.
                    int excess = s.length() - 240;
                    s.delete(selectionStart - excess, selectionEnd);
                    int tempSelection = selectionStart - excess;
                    // Writes the trimmed text back and moves the cursor to where the cut began.
                    etSupplement.setText(s);
                    etSupplement.setSelection(tempSelection);
                    ToastUtils.showShort("字数超限");
                }
                // The counter is refreshed after every edit, trimmed or not, and reads like
                // "12/240".
                tvNumber.setText(etSupplement.getText().length() + "/" + 240);
            }
        });
    }

    private void initRecycle() {
        mAdapter = new GridViewAdapter(R.layout.item_gv, imgs);
        // Review images are shown three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecycleViewImg.setLayoutManager(gridLayoutManager);
        mRecycleViewImg.addItemDecoration(new DividerGridItemDecoration(this, 4, R.color.white));
        mRecycleViewImg.setAdapter(mAdapter);
        mRecycleViewImg.setNestedScrollingEnabled(false);
        mRecycleViewImg.setFocusable(false);
    }

    private void initTagFlow() {
        // The adapter wraps the reportType list itself, so this must run after the types have been
        // added.
        tagFlowLayout.setAdapter(new TagAdapter<PraiseDetailBean.TypeData>(reportType) {

            @Override
            public View getView(FlowLayout parent, int position, PraiseDetailBean.TypeData data) {
                TextView tv = (TextView) LayoutInflater.from(EvaluationReportActivity.this).inflate(R.layout.item_tag_report_flow, tagFlowLayout, false);
                tv.setText(data.getType_title());
                tv.setTextSize(12f);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the last tagged type's id is kept, so a later click replaces an earlier
                // choice.
                type = reportType.get(position).getId();
                return true;
            }
        });
    }

    /**
     * Chosen complaint type id. It stays null until a tag is clicked, and posting is refused while
     * it is empty.
     */
    private String type;
    private StorePhotoRvAdapter mRvAdapter;
    /**
     * Field initializers run at construction, so this list and mList exist before beforeInit
     * passes them to the adapters.
     */
    List<PraiseBean.ImgData> imgs = new ArrayList<>();
    @BindView(R.id.recycle_view)
    MRecycleView mRecycleView;
    /**
     * Backing data of the photo adapter, holding the user's picked images as LocalMedia.
     */
    private List<LocalMedia> mList = new ArrayList<>();//选择图片
    /**
     * Footer tile that opens the picker. It is removed once six photos are picked and put back
     * after a delete or clear.
     */
    private View foot;
    private void initPostRecycle() {
        foot = LayoutInflater.from(this).inflate(R.layout.view_store_photo_foot, null);
        mRvAdapter = new StorePhotoRvAdapter(R.layout.item_store_shopo, mList);

        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mRvAdapter);
        mRvAdapter.setFooterView(foot);
        // Makes the footer lay out as a grid cell after the photos, so the add tile sits among
        // them five per row.
        mRvAdapter.setFooterViewAsFlow(true);
        mRecycleView.setNestedScrollingEnabled(false);

        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compression is on because posting sends getCompressPath() for each photo. The
                // picker allows six at most, and its result comes back to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(EvaluationReportActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .maxSelectNum(6)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .compress(true)
                        .freeStyleCropEnabled(true)//自由裁切
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        mRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a photo cell removes that photo.
                if (view.getId() == R.id.iv_photo_delete) {
                    mRvAdapter.notifyItemRemoved(position);
                    mRvAdapter.getData().remove(position);
                    // After a removal there are fewer than six photos, so the add tile is shown
                    // again.
                    if (mRvAdapter.getData().size() < 6) {
                        mRvAdapter.setFooterView(foot);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_clear, R.id.tv_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Clear empties the text and photos and restores the add tile. The selected
                // complaint type is kept.
                etSupplement.setText("");
                mRvAdapter.getData().clear();
                mRvAdapter.notifyDataSetChanged();
                mRvAdapter.setFooterView(foot);
                break;
            case R.id.tv_post:
                List<String> list = new ArrayList<>();
                // Collects one compressed file path per picked photo. With no photos the list is
                // empty.
                for (int i = 0; i < mRvAdapter.getData().size(); i++) {
                    list.add(mRvAdapter.getData().get(i).getCompressPath());
                }
                if (EmptyUtils.isNotEmpty(type)) {
                    if (UserUtils.getShopType().equals("2")) {
                        mPresenter.postHotelReport(id, list, type, etSupplement.getText().toString());
                    }else {
                        mPresenter.postReport(id, list, type, etSupplement.getText().toString());
                    }
                } else {
                    ToastUtils.showShort("请选择投诉类型");
                }
                break;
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
    public void setDetail(PraiseDetailBean bean) {
        // Nickname present means the user fields sit directly on the comment data, with a default
        // avatar as placeholder and on error. Otherwise they are read from the nested user data.
        if (bean.getCommentData().getNickname() != null) {
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.icon_user_default_)
                    .error(R.mipmap.icon_user_default_);
            Glide.with(this).load(bean.getCommentData().getHeader_img()).apply(myOptions).into(ivUser);
            tvUserName.setText(bean.getCommentData().getNickname());

        } else {
            Glide.with(this).load(bean.getCommentData().getUserData().getHeader_img()).into(ivUser);
            tvUserName.setText(bean.getCommentData().getUserData().getNickname());

        }
        // Types are added, not replaced, so each setDetail call appends to the list before the
        // tags are rebuilt.
        reportType.addAll(bean.getTypeData());
        initTagFlow();
        if (bean.getCommentData().getAdd_time() != null) {
            tvTime.setText(bean.getCommentData().getAdd_time());
        }
        // The star count arrives as a string and is parsed to a whole number for the rating bar.
        ratingBar.setRating(Integer.parseInt(bean.getCommentData().getStar_num()));
        tvTypeName.setText(bean.getCommentData().getName());
        tvContent.setText(bean.getCommentData().getComment_text());
        if (bean.getCommentData().getType() != null) {
            // Codes 1 to 4 map to fixed labels, and any other code leaves tvType unchanged. A null
            // type shows the spec and house titles instead.
            switch (Integer.parseInt(bean.getCommentData().getType())) {
                case 1:
                    tvType.setText("代金券");
                    break;
                case 2:
                    tvType.setText("团购");
                    break;
                case 3:
                    tvType.setText("买单");
                    break;
                case 4:
                    tvType.setText("单点");
                    break;
            }
        } else {
            tvType.setText(bean.getCommentData().getSpec_title() + " " + bean.getCommentData().getHouse_title());
        }
        mAdapter.setNewData(bean.getCommentData().getImgData());
    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);
    }

    /**
     * Called after a successful post. It shows a long toast and closes the screen.
     */
    @Override
    public void postSuccess() {
        ToastUtils.showLong("投诉成功");
        finishAct();
    }

    /**
     * 选择图片回显
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result and request code are both checked, so a cancelled picker or another request
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // The picker caps the selection at six, so this removes the add tile only when exactly
            // six are returned.
            if (images.size() >= 6) {
                mRvAdapter.removeAllFooterView();
            }
            // Replaces the whole selection with the picker result rather than appending to it.
            mRvAdapter.setNewData(images);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picture selector's cached files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
