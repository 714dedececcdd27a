/*
 * Abstract base fragment that inflates a subclass layout, obtains and attaches a presenter, then
 * binds views and sets up the immersive status bar and toolbar before handing control to the
 * subclass. onCreateView runs first and handles presenter creation. onViewCreated then binds views
 * with ButterKnife, optionally initializes ImmersionBar, looks up the toolbar and finally calls
 * beforeInit, so subclasses can rely on bound views there. The ImmersionBar instance is
 * initialized again whenever the fragment is shown after being hidden, and it is destroyed with
 * the fragment. The startActivity helpers wrap a target class and optional extras in an explicit
 * Intent.
 */
package com.eltevex.kdb.ui.base;

import android.app.Activity;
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

import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;

public abstract class BaseTwoFragment<P extends IPresenter> extends Fragment implements BaseView {
    protected View mRootView;
    protected Activity mActivity;
    protected ImmersionBar mImmersionBar;
    public Toolbar mToolbar;
    public TextView mToolbarTitle;

    protected abstract P createPresenter();

    protected abstract int getLayoutRes();

    protected abstract void beforeInit();

    protected P mPresenter;

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the cast throws ClassCastException for any
        // other Context.
        this.mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mRootView = inflater.inflate(getLayoutRes(), container, false);
        // A non-null return value becomes mPresenter; otherwise mPresenter keeps any value
        // assigned inside createPresenter().
        P presenter = createPresenter();
        if (presenter != null) {
            this.mPresenter = presenter;
        }
        // The presenter is attached here, inside onCreateView, so it already holds the view before
        // ButterKnife binding and beforeInit run in onViewCreated.
        if (this.mPresenter != null) {
            this.mPresenter.attachView(this);
        }
        return this.mRootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binding must come before beforeInit so that subclass setup sees injected views.
        ButterKnife.bind(this, v);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        //初始化 toolBar
        initToolbar();
        // Runs last, after the toolbar fields are resolved, which makes it the hook for subclass
        // initialization.
        beforeInit();
    }

    /**
     * 初始化 toolbar
     */
    private void initToolbar() {
        // When the layout has no R.id.toolbar, mToolbar stays null and setToolbarTitle does
        // nothing.
        if (this.mRootView != null) {
            this.mToolbar = this.mRootView.findViewById(R.id.toolbar);
            this.mToolbarTitle = this.mRootView.findViewById(R.id.toolbar_title);
        }
    }

    /**
     * 设置 tooBar 显示
     *
     * @param title tooBar 标题
     */
    public void setToolbarTitle(String title) {
        // Only has an effect after onViewCreated has resolved mToolbar; calls made earlier are
        // ignored.
        if (this.mToolbar != null) {
            //设置 toolbar 高度
            ImmersionBar.setTitleBar(this.getActivity(), this.mToolbar);
            this.mToolbarTitle.setText(title);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide/show do not get a new onViewCreated, so the bar settings
        // are applied again here when the fragment becomes visible.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    /**
     * Only called when isImmersionBarEnabled returns true; subclasses can override either method
     * to change or skip the bar setup.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    /**
     * 启动Activity，无参
     * @param clazz
     */
    public void startActivity(Class<?> clazz) {
        this.startActivity(clazz, (Bundle)null);
    }
    /**
     * 启动一个带返回值的Activity，无参
     * @param clazz
     * @param requestCode
     */
    public void startActivityForResult(Class<?> clazz,int requestCode){
        this.startActivityForResult(clazz,null,requestCode);
    }
    /**
     * 启动一个带返回值的Activity，带参
     * @param clazz
     * @param bundle
     * @param requestCode
     */
    public void startActivityForResult(Class<?> clazz, Bundle bundle,int requestCode){
        Intent intent = new Intent();
        intent.setClass(this.getActivity(), clazz);
        // A null bundle yields an Intent with no extras.
        if(bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivityForResult(intent,requestCode);
    }
    /**
     * 启动Activity，带参
     * @param clazz
     * @param bundle
     */
    public void startActivity(Class<?> clazz, Bundle bundle){
        Intent intent = new Intent();
        intent.setClass(this.getActivity(),clazz);
        if(bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivity(intent);
    }
}
