package com.quavetor.customer.base.data.bean

/**
     * 首页 服务优势Bean
     * height、width 可用于指示图片尔语比例
     */
    data class ServiceAdvantageBean(val img: String, val width: Int, val height: Int)
