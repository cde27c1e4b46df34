/*
 * Holds one read-only type string, set at construction and never null.
 */
package com.quavetor.customer.base.event

class FixHomeProblemEvent(val type: String)
