package com.quavetor.customer.detection.event

/**
 * The result of one self-check step: whether it passed, and the step's type (0..8; 400 for a
 * microphone that fails twice).
 */
class DetectResultEvent(val isNormal: Boolean, val type: Int)
