package com.quavetor.customer.fix.ui.activity.detection.listener;

/**
 * wifi广播
 */

public interface WifiAndBluetoothChangeListener {

	/**
	 * State changes and connection changes of Wi-Fi and Bluetooth each get their own callback.
	 */
	void onWifiStateChanged();

	void onBluetoothStateChanged();

	void onWifiConnectionChanged();

	void onBluetoothConnectionChanged();
}
