/*
 * Binds each review to a row: nickname, time, star rating, joined tags, avatar, view and like
 * counts, text, an optional shopkeeper reply, the kind of deal reviewed, and a three-column image
 * grid backed by GridViewAdapter. Each bind rebuilds the grid's layout manager and, for reviews
 * with images, creates a fresh GridViewAdapter over that review's image list. The reply, report
 * and image-label views are registered as child clicks, so the screen's item-child listener
 * handles them with the row position.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.utils.EmptyUtils;

import java.util.List;

public class EvaluateManageRvAdapter extends BaseQuickAdapter<PraiseBean.CommentDataBean, BaseViewHolder> {

    public EvaluateManageRvAdapter(int layoutResId, List<PraiseBean.CommentDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseBean.CommentDataBean item) {
        TextView evaluateUserName = helper.getView(R.id.tv_evaluate_user_name);
        TextView timeTv = helper.getView(R.id.tv_time);
        RatingBar tvRatingBar = helper.getView(R.id.rating_bar);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvReply = helper.getView(R.id.tv_reply);
        TextView tvSplit = helper.getView(R.id.tv_split);
        RelativeLayout rlImage = helper.getView(R.id.rl_image);
        TextView tvImage = helper.getView(R.id.tv_image);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvTypeName = helper.getView(R.id.tv_type_name);
        CircleImageView ivUser = helper.getView(R.id.iv_user);
        TextView tvBrowse = helper.getView(R.id.tv_browse);
        TextView tvLike = helper.getView(R.id.tv_like);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        RecyclerView gv = helper.getView(R.id.gv_image);
        if(item.getNickname()!=null){
            evaluateUserName.setText(item.getNickname());
        }else {
            evaluateUserName.setText(item.getNickname());
        }
        timeTv.setText(item.getAdd_time());
        // star_num is a string: a non-empty value is parsed as a float, so "4.5" shows four and a
        // half stars, while non-numeric text makes parseFloat throw NumberFormatException; an
        // empty value falls back to zero.
        if (!EmptyUtils.isEmpty(item.getStar_num())){
            tvRatingBar.setRating(Float.parseFloat(item.getStar_num()));
        }else {
            tvRatingBar.setRating(0f);
        }
        String tvTagContent="";
        if(item.getTags_id()!=null&&item.getTags_id().size()>0){
            tv_tag.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            for(String id : item.getTags_id()){
                sb.append(id);
                sb.append(",");
            }
            tvTagContent = sb.toString();
            // 去掉末尾的逗号
            tv_tag.setText(tvTagContent.substring(0,tvTagContent.length()-1));
        }else {
            tv_tag.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_user_default_)
                .error(R.mipmap.icon_user_default_);
        // The avatar loads through the application context, and the default avatar shows both
        // while loading and when the load fails.
        Glide.with(mContext.getApplicationContext()).load(item.getHeader_img()).apply(options).into(ivUser);
        tvBrowse.setText("浏览量"+item.getSee_num());
        tvLike.setText("点赞量"+item.getLike_num());
        tvContent.setText(item.getComment_text());
        if (item.getIs_be_reply().equals("1")){
            tvReply.setVisibility(View.VISIBLE);
            tvSplit.setVisibility(View.VISIBLE);
            tvReply.setText("掌柜回复："+item.getReply_content());
        }else {
            tvReply.setVisibility(View.GONE);
            tvSplit.setVisibility(View.GONE);
        }
        if (item.getProject_name()!=null){
            // Type codes "1", "2" and "3" pick their own labels, and any other code falls to the
            // last label; with no project name, the type label is cleared instead.
            if (item.getType().equals("1")){
                tvType.setText("代金券");
            }else if (item.getType().equals("2")){
                tvType.setText("团购");
            }else if (item.getType().equals("3")){
                tvType.setText("买单");
            }else {
                tvType.setText("单点");
            }
            tvTypeName.setText(item.getProject_name());
        }else {
            tvType.setText("");
            tvTypeName.setText(item.getProject_name());
        }
        // 评论图片按三列网格显示
        gv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The image block is shown only when is_img is "1"; otherwise it is hidden and no grid
        // adapter is built.
        if (item.getIs_img().equals("1")){
            GridViewAdapter adapter = new GridViewAdapter(R.layout.item_gv, item.getComment_img());
            gv.setAdapter(adapter);
            rlImage.setVisibility(View.VISIBLE);
        }else {
            rlImage.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.btn_reply);
        helper.addOnClickListener(R.id.btn_report);
        helper.addOnClickListener(R.id.tv_image);
    }
}
