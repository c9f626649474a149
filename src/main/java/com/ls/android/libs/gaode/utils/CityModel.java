/*
 * Two plain data types: CityModel, the city entry the picker reads from JSON, and the nested
 * QueryCityListBean, a letter-indexed list entry passed between components as a Parcelable. Gson
 * fills CityModel's fields by name when reading the city asset, so renaming a field changes which
 * JSON key sets it. QueryCityListBean writes and reads its six strings in one fixed order.
 */
package com.ls.android.libs.gaode.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：城市（选择城市用）：名称、行政区编码、拼音、简拼和中心点经纬度。
 * 以 Gson 在界面间传递。
 */
public class CityModel {
    /**
     * Shown in the picker's list, matched by search anywhere in the text, and compared with the
     * current-city name.
     */
    private String city;
    private String adcode;
    /**
     * The primary sort key and prefix-search field; when it is null or empty, sorting falls back
     * to jianpin.
     */
    private String pinyin;
    /**
     * Fallback sort key and second prefix-search field.
     */
    private String jianpin;
    /**
     * Left at 0.0 when the JSON omits it.
     */
    private double lat;
    private double lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * 按拼音排列、带字母索引的列表项（城市或车辆品牌）
     */
    public static class QueryCityListBean implements Parcelable {
        private String areaCode;
        private String areaName;
        private String shortName;
        private String pinyin;
        private String letter;
        private String img;

        public QueryCityListBean() {
        }

        /**
         * Reads the strings in the same order writeToParcel writes them; reordering only one side
         * shifts values into the wrong fields.
         */
        protected QueryCityListBean(Parcel in) {
            areaCode = in.readString();
            areaName = in.readString();
            shortName = in.readString();
            pinyin = in.readString();
            letter = in.readString();
            img = in.readString();
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        @Override
        public int describeContents() {
            // 0 because the bean carries only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must stay in step with the Parcel constructor.
            dest.writeString(areaCode);
            dest.writeString(areaName);
            dest.writeString(shortName);
            dest.writeString(pinyin);
            dest.writeString(letter);
            dest.writeString(img);
        }

        /**
         * The static CREATOR field is how Android rebuilds the bean, and arrays of it, from a
         * Parcel.
         */
        public static final Creator<QueryCityListBean> CREATOR = new Creator<QueryCityListBean>() {
            @Override
            public QueryCityListBean createFromParcel(Parcel in) {
                return new QueryCityListBean(in);
            }

            @Override
            public QueryCityListBean[] newArray(int size) {
                return new QueryCityListBean[size];
            }
        };
    }
}
