/*
 * Holds one loading scan record, the same scanner, network point, waybill and upload fields as the
 * other scan records plus bitchNo, carNo, bagNos and bitchStatus, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes all twenty fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR is the entry point the framework
 * calls to rebuild single instances and arrays. The remaining methods are getters, setters and two
 * constructors with no validation.
 */
package cn.jaldavo.scan.db.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 班次装车
 */
public class BitchDispatch implements Parcelable {

    private String userCode;
    private String userName;//录入人员名称
    private String orgCode;//操作网点编码

    /**
     * A String flag, so comparisons must use text such as "0" or "1"; it stays null until set, and
     * a null value also comes back as null after a Parcel round trip.
     */
    private String sendStatus;//上单状态：0未，1已

    private String scanRole;//扫描角色：集包岗,分拨岗

    /**
     * Public, unlike its neighbours, so it can be read or changed directly as well as through the
     * accessor pair; it is still written and read at the sixth position of the parcel.
     */
    public String clientProgramRole;  //  客户端应用程序--A,B,C,D

    private String errorDescription;//上传错误描述

    /**
     * The only non-String field and the only one sent with writeLong and readLong; it defaults to
     * 0 in an empty record.
     */
    private long scanTime;//扫描时间

    private String uploadTime;//上传时间

    /**
     * No equals or hashCode is defined, so two instances with the same uuid, such as one before
     * and one after a Parcel round trip, are different objects to collections.
     */
    private String uuid;//最小化扫描流水唯一key

    private String waybillNo;//单号  运单号
    private String expType;//是否有效单号下面分为
    private String opCode;//操作码
    private String effectiveType;//有效单号类型
    private String goodsType;//是否有效流向//1是0否
    private String opTime;//操作时间

    /**
     * These four fields are specific to this record type; this class gives no format or allowed
     * values for them, and bagNos is a single String rather than a collection, so whatever it
     * packs is up to the code that sets it.
     */
    private String bitchNo;
    private String carNo;
    private String bagNos;

    private String bitchStatus;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getClientProgramRole() {
        return clientProgramRole;
    }

    public void setClientProgramRole(String clientProgramRole) {
        this.clientProgramRole = clientProgramRole;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getBitchNo() {
        return bitchNo;
    }

    public void setBitchNo(String bitchNo) {
        this.bitchNo = bitchNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getBagNos() {
        return bagNos;
    }

    public void setBagNos(String bagNos) {
        this.bagNos = bagNos;
    }

    public String getBitchStatus() {
        return bitchStatus;
    }

    public void setBitchStatus(String bitchStatus) {
        this.bitchStatus = bitchStatus;
    }

    /**
     * Returns 0, telling the framework that the flattened form holds no file descriptors; every
     * field written is a String or a long.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeString(this.orgCode);
        dest.writeString(this.sendStatus);
        dest.writeString(this.scanRole);
        dest.writeString(this.clientProgramRole);
        dest.writeString(this.errorDescription);
        // Must line up with the readLong at the same position in the Parcel constructor; if it
        // moved, the eight bytes of the long would be read as part of a String and every later
        // field would be wrong.
        dest.writeLong(this.scanTime);
        dest.writeString(this.uploadTime);
        dest.writeString(this.uuid);
        dest.writeString(this.waybillNo);
        dest.writeString(this.expType);
        dest.writeString(this.opCode);
        dest.writeString(this.effectiveType);
        dest.writeString(this.goodsType);
        dest.writeString(this.opTime);
        dest.writeString(this.bitchNo);
        dest.writeString(this.carNo);
        dest.writeString(this.bagNos);
        dest.writeString(this.bitchStatus);
    }

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them,
     * starting with userCode and ending with bitchStatus; CREATOR calls it for each record the
     * framework unpacks.
     */
    protected BitchDispatch(Parcel in) {
        this.userCode = in.readString();
        this.userName = in.readString();
        this.orgCode = in.readString();
        this.sendStatus = in.readString();
        this.scanRole = in.readString();
        this.clientProgramRole = in.readString();
        this.errorDescription = in.readString();
        this.scanTime = in.readLong();
        this.uploadTime = in.readString();
        this.uuid = in.readString();
        this.waybillNo = in.readString();
        this.expType = in.readString();
        this.opCode = in.readString();
        this.effectiveType = in.readString();
        this.goodsType = in.readString();
        this.opTime = in.readString();
        this.bitchNo = in.readString();
        this.carNo = in.readString();
        this.bagNos = in.readString();
        this.bitchStatus = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field, and the framework looks it up by
     * name to recreate objects. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size whose slots are all null.
     */
    public static final Creator<BitchDispatch> CREATOR = new Creator<BitchDispatch>() {
        @Override
        public BitchDispatch createFromParcel(Parcel source) {
            return new BitchDispatch(source);
        }

        @Override
        public BitchDispatch[] newArray(int size) {
            return new BitchDispatch[size];
        }
    };

    /**
     * Assigns every field in declaration order, which is also the parcel order. Since all
     * parameters except scanTime are Strings, swapping two of them still compiles and silently
     * mixes up the fields, so callers must keep this order.
     */
    public BitchDispatch(String userCode, String userName, String orgCode, String sendStatus, String scanRole, String clientProgramRole, String errorDescription, long scanTime, String uploadTime, String uuid, String waybillNo, String expType, String opCode, String effectiveType, String goodsType, String opTime, String bitchNo, String carNo, String bagNos, String bitchStatus) {
        this.userCode = userCode;
        this.userName = userName;
        this.orgCode = orgCode;
        this.sendStatus = sendStatus;
        this.scanRole = scanRole;
        this.clientProgramRole = clientProgramRole;
        this.errorDescription = errorDescription;
        this.scanTime = scanTime;
        this.uploadTime = uploadTime;
        this.uuid = uuid;
        this.waybillNo = waybillNo;
        this.expType = expType;
        this.opCode = opCode;
        this.effectiveType = effectiveType;
        this.goodsType = goodsType;
        this.opTime = opTime;
        this.bitchNo = bitchNo;
        this.carNo = carNo;
        this.bagNos = bagNos;
        this.bitchStatus = bitchStatus;
    }

    /**
     * Leaves every String null and scanTime 0; this is the form the setters fill in.
     */
    public BitchDispatch() {
    }
}
