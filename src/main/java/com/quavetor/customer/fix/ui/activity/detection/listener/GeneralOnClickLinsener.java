/*
 * Splits each check's outcome into its own callback, one close and one confirm per part, so no
 * part argument is needed.
 */
package com.quavetor.customer.fix.ui.activity.detection.listener;

/**
 * The answers of the general check dialog (screen, flash, vibrator): confirm means the part
 * works, close means it does not.
 */
public interface GeneralOnClickLinsener {
	void onScreenClose();
	void onFlashClose();
	void onVibratorClose();
	void onScreenConfirm();
	void onFlashConfirm();
	void onVibratorConfirm();
}
