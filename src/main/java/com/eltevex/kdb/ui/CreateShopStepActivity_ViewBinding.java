/*
 * Looks up each annotated view of CreateShopStepActivity by id in a root view, assigns it to the
 * matching field, and clears those fields again on unbind. The one-argument constructor searches
 * the activity's window decor view; the two-argument one accepts any root, which must contain
 * every listed id. A binding instance can be unbound once, with the stored target acting as the
 * guard against a second call.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class CreateShopStepActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is set to null on unbind, which is how a repeated
   * unbind is detected.
   */
  private CreateShopStepActivity target;

  public CreateShopStepActivity_ViewBinding(CreateShopStepActivity target) {
    // Uses the whole window decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateShopStepActivity_ViewBinding(CreateShopStepActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails at once with an
    // error naming the field, instead of leaving a null for later.
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_step_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_step_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_step_three, "field 'ivThree'", ImageView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_step_four, "field 'ivFour'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_step_four, "field 'tvFour'", TextView.class);
    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateShopStepActivity target = this.target;
    // A second unbind throws IllegalStateException because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds references into the view tree.
    target.ivStep = null;
    target.ivPhone = null;
    target.tvTitle = null;
    target.tvTitleDetail = null;
    target.tvSubmit = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.mLoadingLayout = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvBackHome = null;
  }
}
