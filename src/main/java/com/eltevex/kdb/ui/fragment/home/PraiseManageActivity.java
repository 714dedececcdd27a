/*
 * Shows a shop's customer reviews with their score, positive rate and filter tags, and lets the
 * owner reply to or report each review. onResume and every filter change call getData, which asks
 * PraisePresenterImpl for page 1. Pull-to-refresh and load-more go through getRefreshData with the
 * current page. The presenter answers through the MvpView callbacks: adapterData replaces or
 * appends the list and rebuilds the tag row, and showError treats an empty result as the end of
 * the data. The fields page, selectId, business_type and c_id carry the query and the review being
 * answered between click handlers and presenter calls, while classType chooses between the hotel
 * and the regular presenter calls throughout.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.contract.PraiseContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.PraisePresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownDisMenuAdapter;
import com.eltevex.kdb.ui.adapter.DropDownQuickReplyAdapter;
import com.eltevex.kdb.ui.adapter.EvaluateManageRvAdapter;
import com.eltevex.kdb.ui.adapter.ImageAdapter;
import com.eltevex.kdb.ui.adapter.TagAdapterIml;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Acts as the presenter's view and also as the pull-to-refresh and load-more listener of
 * mSmartRefreshLayout, so both kinds of callback arrive on this one object.
 */
public class PraiseManageActivity extends BaseActivity<PraisePresenterImpl> implements PraiseContract.MvpView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_right)
    TextView right;
    @BindView(R.id.tag_flow)
    TagFlowLayout mTagFlow;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.recyclerView_type)
    RecyclerView rv_type;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_example)
    ImageView ivExample;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.business_score)
    TextView tvScore;
    @BindView(R.id.business_per)
    TextView tvPer;
    @BindView(R.id.tv_all_Type)
    TextView tvAllType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    /**
     * Id of the selected tag in mTagFlow, sent as the last query argument. beforeInit sets it to
     * "0", which matches the first fixed tag that adapterData builds.
     */
    private String business_type;
    /**
     * Tag adapter for mTagFlow; adapterData replaces it with a fresh TagAdapterIml each time data
     * arrives.
     */
    private TagAdapter adapter;

    private DropDownDisMenuAdapter mDisAdapter;
    /**
     * Entries of the type drop-down, filled once in initRecycleType and shown by mDisAdapter.
     */
    private List<DiscountBean.Discount> mDis = new ArrayList<>();
    private EvaluateManageRvAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; later loads go through setNewData and addData on the
     * adapter.
     */
    private List<PraiseBean.CommentDataBean> mStrings = new ArrayList<>();
    private InputMethodManager imm;
    /**
     * Id of the review currently being answered. It is set when a review's reply button is tapped
     * and is sent with every reply, whether typed or picked from a template.
     */
    private String c_id;
    /**
     * Page number of the next request. It starts at 1, is reset to 1 by getData, onRefresh and
     * onResume, and only grows in onLoadmore. adapterData and showError read it to tell a first
     * load from a further page.
     */
    private int page = 1;
    /**
     * Id of the chosen type menu entry; "0" is the first entry in both menu variants.
     */
    private String selectId = "0";

    @Override
    protected PraisePresenterImpl createPresenter() {
        return new PraisePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        AndroidBug5497Workaround.assistActivity(this);
        // classType must be set before the init calls below, because initRecycleType picks its
        // menu entries from it. Field initialization has already set it to "", so the equals calls
        // elsewhere never run on null.
        if (UserUtils.getShopType().equals("2")) {
            classType = "hotel";
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report history screen and passes classType along in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("classType", classType);
                startActivity(ReportHistoryActivity.class, bundle);
            }
        });
        initTagFlow();
        initRecycle();
        initRecycleType();
        initQuickReply();
        initImageRecycle();
        // Starts on the first tag. initTagFlow above does not set this field, and the tag click
        // listener overwrites it later.
        business_type = "0";

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        // Load-more triggers once the footer is pulled its full height, and the footer can be
        // dragged to twice that. Auto load-more is off, so paging only happens on an explicit
        // pull.
        mSmartRefreshLayout.setFooterHeight(100);
        mSmartRefreshLayout.setFooterMaxDragRate(2);
        mSmartRefreshLayout.setFooterTriggerRate(1);
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the overlay restores the label's normal colour and down arrow. Bounds
                // are set by hand because setCompoundDrawables draws each drawable at its own
                // bounds, which are empty for a freshly loaded drawable.
                rlType.setVisibility(View.GONE);
                tvAllType.setTextColor(ContextCompat.getColor(PraiseManageActivity.this, R.color.text_blank));
                Drawable drawable = ContextCompat.getDrawable(PraiseManageActivity.this, R.mipmap.icon_down_);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAllType.setCompoundDrawables(null, null, drawable, null);
            }
        });
        tvAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the handler above: opens the type menu and switches the label to the
                // highlight colour and the up arrow.
                rlType.setVisibility(View.VISIBLE);
                tvAllType.setTextColor(ContextCompat.getColor(PraiseManageActivity.this, R.color.example_text_color));
                Drawable drawable = ContextCompat.getDrawable(PraiseManageActivity.this, R.mipmap.ic_dialog_right_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAllType.setCompoundDrawables(null, null, drawable, null);
            }
        });

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        etReply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Empty text shows a toast and returns true, so
                // the event is consumed. After a send, false is returned and default handling of
                // the action continues.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!EmptyUtils.isNotEmpty(etReply.getText().toString())) {
                        ToastUtils.showShort("请填入回复内容");
                        return true;
                    }
                    // The reply targets c_id, the review whose reply button was last tapped.
                    // Success reloads the list through replaySuccess, and failure arrives at
                    // showReplyFail.
                    if (classType.equals("hotel")) {
                        mPresenter.hotelReplay(etReply.getText().toString(), c_id);
                    } else {
                        mPresenter.replay(etReply.getText().toString(), c_id);
                    }
                }
                return false;
            }
        });

        ivExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the saved reply templates. The result opens the bottom sheet in
                // getQuickSuccess, or, when none exist, leads to NewExampleActivity through
                // getQuickFail. The reply bar and keyboard are hidden in the meantime.
                if (classType.equals("hotel")) {
                    mPresenter.getHotelQuick();
                } else {
                    mPresenter.getQuick();
                }
                llReply.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
            }
        });

        // Retry and a tap on the layout itself start again from page 1.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        mLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getData();
            }
        });
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // Hides the reply bar whenever the keyboard closes, so the bar is not left showing
                // without an input method.
                if (!isOpen) {
                    llReply.setVisibility(View.GONE);
                }
            }
        });
        rlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlImage.setVisibility(View.GONE);
            }
        });
        mRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list hides the reply bar. Returning false leaves the touch to
                // the RecyclerView, so scrolling still works.
                llReply.setVisibility(View.GONE);
                return false;
            }
        });

    }

    /**
     * Bottom sheet of reply templates, built once in initQuickReply and filled by getQuickSuccess.
     */
    BottomSheetDialog mQuickSheetDialog;
    DropDownQuickReplyAdapter quickAdapter;
    RecyclerView quickRecyclerView;

    /**
     * Builds the template sheet by hand: a vertical LinearLayout with the quick_reply_header view
     * on top and a list of templates below it. The list starts on quickData, which field
     * initialization has already created, and is refilled with setNewData when templates arrive.
     */
    private void initQuickReply() {
        mQuickSheetDialog = new BottomSheetDialog(this);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        View view = getLayoutInflater().inflate(R.layout.quick_reply_header, null);

        quickRecyclerView = new RecyclerView(this);

        quickAdapter = new DropDownQuickReplyAdapter(R.layout.quick_reply_item, quickData);

        quickRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quickRecyclerView.setLayoutManager(layoutManager);
        quickRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        quickRecyclerView.setAdapter(quickAdapter);

        linearLayout.addView(view);
        linearLayout.addView(quickRecyclerView);

        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuickSheetDialog.dismiss();
            }
        });
        // Adding a template passes the current review id and classType on to NewExampleActivity,
        // then closes the sheet.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("c_id", c_id);
                bundle.putString("classType", classType);
                startActivity(NewExampleActivity.class, bundle);
                mQuickSheetDialog.dismiss();
            }
        });
        // Tapping a template sends its text straight away as the reply to the review held in c_id,
        // then closes the sheet.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (classType.equals("hotel")) {
                    mPresenter.hotelReplay(quickAdapter.getData().get(position).getReplay_text(), c_id);
                } else {
                    mPresenter.replay(quickAdapter.getData().get(position).getReplay_text(), c_id);
                }
                mQuickSheetDialog.dismiss();
            }
        });
        // A tap on a child view of a template row opens AddShortActivity with that template's id
        // and text.
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", quickAdapter.getData().get(position).getId());
                bundle.putString("text", quickAdapter.getData().get(position).getReplay_text());
                startActivity(AddShortActivity.class, bundle);
                mQuickSheetDialog.dismiss();
            }
        });
        mQuickSheetDialog.setContentView(linearLayout);
    }

    /**
     * Fills the type drop-down: three entries for hotel shops and five otherwise, with "0" as the
     * first id in both. Picking an entry stores its id in selectId, marks it selected, reloads
     * from page 1, and closes the menu with the label set to the entry's name.
     */
    private void initRecycleType() {
        if (classType.equals("hotel")) {
            mDis.add(new DiscountBean.Discount("0", "全部"));
            mDis.add(new DiscountBean.Discount("1", "全天房"));
            mDis.add(new DiscountBean.Discount("2", "钟点房"));
        } else {
            mDis.add(new DiscountBean.Discount("0", "全部"));
            mDis.add(new DiscountBean.Discount("1", "代金券"));
            mDis.add(new DiscountBean.Discount("2", "团购"));
            mDis.add(new DiscountBean.Discount("3", "买单"));
            mDis.add(new DiscountBean.Discount("4", "单点"));
        }
        mDisAdapter = new DropDownDisMenuAdapter(R.layout.drop_item_view, mDis);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_type.setLayoutManager(layoutManager);
        rv_type.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv_type.setAdapter(mDisAdapter);
        mDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mDisAdapter.setSelectPosition(position);
                selectId = mDisAdapter.getItem(position).getId();
                getData();
                rlType.setVisibility(View.GONE);
                tvAllType.setTextColor(ContextCompat.getColor(PraiseManageActivity.this, R.color.text_blank));
                tvAllType.setText(mDisAdapter.getItem(position).getName());
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_down_);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAllType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Entries of the tag row. The list is empty until the first load, then holds five fixed
     * counters followed by any top tags from the server.
     */
    private List<PraiseBean.TopTags> hots = new ArrayList<>();
    /**
     * Index of the selected tag, kept so that adapterData can reselect it after rebuilding the
     * row.
     */
    private int pos = 0;

    /**
     * Sets up the tag row with an empty list and index 0 marked selected; the real tags come in
     * adapterData.
     */
    private void initTagFlow() {
        adapter = new TagAdapterIml(hots, this, mTagFlow);
        int[] array = new int[1];
        array[0] = 0;
        ((TagAdapterIml) adapter).setSelectedList(array);
        mTagFlow.setAdapter(adapter);
        mTagFlow.setSelected(true);
        mTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the tag id as the filter and reloads from page 1. Returning false leaves
                // the click to TagFlowLayout's own handling.
                business_type = hots.get(position).getId();
                getData();
                pos = position;
                return false;
            }
        });
    }

    /**
     * Sets up the review list with an empty view for when no rows exist. It routes the picture,
     * reply and report buttons of each row through a single child-click listener that branches on
     * the view id.
     */
    private void initRecycle() {
        mAdapter = new EvaluateManageRvAdapter(R.layout.item_evaluate_manage, mStrings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view, mRecycleView);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state closes the keyboard.
                imm.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_image:
                        rlImage.setVisibility(View.VISIBLE);
                        imm.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
                        // Shows this review's pictures in the overlay list. The reply bar and
                        // keyboard are hidden so that they do not sit over it.
                        imageAdapter.setNewData(mAdapter.getData().get(position).getComment_img());
                        llReply.setVisibility(View.GONE);
                        break;
                    case R.id.btn_reply:
                        // A reply is allowed only when is_be_reply is "2". Any other value shows a
                        // centred toast saying the review has already been answered.
                        if (mAdapter.getData().get(position).getIs_be_reply().equals("2")) {
                            llReply.setVisibility(View.VISIBLE);
                            if (classType.equals("hotel")) {
                                c_id = mAdapter.getData().get(position).getId();
                            } else {
                                c_id = mAdapter.getData().get(position).getId();
                            }
                            // Focus is set up before showSoftInput because the keyboard is only
                            // shown for a view that currently has focus.
                            etReply.setFocusableInTouchMode(true);
                            etReply.setFocusable(true);
                            etReply.requestFocus();
                            etReply.findFocus();
                            imm.showSoftInput(etReply, InputMethodManager.SHOW_FORCED);
                        } else {
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showShort("您已经对此评论回复过了");
                        }
                        break;
                    case R.id.btn_report:
                        // Reporting opens EvaluationReportActivity with the review id only when
                        // is_report is "2"; otherwise a centred toast says it was already
                        // reported.
                        if (mAdapter.getData().get(position).getIs_report().equals("2")) {
                            Bundle bundle = new Bundle();
                            if (classType.equals("hotel")) {
                                bundle.putString("id", mAdapter.getData().get(position).getId());
                            } else {
                                bundle.putString("id", mAdapter.getData().get(position).getId());
                            }
                            startActivity(EvaluationReportActivity.class, bundle);
                        } else {
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showShort("已经举报过了");
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_praise_manage;
    }

    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    /**
     * Ends both the refresh and the load-more animation, since this same callback closes either
     * kind of request.
     */
    @Override
    public void hideLoading() {
        mLoadingLayout.showContent();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // An empty-data message is treated as a normal result. Beyond page 1 it means the end of
        // the list; on page 1 the list is cleared so the adapter's empty view appears. Example:
        // after two load-mores page is 3, so an empty answer only shows the no-more toast and
        // keeps the existing rows.
        if (throwable.message.equals("数据为空")) {
            if (page > 1) {
                mSmartRefreshLayout.finishLoadmore();
                ToastUtils.showShort("没有更多数据");
                mLoadingLayout.showContent();
            } else {
                mLoadingLayout.showContent();
                List<PraiseBean.CommentDataBean> list = new ArrayList<>();
                mAdapter.setNewData(list);
            }
        } else if (throwable.message.equals("该评论已被回复")) {
            mLoadingLayout.showContent();
        } else {
            // Any other message replaces the content with the error view, whose retry reloads from
            // page 1.
            mLoadingLayout.setErrorText(throwable.message);
            mLoadingLayout.showError();
        }
    }

    @Override
    public void adapterData(PraiseBean bean) {
        if (page > 1) {
            mSmartRefreshLayout.finishLoadmore();
            if (bean != null && bean.getCommentData().size() > 0) {
                mAdapter.addData(bean.getCommentData());
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            mSmartRefreshLayout.finishRefresh();
            if (bean != null && bean.getCommentData().size() > 0) {
                mAdapter.setNewData(bean.getCommentData());
            } else {
                mLoadingLayout.showEmpty();
                ToastUtils.showShort("数据为空");
            }
        }
        // The tag row is rebuilt on every response. It gets the five fixed tags with ids "0" to
        // "4" and counts from getCountData, then the server's top tags, and the adapter is
        // recreated so the new counts show. pos reselects the tag the user picked, so the
        // highlighted filter survives the reload.
        hots.clear();
        if (bean != null && bean.getCommentData() != null) {
            // The header score and positive rate come from the same response; the rate gets a
            // percent sign appended.
            tvScore.setText(bean.getCommentScore());
            tvPer.setText(bean.getFavRate() + "%");
            if (adapter != null) {
                adapter = null;
            }
            hots.add(new PraiseBean.TopTags("0", "全部", bean.getCountData().getAll()));
            hots.add(new PraiseBean.TopTags("1", "好评", bean.getCountData().getFav()));
            hots.add(new PraiseBean.TopTags("2", "差评", bean.getCountData().getDis()));
            hots.add(new PraiseBean.TopTags("3", "有图", bean.getCountData().getImg()));
            hots.add(new PraiseBean.TopTags("4", "未回复", bean.getCountData().getReport()));
            if (bean.getTopTags() != null) {
                hots.addAll(bean.getTopTags());
            }
            adapter = new TagAdapterIml(hots, this, mTagFlow);
            int[] array = new int[1];
            array[0] = this.pos;
            ((TagAdapterIml) adapter).setSelectedList(array);
            mTagFlow.setAdapter(adapter);
        }
    }

    @Override
    public void replaySuccess() {
        getData();
        ToastUtils.showShort("回复成功");
    }

    @Override
    public void getQuickSuccess(List<QuickData> quickData) {
        // Null data leaves the sheet closed. Otherwise the reply bar and keyboard are closed
        // before the sheet opens over them.
        if (quickData != null) {
            imm.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
            llReply.setVisibility(View.GONE);
            quickAdapter.setNewData(quickData);
            mQuickSheetDialog.show();
        }
    }

    @Override
    public void getQuickFail(ResponseThrowable throwable) {
        // With no templates, the user is sent straight to NewExampleActivity to create one, with
        // c_id and classType passed as the sheet's add button does.
        if (throwable.message.equals("数据为空")) {
            ToastUtils.showShort("您没有模板可用，请先添加");
            Bundle bundle = new Bundle();
            bundle.putString("c_id", c_id);
            bundle.putString("classType", classType);
            startActivity(NewExampleActivity.class, bundle);
        } else {
            ToastUtils.showShort(throwable.message);
        }
    }

    @Override
    public void showReplyFail(ResponseThrowable throwable) {
        // A failed reply restores the content view and shows the server's message.
        mLoadingLayout.showContent();
        ToastUtils.showShort(throwable.message);
    }

    ImageAdapter imageAdapter;
    @BindView(R.id.recyclerView_image)
    RecyclerView rv_image;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    /**
     * Horizontal picture list inside the rlImage overlay; tapping a picture or the overlay
     * background closes the overlay.
     */
    private void initImageRecycle() {
        imageAdapter = new ImageAdapter(R.layout.item_image, imageData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_image.setLayoutManager(layoutManager);
        rv_image.setAdapter(imageAdapter);
        rv_image.setNestedScrollingEnabled(false);
        rv_image.setFocusable(false);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rlImage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Initial empty list for imageAdapter; pictures are later supplied through setNewData.
     */
    List<PraiseBean.ImgData> imageData = new ArrayList<>();
    /**
     * Either "" or "hotel". Every presenter call and the type menu branch on it.
     */
    private String classType = "";

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getRefreshData();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before loading, so getRefreshData asks for the next page and
        // adapterData appends it.
        page += 1;
        getRefreshData();
    }

    private List<QuickData> quickData = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    /**
     * Loads page 1; page goes out as a string. selectId carries the type menu id and business_type
     * carries the tag id, and both start at "0".
     */
    private void getData() {
        // Resetting here makes every filter change, retry and successful reply fall back to the
        // first page, even after load-more has moved page past 1.
        page = 1;
        if (classType.equals("hotel")) {
            mPresenter.hotelPraiseData(page + "", selectId, business_type);
        } else {
            mPresenter.praiseData(page + "", selectId, business_type);
        }
    }

    /**
     * Unlike getData, sends page as it stands, so it serves both pull-to-refresh (page 1) and
     * load-more (page above 1) with the current type and tag filters.
     */
    private void getRefreshData() {
        if (classType.equals("hotel")) {
            mPresenter.hotelRefreshPraiseData(page + "", selectId, business_type);
        } else {
            mPresenter.praiseRefreshData(page + "", selectId, business_type);
        }
    }
}
