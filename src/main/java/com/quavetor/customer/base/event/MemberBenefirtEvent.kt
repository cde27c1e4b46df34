/*
 * Empty class with no state, so any two instances carry the same information.
 */
package com.quavetor.customer.base.event

class MemberBenefirtEvent
