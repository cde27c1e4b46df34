// Stand-in for the CityPicker library (com.zaaach.citypicker 2.x), written from the app's calls.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** position 0 is the located city, then the hot cities. */
    void onPick(int position, City data);

    /** The picker wants the current location: answer with CityPicker.locateComplete(..). */
    void onLocate();

    void onCancel();
}
