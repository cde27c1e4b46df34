package com.quavetor.customer.fix.event

/**
 * Posted when the user picks a repair way: false for a door visit, true for mail-in.
 */
class FixWayEvent(val isMail: Boolean)
