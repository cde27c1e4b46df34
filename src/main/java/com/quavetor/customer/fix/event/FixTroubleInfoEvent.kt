/*
 * Carries a FixModelBean as the only, read-only payload of an event object.
 */
package com.quavetor.customer.fix.event

import com.quavetor.customer.fix.data.bean.FixModelBean

class FixTroubleInfoEvent(val fixModelBean: FixModelBean)
