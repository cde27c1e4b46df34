/*
 * Carries one non-null levelTitle string, fixed when the instance is constructed.
 */
package com.quavetor.customer.base.event

class UserVipUpdateEvent(val levelTitle: String)
