/*
 * A sectioned list of rooms: header items show their text, and each room row shows house and spec
 * titles with a counter up to 100 that writes straight back into the room's selectNumber. Bringing
 * a counter to 0 posts RoomDelEvent over EventBus with the row's data index, leaving the removal
 * to whoever handles it. Taps on the iv_tips icon go to the adapter's child click listener.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.bean.RoomSelect;
import com.eltevex.kdb.event.RoomDelEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rooms picked for listing, grouped under their sort title. Each room row has a count of rooms to
 * sell a day; a count brought down to 0 removes the room (RoomDelEvent).
 */
public class MyRoomSectionAdapter extends BaseSectionQuickAdapter<RoomSelect, BaseViewHolder> {
    public MyRoomSectionAdapter(int layoutResId, int sectionHeadResId, List<RoomSelect> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RoomSelect item) {
        TextView textView = helper.getView(R.id.tv_section_head);
        textView.setText(item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RoomSelect item) {
        // A non-header RoomSelect wraps its room in t; header items go to convertHead instead.
        final HotelRoomBean.RoomData room = item.t;
        TextView tvName = helper.getView(R.id.tv_combo_name);
        tvName.setText(room.getHouse_title() + "(" + room.getSpec_title() + ")");
        AnimShopButton animShopButton = helper.getView(R.id.anim_shop_button);
        animShopButton.setMaxCount(100);
        // Set on every bind because the row view is recycled and may still show another room's
        // count.
        animShopButton.setCount(room.getSelectNumber());
        // A new listener per bind replaces the old one, so callbacks update the room now shown,
        // not a previous one.
        animShopButton.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int count) {
                // The room is updated in place with no notify call, since the button already shows
                // the new count.
                room.setSelectNumber(count);
            }

            @Override
            public void onAddFailed(int count, FailType failType) {
            }

            @Override
            public void onDelSuccess(int count) {
                room.setSelectNumber(count);
                if (count == 0) {
                    // getAdapterPosition counts header layout views, so they are subtracted to get
                    // the data index: with one header view, position 5 is index 4. Section headers
                    // are data items and are not subtracted.
                    EventBus.getDefault().post(new RoomDelEvent(helper.getAdapterPosition() - getHeaderLayoutCount()));
                }
            }

            @Override
            public void onDelFaild(int count, FailType failType) {
            }
        });
        // Sends iv_tips taps to the adapter's child click listener, set by whoever uses this
        // adapter.
        helper.addOnClickListener(R.id.iv_tips);
    }
}
