// Stand-in for the WheelView library (com.contrarywind, part of Android-PickerView 4.x), written from the app's calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
