package com.quavetor.customer.usercenter.data

/**
 * One row in OrderAfterSaleBean.list. All fields are non-null Strings, including count and the
 * status codes, so any parsing or status matching is left to callers. getStrModel is a property
 * named like a getter, so Kotlin generates getGetStrModel().
 */
data class OrderAfterSaleListBean(
        /**
         * 申请号
         */
        var applicationNo: String,

        /**
         * 申请状态名称
         * 申请成功不维修
         * 申请成功维修拒收
         * 申请成功维修中
         * 申请成功维修完成
         */
        var applicationStatusText_Old: String,

        /**
         * applicationType : S
         * M洗码服务；S售后申请
         */
        var applicationType: String,

        /**
         * 次数
         */
        var count: String,

        /**
         * strModel : iPhoneXS Max
         * 手机型号
         */
        var getStrModel: String,

        /**
         * 手机号
         */
        var mobileNum: String,

        /**
         * 配图链接，用前缀拼接成完整链接
         */
        var modelPicUrl: String,

        /**
         * planName : 管家洗码服务
         * 计划名称
         */
        var planName: String,

        /**
         * warrantyStatus : S
         * 质保状态
         */
        var warrantyStatus: String,

        /**
         * warrantyStatusText : 过保
         * 质保状态
         */
        var warrantyStatusText: String,

        /**
         * 快递查询链接
         */
        var expressUrl: String
)
