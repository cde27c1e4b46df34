package com.quavetor.customer.base.data.bean

/**
     * 工单质检环节质检认证 url Bean
     * height、width 可用于指示图片尔语比例
     */
    data class QualityInspectionPicUrlBean(val url: String, val width: Int, val height: Int)
