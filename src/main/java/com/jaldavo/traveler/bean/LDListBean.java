/*
 * Wraps a single shipment number in a Parcelable so it can be written to an Android Parcel and
 * rebuilt from it through CREATOR.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LDListBean implements Parcelable {
    private String shipMentNo;//运单号

    public String getShipMentNo() {
        return shipMentNo;
    }

    public void setShipMentNo(String shipMentNo) {
        this.shipMentNo = shipMentNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string written here is the only thing the Parcel constructor reads back;
        // adding a field means writing and reading it at the same position in both.
        dest.writeString(this.shipMentNo);
    }

    public LDListBean() {
    }

    protected LDListBean(Parcel in) {
        this.shipMentNo = in.readString();
    }

    public static final Parcelable.Creator<LDListBean> CREATOR = new Parcelable.Creator<LDListBean>() {
        @Override
        public LDListBean createFromParcel(Parcel source) {
            return new LDListBean(source);
        }

        @Override
        public LDListBean[] newArray(int size) {
            return new LDListBean[size];
        }
    };
}
