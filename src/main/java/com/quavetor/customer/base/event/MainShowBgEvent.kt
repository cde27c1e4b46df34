/*
 * Carries one read-only showBg flag, fixed when the instance is created.
 */
package com.quavetor.customer.base.event

class MainShowBgEvent(val showBg: Boolean)
