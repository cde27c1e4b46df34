/*
 * Single callback fired when the proximity sensor check is clicked.
 */
package com.quavetor.customer.fix.ui.activity.detection.listener;

/**
 * 距离感应器检测接口
 */

public interface InductionOnClickLinsener {

	void onInductionClick();
}
