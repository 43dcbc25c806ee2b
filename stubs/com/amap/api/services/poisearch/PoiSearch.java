// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * POI search. There is no map data here: searchPOIAsyn answers on the main thread, code 1000
 * (success), with the POIs of the system property amap.pois ("title,lat,lng[,address]" entries
 * separated by ";", default a few places in Shanghai) whose title or address holds the keyword.
 */
public class PoiSearch {
    private static final String POIS_PROPERTY = "amap.pois";
    private static final String DEFAULT_POIS = "上海虹桥站,31.1947,121.3204,申贵路1500号;"
            + "嘉定服务区,31.3566,121.2380,京沪高速;松江服务区,31.0335,121.2050,沪昆高速";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        // The bound, city, category and paging of the query are ignored here, while the AMap SDK
        // limits and pages its results by them; every matching configured entry comes back in one
        // result.
        final PoiResult result = new PoiResult(query, readSetting(query == null ? "" : query.getQueryString()));
        mainHandler.post(() -> {
            if (target != null) {
                target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> readSetting(String keyword) {
        ArrayList<PoiItem> pois = new ArrayList<>();
        String[] entries = System.getProperty(POIS_PROPERTY, DEFAULT_POIS).split(";");
        for (int i = 0; i < entries.length; i++) {
            String[] parts = entries[i].split(",", 4);
            if (parts.length < 3) {
                continue;
            }
            String title = parts[0].trim();
            String address = parts.length > 3 ? parts[3].trim() : "";
            if (keyword == null || !(title.contains(keyword) || address.contains(keyword))) {
                continue;
            }
            try {
                LatLonPoint point = new LatLonPoint(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[2].trim()));
                pois.add(new PoiItem("poi-" + i, point, title, address));
            } catch (NumberFormatException e) {
                // an entry without a position is left out
            }
        }
        return pois;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Keyword, POI type and city ("" for the whole country), with paging. */
    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category) {
            this(query, category, "");
        }

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    /** A circle around a center, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }
}
