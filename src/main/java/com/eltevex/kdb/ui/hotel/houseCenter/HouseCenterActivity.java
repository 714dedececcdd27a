/*
 * Shows room types split by review state: room groups are listed on the left, and the rooms of the
 * chosen group on the right. The user can add, edit or delete rooms. beforeInit wires the
 * controls, builds the three tabs and asks the presenter for data for the current status. The
 * presenter answers through setData, showError and delPackSucceed. Several listeners share the
 * status string, the selected left index position_ and one popup, and every reload resets the
 * selection to the first group. A successful return from the add or edit screen switches to the
 * second tab and reloads.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HomeCenterBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.contract.hotelcontract.HouseCenterContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseCenterPresenterImpl;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.adapter.hoteladapter.HouseCenterRAdapter;
import com.eltevex.kdb.ui.adapter.hoteladapter.HouseCenterRVLeftAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.dialog.VoucherManagePopup;
import com.eltevex.kdb.ui.hotel.hotelOnlineMange.RoomDetailActivity;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Describe 房源管理
 */
public class HouseCenterActivity extends BaseActivity<HouseCenterPresenterImpl> implements HouseCenterContract.MvpView {

    @BindView(R.id.left_recycle)
    RecyclerView mLeftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView mRightRecycle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.sliding_tab_layout_product)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private HouseCenterRAdapter rightAdapter;
    /**
     * Tab labels in display order. onTabSelect maps tab index 0, 1 and 2 to status "1", "2" and
     * "3", so reordering this array changes which status each label requests.
     */
    private String[] evaluateTitles = new String[]{"已通过", "待审核", "未通过"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Status sent to the presenter and tested in setData. It starts at "1" to match tab index 0.
     */
    private String status = "1";

    /**
     * These two lists are the adapters' starting data in initRecycleView. Later loads replace each
     * adapter's data through setNewData.
     */
    List<HomeCenterBean.Child_data> mDataSource = new ArrayList<>();
    List<HomeCenterBean.RoomData> mLBeen = new ArrayList<>();
    private HouseCenterRVLeftAdapter leftAdapter;
    /**
     * Index of the left group whose rooms the right list shows; right-list item clicks resolve
     * rooms through it. setData resets it to 0 and each left click updates it.
     */
    private int position_;
    /**
     * One popup is reused for every room's menu. Its item listener is replaced each time a menu
     * opens, so a choice always acts on the room whose menu was opened last.
     */
    private VoucherManagePopup mManagePopup;

    @Override
    protected HouseCenterPresenterImpl createPresenter() {
        return new HouseCenterPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(HouseCenterActivity.this, mToolbar);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        String titles = "房源管理可以新建房型，区分房型审核状态，展示房型信息，编辑修改房型……<font color=\"#2F81F9\">更多介绍</font>";

        // Html.fromHtml renders the font tag, so only the trailing phrase is coloured. The click
        // listener below is on the whole text view, not just that phrase.
        tvTitle.setText(Html.fromHtml(titles));

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "6");
                bundle.putString("class", "1");
                startActivity(OpenActivity.class, bundle);
            }
        });
        for (String title : evaluateTitles) {
            mTabEntities.add(new TabData(title));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setTextsize(14f);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // An index outside 0 to 2 leaves status unchanged, so the reload repeats the
                // previous status.
                switch (position) {
                    case 0:
                        status = "1";
                        break;
                    case 1:
                        status = "2";
                        break;
                    case 2:
                        status = "3";
                        break;
                }
                // Each tab change fetches fresh data from the presenter; nothing is filtered
                // locally.
                mPresenter.getData(status);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Must run before the first getData call, because setData writes into both adapters.
        initRecycleView();

        mPresenter.getData(status);

        mManagePopup = new VoucherManagePopup(HouseCenterActivity.this);
    }

    private void initRecycleView() {
        leftAdapter = new HouseCenterRVLeftAdapter(R.layout.item_shopping_left, mLBeen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycle.setLayoutManager(linearLayoutManager);
        mLeftRecycle.setAdapter(leftAdapter);


        rightAdapter = new HouseCenterRAdapter(R.layout.item_hotel_center_right, mDataSource);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycle.setLayoutManager(linearLayoutManager1);
        mRightRecycle.setAdapter(rightAdapter);
        // While the right adapter holds no rooms, including after setNewData(null), this empty
        // layout is shown inside the right list.
        rightAdapter.setEmptyView(R.layout.empty_view, mRightRecycle);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Looks the room up by the clicked index in the selected left group's child list.
                // This matches the right list because each load and each left click give that same
                // child list to the right adapter.
                String h_id = leftAdapter.getItem(position_).getChild_data().get(position).getH_id();
                String s_id = leftAdapter.getItem(position_).getChild_data().get(position).getS_id();

                Bundle bundle = new Bundle();
                bundle.putString("h_id", h_id);
                bundle.putString("s_id", s_id);
                startActivity(RoomDetailActivity.class, bundle);
            }
        });
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Menu entries depend on the room's status: "0", "1" and "2" give delete then
                // edit, "3" gives edit then delete, and "4" gives only the online notice. Any
                // other value opens the popup with an empty list.
                String s = rightAdapter.getData().get(position).getStatus();
                final ImageView moreView = view.findViewById(R.id.iv_more);
                List<String> mList = new ArrayList<>();
                switch (s) {
                    case "0":
                    case "1":
                    case "2":
                        mList.add("删除");
                        mList.add("修改");
                        break;
                    case "3":
                        mList.add("修改");
                        mList.add("删除");
                        break;
                    case "4":
                        mList.add("已上线");
                        break;
                }
                mManagePopup.setPopupData(mList);
                mManagePopup.showPopupWindow(moreView);
                mManagePopup.setOnPopupClickItem(new VoucherManagePopup.ClickPopupItem() {
                    @Override
                    public void OnPopupItemClick(int position1) {
                        // Actions are chosen by label text, not by index, so both orders run the
                        // same action for the same word. Edit opens the add screen with the room's
                        // ids under request code 1002.
                        if (mList.get(position1).equals("修改")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("h_id", rightAdapter.getData().get(position).getH_id());
                            bundle.putString("s_id", rightAdapter.getData().get(position).getS_id());
                            startActivityForResult(AddRoomActivity.class, bundle, 1002);
                        } else if (mList.get(position1).equals("删除")) {
                            String sId = rightAdapter.getData().get(position).getS_id();
                            // The list is refreshed only later, when the presenter reports success
                            // through delPackSucceed.
                            mPresenter.delRoom(sId);
                        }else if (mList.get(position1).equals("已上线")) {
                            showDialogTips();
                        }
                    }
                });
            }
        });
        // Marks the first left row as selected before any data arrives, matching position_
        // starting at 0.
        leftAdapter.setSelectItem(0);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectItem(position);
                // Scrolls the right list back to the top only when the group's count is positive;
                // otherwise the data is just replaced.
                if(leftAdapter.getItem(position).getCount() > 0) {
                    mRightRecycle.scrollToPosition(0);
                }
                rightAdapter.setNewData(leftAdapter.getItem(position).getChild_data());
                // Stored after the data swap so that later right-list clicks resolve rooms within
                // this group.
                position_ = position;
            }
        });
    }

    /**
     * The two rows start the add screen with type "1" and request code 1001, or with type "2" and
     * request code 10001, and each dismisses the dialog. onActivityResult ignores the request
     * code, so both lead to the same refresh.
     */
    private void showDialog() {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_room_layout, null);
        LinearLayout llAllDay = view.findViewById(R.id.ll_all_day);
        LinearLayout llClock = view.findViewById(R.id.ll_clock);

        llAllDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivityForResult(AddRoomActivity.class, bundle, 1001);
                mDialog.dismiss();
            }
        });

        llClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                startActivityForResult(AddRoomActivity.class, bundle, 10001);
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * Notice for a room in status "4": the cancel button is hidden, and the relabelled confirm
     * button only closes the dialog.
     */
    private void showDialogTips() {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.fail_class_dialog, null);
        TextView mTitle = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.et_title);
        TextView mCancel = view.findViewById(R.id.tv_chanel);
        TextView mSure = view.findViewById(R.id.tv_sure);
        mCancel.setVisibility(View.GONE);
        mSure.setTextColor(ContextCompat.getColor(this, R.color.example_text_color));

        mSure.setText("知道了");

        mSure.setVisibility(View.VISIBLE);
        mTitle.setText("提示");
        content.setText("房间已上线，不可修改");
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is handled the same way. A success result moves to status "2" and tab
        // index 1, so added or edited rooms appear under the second tab. Any other result leaves
        // the list unchanged.
        if (resultCode == Activity.RESULT_OK){
            status = "2";
            mPresenter.getData(status);
            tabLayout.setCurrentTab(1);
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
    public void setData(HomeCenterBean bean) {
        // Resetting position_ and the left selection to 0 keeps the right-list click lookup
        // pointing at a group that exists, since the old index may exceed the new group count.
        position_ = 0;
        leftAdapter.setSelectItem(0);
        //非已通过状态时，所有分组合并为一个“全部”分组
        if (!status.equals("1")) {
            rightAdapter.setNewData(null);

            // Example: two groups with counts 2 and 3 become one group with count 5. Its children
            // are the groups' non-null child lists appended in order, then sorted by Child_data's
            // natural ordering.
            int count = 0;
            List<HomeCenterBean.Child_data> child_dataList = new ArrayList<>();
            for (HomeCenterBean.RoomData roomData : bean.getRoomData()) {
                count = count + roomData.getCount();
                if (roomData.getChild_data() != null) {
                    child_dataList.addAll(child_dataList.size(), roomData.getChild_data());
                }
            }
            //排序
            Collections.sort(child_dataList);

            // The merged group becomes the only left row, and its own child list goes to the right
            // adapter. As a result, index 0 in position_ resolves right-list clicks into that same
            // list.
            HomeCenterBean.RoomData roomData = new HomeCenterBean.RoomData();
            roomData.setSort_title("全部");
            roomData.setCount(count);

            List<HomeCenterBean.RoomData> roomDataList = new ArrayList<>();
            roomDataList.add(roomData);
            roomData.setChild_data(child_dataList);
            leftAdapter.setNewData(roomDataList);
            rightAdapter.setNewData(roomData.getChild_data());
        } else {
            leftAdapter.setNewData(bean.getRoomData());
            // For status "1", groups are shown as received. The right list starts with the first
            // group's rooms, or is cleared when there are no groups.
            rightAdapter.setNewData(bean.getRoomData().isEmpty() ? null : bean.getRoomData().get(0).getChild_data());
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void delPackSucceed(String result) {
        ToastUtils.showShort("删除成功");
        // Reloads the current status after a successful delete so the removed room disappears.
        mPresenter.getData(status);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_house_center;
    }

}
