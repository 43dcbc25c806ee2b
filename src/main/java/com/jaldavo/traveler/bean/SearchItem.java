/*
 * Holds one station search result and doubles as a row for a multi-type list adapter through
 * getItemType. A data row comes from the no-arg constructor or from the server, since itemType
 * defaults to TYPE_DATA; a clear-history row is made with the int constructor and carries no other
 * fields. Parcelable writes every field, itemType included, so a clear row stays a clear row after
 * being passed on.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 站点搜索结果；itemType 1 为搜索结果，2 为清空历史行
 */
public class SearchItem implements Parcelable, MultiItemEntity {
    public static final int TYPE_DATA = 1;     // 搜索结果
    public static final int TYPE_CLEAR = 2;    // 清空历史

    private String id;
    private String fullName;
    private String addressDetail;
    private String latitude;
    private String longitude;
    private int itemType = TYPE_DATA;   // 服务端不返回，默认为搜索结果

    public SearchItem() {
    }

    /**
     * For marker rows such as new SearchItem(TYPE_CLEAR); id, names and coordinates stay null.
     */
    public SearchItem(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The adapter picks a row layout from this value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.fullName);
        dest.writeString(this.addressDetail);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // itemType goes last; the Parcel constructor reads fields in this exact order, so
        // reordering either side shifts values into the wrong fields.
        dest.writeInt(this.itemType);
    }

    protected SearchItem(Parcel in) {
        this.id = in.readString();
        this.fullName = in.readString();
        this.addressDetail = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        // Overwrites the TYPE_DATA default from the field initializer with the parcelled type.
        this.itemType = in.readInt();
    }

    public static final Creator<SearchItem> CREATOR = new Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel source) {
            return new SearchItem(source);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };
}
