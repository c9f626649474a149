package com.ls.android.ui.data;

/**
 * A fee row of the order preview: title, amount text, and whether a tip with tipDesc is offered.
 */
public class Cost {

    private String title;
    private String detail;
    private boolean tip;
    private String tipDesc;

    public Cost(String title, String detail, boolean tip, String tipDesc) {
        this.title = title;
        this.detail = detail;
        this.tip = tip;
        this.tipDesc = tipDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isTip() {
        return tip;
    }

    public String getTipDesc() {
        return tipDesc;
    }
}
