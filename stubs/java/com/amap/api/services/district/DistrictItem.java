// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.services.district;

import java.util.ArrayList;
import java.util.List;

/** A province, city or district with the divisions below it. */
public class DistrictItem {
    private final String name;
    private final String level;
    private final List<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem(String name, String level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
