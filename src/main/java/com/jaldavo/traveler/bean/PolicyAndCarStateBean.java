/*
 * Bundles vehicle state reminders: tire pressure readings for the vehicle and for its trailer,
 * plus a list of regional policy reminders. The outer class is a plain holder with public fields
 * and is not Parcelable itself. Both nested types are Parcelable: each writes its fields to a
 * Parcel and reads them back in the same order through its CREATOR.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 车辆和政策状态提醒
 */

public class PolicyAndCarStateBean {

    /**
     * The same nested type serves both this vehicle field and the trailer field below; this field
     * shares its name with its type, which Java resolves by context.
     */
    public vehicleTirePressureInfo vehicleTirePressureInfo;
    /**
     * The field is typed as ArrayList rather than List, so only an ArrayList or a subclass can be
     * assigned.
     */
    public ArrayList<PolicyReminderResponse> policyReminderResponses;
    //挂车胎压
    public vehicleTirePressureInfo trailerTirePressureInfo;

    public static class vehicleTirePressureInfo implements Parcelable {

        /**
         * tirePosition : 主驾驶安装位
         * tirePressure : 7.8bar
         * tireTemperature : 56°C
         * eventType : 过高压
         */

        public String vehicleNo;
        public String tirePosition;
        /**
         * Pressure and temperature are text that carries its units, as in the sample, so numeric
         * use needs the unit stripped and the rest parsed.
         */
        public String tirePressure;
        public String tireTemperature;
        public String eventType;

        /**
         * Reads the five strings in the order writeToParcel emits them; this protected constructor
         * is the only one declared.
         */
        protected vehicleTirePressureInfo(Parcel in) {
            vehicleNo = in.readString();
            tirePosition = in.readString();
            tirePressure = in.readString();
            tireTemperature = in.readString();
            eventType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(vehicleNo);
            dest.writeString(tirePosition);
            dest.writeString(tirePressure);
            dest.writeString(tireTemperature);
            dest.writeString(eventType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<vehicleTirePressureInfo> CREATOR = new Creator<vehicleTirePressureInfo>() {
            @Override
            public vehicleTirePressureInfo createFromParcel(Parcel in) {
                return new vehicleTirePressureInfo(in);
            }

            @Override
            public vehicleTirePressureInfo[] newArray(int size) {
                return new vehicleTirePressureInfo[size];
            }
        };
    }

    public static class PolicyReminderResponse implements Parcelable {
        /**
         * province : 北京
         * locationCode : bj
         * locationFullname : 北京市
         * policyType : 11
         * policyTypeName : 政策增减
         * notes :
         * policyBeginTime : 2020-07-22 11:15:48
         * policyEndTime : 2020-07-22 11:16:10
         */

        public String province;
        public String locationCode;
        public String locationFullname;
        /**
         * This is the sole int field and is parceled with writeInt and readInt, so it reads 0
         * rather than null when never assigned.
         */
        public int policyType;
        public String reminderContent;
        public String policyTypeName;
        public String notes;
        public String policyBeginTime;
        public String policyEndTime;

        protected PolicyReminderResponse(Parcel in) {
            province = in.readString();
            locationCode = in.readString();
            locationFullname = in.readString();
            policyType = in.readInt();
            reminderContent = in.readString();
            policyTypeName = in.readString();
            notes = in.readString();
            policyBeginTime = in.readString();
            policyEndTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(province);
            dest.writeString(locationCode);
            dest.writeString(locationFullname);
            dest.writeInt(policyType);
            // reminderContent is written between policyType and policyTypeName, and the
            // constructor reads it at exactly that position; moving either side alone shifts the
            // remaining four strings.
            dest.writeString(reminderContent);
            dest.writeString(policyTypeName);
            dest.writeString(notes);
            dest.writeString(policyBeginTime);
            dest.writeString(policyEndTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PolicyReminderResponse> CREATOR = new Creator<PolicyReminderResponse>() {
            @Override
            public PolicyReminderResponse createFromParcel(Parcel in) {
                return new PolicyReminderResponse(in);
            }

            @Override
            public PolicyReminderResponse[] newArray(int size) {
                return new PolicyReminderResponse[size];
            }
        };
    }
}
