/*
 * Binds AptitudeDetailsActivity's seven display fields by id and sends clicks on the
 * submit-licence button to onViewClicked. unbind nulls those fields, detaches the button listener
 * and makes any later unbind throw.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.eltevex.kdb.R;

public class AptitudeDetailsActivity_ViewBinding implements Unbinder {
    private AptitudeDetailsActivity target;

    private View viewBtnSubmitLicence;

    public AptitudeDetailsActivity_ViewBinding(AptitudeDetailsActivity target) {
        // Lookups run against the window's decor view, so the activity's content layout must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AptitudeDetailsActivity_ViewBinding(final AptitudeDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has an unexpected type, for example a plain TextView where a SuperTextView is
        // expected.
        target.mIvAptPhoto = Utils.findRequiredViewAsType(source, R.id.iv_apt_photo, "field 'mIvAptPhoto'", ImageView.class);
        target.mTvAptName = Utils.findRequiredViewAsType(source, R.id.tv_apt_name, "field 'mTvAptName'", TextView.class);
        target.mTvAptAddress = Utils.findRequiredViewAsType(source, R.id.tv_apt_address, "field 'mTvAptAddress'", TextView.class);
        target.mSpvLicense = Utils.findRequiredViewAsType(source, R.id.spv_license, "field 'mSpvLicense'", SuperTextView.class);
        target.mSpvUserName = Utils.findRequiredViewAsType(source, R.id.spv_user_name, "field 'mSpvUserName'", SuperTextView.class);
        target.mSpvLicenseName = Utils.findRequiredViewAsType(source, R.id.spv_license_name, "field 'mSpvLicenseName'", SuperTextView.class);
        target.mSpvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.spv_license_number, "field 'mSpvLicenseNumber'", SuperTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit_licence, "method 'onViewClicked'");
        viewBtnSubmitLicence = view;
        // The clicked view p0 is dropped because onViewClicked takes no argument. Debouncing
        // ignores a second click that comes before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AptitudeDetailsActivity target = this.target;
        // target is cleared before the fields are reset, so a repeated unbind hits the throw above
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAptPhoto = null;
        target.mTvAptName = null;
        target.mTvAptAddress = null;
        target.mSpvLicense = null;
        target.mSpvUserName = null;
        target.mSpvLicenseName = null;
        target.mSpvLicenseNumber = null;

        // The listener is removed before the reference is dropped, because the anonymous listener
        // holds the activity.
        viewBtnSubmitLicence.setOnClickListener(null);
        viewBtnSubmitLicence = null;
    }
}
