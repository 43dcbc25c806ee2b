/*
 * Wraps one count, kept as a String, and moves it between Android components as a Parcelable.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskCountBean implements Parcelable{
    private String taskCount;

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single writeString pairs with the single readString in the Parcel constructor. A
        // null count is written and read back as null.
        dest.writeString(this.taskCount);
    }

    public TaskCountBean() {
    }

    protected TaskCountBean(Parcel in) {
        this.taskCount = in.readString();
    }

    public static final Creator<TaskCountBean> CREATOR = new Creator<TaskCountBean>() {
        @Override
        public TaskCountBean createFromParcel(Parcel source) {
            return new TaskCountBean(source);
        }

        @Override
        public TaskCountBean[] newArray(int size) {
            return new TaskCountBean[size];
        }
    };
}
