/*
 * Gives each MVP fragment a shared lifecycle. onCreateView inflates the subclass layout and swaps
 * in a fresh presenter attached to this view. onViewCreated binds views, applies the status bar
 * settings and finds the optional toolbar, then hands over to beforeInit. onDestroy tears the same
 * pieces down again. The loading dialog, the toolbar title and the activity launch helpers all
 * work through getActivity(), so they act on the current host.
 */
package com.eltevex.kdb.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.eltevex.kdb.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Base fragment for MVP screens. It inflates getLayoutRes(), attaches the presenter, binds views
 * and sets up the bar and toolbar, then calls beforeInit() last.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements BaseView {
    protected View mRootView;
    protected Activity mActivity;
    protected ImmersionBar mImmersionBar;
    protected P mPresenter;
    private Toolbar mBaseToolbar;
    private View mBaseToolbarTitle;
    private ProgressDialog mLoadingDialog;

    protected abstract P createPresenter();

    protected abstract int getLayoutRes();

    protected abstract void beforeInit(View view, Bundle savedInstanceState);

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means a host context that is not an Activity fails at once with
        // ClassCastException.
        this.mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutRes(), container, false);
        // onCreateView runs again when the fragment comes back from the back stack, so the earlier
        // presenter is detached first; without this it would stay attached to this fragment next
        // to the new one.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // createPresenter may return null for screens without a presenter; every later use checks
        // for null.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before beforeInit runs, so subclasses can already use their @BindView
        // fields there.
        ButterKnife.bind(this, view);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Both lookups return null when the layout has no such id, and setToolbarTitle tolerates
        // that.
        mBaseToolbar = view.findViewById(R.id.toolbar);
        mBaseToolbarTitle = view.findViewById(R.id.toolbar_title);
        beforeInit(view, savedInstanceState);
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    /**
     * 设置 toolbar 标题
     */
    public void setToolbarTitle(String title) {
        // Only a layout that contains R.id.toolbar gets it registered with ImmersionBar as the
        // title bar.
        if (mBaseToolbar != null) {
            ImmersionBar.setTitleBar(getActivity(), mBaseToolbar);
        }
        // The title is set only when toolbar_title exists and is a TextView; a null lookup is
        // covered too, since instanceof is false for null.
        if (mBaseToolbarTitle instanceof TextView) {
            ((TextView) mBaseToolbarTitle).setText(title);
        }
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 显示加载框
     */
    public void ShowLoadingView() {
        // Returns quietly when the fragment is detached, because the dialog needs an activity
        // window.
        if (getActivity() == null) {
            return;
        }
        // One dialog is created per fragment and then reused; the isShowing check stops repeated
        // calls from stacking shows, so a single dismiss hides it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void DismissLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hide and show do not rerun onViewCreated, so the bar settings are reapplied here when
        // the fragment becomes visible again.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The order matters: the dialog is closed first, then the presenter is detached so late
        // results find no view, then the bar is released.
        DismissLoadingView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
