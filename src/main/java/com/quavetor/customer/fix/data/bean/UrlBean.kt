package com.quavetor.customer.fix.data.bean

import com.quavetor.customer.base.data.bean.QualityInspectionPicUrlBean

/**
 * URL集合
 */
data class UrlBean(
    val userAgreementUrl:String,//用户协议
    val fixAgreementUrl:String,//服务协议
    val onlineServiceUrl:String,//在线客服
    val qualityInspectionPicUrl: QualityInspectionPicUrlBean,
    val qualityInspectionCenter:String,//质量检测中心地址
    val contactServiceUrl:String,//联系客服
    val privacyUrl:String,//用户隐私政策
    val privacyProtectionUrl:String,//隐私保护政策
    val onTimeAgreementUrl:String,//准点上门服务协议
    val sendRepairProcessUrl:String,//寄修流程
    val aboutUsUrl:String
)
