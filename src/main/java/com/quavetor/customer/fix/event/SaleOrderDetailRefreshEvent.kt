package com.quavetor.customer.fix.event

/**
 * Posted when an after-sale application changed (e.g. its express number); its detail screen reloads.
 */
class SaleOrderDetailRefreshEvent
