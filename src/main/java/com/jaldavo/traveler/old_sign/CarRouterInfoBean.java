/*
 * Holds one route record as seven String fields with plain getters and setters, and implements
 * Android's Parcelable so it can be flattened into a Parcel and rebuilt from one. writeToParcel
 * and the Parcel constructor must agree on field order, and CREATOR is how the framework rebuilds
 * objects.
 */
package com.jaldavo.traveler.old_sign;

import android.os.Parcel;
import android.os.Parcelable;

public class CarRouterInfoBean implements Parcelable {

  private String id;
  private String routeId;
  private String beginSiteNo;
  private String beginSiteName;
  private String endSiteNo;
  private String endSiteName;
  private String sort;

  /**
   * Leaves every field null; callers fill the record through the setters.
   */
  public CarRouterInfoBean() {
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getRouteId() {
    return routeId;
  }

  public void setRouteId(String routeId) {
    this.routeId = routeId;
  }

  public String getBeginSiteNo() {
    return beginSiteNo;
  }

  public void setBeginSiteNo(String beginSiteNo) {
    this.beginSiteNo = beginSiteNo;
  }

  public String getBeginSiteName() {
    return beginSiteName;
  }

  public void setBeginSiteName(String beginSiteName) {
    this.beginSiteName = beginSiteName;
  }

  public String getEndSiteNo() {
    return endSiteNo;
  }

  public void setEndSiteNo(String endSiteNo) {
    this.endSiteNo = endSiteNo;
  }

  public String getEndSiteName() {
    return endSiteName;
  }

  public void setEndSiteName(String endSiteName) {
    this.endSiteName = endSiteName;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  /**
   * Returns 0 because only strings are written and no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Fields go out in a fixed order that the Parcel constructor reads back one for one, so adding,
   * removing or reordering a field here needs the same change there.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.routeId);
    dest.writeString(this.beginSiteNo);
    dest.writeString(this.beginSiteName);
    dest.writeString(this.endSiteNo);
    dest.writeString(this.endSiteName);
    dest.writeString(this.sort);
  }

  /**
   * Null fields survive the round trip, since readString gives back null where writeString wrote
   * null.
   */
  protected CarRouterInfoBean(Parcel in) {
    this.id = in.readString();
    this.routeId = in.readString();
    this.beginSiteNo = in.readString();
    this.beginSiteName = in.readString();
    this.endSiteNo = in.readString();
    this.endSiteName = in.readString();
    this.sort = in.readString();
  }

  /**
   * createFromParcel delegates to the protected constructor, and newArray only allocates an array
   * of nulls of the given size.
   */
  public static final Creator<CarRouterInfoBean> CREATOR =
      new Creator<CarRouterInfoBean>() {
        @Override public CarRouterInfoBean createFromParcel(Parcel source) {
          return new CarRouterInfoBean(source);
        }

        @Override public CarRouterInfoBean[] newArray(int size) {
          return new CarRouterInfoBean[size];
        }
      };
}
