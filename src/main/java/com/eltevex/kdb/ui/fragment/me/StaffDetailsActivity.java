/*
 * Shows one staff member's details and lets the user pick that member's permissions. Setup builds
 * an empty vertical list of permission labels. It then asks the presenter for details using the
 * "staff_id" extra. The presenter's callbacks move the loading layout between its loading, content
 * and error states. The permissions button opens AuthorizationStaffActivity for a result. A
 * successful result replaces the list's contents with the returned strings.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StaffDetailsBean;
import com.eltevex.kdb.contract.StaffDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StaffDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.TextViewAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StaffDetailsActivity extends BaseActivity<StaffDetailsPresenterImpl> implements StaffDetailsContract.MvpView {

    /**
     * Request code that tags the permissions screen's result, so onActivityResult can tell it
     * apart from other results.
     */
    public static final int AUTHORIZATION_STAFF = 17;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_mobile)
    EditText mEditMobile;
    @BindView(R.id.edit_section)
    EditText mEditSection;
    @BindView(R.id.edit_pass_word)
    EditText mEditPassWord;
    @BindView(R.id.edit_pass_words)
    EditText mEditPassWords;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    /**
     * Built over mStrings. mStrings starts empty, so the list shows nothing until a permissions
     * result arrives.
     */
    private TextViewAdapter mAdapter;
    private List<String> mStrings = new ArrayList<>();
    private Bundle mBundle;

    @Override
    protected StaffDetailsPresenterImpl createPresenter() {
        return new StaffDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("员工信息", true);
        initRecycleView();
        initIntentValue();

        // When there are no extras, no request is made and the loading layout keeps whatever state
        // it started in.
        mBundle = getIntent().getExtras();
        if (EmptyUtils.isEmpty(mBundle)) {
            return;
        }
        // If the key is absent this is null, and it is still passed to the presenter unchanged.
        String staffId = mBundle.getString("staff_id");
        mPresenter.staffDetails(staffId);
    }

    private void initIntentValue() {
        mEditName.setText("马云");
    }

    private void initRecycleView() {
        mAdapter = new TextViewAdapter(R.layout.item_text_view, mStrings);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mLinearLayoutManager);
        // Turning nested scrolling off makes the list scroll with its parent instead of on its own
        // inside a scrolling parent.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_staff_details;
    }

    @OnClick({R.id.btn_l_jurisdiction, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                break;
            case R.id.btn_l_jurisdiction:
                // The result comes back to onActivityResult, tagged with AUTHORIZATION_STAFF.
                startActivityForResult(AuthorizationStaffActivity.class, AUTHORIZATION_STAFF);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks are needed. A cancelled return, or a result for another request code, leaves
        // the list as it is.
        if (requestCode == AUTHORIZATION_STAFF && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                List<String> authorizationStaffs = new ArrayList<>();
                // The empty list created on the line above is discarded. getStringArrayList
                // returns null when the key is missing, and that case is handled below.
                authorizationStaffs = extras.getStringArrayList("authorization_staff");
                if (authorizationStaffs != null) {
                    // setNewData replaces the adapter's data rather than appending, so choosing
                    // permissions again shows only the latest choice.
                    mAdapter.setNewData(authorizationStaffs);
                } else {
                    ToastUtils.showShort("没有设置权限");
                }
            }
        }
    }

    /**
     * 加载员工明细
     */
    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void staffDetails(StaffDetailsBean staffBean) {
        mLoadingLayout.showContent();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // The error text must be set before showError so the error state shows the server's
        // message.
        mLoadingLayout.setErrorText(throwable.message);
        mLoadingLayout.showError();
    }
}
