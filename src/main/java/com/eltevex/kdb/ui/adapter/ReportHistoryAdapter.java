/*
 * Binds each report record to a row showing the reviewer's avatar, nickname, time, star rating,
 * comment text and project name. The row also has a status area whose icon, colour and text come
 * from two string flags. Clicks on the status button reach the hosting screen through the base
 * adapter's child-click listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.utils.EmptyUtils;

import java.util.List;

/**
 * 文件描述：申请记录item
 */

public class ReportHistoryAdapter extends BaseQuickAdapter<PraiseBean.ReportDataBean, BaseViewHolder> {

    public ReportHistoryAdapter(int layoutResId, List<PraiseBean.ReportDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseBean.ReportDataBean item) {
        TextView mTvEvaluateUserName =helper.getView(R.id.tv_evaluate_user_name);
        TextView mTvTime = helper.getView(R.id.tv_time);
        RatingBar mRatingBar = helper.getView(R.id.rating_bar);
        TextView mTvContent =helper.getView(R.id.tv_content);
        TextView mTvType =helper.getView(R.id.tv_type);
        TextView mBtnLook =helper.getView(R.id.btn_look);
        TextView mTvTypeName =helper.getView(R.id.tv_type_name);
        CircleImageView mCivUser =helper.getView(R.id.iv_user);
        ImageView mIvIsSuccesss = helper.getView(R.id.iv_is_success);

        mTvEvaluateUserName.setText(item.getNickname());
        mTvTime.setText(item.getAdd_time());
        // When EmptyUtils reports the star count as empty, the rating is zero. Otherwise the value
        // must parse as a float, e.g. "4.5" gives four and a half stars, or Float.parseFloat
        // throws.
        if(!EmptyUtils.isEmpty(item.getStar_num())){
            mRatingBar.setRating(Float.parseFloat(item.getStar_num()));
        }else {
            mRatingBar.setRating(0);
        }
        // is_report "1" is checked first, so a record that also has is_be_reply "4" still shows
        // success. A record with neither shows the pending text, with the icon invisible but still
        // taking its space.
        if(item.getIs_report().equals("1")){
            mIvIsSuccesss.setVisibility(View.VISIBLE);
            mIvIsSuccesss.setImageResource(R.mipmap.successful);
            mBtnLook.setTextColor(0x993DC677);
            mBtnLook.setText("查看详情");
        }else if(item.getIs_be_reply().equals("4")){
            mIvIsSuccesss.setVisibility(View.VISIBLE);
            mIvIsSuccesss.setImageResource(R.mipmap.failure);
            mBtnLook.setTextColor(ContextCompat.getColor(mContext,R.color.money_color_red));
            mBtnLook.setText("审核失败");
        }else {
            mIvIsSuccesss.setVisibility(View.INVISIBLE);
            mBtnLook.setTextColor(0x992F81F9);
            mBtnLook.setText("正在审核…");
        }

        Glide.with(mContext).load(item.getHeader_img()).into(mCivUser);
        mTvContent.setText(item.getComment_text());
        mTvType.setText(item.getProject_name());
        mTvTypeName.setText(item.getProject_name());

        helper.addOnClickListener(R.id.btn_look);
    }



}
