package com.quavetor.customer.fix.ui.activity.detection.listener;

/**
 * wifi广播
 */

public interface WifiAndBluetoothChangeListener {

	/**
	 * Skipping the Wi-Fi or Bluetooth check and opening its settings each get their own callback.
	 */
	void onBluetoothSkipped();

	void onOpenWifiSettings();

	void onOpenBluetoothSettings();

	void onWifiSkipped();
}
