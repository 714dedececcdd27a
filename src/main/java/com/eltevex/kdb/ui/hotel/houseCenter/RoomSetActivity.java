/*
 * Lets the user edit a room's facilities and its list of beds, then hands them back to the calling
 * screen as result extras. beforeInit builds the bed list with a footer holding four switches and
 * a submit button, builds a bottom-sheet picker of bed types from the "bedData" extra, and
 * prefills every field when the intent carries "is_toilef". The switch listeners keep the "1"/"2"
 * flag strings current, and assignBeen tracks the last bed row, which is the one being edited.
 * Adding, deleting and submitting all read that last row from its on-screen EditTexts, so the
 * row's views must exist when those handlers run. Submit checks area, floor and every bed, then
 * returns the values with RESULT_OK and finishes.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HouseTypeBean;
import com.eltevex.kdb.bean.params.AddHouseParams;
import com.eltevex.kdb.ui.adapter.hoteladapter.AddBedAdapter;
import com.eltevex.kdb.ui.adapter.hoteladapter.DropDownBedMenuAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.KeyboardUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomSetActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.et_mm)
    EditText etMM;

    @BindView(R.id.et_floor)
    EditText etFloor;

    /**
     * Root layout; touching it hides the soft keyboard.
     */
    @BindView(R.id.activity_room_set)
    LinearLayout linearLayout;
    /**
     * These five views sit in the footer inflated by initRecycle rather than being bound by
     * ButterKnife, so they stay null until initRecycle has run.
     */
    SwitchButton sbBathroom;
    SwitchButton sbWindow;
    SwitchButton sbWifi;
    SwitchButton sbOnline;
    SuperButton tvPost;
    /**
     * Initial backing list handed to AddBedAdapter; setViewData may later replace the adapter's
     * list.
     */
    private List<AddHouseParams.Bed> mAssignBeen = new ArrayList<>();
    /**
     * Bed types from the "bedData" extra: the picker's rows and the source of the default type for
     * rows added with the footer.
     */
    private List<HouseTypeBean.BedType> mBeds = new ArrayList<>();

    private AddBedAdapter mAdapter;
    /**
     * Points at the last row of the adapter; setData and the delete handler write the last row's
     * inputs into it.
     */
    private AddHouseParams.Bed assignBeen;
    private DropDownBedMenuAdapter mBedAdapter;
    BottomSheetDialog mBedSheetDialog;
    /**
     * Row whose type picker was opened; the picker's item click writes into this row.
     */
    private int selectPosition;
    /**
     * Facility flags use "1" for on and "2" for off. The floor_num and acreage defaults reach the
     * screen only through setViewData, which runs only in prefill mode.
     */
    private String is_toilef = "2", is_wifi = "2", is_yx = "2", floor_num = "2", acreage = "2",is_window="2";

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_room_set;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("房间设施设置", true);
        AndroidBug5497Workaround.assistActivity(this);
        // initRecycle must run before initSwitchButton, because it is what assigns the switch
        // fields.
        initRecycle();
        initSwitchButton();
        //获取数据
        Bundle bundle = getIntent().getExtras();
        // Assumes extras are present; the unchecked cast trusts the caller to pass a list of
        // BedType.
        mBeds = (List<HouseTypeBean.BedType>) bundle.getSerializable("bedData");
        // Built after mBeds is reassigned, so the picker lists the passed bed types rather than
        // the empty initial list.
        initBedRecycleView();
        // A non-null "is_toilef" is taken as edit mode, and the remaining extras are then read
        // without their own checks.
        if ((bundle.getString("is_toilef") != null)) {
            is_toilef = bundle.getString("is_toilef");
             is_wifi = bundle.getString("is_wifi");
             is_yx = bundle.getString("is_yx");
             is_window = bundle.getString("is_window");
             floor_num = bundle.getString("floor_num");
             acreage=bundle.getString("acreage");
            // Replaces the single blank starting row with the passed beds.
            setViewData((List<AddHouseParams.Bed>) bundle.getSerializable("bedDetailData"));
        }
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(RoomSetActivity.this);
                // Returning false leaves the touch unconsumed, so normal handling still follows.
                return false;
            }
        });


        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(etMM.getText().toString())) {
                    ToastUtils.showShort("请填写房间平米数");
                    return;
                }
                if (EmptyUtils.isEmpty(etFloor.getText().toString())) {
                    ToastUtils.showShort("请填写房间所在楼层");
                    return;
                }
                // With one row, setData copies its inputs into that row; with one row there is
                // nothing to compare for repeats.
                if (mAdapter.getData().size() == 1) {
                    setData();

                }
                // Only the last row is read from its EditTexts here; earlier rows hold the values
                // that setData stored when the add button was pressed. Example: with two rows, row
                // 0 was saved on "add", and row 1 is read now.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (i==mAdapter.getData().size()-1) {
                        EditText et1= (EditText) mAdapter.getViewByPosition(mRecycleView,i,R.id.length);
                        EditText et2= (EditText) mAdapter.getViewByPosition(mRecycleView,i,R.id.width);
                        EditText et3= (EditText) mAdapter.getViewByPosition(mRecycleView,i,R.id.number);
                        mAdapter.getData().get(i).setLen(et1.getText().toString());
                        mAdapter.getData().get(i).setWidth(et2.getText().toString());
                        mAdapter.getData().get(i).setNumber(et3.getText().toString());
                    }
                    if (EmptyUtils.isEmpty(mAdapter.getData().get(i).getLen())
                            || EmptyUtils.isEmpty(mAdapter.getData().get(i).getWidth())
                            || EmptyUtils.isEmpty(mAdapter.getData().get(i).getNumber())
                    ) {
                        ToastUtils.showShort("请填写完整");
                        return;
                    }
                    // The count is compared as text, so only exactly "0" is rejected.
                    if (mAdapter.getData().get(i).getNumber().toString().equals("0")) {
                        ToastUtils.showShort("数量不能为0");
                        return;
                    }
                }
                Intent intent = new Intent();

                Bundle bundle = new Bundle();
                bundle.putString("acreage", etMM.getText().toString());
                bundle.putString("floor_num", etFloor.getText().toString());


                bundle.putString("is_toilef", is_toilef);
                bundle.putString("is_wifi", is_wifi);
                bundle.putString("is_yx", is_yx);
                bundle.putString("is_window",is_window);
                // The cast requires the adapter's current list to be Serializable; the starting
                // list is an ArrayList.
                bundle.putSerializable("bed_type", (Serializable) mAdapter.getData());

                intent.putExtras(bundle);
                // The caller receives these extras in its onActivityResult.
                setResult(RESULT_OK, intent);

                finishAct();
            }
        });
    }

    /**
     * Pushes the flag strings, area and floor into the widgets, and installs the passed beds as
     * the rows.
     */
    private void setViewData(List<AddHouseParams.Bed> bedDetailData) {
        if (is_toilef != null) {
            // Only "1" checks a switch; any other value unchecks it.
            if (is_toilef.equals("1")) {
                sbBathroom.setChecked(true);
            } else {
                sbBathroom.setChecked(false);
            }
            if (is_window.equals("1")) {
                sbWindow.setChecked(true);
            } else {
                sbWindow.setChecked(false);
            }
            if (is_wifi.equals("1")) {
                sbWifi.setChecked(true);
            } else {
                sbWifi.setChecked(false);
            }
            if (is_yx.equals("1")) {
                sbOnline.setChecked(true);
            } else {
                sbOnline.setChecked(false);
            }
            etMM.setText(acreage);
            etFloor.setText(floor_num);

            mAdapter.setNewData(bedDetailData);
            if (!mAdapter.getData().isEmpty()) {
                // Keeps assignBeen on the new last row. On an empty list it keeps its previous
                // object.
                assignBeen = mAdapter.getData().get(mAdapter.getData().size() - 1);
            }
        }


    }

    //房间设施Switch初始化
    private void initSwitchButton() {

        // Each listener maps checked to "1" and unchecked to "2", matching what setViewData reads.
        sbBathroom.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    is_toilef = "1";
                } else {
                    is_toilef = "2";
                }

            }
        });
        sbWindow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    is_window = "1";
                } else {
                    is_window = "2";
                }

            }
        });
        sbWifi.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    is_wifi = "1";
                } else {
                    is_wifi = "2";
                }

            }
        });
        sbOnline.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    is_yx = "1";
                } else {
                    is_yx = "2";
                }

            }
        });

    }

    //初始化Recycle
    private void initRecycle() {
        // Inflated with no parent because the adapter attaches it as a footer; it holds the
        // add-bed row, the switches and the submit button.
        View v = LayoutInflater.from(this).inflate(R.layout.view_room_set_foot, null);
        LinearLayout llAddBed = v.findViewById(R.id.ll_foot);

        sbBathroom = v.findViewById(R.id.switch_bathroom);
        sbWindow = v.findViewById(R.id.switch_window);
        sbWifi = v.findViewById(R.id.switch_wifi);
        sbOnline = v.findViewById(R.id.switch_online);
        tvPost = v.findViewById(R.id.tv_post);


        //床型设置数据
        mAdapter = new AddBedAdapter(R.layout.item_bed_type, mAssignBeen);
        assignBeen = new AddHouseParams.Bed();
        // Starts with one blank row so there is always a row to edit. Unlike rows added through
        // the footer, this row gets no default bed type.
        mAdapter.addData(assignBeen);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mAdapter);

        // Added as a footer so the switches and submit button stay below the last bed row.
        mAdapter.addFooterView(v);

        //添加床位添加监听
        llAddBed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setData stores the last row's inputs and sets isRepeat. If a field is empty,
                // setData returns early and isRepeat keeps its earlier value, so the completeness
                // check below falls back to the values already stored in assignBeen.
                setData();
                if (isRepeat) {
                    ToastUtils.showShort("床型重复，请重新填写");
                } else {
                    if (EmptyUtils.isEmpty(assignBeen.getWidth())
                            || EmptyUtils.isEmpty(assignBeen.getLen())
                            || EmptyUtils.isEmpty(assignBeen.getNumber())) {
                        ToastUtils.showShort("请填写完整");
                    } else {
                        // The new row defaults to the first bed type, so mBeds must not be empty
                        // here.
                        assignBeen = new AddHouseParams.Bed();
                        assignBeen.setName(mBeds.get(0).getSort_title());
                        assignBeen.setBed_type_name(mBeds.get(0).getSort_title());
                        assignBeen.setBed_type(mBeds.get(0).getId());
                        mAdapter.addData(assignBeen);
                    }
                }

            }
        });

        //adapter点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Saves the last row's text into assignBeen before any removal, so typed
                        // but unsaved input survives the re-layout.
                        EditText et1 = (EditText) mAdapter.getViewByPosition(mRecycleView, mAdapter.getData().size() - 1, R.id.length);
                        EditText et2 = (EditText) mAdapter.getViewByPosition(mRecycleView, mAdapter.getData().size() - 1, R.id.width);
                        EditText et3 = (EditText) mAdapter.getViewByPosition(mRecycleView, mAdapter.getData().size() - 1, R.id.number);


                        assignBeen.setLen(et1.getText().toString());
                        assignBeen.setWidth(et2.getText().toString());
                        assignBeen.setNumber(et3.getText().toString());


                        // At least one row is always kept.
                        if (mAdapter.getData().size() == 1) {
                            ToastUtils.showShort("至少一个床位");
                            return;
                        }
                        mAdapter.remove(position);
                        // Re-points assignBeen at whichever row is now last.
                        assignBeen = mAdapter.getData().get(mAdapter.getData().size() - 1);
                        break;
                    case R.id.tv_type:
                        selectPosition = position;
                        mBedSheetDialog.show();
                        break;
                }
            }
        });
    }

    /**
     * Set by setData; read by the add-bed click handler.
     */
    boolean isRepeat = false;

    /**
     * Reads the last row's length, width, count and shown type. If any of the three inputs is
     * empty, it shows a toast and changes nothing. Otherwise it marks a repeat when an earlier row
     * has the same width, length and type name; the count is ignored. Example: row 0 is 2 × 1.8
     * with type X, and the last row is 2 × 1.8 showing X, so isRepeat becomes true and assignBeen
     * is left as it was. Only a non-repeat is copied into assignBeen.
     */
    private void setData() {
        EditText et1 = (EditText) mAdapter.getViewByPosition(mRecycleView, mAdapter.getData().size() - 1, R.id.length);
        EditText et2 = (EditText) mAdapter.getViewByPosition(mRecycleView, mAdapter.getData().size() - 1, R.id.width);
        EditText et3 = (EditText) mAdapter.getViewByPosition(mRecycleView, mAdapter.getData().size() - 1, R.id.number);
        TextView tvType = (TextView) mAdapter.getViewByPosition(mRecycleView, mAdapter.getData().size() - 1, R.id.tv_type);
        if (EmptyUtils.isEmpty(et1.getText().toString()) || EmptyUtils.isEmpty(et2.getText().toString()) || EmptyUtils.isEmpty(et3.getText().toString())) {
            ToastUtils.showShort("请补全信息");
        } else {
            isRepeat = false;
            if (mAdapter.getData().size() > 1) {
                for (int i = 0; i < mAdapter.getData().size() - 1; i++) {
                    // The null width check skips earlier rows that were never filled; length is
                    // then assumed non-null.
                    if (mAdapter.getData().get(i).getWidth() != null && (mAdapter.getData().get(i).getWidth().equals(et2.getText().toString())
                            && mAdapter.getData().get(i).getLen().equals(et1.getText().toString()) &&
                            tvType.getText().toString().equals(mAdapter.getData().get(i).getBed_type_name()))) {
                        isRepeat = true;
                        break;
                    }
                }
            }
            if (!isRepeat) {
                assignBeen.setLen(et1.getText().toString());
                assignBeen.setWidth(et2.getText().toString());
                assignBeen.setNumber(et3.getText().toString());

            }
        }
    }

    /**
     * Builds a bottom sheet holding a vertical list of mBeds with dividers, opened from a row's
     * type label.
     */
    private void initBedRecycleView() {
        mBedSheetDialog = new BottomSheetDialog(this);

        final RecyclerView recyclerView = new RecyclerView(this);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(lp);
        mBedAdapter = new DropDownBedMenuAdapter(R.layout.drop_item_hotel_view, mBeds);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(ll);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mBedAdapter);

        mBedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBedAdapter.setSelectPosition(position);
                // Writes the chosen id and name into the row at selectPosition, and sets that
                // row's label directly instead of rebinding the row.
                mAdapter.getData().get(selectPosition).setBed_type(mBedAdapter.getData().get(position).getId());
                mAdapter.getData().get(selectPosition).setBed_type_name(mBedAdapter.getData().get(position).getSort_title());
                ((TextView) mAdapter.getViewByPosition(mRecycleView, selectPosition, R.id.tv_type)).setText(mBedAdapter.getData().get(position).getSort_title());
                mBedSheetDialog.dismiss();
            }
        });
        mBedSheetDialog.setContentView(recyclerView);
    }
}
