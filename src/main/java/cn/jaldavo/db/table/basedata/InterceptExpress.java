/*
 * Holds one intercept entry and can be passed between Android components as a Parcelable. The
 * entry has a type, a waybill number or prefix with a start and end short number, a status, the
 * creating site, and version data. writeToParcel and the private Parcel constructor are a pair:
 * both must handle the same fields in the same order, thirteen strings followed by the two boolean
 * flags isScan and isCheck. Both flags start false. isScan is set through the full constructor or
 * setIsScan. isCheck is set only through setCheck or by reading a Parcel.
 */
package cn.jaldavo.db.table.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class InterceptExpress implements Parcelable{
    private String id;
    private String interceptType;//拦截类型
    private String waybillNo;//运单号/前缀
    private String waybillStart;//起始短单号
    private String waybillEnd;//结束短单号
    private String interceptStatus;//拦截状态
    private String remark;//备注
    private String createOrgCode;//创建网点编码
    private String createOrgName;//创建网点编码名称
    private String dataSource; //数据来源
    private String status;//状态
    private String versionNo; //版本号
    private String dataType;//数据类型


    private boolean isScan = false;//判断是否是扫码数据

    /**
     * The no-argument constructor leaves every string null and both flags false.
     */
    public InterceptExpress() {
    }

    /**
     * Arguments follow the field order. isCheck is not among them, so it stays false until
     * setCheck is called.
     */
    public InterceptExpress(String id, String interceptType, String waybillNo, String waybillStart, String waybillEnd, String interceptStatus, String remark, String createOrgCode, String createOrgName,String dataSource, String status, String versionNo, String dataType,boolean isScan) {
        this.id = id;
        this.interceptType = interceptType;
        this.waybillNo = waybillNo;
        this.waybillStart = waybillStart;
        this.waybillEnd = waybillEnd;
        this.interceptStatus = interceptStatus;
        this.remark = remark;
        this.createOrgCode = createOrgCode;
        this.createOrgName = createOrgName;
        this.dataSource = dataSource;
        this.status = status;
        this.versionNo = versionNo;
        this.dataType = dataType;
        this.isScan = isScan;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterceptType() {
        return interceptType;
    }

    public void setInterceptType(String interceptType) {
        this.interceptType = interceptType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillStart() {
        return waybillStart;
    }

    public void setWaybillStart(String waybillStart) {
        this.waybillStart = waybillStart;
    }

    public String getWaybillEnd() {
        return waybillEnd;
    }

    public void setWaybillEnd(String waybillEnd) {
        this.waybillEnd = waybillEnd;
    }

    public String getInterceptStatus() {
        return interceptStatus;
    }

    public void setInterceptStatus(String interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateOrgCode() {
        return createOrgCode;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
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

    public boolean getIsScan() {
        return isScan;
    }

    public void setIsScan(boolean scan) {
        isScan = scan;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The write order here is the Parcel layout, and the Parcel constructor below reads the same
     * fields in the same sequence. Any field added, removed or moved must change both methods at
     * the same position, or later values are read into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.interceptType);
        dest.writeString(this.waybillNo);
        dest.writeString(this.waybillStart);
        dest.writeString(this.waybillEnd);
        dest.writeString(this.interceptStatus);
        dest.writeString(this.remark);
        dest.writeString(this.createOrgCode);
        dest.writeString(this.createOrgName);
        dest.writeString(this.dataSource);
        dest.writeString(this.status);
        dest.writeString(this.versionNo);
        dest.writeString(this.dataType);
        // Each flag is stored as a byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isScan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * This constructor is private, so a Parcel is turned into an object only through CREATOR.
     */
    private InterceptExpress(Parcel in) {
        this.id = in.readString();
        this.interceptType = in.readString();
        this.waybillNo = in.readString();
        this.waybillStart = in.readString();
        this.waybillEnd = in.readString();
        this.interceptStatus = in.readString();
        this.remark = in.readString();
        this.createOrgCode = in.readString();
        this.createOrgName = in.readString();
        this.dataSource = in.readString();
        this.status = in.readString();
        this.versionNo = in.readString();
        this.dataType = in.readString();
        this.isScan = in.readByte() != 0;
        this.isCheck = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild objects and arrays from a Parcel.
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<InterceptExpress> CREATOR = new Creator<InterceptExpress>() {
        public InterceptExpress createFromParcel(Parcel source) {
            return new InterceptExpress(source);
        }

        public InterceptExpress[] newArray(int size) {
            return new InterceptExpress[size];
        }
    };

    /**
     * This field is declared after the Parcel code, but it is still written and read there as the
     * last byte, after isScan.
     */
    private boolean isCheck = false;//用于多选
    public boolean isCheck() {
        return isCheck;
    }
    public void setCheck(boolean check) {
        isCheck = check;
    }
    /**
     * Returns zero because the parceled content holds only strings and bytes, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
