/*
 * Carries an operations message with its image URLs and is Parcelable so it can be put in a
 * Bundle. writeToParcel and the Parcel constructor must stay in the same order: URL list first,
 * then text.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 运营配图消息；通过 Bundle 传给 ShowMapGuideDialogFragment
 */
public class MapGuideBean implements Parcelable {
    private ArrayList<String> imageUrlList;
    private String messageContent;

    public MapGuideBean() {
    }

    public ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(ArrayList<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.imageUrlList);
        dest.writeString(this.messageContent);
    }

    protected MapGuideBean(Parcel in) {
        // createStringArrayList reads back what writeStringList wrote, so a null list comes back
        // as null.
        this.imageUrlList = in.createStringArrayList();
        this.messageContent = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<MapGuideBean> CREATOR = new Creator<MapGuideBean>() {
        @Override
        public MapGuideBean createFromParcel(Parcel source) {
            return new MapGuideBean(source);
        }

        @Override
        public MapGuideBean[] newArray(int size) {
            return new MapGuideBean[size];
        }
    };
}
