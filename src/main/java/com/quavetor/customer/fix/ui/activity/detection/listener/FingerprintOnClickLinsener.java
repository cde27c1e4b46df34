/*
 * Single callback fired when the fingerprint check is clicked.
 */
package com.quavetor.customer.fix.ui.activity.detection.listener;

/**
 * 指纹检测接口
 */

public interface FingerprintOnClickLinsener {

	void onFingerprintClick();
}
