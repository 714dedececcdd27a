/*
 * Binds the eighteen views that PraiseManageActivity declares, looking each one up by id under a
 * root view and casting it to the field's type. Binding has no click handlers, so the binding
 * keeps only the target. unbind nulls each field and may run only once.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PraiseManageActivity_ViewBinding implements Unbinder {
  private PraiseManageActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout once
   * it is set.
   */
  public PraiseManageActivity_ViewBinding(PraiseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws at bind time, with the
   * quoted field name in the message. The order of the assignments does not matter, since each one
   * is independent.
   */
  public PraiseManageActivity_ViewBinding(PraiseManageActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlow'", TagFlowLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    // rv_type and rv_image are separate RecyclerViews from mRecycleView, each bound to its own id.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'rv_type'", RecyclerView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_Type, "field 'tvAllType'", TextView.class);
    // The toolbar's right slot is bound as a TextView and its back slot as an ImageView, so the
    // layout must use those view types for those ids.
    target.right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'right'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.business_score, "field 'tvScore'", TextView.class);
    target.tvPer = Utils.findRequiredViewAsType(source, R.id.business_per, "field 'tvPer'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.recyclerView_image, "field 'rv_image'", RecyclerView.class);
  }

  /**
   * Clears the target first so a second call throws, then nulls each field so the activity no
   * longer references views after the binding ends.
   */
  @Override
  public void unbind() {
    PraiseManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTagFlow = null;
    target.mRecycleView = null;
    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.rv_type = null;
    target.rlType = null;
    target.tvAllType = null;
    target.right = null;
    target.llReply = null;
    target.etReply = null;
    target.ivExample = null;
    target.ivBack = null;
    target.tvScore = null;
    target.tvPer = null;
    target.rlImage = null;
    target.rv_image = null;
  }
}
