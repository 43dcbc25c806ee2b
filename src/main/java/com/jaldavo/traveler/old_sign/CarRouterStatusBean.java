/*
 * Carries one status record of seven String fields, each with a getter and setter, and implements
 * Parcelable so it can be written into a Parcel and recreated from it. Serialization is
 * positional: writeToParcel and the Parcel constructor walk the fields in the same order. The
 * framework rebuilds instances through CREATOR.
 */
package com.jaldavo.traveler.old_sign;

import android.os.Parcel;
import android.os.Parcelable;

public class CarRouterStatusBean implements Parcelable {

  private String ROUTEID;
  private String OPTYPE;
  private String SITENO;
  private String ISFINISH;
  private String CARNUM;
  private String POSINDEX;
  private String ID;

  public String getROUTEID() {
    return ROUTEID;
  }

  public void setROUTEID(String ROUTEID) {
    this.ROUTEID = ROUTEID;
  }

  public String getOPTYPE() {
    return OPTYPE;
  }

  public void setOPTYPE(String OPTYPE) {
    this.OPTYPE = OPTYPE;
  }

  public String getSITENO() {
    return SITENO;
  }

  public void setSITENO(String SITENO) {
    this.SITENO = SITENO;
  }

  public String getISFINISH() {
    return ISFINISH;
  }

  public void setISFINISH(String ISFINISH) {
    this.ISFINISH = ISFINISH;
  }

  public String getCARNUM() {
    return CARNUM;
  }

  public void setCARNUM(String CARNUM) {
    this.CARNUM = CARNUM;
  }

  public String getPOSINDEX() {
    return POSINDEX;
  }

  public void setPOSINDEX(String POSINDEX) {
    this.POSINDEX = POSINDEX;
  }

  public String getID() {
    return ID;
  }

  public void setID(String ID) {
    this.ID = ID;
  }

  /**
   * Every field starts as null until set.
   */
  public CarRouterStatusBean() {
  }

  /**
   * No file descriptors are written, so the content flags are 0.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * ROUTEID through ID are written in declaration order; a Parcel stores no field names, so the
   * reading constructor must follow this order exactly or values land in the wrong fields.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.ROUTEID);
    dest.writeString(this.OPTYPE);
    dest.writeString(this.SITENO);
    dest.writeString(this.ISFINISH);
    dest.writeString(this.CARNUM);
    dest.writeString(this.POSINDEX);
    dest.writeString(this.ID);
  }

  /**
   * Mirrors writeToParcel one field per read; a null written there reads back as null here.
   */
  protected CarRouterStatusBean(Parcel in) {
    this.ROUTEID = in.readString();
    this.OPTYPE = in.readString();
    this.SITENO = in.readString();
    this.ISFINISH = in.readString();
    this.CARNUM = in.readString();
    this.POSINDEX = in.readString();
    this.ID = in.readString();
  }

  /**
   * newArray returns an array whose slots are all null; only createFromParcel produces filled
   * instances.
   */
  public static final Creator<CarRouterStatusBean> CREATOR =
      new Creator<CarRouterStatusBean>() {
        @Override public CarRouterStatusBean createFromParcel(Parcel source) {
          return new CarRouterStatusBean(source);
        }

        @Override public CarRouterStatusBean[] newArray(int size) {
          return new CarRouterStatusBean[size];
        }
      };
}
