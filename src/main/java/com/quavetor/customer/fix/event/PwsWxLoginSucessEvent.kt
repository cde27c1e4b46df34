package com.quavetor.customer.fix.event

/**
 * Posted when a WeChat login finished on the code login screen, so the password login screen above
 * or below it closes too.
 */
class PwsWxLoginSucessEvent
