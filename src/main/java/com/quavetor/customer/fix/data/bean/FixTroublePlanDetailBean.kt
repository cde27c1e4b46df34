package com.quavetor.customer.fix.data.bean

import java.io.Serializable

/**
 * Serializable so an instance can travel in an Intent or Bundle; every element type in its lists
 * must also be Serializable or writing it fails. It carries both repair-plan fields and e-commerce
 * fields in one class. The local var fields default to -1 or false, so -1 means no position
 * assigned yet.
 */
data class FixTroublePlanDetailBean (
    val introductionBanner: List<FixTroublePlanBannerListBean>, //方案介绍banner图
    val officialPrice: String, //本品牌官方售价
    val planPrice: String, //方案成交价
    val planName: String, //方案名称
    val warranty: String, //保修政策

    val planId: Int,
    val fixConditionShort: String, //是否上门
    val fixMalfunctionID: String, //故障ID
    val modelMalfunctionID: String, //机型故障ID
    val fixProblemID: String, //方案id
    val modelProblemID: String, //机型方案id
    val posterArray: List<FixTroublePlanPosterArrayBean>, //方案图片列表

//本地字段
    var isShowAdd: Boolean = false, //是否收起副产品列表
    var problemTitlePos: Int = -1, //方案标题位置
    var planDetailPos: Int = -1, //方案项目详情位置
    var planPos: Int = -1, //方案价格位置

//电商字段
    val banner_list: List<String>, //轮播图
    var isEcommerce: Boolean = false,
    val content: String, //商品描述富文本
    val coupon_type_id_array: String, //领券中心的活动ID数组
    val create_time: String, //创建时间
    val foreign_brand_id: Int, //机型的品牌id
    val foreign_model_id: Int, //机型id
    val foreign_problem_id: Int, //故障id
    val guarantee_time: Int, //售后周期（毫秒）
    val guarantee_time_text: String, //保修政策底部文案
    val introduce: String, //商品介绍图
    val plan: List<Plan>, //商品的套餐规格
    val price: Int, //价格（单位分）
    val sales_num: Int, //销量
    val sort: Int, //排序
    val title: String, //方案名称
    val wrap_plan_id: Int //方案ID

): Serializable
