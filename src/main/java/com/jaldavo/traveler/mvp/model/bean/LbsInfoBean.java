/*
 * Carries one site visit for a vehicle as eight strings that can cross Android components as a
 * Parcel: sequence number, site, plate, arrival time, and tare, gross and net weights.
 * writeToParcel and the Parcel constructor must keep the same field order. CREATOR lets Android
 * rebuild instances.
 */
package com.jaldavo.traveler.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LbsInfoBean implements Parcelable {

    /**
     * seqNo : 顺序号
     * siteNo : 网点id
     * siteName : 网点名称
     * carNum : 车牌
     * tare : 皮重
     * arriveTime : 到达时间
     * grossWeight : 毛重
     * netWeight : 净重
     */
    private String seqNo;
    private String siteNo;
    private String siteName;
    private String carNum;
    /**
     * Weights are strings and the class computes nothing from them, so netWeight is not derived
     * from grossWeight and tare.
     */
    private String tare;
    private String arriveTime;
    private String grossWeight;
    private String netWeight;

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getTare() {
        return tare;
    }

    public void setTare(String tare) {
        this.tare = tare;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seqNo);
        dest.writeString(this.siteNo);
        dest.writeString(this.siteName);
        dest.writeString(this.carNum);
        dest.writeString(this.tare);
        dest.writeString(this.arriveTime);
        dest.writeString(this.grossWeight);
        dest.writeString(this.netWeight);
    }

    public LbsInfoBean() {
    }

    /**
     * Must mirror writeToParcel field for field. Reading tare where siteName is read would put the
     * tare in siteName, and an extra read would shift every later value.
     */
    protected LbsInfoBean(Parcel in) {
        this.seqNo = in.readString();
        this.siteNo = in.readString();
        this.siteName = in.readString();
        this.carNum = in.readString();
        this.tare = in.readString();
        this.arriveTime = in.readString();
        this.grossWeight = in.readString();
        this.netWeight = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling; createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<LbsInfoBean> CREATOR = new Parcelable.Creator<LbsInfoBean>() {
        @Override
        public LbsInfoBean createFromParcel(Parcel source) {
            return new LbsInfoBean(source);
        }

        @Override
        public LbsInfoBean[] newArray(int size) {
            return new LbsInfoBean[size];
        }
    };
}
