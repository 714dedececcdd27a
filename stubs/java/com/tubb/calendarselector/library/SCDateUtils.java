// Stand-in for the SCDateUtils API of com.tubb.calendarselector (not served): only the members this app calls.
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.List;

public class SCDateUtils {

    /** January of startYear to December of endYear. */
    public static List<SCMonth> generateMonths(int startYear, int endYear) {
        List<SCMonth> months = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            for (int month = 1; month <= 12; month++) {
                months.add(new SCMonth(year, month));
            }
        }
        return months;
    }
}
