/*
 * Parcelable record of a nearby site with four string fields and getters only. It is rebuilt from
 * a Parcel by reading the fields in the same order they were written.
 */
package com.jaldavo.traveler.old_sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 附近的网点
 */
public class SiteNearBean implements Parcelable {
    private String siteNo;//网点编号
    private String siteName;//网点名称
    private String lat;//纬度
    private String lon;//经度

    public String getSiteNo() {
        return siteNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, or the fields
        // swap.
        dest.writeString(this.siteNo);
        dest.writeString(this.siteName);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    /**
     * Reads the four strings back in write order; CREATOR uses this constructor.
     */
    protected SiteNearBean(Parcel in) {
        this.siteNo = in.readString();
        this.siteName = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
    }

    /**
     * The Android Parcelable mechanism needs CREATOR to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<SiteNearBean> CREATOR = new Parcelable.Creator<SiteNearBean>() {
        @Override
        public SiteNearBean createFromParcel(Parcel source) {
            return new SiteNearBean(source);
        }

        @Override
        public SiteNearBean[] newArray(int size) {
            return new SiteNearBean[size];
        }
    };
}
