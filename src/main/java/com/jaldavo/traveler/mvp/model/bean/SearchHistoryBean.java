/*
 * Serializable list of SearchItemBean search results; the package-private list starts empty, and
 * the setter swaps in the caller's list without copying it.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchHistoryBean implements Serializable{
     ArrayList<SearchItemBean> poiItems = new ArrayList<SearchItemBean>();

    public ArrayList<SearchItemBean> getPoiItems() {
        return poiItems;
    }

    public void setPoiItems(ArrayList<SearchItemBean> poiItems) {
        this.poiItems = poiItems;
    }
}
