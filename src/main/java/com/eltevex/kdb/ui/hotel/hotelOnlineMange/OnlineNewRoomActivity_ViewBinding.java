/*
 * Binds the activity's fragment container and segment tab layout into its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. Unbind works only once: a second call finds the target already nulled
 * and throws.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;

public class OnlineNewRoomActivity_ViewBinding implements Unbinder {
    private OnlineNewRoomActivity target;

    public OnlineNewRoomActivity_ViewBinding(OnlineNewRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineNewRoomActivity_ViewBinding(OnlineNewRoomActivity target, View source) {
        this.target = target;

        target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
        target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        OnlineNewRoomActivity target = this.target;
        // Copying target into a local first lets the fields below still be cleared after
        // this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragment = null;
        target.mSegmentTabLayout = null;
    }
}
