/*
 * Carries a vehicle's status record as fourteen strings that can move between Android components
 * as a Parcel: car number and length, start and next site, sign-in time and site, status, driver
 * details, balance code, user and add time. writeToParcel and the Parcel constructor are a pair
 * that must visit the fields in the same order. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.jaldavo.traveler.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarStatusBean implements Parcelable {
    /**
     * No field has an initializer, so a bean built with the no-argument constructor returns null
     * from every getter until that field is set.
     */
    private String id;
    private String carNum;
    private String carLength;
    private String startCarTime;
    private String startCarSiteNo;
    private String nextSiteNo;
    private String signTime;
    private String signSiteNo;
    private String carStatus;
    private String driverName;
    private String driverPhone;
    private String balanceCode;
    private String userId;
    private String addTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getStartCarTime() {
        return startCarTime;
    }

    public void setStartCarTime(String startCarTime) {
        this.startCarTime = startCarTime;
    }

    public String getStartCarSiteNo() {
        return startCarSiteNo;
    }

    public void setStartCarSiteNo(String startCarSiteNo) {
        this.startCarSiteNo = startCarSiteNo;
    }

    public String getNextSiteNo() {
        return nextSiteNo;
    }

    public void setNextSiteNo(String nextSiteNo) {
        this.nextSiteNo = nextSiteNo;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignSiteNo() {
        return signSiteNo;
    }

    public void setSignSiteNo(String signSiteNo) {
        this.signSiteNo = signSiteNo;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getBalanceCode() {
        return balanceCode;
    }

    public void setBalanceCode(String balanceCode) {
        this.balanceCode = balanceCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.carNum);
        dest.writeString(this.carLength);
        dest.writeString(this.startCarTime);
        dest.writeString(this.startCarSiteNo);
        dest.writeString(this.nextSiteNo);
        dest.writeString(this.signTime);
        dest.writeString(this.signSiteNo);
        dest.writeString(this.carStatus);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeString(this.balanceCode);
        dest.writeString(this.userId);
        dest.writeString(this.addTime);
    }

    /**
     * Builds an empty bean that is filled through setters; the Parcel constructor below is used
     * for rebuilding.
     */
    public CarStatusBean() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on one side only would put later values in the wrong fields; for example,
     * swapping the carNum and carLength reads would put the length in carNum.
     */
    protected CarStatusBean(Parcel in) {
        this.id = in.readString();
        this.carNum = in.readString();
        this.carLength = in.readString();
        this.startCarTime = in.readString();
        this.startCarSiteNo = in.readString();
        this.nextSiteNo = in.readString();
        this.signTime = in.readString();
        this.signSiteNo = in.readString();
        this.carStatus = in.readString();
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.balanceCode = in.readString();
        this.userId = in.readString();
        this.addTime = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<CarStatusBean> CREATOR = new Parcelable.Creator<CarStatusBean>() {
        @Override
        public CarStatusBean createFromParcel(Parcel source) {
            return new CarStatusBean(source);
        }

        @Override
        public CarStatusBean[] newArray(int size) {
            return new CarStatusBean[size];
        }
    };
}
