// Stand-in for the WheelView library (com.contrarywind, part of Android-PickerView 4.x), written from the app's calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
