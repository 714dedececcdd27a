/*
 * Shows a four-step progress row with one action button. The constructors inflate the layout and
 * make the checkboxes read-only. setStepViewStatus then maps the progress flags of an
 * EnterStatusBean onto checked steps, connector images and the button label. The same call decides
 * where the button leads, so it must be called before the button does anything. Both click
 * handlers cast the context to MainActivity, so the view only works when MainActivity hosts it.
 */
package com.eltevex.kdb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.ui.CreateShopStepActivity;
import com.eltevex.kdb.ui.MainActivity;
import com.eltevex.kdb.ui.RegisterActivity;
import com.eltevex.kdb.utils.EmptyUtils;

public class StepView extends LinearLayout {
    private View stepView;
    private SuperButton mSuperButton;

    private Context mContext;

    private CheckBox stepOne;
    private CheckBox stepTwo;
    private CheckBox stepThree;
    private CheckBox stepFour;

    private ImageView lineOne;
    private ImageView lineTwo;
    private ImageView lineThree;

    public StepView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // A parent that adds this view with its own layout params replaces these, as happens when
        // the view is declared in XML.
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied;
        // addView below attaches it with this LinearLayout's default params instead.
        stepView = LayoutInflater.from(mContext).inflate(R.layout.step_view, null);
        stepOne = stepView.findViewById(R.id.step_check_one);
        stepTwo = stepView.findViewById(R.id.step_check_two);
        stepThree = stepView.findViewById(R.id.step_check_three);
        stepFour = stepView.findViewById(R.id.step_check_four);
        lineOne = stepView.findViewById(R.id.step_line_one);
        lineTwo = stepView.findViewById(R.id.step_line_two);
        lineThree = stepView.findViewById(R.id.step_line_three);
        // Disabled so the user cannot toggle a step; the checked state changes only through
        // setStepViewStatus.
        stepOne.setEnabled(false);
        stepTwo.setEnabled(false);
        stepThree.setEnabled(false);
        stepFour.setEnabled(false);
        mSuperButton = stepView.findViewById(R.id.btn_register);
        addView(stepView);
    }

    public void setStepViewStatus(EnterStatusBean result) {
        // This listener stays in place only when result is empty, because the early return then
        // skips the replacement at the end of the method; for any non-empty result it is
        // overwritten.
        mSuperButton.setOnClickListener((v) -> {
            if (EmptyUtils.isEmpty(result)) {
                ((MainActivity) mContext).startActivity(RegisterActivity.class);
            } else {
                ((MainActivity) mContext).startActivity(CreateShopStepActivity.class);
            }
        });
        // An empty result makes the view visible, keeps whatever step state the views already
        // have, and leaves the button leading to registration.
        if (EmptyUtils.isEmpty(result)) {
            setVisibility(View.VISIBLE);
            return;
        } else {
            EnterStatusBean.Manager enterStatusBean = result.getProgress();
            // Branches are tried in order and the first match wins, so later branches do not
            // recheck earlier flags. For example, industry=1, info=1, album=1, license=0 fails the
            // first three tests and lands in the album/license branch, which marks two steps and
            // two lines. Flag combinations that match no branch change nothing.
            if (enterStatusBean.getIndustry() == 0) {
                stepOne.setChecked(true);
                stepTwo.setChecked(false);
                stepThree.setChecked(false);
                stepFour.setChecked(false);
                lineOne.setImageResource(R.mipmap.ic_step_lin_false);
                lineTwo.setImageResource(R.mipmap.ic_step_lin_false);
                lineThree.setImageResource(R.mipmap.ic_step_lin_false);
                mSuperButton.setText("业务选择");
            } else if (enterStatusBean.getIndustry() == 1 && enterStatusBean.getInfo() == 0) {
                stepOne.setChecked(true);
                stepTwo.setChecked(false);
                stepThree.setChecked(false);
                stepFour.setChecked(false);
                lineOne.setImageResource(R.mipmap.ic_step_lin_true);
                lineTwo.setImageResource(R.mipmap.ic_step_lin_false);
                lineThree.setImageResource(R.mipmap.ic_step_lin_false);
                mSuperButton.setText("创建门店");
            } else if (enterStatusBean.getIndustry() == 1 && enterStatusBean.getInfo() == 1 && enterStatusBean.getAlbum() == 0) {
                stepOne.setChecked(true);
                stepTwo.setChecked(true);
                stepThree.setChecked(false);
                stepFour.setChecked(false);
                lineOne.setImageResource(R.mipmap.ic_step_lin_true);
                lineTwo.setImageResource(R.mipmap.ic_step_lin_false);
                lineThree.setImageResource(R.mipmap.ic_step_lin_false);
                mSuperButton.setText("创建门店");
            } else if (enterStatusBean.getAlbum() == 1 && enterStatusBean.getLicense() == 0) {
                stepOne.setChecked(true);
                stepTwo.setChecked(true);
                stepThree.setChecked(false);
                stepFour.setChecked(false);
                lineOne.setImageResource(R.mipmap.ic_step_lin_true);
                lineTwo.setImageResource(R.mipmap.ic_step_lin_true);
                lineThree.setImageResource(R.mipmap.ic_step_lin_false);
                mSuperButton.setText("资质认证");
            } else if (enterStatusBean.getLicense() == 1 && enterStatusBean.getFinance() == 0) {
                stepOne.setChecked(true);
                stepTwo.setChecked(true);
                stepThree.setChecked(true);
                stepFour.setChecked(false);
                lineOne.setImageResource(R.mipmap.ic_step_lin_true);
                lineTwo.setImageResource(R.mipmap.ic_step_lin_true);
                lineThree.setImageResource(R.mipmap.ic_step_lin_true);
                mSuperButton.setText("签订协议");
            } else if (enterStatusBean.getFinance() == 1) {
                mSuperButton.setText("店铺审核中");
                stepFour.setChecked(true);
                stepOne.setChecked(true);
                stepTwo.setChecked(true);
                stepThree.setChecked(true);
                lineOne.setImageResource(R.mipmap.ic_step_lin_true);
                lineTwo.setImageResource(R.mipmap.ic_step_lin_true);
                lineThree.setImageResource(R.mipmap.ic_step_lin_true);
            }
        }
        // Replaces the listener set at the top, so for any non-empty result the button opens
        // CreateShopStepActivity, even when no branch matched.
        mSuperButton.setOnClickListener((v) -> ((MainActivity) mContext).startActivity(CreateShopStepActivity.class));
    }
}
