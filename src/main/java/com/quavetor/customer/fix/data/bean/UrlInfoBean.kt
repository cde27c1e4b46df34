/*
 * Groups a set of URL strings and one nested QualityInspectionPicUrlInfoBean into a single data
 * class, so callers read each address by property name.
 */
package com.quavetor.customer.fix.data.bean

/**
 * All fourteen properties are non-null vars with no defaults, so each must be supplied when the
 * object is built and can be reassigned later.
 */
data class UrlInfoBean(var aboutUsUrl : String,
                       var contactServiceUrl : String,
                       var fixAgreementUrl : String,
                       var onTimeAgreementUrl : String,
                       var onlineServiceUrl : String,
                       var privacyProtectionUrl : String,
                       var privacyUrl : String,
                       //质检中心
                       var qualityInspectionCenter : String,
                       //发送维修流程
                       var sendRepairProcessUrl : String,
                       var userAgreementUrl : String,
                       var qualityInspectionPicUrl : QualityInspectionPicUrlInfoBean,
                       var advertisingUrl : String,
                       //点击活动弹窗后跳转h5
                       var advertisingJumpUrl : String,


                        var recycleAgreementUrl: String

)
