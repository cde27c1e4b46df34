package com.quavetor.customer.base.data.bean

/**
     * 七牛token数据类
     */
    data class QiNiuTokenBean(var uploadToken: String)
