package com.quavetor.customer.base.data.net.bean

/**
 * The envelope of every answer of the API: status "success" carries data; otherwise msg says why,
 * and code "INVALIDATE_TOKEN" marks an expired login.
 */
class BaseResponse<out T>(val status: String, val code: String?, val msg: String, val data: T)
