/*
 * Lets a store owner set its daily opening hours. The launching intent supplies the current start
 * and end text, two time pickers overwrite those labels, and the OK button sends both strings to
 * StoreTimePresenterImpl through changeTime. Results come back through the MvpView callbacks: on
 * changeSuccess the screen returns the same two label texts to the caller as an OK result and
 * closes. The two TextViews are the only state, and they are read both when validating and when
 * building the result, so whatever they show at that moment is what is sent and returned.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.StoreTimeContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreTimePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.Calendar;

/**
 * 营业时间
 */

public class StoreTimeActivity extends BaseActivity<StoreTimePresenterImpl> implements StoreTimeContract.MvpView {

    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;


    @Override
    protected StoreTimePresenterImpl createPresenter() {
        return new StoreTimePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_time;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("营业时间", true);
        // The caller must attach extras with keys "start" and "end", because getExtras() gives
        // null when none were attached and the next line would then fail. A missing key only
        // leaves the label empty, which the OK check later rejects.
        Bundle bundle = getIntent().getExtras();
        String beginTime = bundle.getString("start");
        String endTime = bundle.getString("end");
        mStartTime.setText(beginTime);
        mEndTime.setText(endTime);
    }

    @OnClick({R.id.start_time, R.id.end_time, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                // Each tap builds a fresh picker that allows the whole day from 00:00 to 23:59. It
                // opens on the current clock time, not on the time the label already shows.
                TimePicker picker = new TimePicker(this, 3);
                picker.setUseWeight(false);
                picker.setCycleDisable(false);
                picker.setRangeStart(0, 0);//00:00
                picker.setRangeEnd(23, 59);//23:59
                picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                picker.setTopLineVisible(false);
                picker.setAnimationStyle(R.style.Animation_CustomPopup);
                picker.setTextPadding(ConvertUtils.toPx(this, 15));
                picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        // Joins the picker's strings as given, so hour "21" and minute "30" make
                        // "21:30". This text is what is later sent and returned.
                        mStartTime.setText(hour + ":" + minute);
                    }
                });
                picker.show();
                break;
            case R.id.end_time:
                // Same setup as the start picker, but the pick goes to the end label.
                TimePicker picker2 = new TimePicker(this, 3);
                picker2.setUseWeight(false);
                picker2.setCycleDisable(false);
                picker2.setRangeStart(0, 0);//00:00
                picker2.setRangeEnd(23, 59);//23:59
                picker2.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                picker2.setTopLineVisible(false);
                picker2.setAnimationStyle(R.style.Animation_CustomPopup);
                picker2.setTextPadding(ConvertUtils.toPx(this, 15));
                picker2.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        mEndTime.setText(hour + ":" + minute);
                    }
                });
                picker2.show();
                break;
            case R.id.btn_ok:
                // Both values come from the labels, so each is either the caller's value or the
                // last pick.
                String startTime = mStartTime.getText().toString();
                String endTime = mEndTime.getText().toString();
                if (EmptyUtils.isEmpty(startTime)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                if (EmptyUtils.isEmpty(endTime)) {
                    ToastUtils.showShort("请选择结束时间时间");
                    return;
                }
                // Shows the chosen range before sending, e.g. "09:00至21:00".
                ToastUtils.showShort(startTime + "至" + endTime);
                // The screen does not close here; it closes only when changeSuccess is called,
                // while showError leaves it open for another try.
                mPresenter.changeTime(startTime, endTime);
                break;
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void changeSuccess() {
        // Returns the labels under "start_time" and "end_time". These keys differ from the "start"
        // and "end" keys this screen reads on entry.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("start_time", mStartTime.getText().toString());
        bundle.putString("end_time", mEndTime.getText().toString());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable e) {
        // Shows the message carried by the ResponseThrowable and keeps the screen open.
        ToastUtils.showShort(e.message);
    }
}
