/*
 * Supplies tag views to a TagFlowLayout, one TextView per TopTags item, showing its type name
 * followed by its count in parentheses.
 */
package com.eltevex.kdb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.ui.fragment.home.PraiseManageActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagAdapterIml extends TagAdapter<PraiseBean.TopTags> {
    private TagFlowLayout mTagFlow;
    private Context context;
    public TagAdapterIml(List<PraiseBean.TopTags> datas, PraiseManageActivity context, TagFlowLayout tagFlow) {
            super(datas);
            this.context = context;
            this.mTagFlow = tagFlow;
    }
    @Override
    public View getView(FlowLayout parent, int position, PraiseBean.TopTags s) {
            // Inflated against mTagFlow with attachToRoot false, so the flow layout's layout
            // params apply but the TagFlowLayout adds the view itself.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_flow, mTagFlow, false);
            // A tag with count 12 shows its name followed by "(12)".
            tv.setText(s.getType_name() + "(" + s.getCount() + ")");
                return tv;
    }
}
