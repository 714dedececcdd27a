/*
 * Connects the fragment's left and right list fields to views in its inflated layout and clears
 * them again on unbind.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class MyRoomLibraryFragment_ViewBinding implements Unbinder {
  private MyRoomLibraryFragment target;

  public MyRoomLibraryFragment_ViewBinding(MyRoomLibraryFragment target, View source) {
    this.target = target;

    // Looks each list up by id and casts it to RecyclerView; the quoted field name appears in the
    // error raised when the view is missing.
    target.mLeftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'mLeftRecycle'", RecyclerView.class);
    target.mRightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'mRightRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyRoomLibraryFragment target = this.target;
    // Unbinding twice throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecycle = null;
    target.mRightRecycle = null;
  }
}
