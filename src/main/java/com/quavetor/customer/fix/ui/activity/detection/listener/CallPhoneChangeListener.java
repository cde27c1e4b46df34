/*
 * Callbacks fired as a phone call is dialed, started and ended.
 */
package com.quavetor.customer.fix.ui.activity.detection.listener;

/**
 * 电话广播
 */

public interface CallPhoneChangeListener {

	void onCallPhoneDialed();

	void onCallPhoneStarted();

	void onCallPhoneEnded();
}
