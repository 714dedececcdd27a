/*
 * Fills a dialog with a product name and a vertical list of spec groups, using data handed in
 * before it is shown. The price label and the add button from the same layout are passed to the
 * list adapter along with the specs. The close icon and a touch outside both dismiss the dialog.
 */
package com.eltevex.kdb.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.lib.AnimShopButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.ui.adapter.ShopGoodsRvAdapter;

import java.util.List;

/**
 * Shows a shop product's spec groups, each with its values as tags.
 */
public class ShopGoodsSpecificationDialog extends DialogFragment {
    private List<DishesDetailBean.SpecData> mSpecData;
    private String mName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null here because the fragment is shown as a dialog. The transparent
        // window background lets the layout's own background show instead of the window's.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        View rootView = inflater.inflate(R.layout.dialog_shop_goods_spec, container, false);
        TextView title = rootView.findViewById(R.id.tv_dialog_title);
        TextView price = rootView.findViewById(R.id.tv_dialog_price);
        AnimShopButton shopButton = rootView.findViewById(R.id.anim_shop_button);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycle_view);
        // mName and mSpecData are read here, so they must already be set; they are not saved with
        // the fragment state.
        title.setText(mName);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new ShopGoodsRvAdapter(R.layout.item_shop_goods_spec, mSpecData, price, shopButton));
        rootView.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    /**
     * Call this before showing the dialog.
     */
    public void setRecyclerViewData(List<DishesDetailBean.SpecData> specData, String name) {
        // Only stores the values; nothing is redrawn if this is called after the view exists.
        this.mSpecData = specData;
        this.mName = name;
    }
}
