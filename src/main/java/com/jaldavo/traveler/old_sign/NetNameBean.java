/*
 * A site record holding a name, a number, a short name and an editable flag. It is Parcelable so
 * it can travel in Intents and inside RouterLineBean; writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.jaldavo.traveler.old_sign;

import android.os.Parcel;
import android.os.Parcelable;

public class NetNameBean implements Parcelable {
    /**
     * 返回数据
     * SITENAME：			网点
     * SITENO：			网点编号
     * SHORTNAME：		网点小写简写
     */
    private String SITENAME;
    private String SITENO;
    private String SHORTNAME;


    /**
     * Defaults to true for a new instance; it is carried through parceling as one byte.
     */
    private boolean canEdit = true;//目的地是否可编辑

    public String getSITENAME() {
        return SITENAME;
    }

    public void setSITENAME(String SITENAME) {
        this.SITENAME = SITENAME;
    }

    public String getSITENO() {
        return SITENO;
    }

    public void setSITENO(String SITENO) {
        this.SITENO = SITENO;
    }

    public String getSHORTNAME() {
        return SHORTNAME;
    }

    public void setSHORTNAME(String SHORTNAME) {
        this.SHORTNAME = SHORTNAME;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SITENAME);
        dest.writeString(this.SITENO);
        dest.writeString(this.SHORTNAME);
        // A boolean is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.canEdit ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NetNameBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other shifts every later field.
     */
    protected NetNameBean(Parcel in) {
        this.SITENAME = in.readString();
        this.SITENO = in.readString();
        this.SHORTNAME = in.readString();
        this.canEdit = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, as in getParcelableExtra and
     * RouterLineBean's createTypedArrayList.
     */
    public static final Creator<NetNameBean> CREATOR = new Creator<NetNameBean>() {
        @Override
        public NetNameBean createFromParcel(Parcel source) {
            return new NetNameBean(source);
        }

        @Override
        public NetNameBean[] newArray(int size) {
            return new NetNameBean[size];
        }
    };
}
