/*
 * Holds one city string as the read-only payload of an event object.
 */
package com.quavetor.customer.fix.event

class MoreStoreEvent(val city: String)
