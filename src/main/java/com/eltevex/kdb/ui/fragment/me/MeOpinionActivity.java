/*
 * Lets the user send feedback. The presenter fetches feedback types, which are shown as selectable
 * tags; the user writes up to 500 characters, adds a contact and picks up to 9 images from the
 * gallery or camera. setListData stores the types in mTypeBeen, and tag selections arrive as a set
 * of positions in mIntegers, which onViewClicked maps back to mTypeBeen entries. Picked images
 * replace the grid adapter's data in onActivityResult, and their compressed paths go with the text
 * to submitOpinion. The loading layout switches between loading, content and error views, and
 * retry refetches the types.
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

import androidx.core.widget.NestedScrollView;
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
import com.eltevex.kdb.bean.BankTypeBean;
import com.eltevex.kdb.contract.MeOpinionContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.MeOpinionPresenterImpl;
import com.eltevex.kdb.ui.adapter.StorePhotoRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;
import com.eltevex.kdb.view.LoadingLayout;
import com.eltevex.kdb.view.MRecycleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MeOpinionActivity extends BaseActivity<MeOpinionPresenterImpl> implements MeOpinionContract.MvpView {


	@BindView(R.id.tag_flow_layout)
	TagFlowLayout mTagFlowLayout;
	@BindView(R.id.recycle_view)
	MRecycleView mRecycleView;

	/**
	 * Initial backing list for the photo adapter; onViewClicked reads photos from
	 * mRvAdapter.getData(), not from this field.
	 */
	private List<LocalMedia> mList = new ArrayList<>();
	private StorePhotoRvAdapter mRvAdapter;
	@BindView(R.id.loading_layout)
	LoadingLayout loadingLayout;
	@BindView(R.id.nested_scroll_view)
	NestedScrollView nestedScrollView;
	@BindView(R.id.edit_content)
	EditText mEditContent;
	@BindView(R.id.edit_mobile)
	EditText mEditMobile;
	@BindView(R.id.tv_number)
	TextView tvNumber;

	/**
	 * Positions of the selected tags, replaced whole by each selection callback; it stays empty
	 * until the user picks a tag, which keeps submission blocked.
	 */
	private Set<Integer> mIntegers = new HashSet<>();
	/**
	 * Feedback types in tag order; positions in mIntegers index into this list, so it must be the
	 * same list the tag adapter displays.
	 */
	private List<BankTypeBean.FeedbackData> mTypeBeen =new ArrayList<>();

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_me_opinion;
	}

	@Override
	protected MeOpinionPresenterImpl createPresenter() {
		return new MeOpinionPresenterImpl();
	}

	@Override
	protected void beforeInit(Bundle savedInstanceState) {
		setToolbarTitle("意见反馈", true);

		initRecycle();

		// Caps the content at 500 characters and keeps the tv_number counter, for example
		// "123/500", in step with every edit.
		mEditContent.addTextChangedListener(new TextWatcher() {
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
				selectionStart = mEditContent.getSelectionStart();
				selectionEnd = mEditContent.getSelectionEnd();
				// Over the limit, the text from one character before the cursor to the selection
				// end is removed, the text is set again, the cursor goes back to the old start and
				// a toast reports the overflow.
				if (temp.length() > 500) {
					s.delete(selectionStart - 1, selectionEnd);
					int tempSelection = selectionStart;
					mEditContent.setText(s);
					mEditContent.setSelection(tempSelection);
					ToastUtils.showShort("字数超限");
				}
				// Runs after every edit, including a trimmed one, so the counter shows the length
				// actually left in the field.
				tvNumber.setText(mEditContent.getText().length()+"/500");
			}
		});

		// First fetch of the feedback types; the result comes back through setListData or
		// showError.
		mPresenter.feedBackType();

		// After an error, retry repeats the same fetch.
		loadingLayout.setRetryListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.feedBackType();
			}
		});
		
	}



	/**
	 * Keeps mData as mTypeBeen so selected positions can be mapped back, and builds one TextView
	 * per type from item_tag_flow showing its title.
	 */
	private void initTagFlow(List<BankTypeBean.FeedbackData> mData) {
		mTypeBeen = mData;
		mTagFlowLayout.setAdapter(new TagAdapter<BankTypeBean.FeedbackData>(mData) {
			@Override
			public View getView(FlowLayout parent, int position, BankTypeBean.FeedbackData bean) {
				TextView tv = (TextView) LayoutInflater.from(MeOpinionActivity.this).inflate(R.layout.item_tag_flow,
						mTagFlowLayout, false);
				tv.setText(bean.getType_title());
				return tv;
			}
		});

		mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
			@Override
			public void onSelected(Set<Integer> selectPosSet) {
				mIntegers = selectPosSet;
			}
		});
	}

	private void initRecycle() {
		// The footer is the add-photo tile; tapping it opens the picker, and onActivityResult
		// hides it once 9 images are chosen.
		View footView = LayoutInflater.from(this).inflate(R.layout.view_store_photo_foot, null);
		mRvAdapter = new StorePhotoRvAdapter(R.layout.item_store_shopo, mList);
		// Four photos per row, with matching four-column white grid dividers.
		GridLayoutManager manager = new GridLayoutManager(this, 4);
		mRecycleView.addItemDecoration(new DividerGridItemDecoration(this, 4, R.color.white));
		mRecycleView.setLayoutManager(manager);
		mRecycleView.setAdapter(mRvAdapter);
		mRvAdapter.setFooterView(footView);
		// As a flow footer, the add tile sits in the grid beside the photos instead of spanning a
		// full row.
		mRvAdapter.setFooterViewAsFlow(true);
		// Scrolling is left to the enclosing NestedScrollView.
		mRecycleView.setNestedScrollingEnabled(false);

		// The picker's result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
		footView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进入相册
				PictureSelector.create(MeOpinionActivity.this)
						.openGallery(PictureMimeType.ofImage())// 只选图片
						.imageSpanCount(3)// 每行显示个数
						.maxSelectNum(9)// 最大图片选择数量
						.selectionMode(PictureConfig.MULTIPLE)// 多选
						.previewImage(true)// 是否可预览图片
						.isCamera(true)
						.imageFormat(".JPEG")// 拍照保存图片格式后缀
						.enableCrop(false)// 是否裁剪
						.compress(true)// 是否压缩
						.freeStyleCropEnabled(true)// 裁剪框是否可拖拽
						.previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
						.cropCompressQuality(70)// 裁剪压缩质量
						.forResult(PictureConfig.CHOOSE_REQUEST);
			}
		});

		// The delete icon removes that photo; once fewer than 9 remain, the add tile is put back,
		// undoing its removal in onActivityResult.
		mRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
				case R.id.iv_photo_delete:
					mRvAdapter.notifyItemRemoved(position);
					mRvAdapter.getData().remove(position);
					if (mRvAdapter.getData().size() < 9) {
						mRvAdapter.setFooterView(footView);
					}
					break;
				}
			}
		});
	}

	@Override
	public void showLoading() {
		loadingLayout.showLoading();
	}

	@Override
	public void hideLoading() {
		loadingLayout.showContent();
	}

	@Override
	public void showError(ResponseThrowable throwable) {
		// The message shows both as a toast and in the loading layout, whose error view offers the
		// retry set in beforeInit.
		ToastUtils.showShort(throwable.message);
		loadingLayout.setEmptyText(throwable.message);
		loadingLayout.showError();
	}

	@Override
	public void setListData(List<BankTypeBean.FeedbackData> data) {
		// Tags are built before the content is shown, so the user never sees an empty tag area
		// after a successful fetch.
		initTagFlow(data);
		loadingLayout.showContent();
	}

	@Override
	public void success() {
		// A confirmed submission closes the screen.
		ToastUtils.showShort("反馈成功");
		finishAct();
	}

	@OnClick(R.id.btn_ok)
	public void onViewClicked() {

		// Checks run in the order type, content, photos and stop at the first failure with a
		// toast; the contact field is passed unchecked and may be empty.
		String editContent = mEditContent.getText().toString();  //内容
		String editMobile = mEditMobile.getText().toString();	//联系方式
		List<LocalMedia> photoData = mRvAdapter.getData();
		List<String> mPathData = new ArrayList<>();
		List<BankTypeBean.FeedbackData> typeList = new ArrayList<>();
		
		//遍历选中的标签
		for (Integer position : mIntegers) {
			// The order of typeList follows the set's iteration order, not the order in which tags
			// were tapped.
			typeList.add(mTypeBeen.get(position));
		}
		
		for (int i = 0; i < photoData.size(); i++) {
			// Uses each image's compressed path, because the picker is asked to compress.
			mPathData.add(photoData.get(i).getCompressPath());
		}
		
		if (typeList.size() == 0) {
			ToastUtils.showShort("请选择反馈类型");
			return;
		}
		
		if (EmptyUtils.isEmpty(editContent)) {
			ToastUtils.showShort("请填写您的宝贵意见");
			return;
		}
		
		if (mPathData.size() == 0) {
			ToastUtils.showShort("请添加反馈图片");
			return;
		}
		
		mPresenter.submitOpinion(typeList, editMobile, editContent, mPathData);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results are handled; a cancelled picker leaves the grid unchanged.
		if (resultCode == RESULT_OK) {
			List<LocalMedia> result;
			switch (requestCode) {
			case PictureConfig.CHOOSE_REQUEST:
				// 图片选择结果回调
				result = PictureSelector.obtainMultipleResult(data);
				// Hides the add tile at the 9-image limit, matching maxSelectNum(9).
				if (result.size() >= 9) {
					mRvAdapter.removeAllFooterView();
				}
				mRvAdapter.setNewData(result);
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Runs whenever the screen is destroyed, including after success() finishes it.
		super.onDestroy();
		// 清空图片选择产生的缓存文件
		PictureFileUtils.deleteCacheDirFile(this);
	}
}
