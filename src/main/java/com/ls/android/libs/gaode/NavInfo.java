/*
 * Mutable holder for a navigation request: a source label plus start and end points.
 * NavDialogManager creates it, and MapNavHelper reads it to build app and web requests.
 */
package com.ls.android.libs.gaode;

public class NavInfo {
    private String name;
    private ILocation startPoi;
    private ILocation endPoi;

    /**
     * MapNavHelper dereferences both points, so callers pass non-null ones.
     */
    public NavInfo(String name, ILocation startPoi, ILocation endPoi) {
        this.name = name;
        this.startPoi = startPoi;
        this.endPoi = endPoi;
    }

    public ILocation getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(ILocation startPoi) {
        this.startPoi = startPoi;
    }

    public ILocation getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(ILocation endPoi) {
        this.endPoi = endPoi;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
