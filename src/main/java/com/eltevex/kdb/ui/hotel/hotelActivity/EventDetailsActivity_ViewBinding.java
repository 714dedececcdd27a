/*
 * Binds the twelve TextView fields of EventDetailsActivity from its window or a given view, and
 * clears all of them on unbind. Both constructors end in the two-argument one, so the lookups live
 * in one place.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  private EventDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity content are
   * found.
   */
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first id that is missing or not a TextView throws, and
   * every field after it stays unassigned.
   */
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target, View source) {
    this.target = target;

    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
    // The layout id tv_rule_content is bound to the field tvRule, so the id and the field name
    // differ here. Renaming either side means changing this line and the @BindView annotation
    // together.
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRule'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  /**
   * Throws if bindings were already cleared. Otherwise it detaches target first, so a repeated
   * call fails fast, and then nulls all twelve view fields.
   */
  @Override
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPost = null;
    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvActivityTime = null;
    target.tvBusiness = null;
    target.tvActivityType = null;
    target.tvSaleType = null;
    target.tvRule = null;
    target.tvPlatform = null;
    target.tvExit = null;
    target.tvCost = null;
    target.tvProtocol = null;
  }
}
