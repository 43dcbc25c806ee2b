/*
 * Holds one next-stop record for a site and passes it between Android components as a Parcelable.
 * The record has the site code, the code and name of the next stop, a status, a version and a data
 * type. writeToParcel and the private Parcel constructor must handle the same seven strings in the
 * same order, starting with id and ending with nextStopOrgName.
 */
package cn.jaldavo.db.table.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class NextOrgSite implements Parcelable{
    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getNextStopOrgCode() {
        return nextStopOrgCode;
    }

    public void setNextStopOrgCode(String nextStopOrgCode) {
        this.nextStopOrgCode = nextStopOrgCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * The fields sit after their accessors. id and nextStopOrgName are declared further down, but
     * they are still part of both constructors and the Parcel layout.
     */
    private String orgCode;
    private String nextStopOrgCode;
    private String status;
    private String versionNo; //版本号
    private String dataType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNextStopOrgName() {
        return nextStopOrgName;
    }

    public void setNextStopOrgName(String nextStopOrgName) {
        this.nextStopOrgName = nextStopOrgName;
    }

    private String id;
    private String nextStopOrgName;
    /**
     * Takes id first and nextStopOrgName last, matching the Parcel order rather than the order in
     * which the fields are declared.
     */
    public NextOrgSite(String id,String orgCode, String nextStopOrgCode, String status, String versionNo, String dataType,String nextStopOrgName) {
        this.id = id;
        this.orgCode = orgCode;
        this.nextStopOrgCode = nextStopOrgCode;
        this.status = status;
        this.versionNo = versionNo;
        this.dataType = dataType;
        this.nextStopOrgName = nextStopOrgName;
    }
    public NextOrgSite() {
    }

    /**
     * Returns zero because only strings are parceled, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly. A field moved in only one of the
     * two shifts every later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orgCode);
        dest.writeString(this.nextStopOrgCode);
        dest.writeString(this.status);
        dest.writeString(this.versionNo);
        dest.writeString(this.dataType);
        dest.writeString(this.nextStopOrgName);
    }

    /**
     * This constructor is private, so only CREATOR builds objects from a Parcel.
     */
    private NextOrgSite(Parcel in) {
        this.id = in.readString();
        this.orgCode = in.readString();
        this.nextStopOrgCode = in.readString();
        this.status = in.readString();
        this.versionNo = in.readString();
        this.dataType = in.readString();
        this.nextStopOrgName = in.readString();
    }

    public static final Creator<NextOrgSite> CREATOR = new Creator<NextOrgSite>() {
        @Override
        public NextOrgSite createFromParcel(Parcel source) {
            return new NextOrgSite(source);
        }

        @Override
        public NextOrgSite[] newArray(int size) {
            return new NextOrgSite[size];
        }
    };
}
