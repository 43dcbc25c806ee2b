/*
 * Holds one weighing-related record as fifteen String fields and lets it cross Android process or
 * component boundaries as a Parcelable. Setters fill the fields, writeToParcel flattens them into
 * a Parcel in a fixed order, and CREATOR rebuilds a copy through the protected Parcel constructor,
 * which reads them back in that same order. No field is parsed, validated or derived from another.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PoundRecord implements Parcelable {
    private String id;
    private String plateNumber;
    private String siteNo;
    private String siteName;
    private String optionType;
    private String weightMentTime;
    /**
     * The three gross-named values are held as plain text; nothing in this class converts them to
     * numbers or computes one from the others, so any arithmetic belongs to callers.
     */
    private String gross;
    private String veGross;
    private String realGross;
    private String driverName;
    private String phone;
    private String transportTaskNo;
    private String transportLine;
    private String planArrivalTime;
    /**
     * Declared last and also written and read last in the Parcel sequence, so a new field added
     * after it must be appended at the end of both writeToParcel and the Parcel constructor.
     */
    private String planDepartureTime;

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public void setPlanDepartureTime(String planDepartureTime) {
        this.planDepartureTime = planDepartureTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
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

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getWeightMentTime() {
        return weightMentTime;
    }

    public void setWeightMentTime(String weightMentTime) {
        this.weightMentTime = weightMentTime;
    }

    public String getGross() {
        return gross;
    }

    public void setGross(String gross) {
        this.gross = gross;
    }

    public String getVeGross() {
        return veGross;
    }

    public void setVeGross(String veGross) {
        this.veGross = veGross;
    }

    public String getRealGross() {
        return realGross;
    }

    public void setRealGross(String realGross) {
        this.realGross = realGross;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTransportTaskNo() {
        return transportTaskNo;
    }

    public void setTransportTaskNo(String transportTaskNo) {
        this.transportTaskNo = transportTaskNo;
    }

    public String getTransportLine() {
        return transportLine;
    }

    public void setTransportLine(String transportLine) {
        this.transportLine = transportLine;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
    }

    /**
     * Leaves every field null until setters run; it must be written out because declaring the
     * Parcel constructor removes Java's implicit no-argument one.
     */
    public PoundRecord() {
    }

    /**
     * Returns 0 because the contents hold only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes out as one writeString call, and the order here is the only key the reader
     * has, so it must stay in step with the Parcel constructor. A null field is written as a null
     * string and read back as null, so unset values survive the round trip. The flags argument is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.plateNumber);
        dest.writeString(this.siteNo);
        dest.writeString(this.siteName);
        dest.writeString(this.optionType);
        dest.writeString(this.weightMentTime);
        dest.writeString(this.gross);
        dest.writeString(this.veGross);
        dest.writeString(this.realGross);
        dest.writeString(this.driverName);
        dest.writeString(this.phone);
        dest.writeString(this.transportTaskNo);
        dest.writeString(this.transportLine);
        dest.writeString(this.planArrivalTime);
        dest.writeString(this.planDepartureTime);
    }

    /**
     * Reads the fifteen strings in exactly the order writeToParcel wrote them. Because every entry
     * is a String, swapping two lines would raise no error; the values would silently land in the
     * wrong fields, for example the plate number showing up as the site number.
     */
    protected PoundRecord(Parcel in) {
        this.id = in.readString();
        this.plateNumber = in.readString();
        this.siteNo = in.readString();
        this.siteName = in.readString();
        this.optionType = in.readString();
        this.weightMentTime = in.readString();
        this.gross = in.readString();
        this.veGross = in.readString();
        this.realGross = in.readString();
        this.driverName = in.readString();
        this.phone = in.readString();
        this.transportTaskNo = in.readString();
        this.transportLine = in.readString();
        this.planArrivalTime = in.readString();
        this.planDepartureTime = in.readString();
    }

    /**
     * Android looks up this public static field, named exactly CREATOR, when it unparcels the
     * type, for example from Intent extras; renaming or removing it breaks reading.
     */
    public static final Parcelable.Creator<PoundRecord> CREATOR = new Parcelable.Creator<PoundRecord>() {
        @Override
        public PoundRecord createFromParcel(Parcel source) {
            return new PoundRecord(source);
        }

        @Override
        public PoundRecord[] newArray(int size) {
            return new PoundRecord[size];
        }
    };
}
