// Stand-in for the ConfirmPopup API of cn.qqtheme.framework (not served): the base of the pickers, only the members this app calls.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen: a top bar with the cancel and submit texts, then the
 * subclass's center view. Submit closes it and calls onSubmit.
 */
public abstract class ConfirmPopup<V extends View> {

    protected final Activity activity;
    private final Dialog dialog;
    private int topBackgroundColor = Color.WHITE;
    private boolean topLineVisible = true;
    private int topLineColor = 0xFFDDDDDD;
    private int topHeightDp = 40;
    private int topPadding;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int cancelTextSize = 14;
    private int submitTextSize = 14;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected abstract V makeCenterView();

    protected abstract void onSubmit();

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /** In dp. */
    public void setTopHeight(int heightDp) {
        topHeightDp = heightDp;
    }

    /** Space above the center view, in px. */
    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    /** Height of the whole popup, in px. */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setSubmitText(CharSequence text) {
        submitText = text;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    /** In sp. */
    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    /** In sp. */
    public void setSubmitTextSize(int size) {
        submitTextSize = size;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setAnimationStyle(int animRes) {
        dialog.getWindow().setWindowAnimations(animRes);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = barButton(cancelText, cancelTextColor, cancelTextSize);
        TextView submit = barButton(submitText, submitTextColor, submitTextSize);
        top.addView(cancel);
        // The empty spacer stands where the library's ConfirmPopup shows its title text between
        // cancel and submit, so this stub's top bar never shows a title.
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (topHeightDp * activity.getResources().getDisplayMetrics().density)));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        V center = makeCenterView();
        center.setPadding(center.getPaddingLeft(), topPadding, center.getPaddingRight(), center.getPaddingBottom());
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? height : 0, 1f));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private TextView barButton(CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (15 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }
}
