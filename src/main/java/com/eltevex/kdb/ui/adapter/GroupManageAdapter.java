/*
 * Binds each group-deal listing to a row: image, bold name, current price and struck-through old
 * price, sales and view counts, and a status badge chosen from the status code. Each bind first
 * resets a recycled row to a baseline: it restores the time view's original colors and the badge's
 * original background, both cached in view tags, and makes the more button visible. The status
 * branch then changes only what that status needs, and taps on the more area and the badge go to
 * the item-child click listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GroupManageBean;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.TimeUtils;

import java.util.List;

/**
 * @des 团购列表
 */
public class GroupManageAdapter extends BaseQuickAdapter<GroupManageBean.GroupList, BaseViewHolder> {

    public GroupManageAdapter(int layoutResId, List<GroupManageBean.GroupList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupManageBean.GroupList data) {
        ImageView mIvLogo = baseViewHolder.getView(R.id.iv_voucher_logo);
        TextView mTvTitleName = baseViewHolder.getView(R.id.tv_voucher_name);
        TextView mTvTitleTime = baseViewHolder.getView(R.id.tv_voucher_time);
        TextView mTvNow = baseViewHolder.getView(R.id.tv_discount_price);
        TextView mTvOld = baseViewHolder.getView(R.id.tv_price);
        TextView mTvBoughtNumber = baseViewHolder.getView(R.id.tv_sale);
        TextView mTvSeeNum = baseViewHolder.getView(R.id.tv_look);
        TextView mTvType = baseViewHolder.getView(R.id.tv_type);
        TextView mTvMore = baseViewHolder.getView(R.id.tv_more);

        mTvTitleName.setText(data.getGroup_name());
        //标题变粗
        mTvTitleName.getPaint().setFakeBoldText(true);
        baseViewHolder.addOnClickListener(R.id.rl_more);
        baseViewHolder.addOnClickListener(R.id.tv_type);
        Glide.with(mContext)
                .load(data.getImg_url())
                .into(mIvLogo);

        mTvTitleTime.setText("更新:"+data.getCreate_time());
        // The first bind stores the layout's default ColorStateList under the view's own id; later
        // binds restore it, so a row once colored by status 1 or 4 returns to the default color.
        if (mTvTitleTime.getTag(R.id.tv_voucher_time) == null) {
            mTvTitleTime.setTag(R.id.tv_voucher_time, mTvTitleTime.getTextColors());
        }
        mTvTitleTime.setTextColor((ColorStateList) mTvTitleTime.getTag(R.id.tv_voucher_time));
        mTvNow.setText(data.getGroup_price());
        mTvOld.setText("原价:"+data.getPrice());
        //中划线
        mTvOld.getPaint().setFlags(mTvOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mTvBoughtNumber.setText(data.getPay_num());
        mTvSeeNum.setText(data.getSee_num());

        mTvMore.setVisibility(View.VISIBLE);
        // The badge's original background is wrapped in an array and restored on each bind, which
        // undoes the refuse background that status 2 sets.
        if (mTvType.getTag(R.id.tv_type) == null) {
            mTvType.setTag(R.id.tv_type, new Drawable[]{mTvType.getBackground()});
        }
        mTvType.setBackground(((Drawable[]) mTvType.getTag(R.id.tv_type))[0]);

        if (data.getStatus().equals("0")) {
            mTvType.setText("审核中");
        } else if (data.getStatus().equals("1")) {//已上线
            mTvType.setText("已上线");
            // up_time is a seconds timestamp held as text, so "120" becomes 120000 ms before
            // formatting; an empty value or "0" falls back to the creation time.
            if (!EmptyUtils.isEmpty(data.getUp_time()) && !data.getUp_time().equals("0")){
                mTvTitleTime.setText("上线时间:"+TimeUtils.millis2String(Long.parseLong(data.getUp_time()) * 1000));
            }else {
                mTvTitleTime.setText("上线时间:"+data.getCreate_time());
            }
            mTvTitleTime.setTextColor(ContextCompat.getColor(mContext, R.color.price_color));
        } else if (data.getStatus().equals("2")) {
            // Statuses 2 and 3 are the only ones that hide the more button, which is why it is
            // made visible above.
            mTvType.setText("查看原因");//审核拒绝
            mTvType.setBackgroundResource(R.drawable.shape_group_refuse);
            mTvMore.setVisibility(View.GONE);
        } else if (data.getStatus().equals("3")) {//已删除
            mTvType.setText("已删除");
            mTvMore.setVisibility(View.GONE);
        } else if (data.getStatus().equals("4")) {//已下线
            mTvType.setText("已下线");
            //下线时间,string类型的秒级时间戳
            if (!EmptyUtils.isEmpty(data.getDown_time())) {
                mTvTitleTime.setText("下线时间:"+TimeUtils.millis2String(Long.parseLong(data.getDown_time()) * 1000));
            }
            mTvTitleTime.setTextColor(ContextCompat.getColor(mContext, R.color.price_color));
        } else if (data.getStatus().equals("5")){
            mTvType.setText("审核通过");
        }else if(data.getStatus().equals("6")){
            mTvType.setText("过期下线");
        }
    }
}
