/*
 * Shows the commission ratio for four product types and lets the user change or open each one.
 * lazyLoad reads the ratio list from the fragment arguments, builds the edit dialog, fills each
 * row by its type code and wires the buttons. A change button records a type code and shows the
 * shared dialog. The dialog checks the entry and sends it through
 * ShareRatioPresenterImpl.changeShareRatio, and changeSuccess writes the saved value into the row
 * named by that same code. Open buttons start OpenActivity with a type string instead.
 */
package com.eltevex.kdb.ui.fragment.manage.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShareRatioBean;
import com.eltevex.kdb.contract.ShareRatioContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ShareRatioPresenterImpl;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.KeyboardUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class ShareRangFragment extends BaseLazyFragment<ShareRatioPresenterImpl> implements ShareRatioContract.ShareView {
    @BindView(R.id.tv_open_one)
    TextView tvOpenOne;
    @BindView(R.id.tv_open_two)
    TextView tvOpenTwo;
    @BindView(R.id.tv_open_three)
    TextView tvOpenThree;
    @BindView(R.id.tv_open_four)
    TextView tvOpenFour;
    @BindView(R.id.ll_no_one)
    LinearLayout llNoOne;
    @BindView(R.id.ll_no_two)
    LinearLayout llNoTwo;
    @BindView(R.id.ll_no_three)
    LinearLayout llNoThree;
    @BindView(R.id.ll_no_four)
    LinearLayout llNoFour;
    @BindView(R.id.tv_change_one)
    TextView tvChangeOne;
    @BindView(R.id.tv_change_two)
    TextView tvChangeTwo;
    @BindView(R.id.tv_change_three)
    TextView tvChangeThree;
    @BindView(R.id.tv_change_four)
    TextView tvChangeFour;
    @BindView(R.id.tv_ratio_one)
    TextView tvOne;
    @BindView(R.id.tv_ratio_two)
    TextView tvTwo;
    @BindView(R.id.tv_ratio_three)
    TextView tvThree;
    @BindView(R.id.tv_ratio_four)
    TextView tvFour;

    @BindView(R.id.ll_share_one)
    LinearLayout llOpenOne;
    @BindView(R.id.ll_share_two)
    LinearLayout llOpenTwo;
    @BindView(R.id.ll_share_three)
    LinearLayout llOpenThree;
    @BindView(R.id.ll_share_four)
    LinearLayout llOpenFour;

    /**
     * Single dialog reused by all four change buttons; it is built in showDialog and must exist
     * before any of them is clicked.
     */
    private Dialog mDialog;
    /**
     * Type code of the row whose change button was pressed last: 1, 2, 8 or 4 for rows one to
     * four, and 0 before any press.
     */
    private int type;
    /**
     * Ratio text of the last submitted change, kept so changeSuccess can show it without another
     * request.
     */
    private String ratio;
    List<ShareRatioBean.RatioData> ratioData;


    public static ShareRangFragment newInstance(List<ShareRatioBean.RatioData> ratioData) {
        Bundle args = new Bundle();
        // The cast needs the list to be Serializable, as ArrayList is; lazyLoad reads it back
        // under the same key.
        args.putSerializable("ratio", (Serializable) ratioData);
        ShareRangFragment fragment = new ShareRangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_share;
    }

    @Override
    protected ShareRatioPresenterImpl createPresenter() {
        return new ShareRatioPresenterImpl();
    }

    @Override
    protected void lazyLoad() {
        ratioData = (List<ShareRatioBean.RatioData>) getArguments().getSerializable("ratio");
        // Built first so the dialog exists before the change listeners below can show it.
        showDialog();
        for (ShareRatioBean.RatioData data : ratioData) {
            // Type codes map to rows out of order: 4 fills the fourth row and 8 the third. Codes
            // other than 1, 2, 4 and 8 are skipped, and a row with no matching entry keeps its
            // layout defaults.
            switch (data.getType()) {
                case 1:
                    // Drops the last character of the rate, so a rate of 15% would show as 15, the
                    // same bare form that changeSuccess later writes.
                    tvOne.setText(data.getRate().substring(0, data.getRate().length() - 1));
                    // Any power text other than the opened status hides the ratio and change
                    // button and shows the not-opened row with its open button.
                    if (!data.getPower().equals("已开通")) {
                        llOpenOne.setVisibility(View.GONE);
                        tvChangeOne.setVisibility(View.GONE);
                        llNoOne.setVisibility(View.VISIBLE);
                        tvOpenOne.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    tvTwo.setText(data.getRate().substring(0, data.getRate().length() - 1));
                    if (!data.getPower().equals("已开通")) {
                        llOpenTwo.setVisibility(View.GONE);
                        tvChangeTwo.setVisibility(View.GONE);
                        llNoTwo.setVisibility(View.VISIBLE);
                        tvOpenTwo.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    tvFour.setText(data.getRate().substring(0, data.getRate().length() - 1));
                    if (!data.getPower().equals("已开通")) {
                        llOpenFour.setVisibility(View.GONE);
                        tvChangeFour.setVisibility(View.GONE);
                        llNoFour.setVisibility(View.VISIBLE);
                        tvOpenFour.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    tvThree.setText(data.getRate().substring(0, data.getRate().length() - 1));
                    if (!data.getPower().equals("已开通")) {
                        llOpenThree.setVisibility(View.GONE);
                        tvChangeThree.setVisibility(View.GONE);
                        llNoThree.setVisibility(View.VISIBLE);
                        tvOpenThree.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        }
        tvChangeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                mDialog.show();

            }
        });
        tvChangeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                mDialog.show();
            }
        });
        tvChangeThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third row sends code 8, matching the case 8 branch that filled it.
                type = 8;

                mDialog.show();
            }
        });
        tvChangeFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                type = 4;
                mDialog.show();


            }
        });
        tvOpenOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("type", "1");
                startActivity(OpenActivity.class, b);
            }
        });
        tvOpenTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("type", "2");
                startActivity(OpenActivity.class, b);
            }
        });
        tvOpenThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // Open buttons pass the row position as a string, so the third row passes 3 here
                // although its change code is 8.
                b.putString("type", "3");
                startActivity(OpenActivity.class, b);
            }
        });
        tvOpenFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("type", "4");
                startActivity(OpenActivity.class, b);
            }
        });

    }

    /**
     * Builds the change dialog without a title bar; the input field and both buttons come from the
     * inflated layout.
     */
    private void showDialog() {
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.change_ratio_dialog, null);
        TextView tvSure = v.findViewById(R.id.tv_sure);
        TextView tvCancel = v.findViewById(R.id.tv_chanel);
        EditText etTitle = v.findViewById(R.id.et_title);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input only toasts and leaves the dialog open.
                if (EmptyUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtils.showShort("请填返佣比例");

                } else {
                    // If no change button has been pressed yet, type is 0, nothing is sent and the
                    // dialog just closes.
                    if (type != 0) {
                        // Non-numeric input shows a toast and keeps the dialog open. The accepted
                        // range is 3 to 50 inclusive, so 2.9 is rejected and 50 is sent.
                        double value;
                        try {
                            value = Double.parseDouble(etTitle.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("请填返佣比例");
                            return;
                        }
                        if (value > 50) {
                            ToastUtils.showShort("您提交的值不得大于50");

                        } else if (value < 3) {
                            ToastUtils.showShort("您提交的值不得小于3");

                        } else {
                            // The value is saved before the request so changeSuccess can show it;
                            // the code is passed to the presenter as a string, such as "8" for the
                            // third row.
                            ratio = etTitle.getText().toString();
                            mPresenter.changeShareRatio(type + "", etTitle.getText().toString());
                        }
                    }
                    // Any numeric input closes the dialog, including values out of range.
                    mDialog.dismiss();

                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(v);

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Hides the keyboard left open by the dialog's input, then puts the error's message into
        // the failure toast.
        KeyboardUtils.hideSoftInput(getActivity());

        ToastUtils.showShort("修改失败" + throwable.message + "请稍后重试");

    }

    @Override
    public void setData(ShareRatioBean shareRatioBean) {

    }

    /**
     * Uses type and ratio as left by the last submit. For example, after entering 20 on the third
     * row, type is 8 and tvThree shows 20.
     */
    @Override
    public void changeSuccess() {
        ToastUtils.showShort("修改成功");
        KeyboardUtils.hideSoftInput(getActivity());
        switch (type) {
            case 1:
                tvOne.setText(ratio);
                break;
            case 2:
                tvTwo.setText(ratio);
                break;
            case 8:
                tvThree.setText(ratio);
                break;
            case 4:
                tvFour.setText(ratio);
                break;
        }
    }
}
