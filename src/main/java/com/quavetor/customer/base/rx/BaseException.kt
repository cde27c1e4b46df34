package com.quavetor.customer.base.rx

/**
 * An API answer other than success. invalidateToken is false when the login has expired.
 */
class BaseException(val msg: String, val invalidateToken: Boolean) : Throwable(msg)
