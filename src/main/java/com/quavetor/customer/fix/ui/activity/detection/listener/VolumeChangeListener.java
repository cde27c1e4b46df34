/*
 * Callbacks fired when the volume goes up, goes down or is muted.
 */
package com.quavetor.customer.fix.ui.activity.detection.listener;

/**
 * 音量变化广播
 */

public interface VolumeChangeListener {

	void onVolumeUp();

	void onVolumeDown();

	void onVolumeMuted();
}
