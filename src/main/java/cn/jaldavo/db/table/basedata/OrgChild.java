/*
 * Holds one organization entry and passes it between Android components as a Parcelable. The entry
 * has a code, a name, whether the company type is enabled, the company status, the business data
 * status, a version and a data type. writeToParcel writes the eight string fields in declaration
 * order and the Parcel constructor reads them back the same way, so the two methods must change
 * together.
 */
package cn.jaldavo.db.table.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class OrgChild implements Parcelable {
    private String id;
    private String orgCode;
    private String orgName;
    private String isEnable;//是否启用公司类型
    private String orgStatus;//公司状态
    private String status;//业务数据状态
    private String versionNo; //版本号
    private String dataType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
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
     * The no-argument constructor leaves every field null.
     */
    public OrgChild() {
    }

    /**
     * Arguments follow the order in which the fields are declared, which is also the order the
     * Parcel layout uses.
     */
    public OrgChild(String id, String orgCode, String orgName, String isEnable, String orgStatus, String status, String versionNo, String dataType) {
        this.id = id;
        this.orgCode = orgCode;
        this.orgName = orgName;
        this.isEnable = isEnable;
        this.orgStatus = orgStatus;
        this.status = status;
        this.versionNo = versionNo;
        this.dataType = dataType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written as a string in declaration order, and the Parcel constructor reads
     * them back in that order. Adding a field means inserting it at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orgCode);
        dest.writeString(this.orgName);
        dest.writeString(this.isEnable);
        dest.writeString(this.orgStatus);
        dest.writeString(this.status);
        dest.writeString(this.versionNo);
        dest.writeString(this.dataType);
    }

    /**
     * This constructor is protected rather than private, so a subclass can read these eight
     * strings with super(in) before it reads its own fields.
     */
    protected OrgChild(Parcel in) {
        this.id = in.readString();
        this.orgCode = in.readString();
        this.orgName = in.readString();
        this.isEnable = in.readString();
        this.orgStatus = in.readString();
        this.status = in.readString();
        this.versionNo = in.readString();
        this.dataType = in.readString();
    }

    /**
     * Android looks up this static field to rebuild objects from a Parcel. newArray only allocates
     * an array of the given size, filled with null.
     */
    public static final Creator<OrgChild> CREATOR = new Creator<OrgChild>() {
        @Override
        public OrgChild createFromParcel(Parcel source) {
            return new OrgChild(source);
        }

        @Override
        public OrgChild[] newArray(int size) {
            return new OrgChild[size];
        }
    };
}
