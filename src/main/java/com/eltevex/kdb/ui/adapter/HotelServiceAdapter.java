/*
 * Binds service-label rows, each with a name and a toggle icon. The row named "自定义" is restyled as
 * an add entry: its icon is hidden and it gets its own background, colour, left drawable, gravity
 * and padding. Every other row is put back to the layout's original look, which is captured on the
 * row's first bind and stored as a view tag. The icon depends on whether the label is current, and
 * taps on the name go to the adapter's child click listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ServiceLabel;

import java.util.List;

public class HotelServiceAdapter extends BaseQuickAdapter<ServiceLabel.Child, BaseViewHolder> {

    public HotelServiceAdapter(int layoutResId, @Nullable List<ServiceLabel.Child> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ServiceLabel.Child bean) {
        TextView textView = helper.getView(R.id.tv_name);
        ImageView imageView = helper.getView(R.id.iv);
        textView.setText(bean.getService_name());
        // Keeps the layout's own look of a fresh row so that a reused row can be put back to it.
        if (textView.getTag(R.id.tv_name) == null) {
            // Array slots are 0 background, 1 text colours, 2 gravity, 3 padding as {left, top,
            // right, bottom}, 4 drawable padding, 5 compound drawables, and 6 image visibility.
            // The else branch reads them back by these indexes. The capture runs before any
            // restyling, so it records the layout defaults.
            textView.setTag(R.id.tv_name, new Object[]{textView.getBackground(), textView.getTextColors(),
                    textView.getGravity(), new int[]{textView.getPaddingLeft(), textView.getPaddingTop(),
                    textView.getPaddingRight(), textView.getPaddingBottom()},
                    textView.getCompoundDrawablePadding(), textView.getCompoundDrawables(),
                    imageView.getVisibility()});
        }
        if (bean.getService_name().equals("自定义")){
            imageView.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.service_add_bg);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.example_text_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.add_service),
                    null,null,null);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER);
            textView.setPadding(15,0,0,0);
            textView.setCompoundDrawablePadding(5);
        } else {
            // Every property that the custom branch changes is restored here. Without this, a
            // recycled row that once showed the custom entry would keep that styling for an
            // ordinary label.
            Object[] defaults = (Object[]) textView.getTag(R.id.tv_name);
            int[] padding = (int[]) defaults[3];
            Drawable[] drawables = (Drawable[]) defaults[5];
            imageView.setVisibility((Integer) defaults[6]);
            textView.setBackground((Drawable) defaults[0]);
            textView.setTextColor((ColorStateList) defaults[1]);
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            textView.setGravity((Integer) defaults[2]);
            textView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            textView.setCompoundDrawablePadding((Integer) defaults[4]);
        }

        // A label that is not current shows the add icon, and a current one shows the delete icon.
        if (!bean.getIs_curr()) {
            imageView.setImageResource(R.mipmap.service_add);
        } else {
            imageView.setImageResource(R.mipmap.service_delete);
        }

        helper.addOnClickListener(R.id.tv_name);
    }
}
