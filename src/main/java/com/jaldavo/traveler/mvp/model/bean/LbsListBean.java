/*
 * Holds one page of location results (page size, page count, current page number and a list of
 * LbsInfoBean items) and lets Android pass it between components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same four values in the same order, and CREATOR is
 * what the platform calls to rebuild an instance.
 */
package com.jaldavo.traveler.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LbsListBean implements Parcelable{

    private int pageSize;
    private int pageCount;
    private int pageNum;
    private List<LbsInfoBean> info;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<LbsInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<LbsInfoBean> info) {
        this.info = info;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints go first and the list goes last; the Parcel constructor reads them back in
        // exactly this order, so reordering either side scrambles every field.
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageCount);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.info);
    }

    public LbsListBean() {
    }

    protected LbsListBean(Parcel in) {
        this.pageSize = in.readInt();
        this.pageCount = in.readInt();
        this.pageNum = in.readInt();
        // Each element is rebuilt through LbsInfoBean.CREATOR, and a null list written by
        // writeTypedList comes back as null, not empty.
        this.info = in.createTypedArrayList(LbsInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<LbsListBean> CREATOR = new Parcelable.Creator<LbsListBean>() {
        @Override
        public LbsListBean createFromParcel(Parcel source) {
            return new LbsListBean(source);
        }

        @Override
        public LbsListBean[] newArray(int size) {
            return new LbsListBean[size];
        }
    };
}
