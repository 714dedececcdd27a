/*
 * Shows a two-column grid of products fetched through the presenter, and on a tap inside an item
 * flies a copy of that item's cart icon along a curve to the cart icon while raising a tap
 * counter. beforeInit builds the empty grid first and then asks the presenter for the current
 * page, so the presenter's reply through getSuccess or showError always finds the adapter ready.
 * getSuccess uses page to choose between replacing and appending rows. The animation state
 * (mPathMeasure, mCurrentPosition) is shared fields that each add2Cart call rewrites.
 */
package com.eltevex.kdb.ui.fragment.manage.sysproduct;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityProBean;
import com.eltevex.kdb.contract.ChooseListContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ChooseListPresenterImpl;
import com.eltevex.kdb.ui.adapter.SysProductAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 系统产品库
 */
public class SysProductActivity extends BaseActivity<ChooseListPresenterImpl> implements ChooseListContract.MvpView {


    /**
     * Views are assigned by SysProductActivity_ViewBinding from these ids and set back to null
     * when it unbinds.
     */
    @BindView(R.id.recycle)
    RecyclerView recycleView;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.activity_sys_product)
    RelativeLayout llContainer;

    @BindView(R.id.iv_shop)
    ImageView ivGotoGouWuChe;
    /**
     * Rebuilt by each add2Cart call and read by the animator's update listener to turn a distance
     * along the curve into a point.
     */
    private PathMeasure mPathMeasure;
    /**
     * Output buffer for PathMeasure.getPosTan: index 0 holds x and index 1 holds y, in the
     * container's coordinates.
     */
    private float[] mCurrentPosition = new float[2];//当前的位置

    /**
     * Sent to the presenter as a string; getSuccess replaces the list when it is 1 and appends
     * when it is larger.
     */
    private int page = 1;
    /**
     * Counts every child click in the grid and is shown in tvNumber.
     */
    private int count = 0;
    SysProductAdapter mAdapter;

    @Override
    protected ChooseListPresenterImpl createPresenter() {
        return new ChooseListPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("系统产品库",true);
        initRecycleView();
        mPresenter.getList("platform", page + "");
    }

    private void initRecycleView() {

        ArrayList<ActivityProBean> mData = new ArrayList<>();
        // The adapter starts empty; rows arrive later through getSuccess.
        mAdapter = new SysProductAdapter(R.layout.item_sys_product, mData);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recycleView.addItemDecoration(new DividerGridItemDecoration(this, (int) 12, R.color.layout_background));
        recycleView.setLayoutManager(mLayoutManager);
        recycleView.setAdapter(mAdapter);
        // Binding the adapter to the RecyclerView is what lets getViewByPosition find an item's
        // child views in the click listener.
        mAdapter.bindToRecyclerView(recycleView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's cart icon supplies both the drawable and the start point of the
                // flight.
                ImageView cartIcon= (ImageView)mAdapter.getViewByPosition(position,R.id.iv_add_cart);
                add2Cart(cartIcon);
                count++;
                tvNumber.setText(count+"");
            }
        });

    }

    /**
     * Adds a temporary ImageView to the container, flies it from the centre of the tapped icon to
     * the cart icon in 1000 ms, then removes it.
     */
    private void add2Cart(final ImageView view) {
        final ImageView mImageView = new ImageView(this);
        mImageView.setImageDrawable(view.getDrawable());//获取要移动的图片的Drawable
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llContainer.addView(mImageView, params);
        //用来存储移动的动画组件所在的父容器的点
        int[] rootLocation = new int[2];
        //用来存储被点击的加入购物车按钮的点
        int[] startLocal = new int[2];
        //用来存储结束位置的点
        int[] endLocation = new int[2];
        //获取根布局的位置
        llContainer.getLocationInWindow(rootLocation);
        //获取被点击的加入购物车按钮的位置
        view.getLocationInWindow(startLocal);
        //获取购物车按钮的位置
        ivGotoGouWuChe.getLocationInWindow(endLocation);

        //所有点的位置都是相对于左上角的，所以这里需要计算出被点击的加入购物车按钮以及图片对于父容器的位置
        int startX = startLocal[0] - rootLocation[0];
        // Window coordinates minus the container's origin give container coordinates, e.g. icon at
        // (300, 800) and container at (0, 200) give (300, 600).
        int startY = startLocal[1] - rootLocation[1];

        // Integer division: a 50-pixel-wide cart gives an x offset of 10, and the end sits on the
        // cart's top edge.
        float endPointX = endLocation[0] - rootLocation[0] + ivGotoGouWuChe.getWidth() / 5;//同startX一样，获取结束位置的相对坐标
        float endPointY = endLocation[1] - rootLocation[1];

        // Continuing the example with a 40×40 icon, the start becomes (320, 620).
        startX = startX + view.getWidth() / 2;//起点位置需要偏移半张图片大小，这样对于动画会比较好看
        startY = startY + view.getHeight() / 2;
        //动画二阶贝塞尔方法的起点坐标
        Path path = new Path();
        path.moveTo(startX, startY);//移动到起点位置

        // With the control point at the start's height, the curve leaves horizontally and bends
        // toward the cart.
        float controlPointX =(startX+endPointX)/2;//控制点的x为起点与结束点x的中点
        float controlPointY =startY ;//控制点的y即为起始点的y，这样符合我们的样式和要求
        path.quadTo(controlPointX,controlPointY,endPointX,endPointY);//绘制二次贝塞尔曲线
        mPathMeasure=new PathMeasure(path,false);
        //属性动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                //获取当前点坐标封装到mCurrentPosition
                mPathMeasure.getPosTan(value,mCurrentPosition,null);
                // The copy is added without layout rules, so it sits at the container's top-left
                // and the translation equals its position in container coordinates.
                mImageView.setTranslationX(mCurrentPosition[0]);
                mImageView.setTranslationY(mCurrentPosition[1]);
            }
        });
        //开始执行动画
        valueAnimator.start();
        //动画的监听
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束后将移动的图片从父布局中移除
                llContainer.removeView(mImageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }



    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sys_product;
    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuccess(List<ActivityProBean> response) {
        // A first-page reply replaces whatever the grid showed; later pages are appended after it.
        if (page > 1) {
            mAdapter.addData(response);
        } else {
            mAdapter.setNewData(response);
        }
    }
}
