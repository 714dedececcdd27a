/*
 * Binds RoomSetActivity's four annotated fields by finding their ids in the given view, which by
 * default is the window's decor view. findRequiredViewAsType fails when a view is missing or has
 * another type. The footer switches and submit button are not bound here.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class RoomSetActivity_ViewBinding implements Unbinder {
  private RoomSetActivity target;

  public RoomSetActivity_ViewBinding(RoomSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomSetActivity_ViewBinding(RoomSetActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.etMM = Utils.findRequiredViewAsType(source, R.id.et_mm, "field 'etMM'", EditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_room_set, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomSetActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.etMM = null;
    target.etFloor = null;
    target.linearLayout = null;
  }
}
