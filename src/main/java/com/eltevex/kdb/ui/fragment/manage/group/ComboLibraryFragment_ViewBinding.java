/*
 * Looks up the two RecyclerViews by id in the inflated view and stores them in the fragment's
 * fields. unbind clears those fields and throws if it is called a second time.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ComboLibraryFragment_ViewBinding implements Unbinder {
    private ComboLibraryFragment target;

    public ComboLibraryFragment_ViewBinding(ComboLibraryFragment target, View source) {
        this.target = target;

        target.mLeftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'mLeftRecycle'", RecyclerView.class);
        target.mRightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'mRightRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ComboLibraryFragment target = this.target;
        // A second unbind call finds target already null and fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftRecycle = null;
        target.mRightRecycle = null;
    }
}
