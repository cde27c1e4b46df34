/*
 * Holds a login code string whose value can be replaced after construction.
 */
package com.quavetor.customer.fix.event

class WeChatLoginCodeEvent(var code: String)
