package com.quavetor.customer.ui.fix.bean.event;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

/**
 * Event describing a new map centre, with the point, its address text, the place picked there and
 * whether a list item click caused the move.
 */
public class MapCenterChangeEvent {
    /**
     * True when the centre moved because a list item was clicked rather than by other means, so
     * receivers can tell the two cases apart.
     */
    boolean isItemClickAction;
    LatLng curLatlng;
    String address;
    PoiItem poiItem;

    /**
     * Stores the values exactly as given; no field is checked for null.
     */
    public MapCenterChangeEvent(boolean isItemClickAction, LatLng curLatlng, String address, PoiItem poiItem) {
        this.isItemClickAction = isItemClickAction;
        this.curLatlng = curLatlng;
        this.address = address;
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public boolean isItemClickAction() {
        return isItemClickAction;
    }

    public void setItemClickAction(boolean itemClickAction) {
        isItemClickAction = itemClickAction;
    }

    public LatLng getCurLatlng() {
        return curLatlng;
    }

    public void setCurLatlng(LatLng curLatlng) {
        this.curLatlng = curLatlng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
