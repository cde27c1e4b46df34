/*
 * Holds one repair order's full detail as a single value: order, user, technician and shipping
 * sub-beans, lists of plans, coupons, warranties, reductions and tags, plus boolean flags and
 * strings about payment, rating and tracking.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

/**
 * Every property is a non-null val, so callers must supply all of them, though the MutableList
 * contents can still change in place; Java serialization also requires each nested bean type to be
 * Serializable.
 */
data class FixOrderDetailBean(
    val orderInfo: FixOrderInfoBean,         //订单信息
    val userInfo: FixUserInfoBean,           //用户信息
    val technicianInfo: FixTechnicianInfoBean,//技师信息
    val expressCompany: MutableList<String>, //快递公司
    val tagList: MutableList<String>,        //评论标签列表
    val sendRepairInfo: FixSendRepairInfoBean,//送修信息
    val planList: MutableList<FixPlanInfoBean>,   //解决方案列表
    val needRate: Boolean,                   //是否需要评价
    val needTrackingNum: Boolean,            //是否需要填写快递单号
    val needToPay: Boolean,                  //是否需要支付
    val couponPrice: String,                 //优惠价格
    val showQrCode: Boolean,                 //是否显示二维码
    val malfunctionList: MutableList<String>,    //故障列表
    val canUseCoupon: MutableList<FixCouponInfoBean>,//可用优惠券
    val warrantyList: MutableList<FixWarrantyInfoBean>,
    val showApplyWarranty: Boolean,          //显示申请保修
    val contactServiceUrl: String,           //联系客服地址
    val condition: FixOrderDetailConditionBean,    //订单操作条件
    val newTagList: CommentTagBean,          //评论列表标签
    val orderAgoTime:String,                                   //订单时间
    val reductionList: MutableList<FixReDucitonListBean>,      //抵扣信息
    val orderCouponList: MutableList<OrderCouponListBean>,     //订单优惠券
): Serializable
