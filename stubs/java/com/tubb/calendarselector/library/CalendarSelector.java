// Stand-in for the CalendarSelector API of com.tubb.calendarselector (not served): only the members this app calls.
package com.tubb.calendarselector.library;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Picks a segment of days across the MonthViews bound to it: the first tap picks the start, the
 * second the end (the earlier of the two starts the segment), a third starts again.
 */
public class CalendarSelector {

    private SegmentSelectListener listener;
    private RecyclerView recyclerView;
    private FullDay start;
    private FullDay end;

    /** The app always passes mode 1, segment selection, for the months its RecyclerView shows. */
    public CalendarSelector(List<SCMonth> months, int mode) {
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        this.listener = listener;
    }

    /** Call on every bind of the month at position; the RecyclerView is redrawn when the selection changes. */
    public void bind(RecyclerView recyclerView, MonthView monthView, int position) {
        this.recyclerView = recyclerView;
        monthView.selector = this;
        monthView.refresh();
    }

    boolean isSelected(FullDay day) {
        if (start == null) {
            return false;
        }
        int key = key(day);
        return end == null ? key == key(start) : key >= key(start) && key <= key(end);
    }

    void onDayClick(FullDay day) {
        if (start == null || end != null) {
            if (listener != null && listener.onInterceptSelect(day)) {
                return;
            }
            start = day;
            end = null;
        } else if (key(day) == key(start)) {
            if (listener != null) {
                listener.selectedSameDay(day);
            }
            return;
        } else {
            FullDay first = key(day) < key(start) ? day : start;
            FullDay last = first == day ? start : day;
            if (listener != null && listener.onInterceptSelect(first, last)) {
                return;
            }
            start = first;
            end = last;
            if (listener != null) {
                listener.onSegmentSelect(first, last);
            }
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private static int key(FullDay day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }
}
