/*
 * A single name and value pair of strings that can be passed between Android components as a
 * Parcelable. writeToParcel writes fieldName then fieldValue. The Parcel constructor, called
 * through CREATOR, reads them back in that same order.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicFieldBean implements Parcelable {


    /**
     * fieldName : 三个字段
     * fieldValue : 值
     */

    private String fieldName;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the two reads in the Parcel constructor. Swapping one
        // side only would exchange name and value on the receiving end.
        dest.writeString(this.fieldName);
        dest.writeString(this.fieldValue);
    }

    public DynamicFieldBean() {
    }

    protected DynamicFieldBean(Parcel in) {
        this.fieldName = in.readString();
        this.fieldValue = in.readString();
    }

    /**
     * Android looks up this field by name when unparcelling; each call builds a new instance from
     * the Parcel's current position.
     */
    public static final Parcelable.Creator<DynamicFieldBean> CREATOR = new Parcelable.Creator<DynamicFieldBean>() {
        @Override
        public DynamicFieldBean createFromParcel(Parcel source) {
            return new DynamicFieldBean(source);
        }

        @Override
        public DynamicFieldBean[] newArray(int size) {
            return new DynamicFieldBean[size];
        }
    };
}
