/*
 * Stand-in for MPAndroidChart's LineData (MPAndroidChart is not served by Maven Central): the data
 * sets of one chart. Only the members the app and the LineChart stand-in use.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Entries of all data sets together. */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count += set.getEntries().size();
        return count;
    }
}
