/*
 * Serializable wrapper for a list of search items. The list starts empty, so getPoiItems returns a
 * non-null list unless setPoiItems is given null.
 */
package com.jaldavo.traveler.old_sign;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchHistoryBean implements Serializable {
    ArrayList<SearchItemBean> poiItems = new ArrayList<>();

    public ArrayList<SearchItemBean> getPoiItems() {
        return poiItems;
    }

    public void setPoiItems(ArrayList<SearchItemBean> poiItems) {
        this.poiItems = poiItems;
    }
}
