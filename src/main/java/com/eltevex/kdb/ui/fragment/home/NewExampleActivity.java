/*
 * Shows a list of quick-reply phrases for a conversation and lets the user send one, edit it, add
 * a new one or delete one by long press. The launching intent supplies c_id, the target of a
 * reply, and classType, where "hotel" routes each load, send and delete to the presenter's hotel
 * methods and any other value to the plain ones. onResume reloads the list each time the screen
 * comes back to the front, so phrases added or edited in AddShortActivity appear without extra
 * wiring. Presenter callbacks fill the adapter, show the empty view, remove a deleted row or close
 * the screen after a reply is sent.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.contract.QuickReplyContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.QuickReplyPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownQuickReplyAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class NewExampleActivity extends BaseActivity<QuickReplyPresenterImpl> implements QuickReplyContract.MvpView {
    @BindView(R.id.ll_empty)
    LinearLayout linearLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter at creation; later loads go through setNewData, so
     * current rows are read through quickAdapter.getData(), as the click handlers do.
     */
    private List<QuickData> quickData = new ArrayList<>();
    DropDownQuickReplyAdapter quickAdapter;
    private int pos;
    /**
     * Id sent with the last delete request; delSuccess matches rows by this id rather than by pos,
     * so the right row is removed even if positions have shifted since the dialog opened.
     */
    private String delId;
    private String c_id;
    /**
     * "hotel" selects the hotel endpoints; it is compared with equals on this field, so the intent
     * must carry this extra or onResume throws.
     */
    private String classType;

    @Override
    protected QuickReplyPresenterImpl createPresenter() {
        return new QuickReplyPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("快捷短语", true);
        setToolbarRight("+");
        getToolbarRight().setTextSize(32);
        // Both extras are read before any listener can run, since onResume and every click handler
        // read classType and item clicks also need c_id.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        c_id = extras.getString("c_id");
        // Stays hidden until a load reports no data through showError.
        linearLayout.setVisibility(View.GONE);
        classType = extras.getString("classType");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddShortActivity.class);
            }
        });
        // The empty view doubles as an add button, opening the same screen as the toolbar "+".
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddShortActivity.class);
            }
        });
        initRecycleView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after beforeInit, so the list is fetched
        // on opening and again on return from the add or edit screen.
        if (classType.equals("hotel")) {
            mPresenter.getHotelQuick();
        } else {
            mPresenter.getQuick();
        }
    }

    private void initRecycleView() {
        quickAdapter = new DropDownQuickReplyAdapter(R.layout.quick_reply_item, quickData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        quickAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered for the delete dialog, which records this row's id so delSuccess can
                // remove it once the server confirms.
                pos = position;
                showDialog();
                return true;
            }
        });
        // A tap sends the row's text as a reply to c_id; replaySuccess then closes this screen.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (classType.equals("hotel")) {
                    mPresenter.hotelReplay(quickAdapter.getData().get(position).getReplay_text(), c_id);
                } else {
                    mPresenter.replay(quickAdapter.getData().get(position).getReplay_text(), c_id);
                }
            }
        });
        // A tap on a row's child view opens AddShortActivity with that row's id and text in the
        // bundle.
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", quickAdapter.getData().get(position).getId());
                bundle.putString("text", quickAdapter.getData().get(position).getReplay_text());
                startActivity(AddShortActivity.class, bundle);
            }
        });
    }

    /**
     * Builds a titleless dialog from layout_dialog_del; tapping tv_del looks up the id at pos at
     * that moment, calls the matching delete endpoint and dismisses the dialog without waiting for
     * the server.
     */
    private void showDialog() {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View ss = LayoutInflater.from(this).inflate(R.layout.layout_dialog_del, null);
        TextView tv_del = ss.findViewById(R.id.tv_del);
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delId = quickAdapter.getData().get(pos).getId();
                if (classType.equals("hotel")) {
                    mPresenter.delHotelQuick(delId);
                } else {
                    mPresenter.delQuick(delId);
                }
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(ss);
        mDialog.show();

    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    /**
     * A list of zero items leaves the adapter's current rows in place; the empty view is shown
     * only through showError.
     */
    @Override
    public void getSuccess(List<QuickData> data) {
        if (data.size() > 0) {
            linearLayout.setVisibility(View.GONE);
            quickAdapter.setNewData(data);
        }
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // The server message "数据为空" marks an empty list and reveals the empty view instead of a
        // toast; any other message is toasted.
        if (responseThrowable.message.equals("数据为空")) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(responseThrowable.message);
        }
    }

    @Override
    public void delSuccess() {
        // Linear scan for the first row with the deleted id; if none matches, for example after a
        // reload, nothing is removed but the success toast still shows.
        List<QuickData> data = quickAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (delId != null && delId.equals(data.get(i).getId())) {
                quickAdapter.remove(i);
                break;
            }
        }
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void replaySuccess() {
        ToastUtils.showShort("回复成功");
        finishAct();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_new_example;
    }

}
