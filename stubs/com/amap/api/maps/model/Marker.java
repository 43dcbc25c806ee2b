// Stand-in for the AMap 3D map SDK (not served here), written from this app's calls.
package com.amap.api.maps.model;

import java.util.List;

/**
 * A marker added to a map. It keeps its own copy of the options (updated by the setters), an
 * attached object, and the map's marker list so remove() and setToTop() act on the map.
 */
public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private Object object;
    private boolean clickable = true;
    private boolean infoWindowShown;

    /** Called by the map; the owner list is the map's list of markers. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options == null ? new MarkerOptions() : options.copy();
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** A copy of this marker's current options, fit to add the marker again. */
    public MarkerOptions getOptions() {
        return options.copy();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Moves this marker to the end of the map's list, i.e. above the others. */
    public void setToTop() {
        if (owner != null && owner.remove(this)) {
            owner.add(this);
        }
    }

    public void remove() {
        if (owner != null) {
            owner.remove(this);
        }
        infoWindowShown = false;
    }
}
