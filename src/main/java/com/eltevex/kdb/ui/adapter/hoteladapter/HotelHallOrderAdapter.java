/*
 * Shows hall orders in a RecyclerView, each row with order details, accept and remove buttons, and
 * a live countdown to the order's processing deadline. onBindViewHolder fills a row and starts its
 * CountDownTimer, kept both in the ViewHolder and in countDownMap; when a timer runs out the
 * presenter is asked to refuse that order. Accept goes to the presenter, remove posts the order id
 * on the default EventBus, and cancelAllTimers stops every stored timer.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.persenter.hotelpresenter.GetOrderPresenterImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotelHallOrderAdapter extends RecyclerView.Adapter<HotelHallOrderAdapter.ViewHolder>{
    private final GetOrderPresenterImpl mPresenter;
    private List<HotelGetOrderBean.OrderData> mDatas;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    
    // 用于管理所有倒计时器
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();;

    public HotelHallOrderAdapter(Context context, List<HotelGetOrderBean.OrderData> mDatas, GetOrderPresenterImpl mPresenter) {
        this.mDatas = mDatas;
        this.context=context;
        this.mPresenter=mPresenter;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    /**
     * Cancels each stored timer but leaves the entries in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer timer = countDownMap.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HotelGetOrderBean.OrderData item = mDatas.get(position);
        // Rows whose is_all_days is "1" get the hotel_quan icon; any other value gets hotel_zhong.
        if (item.getIs_all_days().equals("1")){
            holder.iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hotel_quan));
        }else {
            holder.iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hotel_zhong));
        }
        holder.title.setText(item.getRoom_name());
        holder.price.setText("购买价：￥"+item.getPrice());
        holder.people.setText("购买人："+item.getPerson());
        holder.start.setText("入驻日期："+item.getEnter_time());
        holder.end.setText("离店日期："+item.getEnd_time());
        holder.time.setText(item.getPay_time());
        holder.day.setText("共"+item.getDays()+"天"+item.getNumber()+"间");
        long s=item.getSurplus_time();
        // getSurplus_time() is read as a deadline in epoch seconds: a deadline 90 s ahead gives
        // task = 90000 ms, while one already past gives zero or less, and CountDownTimer then
        // finishes at once and refuses the order.
        long task=s*1000-System.currentTimeMillis();
        // A recycled holder may still run its previous item's timer; cancelling it keeps that
        // timer from writing into this row or refusing the old order.
        if (holder.mDownTimer!= null){
            holder.mDownTimer.cancel();
        }
        // 进行倒计时
        holder.mDownTimer = new CountDownTimer(task, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remainder without zero padding: 125400 ms gives 125 s, minutes 2,
                // seconds (125400 − 120000) / 1000 = 5, shown as 2:5.
                long totalSeconds = millisUntilFinished / 1000;
                long minutes = (totalSeconds) / 60;
                long seconds = (millisUntilFinished - minutes * 60 * 1000) / 1000;
                // 更新UI
                holder.remaining.setText("剩余处理时间"+minutes + ":" + seconds);
            }
            @Override
            public void onFinish() {
                // Reached only if neither a rebind nor cancelAllTimers cancelled this timer first.
                mPresenter.refuseOrder(item.getOrder_id());
                // 倒计时结束，UI变成这样
                holder.remaining.setText("已结束");
            }
        };
        countDownMap.put(holder.remaining.hashCode(), holder.mDownTimer);
        holder.mDownTimer.start();

        holder.get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.receiveOrder(item.getOrder_id());
            }
        });
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts the order id; what removal does is up to the EventBus subscribers.
                EventBus.getDefault().post(item.getOrder_id());
            }
        });

        // The row click is wired only if a listener was set before binding, and it reports the
        // position captured at bind time.
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas != null && !mDatas.isEmpty()) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * Caches the row's views and owns the row's current countdown, which each bind replaces.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView start,end,price,people,time,day,title,remaining;
        SuperButton get,remove;
        CountDownTimer mDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.iv_title);
            title= itemView.findViewById(R.id.tv_title);
            start= itemView.findViewById(R.id.tv_start_time);
            end = itemView.findViewById(R.id.tv_end_time);
            price = itemView.findViewById(R.id.tv_price);
            people = itemView.findViewById(R.id.tv_people);
            time =itemView.findViewById(R.id.tv_time);
            day = itemView.findViewById(R.id.tv_day);
            remaining = itemView.findViewById(R.id.tv_remaining_time);

            get=itemView.findViewById(R.id.btn_get);
            remove=itemView.findViewById(R.id.btn_remove);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
