/*
 * Gives subclasses a fixed setup order and shared helpers: toolbar title and right-hand text,
 * starting activities with an optional Bundle, and one reusable loading dialog. onDestroy undoes
 * setup: the dialog is dismissed, the presenter detached, views unbound, and the activity removed
 * from AppManager only when it is really finishing. The toolbar views are optional, and each
 * helper checks for them, so layouts without a toolbar still work.
 */
package com.eltevex.kdb.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltevex.kdb.R;
import com.eltevex.kdb.app.AppManager;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Base activity for MVP screens. It sets getLayoutRes(), binds views, attaches the presenter and
 * looks up the toolbar, then calls beforeInit() last.
 */
public abstract class BaseActivity<P extends IPresenter> extends SuperActivity implements BaseView {
    /**
     * Null for screens whose createPresenter returns null, so code using it must check.
     */
    protected P mPresenter;
    private Unbinder mUnbinder;
    private Toolbar mBaseToolbar;
    // The title and right views differ in class between layouts, so they are cast where used.
    private View mBaseToolbarTitle;
    private View mBaseToolbarRight;
    /**
     * Created on the first ShowLoadingView and reused afterwards; null means it was never shown.
     */
    private ProgressDialog mLoadingDialog;

    protected abstract int getLayoutRes();

    protected abstract P createPresenter();

    protected abstract void beforeInit(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A hook that runs after super.onCreate but before the layout is set, so subclasses can
        // change the window first.
        doBeforeSetContentView();
        setContentView(getLayoutRes());
        // Must follow setContentView, because ButterKnife looks up views in the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        // Attached before beforeInit so subclass setup can already call the presenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Removal from AppManager happens in onDestroy, and only when finishing.
        AppManager.getAppManager().addActivity(this);
        // Each lookup is null if the layout lacks that id.
        mBaseToolbar = findViewById(R.id.toolbar);
        mBaseToolbarTitle = findViewById(R.id.toolbar_title);
        mBaseToolbarRight = findViewById(R.id.toolbar_right);
        // Runs last so subclasses see bound views, the presenter and the toolbar already in place,
        // and setToolbarTitle works from here.
        beforeInit(savedInstanceState);
    }

    public void doBeforeSetContentView() {
    }

    /**
     * 设置 toolbar 标题
     *
     * @param title 标题
     * @param back  是否显示返回键
     */
    public void setToolbarTitle(String title, boolean back) {
        // Without a toolbar, only the title view, if any, is set; the back arrow needs the
        // toolbar.
        if (mBaseToolbar != null) {
            ImmersionBar.setTitleBar(this, mBaseToolbar);
            if (back) {
                mBaseToolbar.setNavigationIcon(R.mipmap.icon_back);
                mBaseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes through finishAct, so a subclass overriding finishAct changes the
                        // back arrow too.
                        finishAct();
                    }
                });
            }
        }
        // A title view that is not a TextView is left unchanged.
        if (mBaseToolbarTitle instanceof TextView) {
            ((TextView) mBaseToolbarTitle).setText(title);
        }
    }

    /**
     * 设置 toolbar 右侧文字
     */
    public void setToolbarRight(String text) {
        TextView right = getToolbarRight();
        if (right != null) {
            right.setText(text);
            right.setVisibility(View.VISIBLE);
        }
    }

    public TextView getToolbarRight() {
        // Null when the layout has no toolbar_right or it is another kind of view.
        return mBaseToolbarRight instanceof TextView ? (TextView) mBaseToolbarRight : null;
    }

    /**
     * 启动Activity，无参
     */
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * 启动Activity，带参
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // With a null bundle the activity starts without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 启动一个带返回值的Activity，无参
     */
    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    /**
     * 启动一个带返回值的Activity，带参
     */
    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void finishAct() {
        finish();
    }

    /**
     * 显示加载框
     */
    public void ShowLoadingView() {
        // Built once per activity; later calls reuse the same dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skipped while finishing, where showing a dialog can throw BadTokenException, and when
        // already showing, so repeated calls don't stack dialogs.
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void DismissLoadingView() {
        // Does nothing when the dialog was never created or is already hidden, so callers can call
        // it without checking.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog's window does not outlive the activity.
        DismissLoadingView();
        if (mPresenter != null) {
            // Lets the presenter drop its reference to this destroyed view.
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Only a finishing activity leaves the stack; finish() on one being recreated would end
        // its new instance.
        if (isFinishing()) {
            AppManager.getAppManager().finishActivity(this);
        }
        // super runs last, after this class's own cleanup.
        super.onDestroy();
    }
}
