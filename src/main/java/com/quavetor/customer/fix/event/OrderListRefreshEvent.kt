package com.quavetor.customer.fix.event

/**
 * Posted when an order changed (for example it was cancelled), so the order list reloads from its
 * first page.
 */
class OrderListRefreshEvent
