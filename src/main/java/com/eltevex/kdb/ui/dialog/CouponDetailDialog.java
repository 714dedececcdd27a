/*
 * Full-screen DialogFragment with a transparent background that shows a coupon detail layout and
 * closes when rl_bg is tapped. onCreateDialog inflates the layout, wires the views through
 * initView and builds the Dialog itself, so the inherited onCreateView supplies no separate
 * content view.
 */
package com.eltevex.kdb.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.eltevex.kdb.R;

/**
 * 优惠券详情
 */
public class CouponDetailDialog extends DialogFragment {

    private Context mContext;
    private View rootView;
    private RelativeLayout rl_bg;
    private TextView tvTitle, tvPrice;



    /**
     * The no-argument constructor lets the framework recreate the fragment. mContext then stays
     * null and inflation falls back to getActivity().
     */
    public CouponDetailDialog(){

    }

    public CouponDetailDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflating with a null parent works here because the window attributes set below decide
        // the size, not layout params from a parent.
        rootView = LayoutInflater.from(mContext != null ? mContext : getActivity()).inflate(R.layout.layout_coupon_detail,null);
        initView(rootView);
        //dialog默认设置
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // MATCH_PARENT for both width and height makes the window fill the screen. With the
        // transparent background, taps then land on the layout's own views, such as rl_bg.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//dialog宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//dialog高
        window.setAttributes(lp);
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void initView(View view){
        tvTitle = view.findViewById(R.id.tv_price);
        tvPrice = view.findViewById(R.id.tv_ruler);
        rl_bg = view.findViewById(R.id.rl_bg);

        // Any tap on rl_bg closes the dialog.
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponDetailDialog.this.dismiss();
            }
        });
    }
}
