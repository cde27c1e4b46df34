package com.quavetor.customer.detection.event

/**
 * Every cell of the touch check has been touched.
 */
class TouchFullEvent
