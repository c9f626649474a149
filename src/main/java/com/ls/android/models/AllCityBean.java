package com.ls.android.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of the bundled area table: AREA_LEVEL "01" country, "02" province, "03" city, "04"
 * district or county; UP_AREA_CODE is the parent's AREA_CODE.
 */
@DatabaseTable(tableName = "ALL_CITY")
public class AllCityBean {

    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;
    @DatabaseField(columnName = "AREA_CODE")
    private String areaCode;
    @DatabaseField(columnName = "AREA_NAME")
    private String areaName;
    @DatabaseField(columnName = "AREA_LEVEL")
    private String areaLevel;
    @DatabaseField(columnName = "UP_AREA_CODE")
    private String upAreaCode;

    public AllCityBean() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /** The text the picker shows. */
    @Override
    public String toString() {
        return areaName;
    }
}
