// Stand-in for the Android-PickerView library (4.x), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the picker's custom layout once it is inflated, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
