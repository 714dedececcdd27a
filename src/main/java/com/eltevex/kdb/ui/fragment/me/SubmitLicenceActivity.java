/*
 * Screen for uploading a business licence. It shows a title and a layout and has no presenter,
 * since createPresenter returns null. Its licence-photo entry opens LicencePhotoActivity.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class SubmitLicenceActivity extends BaseActivity {

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("上传营业许可证", true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_submit_licence;
    }

    @OnClick({R.id.btn_submit, R.id.tv_licence_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                break;
            case R.id.tv_licence_photo:
                // Tapping the licence-photo entry moves to a separate photo screen instead of
                // picking an image here.
                startActivity(LicencePhotoActivity.class);
                break;
        }
    }
}
