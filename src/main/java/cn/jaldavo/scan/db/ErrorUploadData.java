/*
 * Carries one upload failure (waybill, record id, operation code, error text and a version) and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the five strings in the same order, because a Parcel stores no
 * field names. CREATOR is what the framework calls to rebuild single instances and arrays.
 */
package cn.jaldavo.scan.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传异常实体类
 */

public class ErrorUploadData implements Parcelable {


    /**
     * waybillNo : 773101380598439
     * uuid : b00915d1-8f16-450c-b83c-43099477fc89
     * opCode : 110
     * errorDescription : 收货单号为空
     * versionNo : 12
     */

    public String waybillNo;
    public String uuid;
    public String opCode;
    public String errorDescription;
    public String versionNo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.waybillNo);
        dest.writeString(this.uuid);
        dest.writeString(this.opCode);
        dest.writeString(this.errorDescription);
        dest.writeString(this.versionNo);
    }

    /**
     * An empty instance whose fields are filled in directly, since they are public.
     */
    public ErrorUploadData() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reordering either side
     * would shift values into the wrong fields.
     */
    protected ErrorUploadData(Parcel in) {
        this.waybillNo = in.readString();
        this.uuid = in.readString();
        this.opCode = in.readString();
        this.errorDescription = in.readString();
        this.versionNo = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public static final Creator<ErrorUploadData> CREATOR = new Creator<ErrorUploadData>() {
        @Override
        public ErrorUploadData createFromParcel(Parcel source) {
            return new ErrorUploadData(source);
        }

        @Override
        public ErrorUploadData[] newArray(int size) {
            return new ErrorUploadData[size];
        }
    };


}
