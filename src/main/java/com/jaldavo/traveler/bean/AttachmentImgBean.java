/*
 * Holds one attachment's path, name and the string kept in attachmentExesion, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the three strings in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both must be changed together.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentImgBean implements Parcelable {

    private String attachmentPath;
    private String attachmentName;
    private String attachmentExesion;

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getAttachmentExesion() {
        return attachmentExesion;
    }

    public void setAttachmentExesion(String attachmentExesion) {
        this.attachmentExesion = attachmentExesion;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no special objects such as file descriptors;
        // only plain strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor exactly. A null field is
        // written as a null string and comes back as null, so nulls round-trip unchanged.
        dest.writeString(this.attachmentPath);
        dest.writeString(this.attachmentName);
        dest.writeString(this.attachmentExesion);
    }

    public AttachmentImgBean() {
    }

    protected AttachmentImgBean(Parcel in) {
        this.attachmentPath = in.readString();
        this.attachmentName = in.readString();
        this.attachmentExesion = in.readString();
    }

    /**
     * Android looks up this static field by name when rebuilding instances from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<AttachmentImgBean> CREATOR = new Parcelable.Creator<AttachmentImgBean>() {
        @Override
        public AttachmentImgBean createFromParcel(Parcel source) {
            return new AttachmentImgBean(source);
        }

        @Override
        public AttachmentImgBean[] newArray(int size) {
            return new AttachmentImgBean[size];
        }
    };
}
