/*
 * Holds the detail of one issue record, including shipment, vehicle, planned times, category,
 * description, audit results, picture URLs and creation time. It travels between Android
 * components as a Parcelable. writeToParcel emits thirteen strings, then the picture list, then
 * createOn. The Parcel constructor, used by CREATOR, reads them back in exactly that sequence.
 * Adding or reordering a field on one side only shifts every value read after it.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KOnDetailBean implements Parcelable {


    /**
     * id : fa527a9a4642257da329497d4963067d
     * shipmentName : 示例公司
     * secondCategoryId : 重联动运输
     * description : 54545454
     * recordDate : 2019-03-16 19:50:35.369
     * vehicleNo : 交19023
     * orgin : 11
     * planDepartureTime : 11
     * shipmentNo : HKCD223333333
     * auditDepartment : 55555_一点
     * auditOpinion : 现有能力不够
     * registStatus : 1
     * planArrivalTime : 11
     * picStreamList : ["http://images.example/upload/sample.jpg"]
     * createOn : 2019-03-16 19:50:35.369
     */

    private String id;
    private String shipmentName;
    private String secondCategoryId;
    private String description;
    private String recordDate;
    private String vehicleNo;
    private String orgin;
    private String planDepartureTime;
    private String shipmentNo;
    private String auditDepartment;
    private String auditOpinion;
    private String registStatus;
    private String planArrivalTime;
    private List<String> picStreamList;
    private String createOn;

    /**
     * The id is parcelled first; it appears first in both writeToParcel and the Parcel
     * constructor.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * createOn is declared last and parcelled last, after the picture list.
     */
    public String getCreateOn() {
        return createOn;
    }

    public void setCreateOn(String createOn) {
        this.createOn = createOn;
    }



    public String getShipmentName() {
        return shipmentName;
    }

    public void setShipmentName(String shipmentName) {
        this.shipmentName = shipmentName;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getOrgin() {
        return orgin;
    }

    public void setOrgin(String orgin) {
        this.orgin = orgin;
    }

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public void setPlanDepartureTime(String planDepartureTime) {
        this.planDepartureTime = planDepartureTime;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public String getAuditDepartment() {
        return auditDepartment;
    }

    public void setAuditDepartment(String auditDepartment) {
        this.auditDepartment = auditDepartment;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getRegistStatus() {
        return registStatus;
    }

    public void setRegistStatus(String registStatus) {
        this.registStatus = registStatus;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
    }

    /**
     * Returns the stored list itself, not a copy; it is null if never set.
     */
    public List<String> getPicStreamList() {
        return picStreamList;
    }

    /**
     * Keeps the caller's reference, so the caller's later edits are visible here and get
     * parcelled.
     */
    public void setPicStreamList(List<String> picStreamList) {
        this.picStreamList = picStreamList;
    }

    /**
     * Leaves every field null; callers fill them through setters.
     */
    public KOnDetailBean() {
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written; the data is strings and a string
        // list only.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same position in the Parcel constructor. For
        // example, swapping auditDepartment and auditOpinion here alone would show the opinion
        // text as the department.
        dest.writeString(this.id);
        dest.writeString(this.shipmentName);
        dest.writeString(this.secondCategoryId);
        dest.writeString(this.description);
        dest.writeString(this.recordDate);
        dest.writeString(this.vehicleNo);
        dest.writeString(this.orgin);
        dest.writeString(this.planDepartureTime);
        dest.writeString(this.shipmentNo);
        dest.writeString(this.auditDepartment);
        dest.writeString(this.auditOpinion);
        dest.writeString(this.registStatus);
        dest.writeString(this.planArrivalTime);
        // writeStringList stores the count followed by each string, or a negative count for a null
        // list. This lets createStringArrayList return null again for a null list rather than an
        // empty one.
        dest.writeStringList(this.picStreamList);
        // Written after the list, so the reader must take the list before it or createOn gets a
        // list element.
        dest.writeString(this.createOn);
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them. The list is rebuilt as a new
     * ArrayList, or null if null was written.
     */
    protected KOnDetailBean(Parcel in) {
        this.id = in.readString();
        this.shipmentName = in.readString();
        this.secondCategoryId = in.readString();
        this.description = in.readString();
        this.recordDate = in.readString();
        this.vehicleNo = in.readString();
        this.orgin = in.readString();
        this.planDepartureTime = in.readString();
        this.shipmentNo = in.readString();
        this.auditDepartment = in.readString();
        this.auditOpinion = in.readString();
        this.registStatus = in.readString();
        this.planArrivalTime = in.readString();
        // Must be createStringArrayList, matching writeStringList; a plain readString here would
        // misread the count and shift every later value.
        this.picStreamList = in.createStringArrayList();
        this.createOn = in.readString();
    }

    /**
     * Android looks up this field by name to unparcel; createFromParcel delegates to the protected
     * constructor, and newArray only allocates.
     */
    public static final Creator<KOnDetailBean> CREATOR = new Creator<KOnDetailBean>() {
        @Override
        public KOnDetailBean createFromParcel(Parcel source) {
            return new KOnDetailBean(source);
        }

        @Override
        public KOnDetailBean[] newArray(int size) {
            return new KOnDetailBean[size];
        }
    };
}
