package com.quavetor.customer.fix.event

/**
 * Posted when a repair order has been placed; the device and plan pickers close on it.
 */
class FixPlaceOrderSuccessEvent
