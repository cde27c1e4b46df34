// Stand-in for the CityPicker library (com.zaaach.citypicker 2.x), written from the app's calls.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
