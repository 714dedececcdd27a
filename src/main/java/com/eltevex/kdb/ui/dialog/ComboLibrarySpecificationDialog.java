/*
 * Dialog for choosing one or two levels of specification for a dish; it shows the matching
 * combination price and posts the result over EventBus. setRecyclerViewData must supply the
 * DishesDataBean before the view is created, because initView reads the bean's spec data, spec
 * groups and selection state. Clicking a tag in the first or the optional second TagFlowLayout
 * stores the chosen child id in idOne or idTwo and looks up a price in the SpecGroup list. The add
 * and delete buttons mark the matching groups checked, post a PositionEvent carrying the bean,
 * clear every group's checked flag and dismiss.
 */
package com.eltevex.kdb.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.bean.OneSpec;
import com.eltevex.kdb.bean.SpecGroup;
import com.eltevex.kdb.event.PositionEvent;
import com.eltevex.kdb.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComboLibrarySpecificationDialog extends DialogFragment {
    private View rootView;
    private TextView tvPrice;
    private TagFlowLayout mTagFlow;
    private TagFlowLayout mTagFlowTwo;
    private OneSpec oneSpec;
    private OneSpec twoSpec;
    private Context mContext;
    private String idOne;
    private String idTwo;
    private List<SpecGroup> groupPrice;
    private DishesDataBean mDataBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null here because DialogFragment creates the dialog before asking for
        // its view.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        mContext = getActivity();
        // The inflated view is kept across view recreation. A reused view is first removed from
        // its old parent, since Android refuses to add a view that already has one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.view_specification_dialog, container, false);
            rootView.setFocusable(true);
            initView(rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initView(View view) {
        SuperButton add = view.findViewById(R.id.btn_add);
        SuperButton del = view.findViewById(R.id.btn_del);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        tvPrice = view.findViewById(R.id.tv_dialog_price);
        ImageView dismiss = view.findViewById(R.id.iv_dismiss);
        TextView specification = view.findViewById(R.id.tv_specification);
        mTagFlow = view.findViewById(R.id.tag_flow_layout);
        TextView specificationTwo = view.findViewById(R.id.tv_specification_two);
        mTagFlowTwo = view.findViewById(R.id.tag_flow_layout_two);
        // When twoSpec is null, the price lookups and the add logic switch to single-level mode.
        oneSpec = mDataBean.getSpecData().getOneSpec();
        twoSpec = mDataBean.getSpecData().getTwoSpec();
        groupPrice = mDataBean.getSpecGroup();

        specification.setText(oneSpec.getParentName());
        //刷新dialog选中状态
        if (mDataBean.isSelect()) {
            add.setVisibility(View.GONE);
            del.setVisibility(View.VISIBLE);
        } else {
            add.setVisibility(View.VISIBLE);
            del.setVisibility(View.GONE);
        }


        mTagFlow.setAdapter(new TagAdapter<OneSpec.Child>(oneSpec.getChild()) {
            @Override
            public View getView(FlowLayout parent, int position, OneSpec.Child s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_flow, mTagFlow, false);
                tv.setText(s.getName());
                return tv;
            }
        });

        mTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The last matching group wins, and no match shows an empty price. Example: with
                // groups (A,B,10) and (A,C,12), choosing A after B shows 10. Choosing A before any
                // second-level tag, when a second level exists, runs neither branch and leaves the
                // price unchanged.
                idOne = oneSpec.getChild().get(position).getId();
                String allPrice = "";
                if (twoSpec != null && idTwo != null) {
                    for (SpecGroup group : groupPrice) {
                        if (group.getSpec_id().equals(idOne) && group.getNexus_spec_id().equals(idTwo)) {
                            allPrice = group.getPrice();
                        }
                    }
                    tvPrice.setText(allPrice);
                } else if (twoSpec == null) {
                    for (SpecGroup group : groupPrice) {
                        if (group.getSpec_id().equals(idOne)) {
                            allPrice = group.getPrice();
                        }
                    }
                    tvPrice.setText(allPrice);
                }


                return true;
            }
        });

        //二级规格+名称+及容量
        if (twoSpec != null) {
            specificationTwo.setText(twoSpec.getParentName());
            mTagFlowTwo.setAdapter(new TagAdapter<OneSpec.Child>(twoSpec.getChild()) {
                @Override
                public View getView(FlowLayout parent, int position, OneSpec.Child s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_flow, mTagFlowTwo, false);
                    tv.setText(s.getName());
                    return tv;
                }
            });
            mTagFlowTwo.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The lookup runs only when a first-level id is already chosen; otherwise the
                    // price text is cleared to empty.
                    idTwo = twoSpec.getChild().get(position).getId();
                    String allPrice = "";
                    if (idOne != null) {
                        for (SpecGroup group : groupPrice) {
                            if (group.getSpec_id().equals(idOne) && group.getNexus_spec_id().equals(idTwo)) {
                                allPrice = group.getPrice();
                            }
                        }
                    }
                    tvPrice.setText(allPrice);
                    return true;
                }
            });
        }
        title.setText(mDataBean.getPro_name());
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tracing both conditions: the else branch runs only when both levels exist and
                // both ids are chosen. The inner fall-through runs only for a single-level spec
                // (twoSpec and idTwo null, oneSpec and idOne set). Every other combination, such
                // as two levels with only the first chosen, shows the toast and keeps the dialog
                // open.
                if (twoSpec == null || idTwo == null || oneSpec == null || idOne == null) {
                    if (twoSpec != null || idTwo != null || oneSpec == null || idOne == null) {
                        ToastUtils.showShort("请选择规格内容");
                        return;
                    }
                    mDataBean.setSelectNumber(1);
                    for (SpecGroup group : groupPrice) {
                        if (group.getSpec_id().equals(idOne)) {
                            group.setIs_checked(true);
                        }
                    }
                } else {
                    mDataBean.setSelectNumber(1);
                    for (SpecGroup group : groupPrice) {
                        if (group.getSpec_id().equals(idOne) && group.getNexus_spec_id().equals(idTwo)) {
                            group.setIs_checked(true);
                        }
                    }
                }
                // The checked flags are set only around this post and are cleared right after, so
                // the shared group list starts with nothing checked for the next selection.
                EventBus.getDefault().post(new PositionEvent(mDataBean));
                for (SpecGroup group : groupPrice) {
                    group.setIs_checked(false);
                }
                // The selected flag on the bean decides which button initView shows the next time
                // the view is built.
                mDataBean.setSelect(true);
                add.setVisibility(View.GONE);
                del.setVisibility(View.VISIBLE);
                dismiss();
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection and count are cleared before posting, so receivers get the bean in its
                // deselected state.
                mDataBean.setSelect(false);
                mDataBean.setSelectNumber(0);
                for (SpecGroup group : groupPrice) {
                    // Marks the same groups the add path would, using the current idOne and idTwo.
                    // With no first-level choice nothing is marked, because equals with a null
                    // argument returns false.
                    if (group.getSpec_id().equals(idOne) && (twoSpec == null || group.getNexus_spec_id().equals(idTwo))) {
                        group.setIs_checked(true);
                    }
                }
                EventBus.getDefault().post(new PositionEvent(mDataBean));
                for (SpecGroup group : groupPrice) {
                    group.setIs_checked(false);
                }

                add.setVisibility(View.VISIBLE);
                del.setVisibility(View.GONE);
                dismiss();
            }
        });
    }

    /**
     * Must be called before the dialog creates its view; the bean is read directly and changed in
     * place by the add and delete handlers.
     */
    public void setRecyclerViewData(DishesDataBean dataBean) {
        this.mDataBean = dataBean;
    }

}
