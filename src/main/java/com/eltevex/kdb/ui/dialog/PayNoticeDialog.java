/*
 * Framework (android.app) DialogFragment that shows a notice with a validity period, a date line
 * and a time, each filled from the fragment's arguments. onCreateDialog builds the Dialog and
 * fills its text views. onCreateView, which the framework calls afterwards, only makes the window
 * background transparent and then defers to the default. The other lifecycle overrides just log
 * through KLog.
 */
package com.eltevex.kdb.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevex.kdb.R;
import com.socks.library.KLog;

public class PayNoticeDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KLog.d("PayMoneyDialogFragment------onCreate");
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Arguments must be set before the dialog is shown. The keys week, time, date and use are
        // each optional, and a missing key produces fallback text.
        Bundle bundle = getArguments();
        String week = bundle.getString("week");
        String time = bundle.getString("time");
        String date = bundle.getString("date");
        String use = bundle.getString("use");
        View view = getActivity().getLayoutInflater().inflate(R.layout.shop_not_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);//外部可点击
        TextView textView = view.findViewById(R.id.time);
        TextView tv_date_one = view.findViewById(R.id.tv_date_one);
        TextView tv_use = view.findViewById(R.id.tv_use);
        // Example: use "X" shows "有效期:X"; without a value the label is followed by "无".
        if (use != null) {
            tv_use.setText("有效期:" + use);
        } else {
            tv_use.setText("有效期:无");
        }
        // Week and date are joined with a space: week A and date B give "A B", and week alone
        // gives "A ". When neither is present the builder stays empty and the placeholder is
        // shown.
        StringBuilder builder = new StringBuilder();
        if (week != null) {
            builder.append(week + " ");
        }
        if (date != null) {
            builder.append(date);
        }
        if (builder.toString().length() > 0) {
            tv_date_one.setText(builder.toString());
        } else {
            tv_date_one.setText("无");
        }
        if (time != null) {
            textView.setText(time);
        } else {
            textView.setText("无");
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Only the width is changed; the height keeps the window's existing value.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;// 宽高可设置具体大小
        dialogWindow.setAttributes(lp);


        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is non-null here because the framework builds the dialog before it requests
        // the view.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        KLog.d("PayMoneyDialogFragment------onViewCreated");
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        KLog.d("PayMoneyDialogFragment------onActivityCreated");
    }

}
