/*
 * Shows the hotel business-management menu and opens a screen for each tapped entry. Every tap
 * first checks UserUtils.getIsOpenShop(), and only the exact string "true" lets navigation go on.
 * Any other value shows a toast asking the user to finish store setup.
 */
package com.eltevex.kdb.ui.hotel;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.ui.fragment.home.PraiseManageActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.FinanceManageActivity;
import com.eltevex.kdb.ui.hotel.hotelOnlineMange.OnlineManageActivity;
import com.eltevex.kdb.ui.hotel.hotelState.HotelRoomStateActivity;
import com.eltevex.kdb.ui.hotel.houseCenter.HouseCenterActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

/**
 * 酒店版  业务管理
 */

public class HotelMangerFragment extends BaseFragment {


    @Override
    protected void beforeInit(View rootView, Bundle savedInstanceState) {
      setToolbarTitle("业务管理");
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    /**
     * The arguments are an empty Bundle, so callers pass nothing in.
     */
    public static HotelMangerFragment newInstance() {
        Bundle args = new Bundle();
        HotelMangerFragment fragment = new HotelMangerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_hotel_manger;
    }


    /**
     * Any listed id without a matching case below passes the shop check and then does nothing.
     */
    @OnClick({2131296810, 2131296897, 2131296885, 2131296823, 2131296809, 2131296852, 2131296850, 2131296869})
    public void onViewClicked(View view) {
        // null blocks every entry, and so does any value other than "true", such as "false" or
        // "TRUE", because equals is case-sensitive.
        if (UserUtils.getIsOpenShop()==null||!UserUtils.getIsOpenShop().equals("true")){
            ToastUtils.showShort("请先完成店铺入驻");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_online://线上管理
                startActivity(OnlineManageActivity.class);
                break;
            case R.id.ll_room_center://房间中心
                startActivity(HouseCenterActivity.class);
                break;
            case R.id.ll_add://酒店在售状态
                startActivity(HotelRoomStateActivity.class);
                break;
            case R.id.ll_finance:
                // FinanceManageActivity receives "classType" set to "hotel" in its extras, while
                // the other entries start with no extras.
                Bundle bundle1 = new Bundle();
                bundle1.putString("classType", "hotel");
                startActivity(FinanceManageActivity.class,bundle1);
                break;
            case R.id.ll_evaluate:
                startActivity(PraiseManageActivity.class);
                break;
            case R.id.ll_business:
                startActivity(HotelPolicyActivity.class);
                break;
        }
    }
}
