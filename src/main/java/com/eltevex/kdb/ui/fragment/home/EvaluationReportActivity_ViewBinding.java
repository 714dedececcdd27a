/*
 * Wires the activity's annotated fields and click handler to views found under a root view, and
 * undoes this on unbind. The constructor looks up twelve required views by id and assigns them to
 * the target's fields. It then attaches debouncing listeners to the clear and post views, and both
 * forward to the activity's single onClick. unbind nulls the target, the fields and the listeners,
 * and it may run only once.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.eltevex.kdb.R;
import com.eltevex.kdb.view.MRecycleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluationReportActivity_ViewBinding implements Unbinder {
    /**
     * Target activity. It is nulled by unbind, and its being null marks the bindings as already
     * cleared.
     */
    private EvaluationReportActivity target;

    /**
     * Kept only so unbind can detach the listener from the clear view.
     */
    private View tvClearView;
    /**
     * Kept only so unbind can detach the listener from the post view.
     */
    private View tvPostView;

    public EvaluationReportActivity_ViewBinding(EvaluationReportActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluationReportActivity_ViewBinding(final EvaluationReportActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, naming the
        // field in the message.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_user_name, "field 'tvUserName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.etSupplement = Utils.findRequiredViewAsType(source, R.id.et_supplement, "field 'etSupplement'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvNumber'", TextView.class);
        target.mRecycleViewImg = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'mRecycleViewImg'", RecyclerView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", MRecycleView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
        tvClearView = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both buttons call the same method, which tells them apart by view id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_post, "method 'onClick'");
        tvPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluationReportActivity target = this.target;
        // A second call fails here instead of dereferencing the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUser = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.ratingBar = null;
        target.tvType = null;
        target.tvTypeName = null;
        target.tvContent = null;
        target.tagFlowLayout = null;
        target.etSupplement = null;
        target.tvNumber = null;
        target.mRecycleViewImg = null;
        target.mRecycleView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvPostView.setOnClickListener(null);
        tvPostView = null;
    }
}
