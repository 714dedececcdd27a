/*
 * Lets the user pick a date range on a vertical list of month calendars and returns it to the
 * caller. beforeInit shows the start and end strings passed in the intent. initCalendar then
 * builds months from 2019 through the current year, attaches a CalendarSelector and sets an
 * adapter whose rows each draw one month. Each time a range is picked, the listener rewrites the
 * start and end labels and weekdays. The OK button checks those labels against the originals and
 * the placeholder texts and, if they pass, returns them with RESULT_OK.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.tubb.calendarselector.custom.DayViewInflater;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCDateUtils;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.SegmentSelectListener;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// 日期选择
public class DateSelectActivity extends BaseActivity {

    @BindView(R.id.tv_start_day)
    TextView mTvStartDay;
    @BindView(R.id.tv_start_week)
    TextView mTvStartWeek;
    @BindView(R.id.tv_end_day)
    TextView mTvEndDay;
    @BindView(R.id.tv_end_week)
    TextView mTvEndWeek;
    @BindView(R.id.rvCalendar)
    RecyclerView mRvCalendar;

    /**
     * Tracks selection across all month rows. Every bound row registers its MonthView with it, so
     * it is created before the adapter is set.
     */
    private CalendarSelector selector;

    /**
     * Keep the values received from the caller so onViewClicked can tell whether the user changed
     * the range.
     */
    private String start;
    private String end;
    private String startM, startD, endM, endD;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_date_select;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("选择日期", true);
        // 传递过来的日期
        Bundle bundle = getIntent().getExtras();
        start = bundle.getString("start");
        end = bundle.getString("end");
        // 初始化日期
        mTvStartDay.setText(start);
        mTvEndDay.setText(end);
        initCalendar();
    }

    private void initCalendar() {
        mRvCalendar.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRvCalendar.getItemAnimator()).setSupportsChangeAnimations(false);
        // 日期显示控件
        // 从 2019 年到今年的月份
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String time = TimeUtils.getNowString(simpleDateFormat);  // 获取当前年份
        // The year string comes from a "yyyy" format, so parseInt gives a plain year number, and
        // the list spans years 2019 through that year.
        List<SCMonth> months = SCDateUtils.generateMonths(2019, Integer.parseInt(time));
        // 区间选择模式
        selector = new CalendarSelector(months, 1);
        selector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay from, FullDay to) {
            }

            @Override
            public boolean onInterceptSelect(FullDay day) {
                return super.onInterceptSelect(day);
            }

            @Override
            public void selectedSameDay(FullDay day) {
                super.selectedSameDay(day);
            }

            @Override
            public boolean onInterceptSelect(FullDay from, FullDay to) {
                // 判断是否为 2位数   如果 2 位  不用添加
                if (from.getMonth() < 10) {
                    startM = "0" + from.getMonth();
                } else {
                    startM = from.getMonth() + "";
                }

                if (from.getDay() < 10) {
                    startD = "0" + from.getDay();
                } else {
                    startD = from.getDay() + "";
                }
                mTvStartDay.setText(from.getYear() + "/" + startM + "/" + startD);

                // 判断所选日期星期几
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The weekday text is built from the unpadded parts, e.g. "-3-5" for month 3 day
                // 5, and parsed with the yyyy-MM-dd pattern.
                String week_start = TimeUtils.getChineseWeek(from.getYear() + "-" + from.getMonth() + "-" + from.getDay(), format);
                mTvStartWeek.setText(week_start);

                if (to.getMonth() < 10) {
                    endM = "0" + to.getMonth();
                } else {
                    endM = to.getMonth() + "";
                }

                if (to.getDay() < 10) {
                    endD = "0" + to.getDay();
                } else {
                    endD = to.getDay() + "";
                }
                mTvEndDay.setText(to.getYear() + "/" + endM + "/" + endD);
                String week_end = TimeUtils.getChineseWeek(to.getYear() + "-" + to.getMonth() + "-" + to.getDay(), format);
                mTvEndWeek.setText(week_end);
                // The default implementation's result decides whether the library goes on with
                // this selection.
                return super.onInterceptSelect(from, to);
            }
        });
        mRvCalendar.setAdapter(new CalendarAdapter(months));
        // The scroll target is months.size() minus (13 minus TimeUtils.getMonth()). With 24 months
        // and a returned month of 5, that is 24 - 8 = index 16.
        mRvCalendar.smoothScrollToPosition(months.size() - (13 - TimeUtils.getMonth()));
    }

    /**
     * 选择完成日期
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        String tvStartDay = mTvStartDay.getText().toString();
        String tvEndDay = mTvEndDay.getText().toString();
        // The checks run in order and the first match wins: an unchanged range, then equal start
        // and end labels, then a start or end label still showing its placeholder text. Only when
        // none match is the result sent back.
        if (tvStartDay.equals(start) && tvEndDay.equals(end)) {
            ToastUtils.showShort("请重新选择开始日期与结束日期");
        } else if (tvStartDay.equals(tvEndDay)) {
            ToastUtils.showShort("请选择开始日期与结束日期");
        } else if (tvStartDay.equals("开始")) {
            ToastUtils.showShort("请选择开始时间");
        } else if (tvEndDay.equals("结束")) {
            ToastUtils.showShort("请选择结束时间");
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("start_date", tvStartDay);
            bundle.putString("end_date", tvEndDay);
            intent.putExtras(bundle);
            // The caller receives both labels in the slash-separated form shown on screen, under
            // the keys start_date and end_date.
            setResult(RESULT_OK, intent);
            finishAct();
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    /**
     * Gives one row per month. animPositionSet remembers which positions have already played their
     * scroll-in animation and is never cleared, so each position animates only on its first bind.
     */
    class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {

        List<SCMonth> months;
        DayViewInflater appleCalendarDayViewInflater;
        Set<Integer> animPositionSet = new HashSet<>();

        public CalendarAdapter(List<SCMonth> months) {
            this.months = months;
            appleCalendarDayViewInflater = new AppleCalendarDayViewInflater(DateSelectActivity.this);
        }

        @Override
        public CalendarViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            CalendarViewHolder vh = new CalendarViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_apple_calendar, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final CalendarViewHolder holder, final int position) {
            final SCMonth scMonth = months.get(position);
            holder.tvMonthTitle.setText(scMonth.getYear() + "年 " + String.format(Locale.getDefault(), "%d月", scMonth.getMonth()));
            holder.monthView.setSCMonth(scMonth, appleCalendarDayViewInflater);
            // The offsets need the month view's day width and the title's width, so the work is
            // posted to the view and runs after layout.
            holder.monthView.post(new Runnable() {
                @Override
                public void run() {
                    //每个月月初前面空了几个格子，定位到月初是星期几在格子中的位置
                    int posInFirst = scMonth.getFirstdayOfWeekPosInMonth();

                    // Worked example: a posInFirst of 3 and a day width of 100 give a lineScrollX
                    // of -200. A 40-wide title then gives monthScrollX = -200 - (50 - 20 + 10) =
                    // -240. Negative scroll values shift the content to the right.
                    final int lineScrollX = -(posInFirst - 1) * holder.monthView.getDayWidth();
                    final int monthScrollX = lineScrollX -
                            (holder.monthView.getDayWidth() / 2 - holder.tvMonthTitle.getWidth() / 2 + 10);
                    // On the first bind of a position, both offsets animate together from 0 over
                    // 500 ms. Later binds of the same position, such as after scrolling back, jump
                    // straight to the final offsets.
                    if (!animPositionSet.contains(position)) {
                        animPositionSet.add(position);
                        ValueAnimator lineAnim = ValueAnimator.ofInt(0, lineScrollX);
                        lineAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int x = (Integer) animation.getAnimatedValue();
                                holder.flScrollLine.scrollTo(x, 0);
                            }
                        });
                        ValueAnimator monthAnim = ValueAnimator.ofInt(0, monthScrollX);
                        monthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int x = (Integer) animation.getAnimatedValue();
                                holder.flScrollMonth.scrollTo(x, 0);
                            }
                        });
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.play(monthAnim).with(lineAnim);
                        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        animSet.setDuration(500);
                        animSet.start();
                    } else {
                        holder.flScrollLine.scrollTo(lineScrollX, 0);
                        holder.flScrollMonth.scrollTo(monthScrollX, 0);
                    }

                    //设置最后一行的横线偏移
                    int lastRowDayCount = holder.monthView.getCurrentMonthLastRowDayCount();
                    View lastHorDecorView = holder.monthView.getLastHorizontalDecor();
                    if (lastHorDecorView != null) {
                        // The last horizontal line is shifted by the empty cells after the last
                        // row's days. With 3 days in that row and a day width of 100, the shift is
                        // (7 - 3) * 100 = 400.
                        int startOffset = (7 - lastRowDayCount) * holder.monthView.getDayWidth();
                        lastHorDecorView.scrollTo(startOffset, 0);
                    }
                }
            });
            // Registers this row's month view with the selector at this adapter position on every
            // bind, so a recycled holder is linked to its new month.
            selector.bind(mRvCalendar, holder.monthView, position);
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonthTitle;
        MonthView monthView;
        View flScrollMonth;
        View flScrollLine;

        public CalendarViewHolder(View view) {
            super(view);
            tvMonthTitle = view.findViewById(R.id.tvMonthTitle);
            monthView = view.findViewById(R.id.ssMv);
            flScrollMonth = view.findViewById(R.id.flScrollMonth);
            flScrollLine = view.findViewById(R.id.flScrollLine);
        }
    }
}
