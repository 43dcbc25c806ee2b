/*
 * A Parcelable route made of a start site, an end site, a list of intermediate NetNameBean sites
 * and a start car type string. The order of writes in writeToParcel must match the reads in the
 * Parcel constructor, since a Parcel is read back positionally.
 */
package com.jaldavo.traveler.old_sign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouterLineBean implements Parcelable {

    private NetNameBean start;
    private NetNameBean end;
    private List<NetNameBean> list;
    private String startCarType;

    public NetNameBean getStart() {
        return start;
    }

    public void setStart(NetNameBean start) {
        this.start = start;
    }

    public NetNameBean getEnd() {
        return end;
    }

    public void setEnd(NetNameBean end) {
        this.end = end;
    }

    public List<NetNameBean> getList() {
        return list;
    }

    public void setList(List<NetNameBean> list) {
        this.list = list;
    }

    public String getStartCarType() {
        return startCarType;
    }

    public void setStartCarType(String startCarType) {
        this.startCarType = startCarType;
    }

    public RouterLineBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content, which is why the reader
        // passes NetNameBean's class loader to rebuild start and end; either may be null.
        dest.writeParcelable(this.start, flags);
        dest.writeParcelable(this.end, flags);
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // null and empty lists stay distinct after parceling.
        dest.writeTypedList(this.list);
        dest.writeString(this.startCarType);
    }

    protected RouterLineBean(Parcel in) {
        this.start = in.readParcelable(NetNameBean.class.getClassLoader());
        this.end = in.readParcelable(NetNameBean.class.getClassLoader());
        // Uses NetNameBean.CREATOR directly, which matches writeTypedList, where no class name is
        // stored for each element.
        this.list = in.createTypedArrayList(NetNameBean.CREATOR);
        this.startCarType = in.readString();
    }

    public static final Parcelable.Creator<RouterLineBean> CREATOR = new Parcelable.Creator<RouterLineBean>() {
        @Override
        public RouterLineBean createFromParcel(Parcel source) {
            return new RouterLineBean(source);
        }

        @Override
        public RouterLineBean[] newArray(int size) {
            return new RouterLineBean[size];
        }
    };
}
