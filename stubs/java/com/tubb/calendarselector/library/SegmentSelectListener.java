// Stand-in for the SegmentSelectListener API of com.tubb.calendarselector (not served): only the members this app calls.
package com.tubb.calendarselector.library;

/** An onInterceptSelect that returns true stops that pick. */
public abstract class SegmentSelectListener {

    public abstract void onSegmentSelect(FullDay startDay, FullDay endDay);

    /** Before a day is picked as the start of a segment. */
    public boolean onInterceptSelect(FullDay selectingDay) {
        return false;
    }

    /** Before a segment is accepted; startDay is not after endDay. */
    public boolean onInterceptSelect(FullDay startDay, FullDay endDay) {
        return false;
    }

    /** The start day was picked again as the end. */
    public void selectedSameDay(FullDay sameDay) {
    }
}
