/*
 * Holds jumpUrl and needToken, both read-only and non-null once constructed.
 */
package com.quavetor.customer.base.event

class PushNewUserRedPacket(val jumpUrl: String, val needToken: Boolean)
