/*
 * Shows the result of a successful order verification: the amount, room, stay dates and guest
 * taken from the launching Intent's extras. Buttons close the screen, return to the main screen or
 * open the order in detail. Nothing is loaded from the network, so no presenter is created.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.MainActivity;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class HotelCheckedResultActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.room_type)
    SuperTextView room_type;
    @BindView(R.id.st_into)
    SuperTextView room_into;
    @BindView(R.id.st_out)
    SuperTextView room_out;
    @BindView(R.id.store_name)
    SuperTextView room_name;
    private String oid;

    @Override
    protected IPresenter createPresenter() {
        // Null means this screen has no presenter; all of its data comes from the Intent.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_checked_result;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("验证结果",true);
        // Expects the extras to carry price, room_name, days, number, check_in_time, leave_time,
        // person_name and order_id as strings.
        Bundle bundle = getIntent().getExtras();
        tvPrice.setText("成功验证收款金额￥"+ Html.fromHtml("<font color=\"#2F81F9\">" +bundle.getString("price")+ "</font>"));

        room_type.setLeftString(bundle.getString("room_name"));
        // Joins days and number with their unit suffixes, for example days "2" and number "1" give
        // "2天1间".
        room_type.setRightString(bundle.getString("days")+"天"+bundle.getString("number")+"间");
        room_into.setRightString(bundle.getString("check_in_time"));
        room_out.setRightString(bundle.getString("leave_time"));
        room_name.setRightString(bundle.getString("person_name"));
        // Kept for the tv_look button, which passes it on as "oid".
        oid = bundle.getString("order_id");
    }

    @OnClick({R.id.btn_get, R.id.btn_back, R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get:
                finishAct();
                break;
            // btn_back opens MainActivity before finishing, while btn_get only finishes and so
            // returns to whatever screen launched this one.
            case R.id.btn_back:
                startActivity(MainActivity.class);
                finishAct();
                break;
            case R.id.tv_look:
                Bundle bundle = new Bundle();
                bundle.putString("oid", oid);
                startActivity(HotelOrderDetailActivity.class, bundle);
                break;
        }
    }
}
