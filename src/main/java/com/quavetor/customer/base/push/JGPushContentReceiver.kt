/*
 * Reacts to broadcasts from the JPush SDK. It reads the JSON payload from the intent extras,
 * parses it into MessagePushBean, and branches on the intent action. A received notification may
 * post a VIP-update event on RxBus. An opened notification is routed by pushAction: either to an
 * ARouter path with values from pushParam, or to a FixHomeProblemEvent or PushNewUserRedPacket on
 * RxBus, several of them gated by runIfLoggedIn. Nothing is kept between broadcasts, and each call
 * parses with a new Gson instance.
 */
package com.quavetor.customer.base.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.runIfLoggedIn
import com.quavetor.customer.base.data.bean.MessagePushBean
import com.quavetor.customer.base.event.FixHomeProblemEvent
import com.quavetor.customer.base.event.PushNewUserRedPacket
import com.quavetor.customer.base.event.UserVipUpdateEvent
import com.quavetor.purchase.util.SPUtils

class JGPushContentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        disPosePush(context, intent)
    }

    /**
     * Intents with no extras are dropped before any parsing. Context is nullable here, so branches
     * that need it either check for null or use it directly.
     */
    private fun disPosePush(context: Context?, intent: Intent?) {
        if (intent != null && intent.extras != null) {
            // The payload is a JSON string under the SDK's extra key. If the key is absent, this
            // is null.
            val pushJson = intent.extras!!.getString("cn.jpush.android.EXTRA")
            Log.d("push_debug", "推送过来的数据---" + pushJson)
            // Gson returns null for a null input string, so bean may be null. Malformed JSON
            // throws instead.
            val bean = Gson().fromJson(pushJson, MessagePushBean::class.java)
            when (intent.action) {
            //收到推送
                "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                    // Only the memberLevelUpgrade action is handled on arrival. The level title
                    // from pushParam is posted for RxBus subscribers.
                    if (bean != null && bean.pushAction != null && bean.pushAction == "memberLevelUpgrade") {
                        RxBus.get().post(UserVipUpdateEvent(bean.pushParam.levelTitle))
                    }

                }
            //收到注册ID
                "cn.jpush.android.intent.REGISTRATION" -> {

                }
            //通知被打开
                "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                    // A null bean or an unknown pushAction matches no branch, so opening such a
                    // notification does nothing here. Both fixOrder and rateFixOrder open order
                    // detail using the orderNo from pushParam.
                    when (bean?.pushAction) {
                    //跳转至订单详情
                        "fixOrder" -> ARouter.getInstance().build("/userCenterModule/orderDetail")
                                .withString("orderNo", bean.pushParam.orderNo).navigation()
                    //跳转至订单详情
                        "rateFixOrder" -> ARouter.getInstance().build("/userCenterModule/orderDetail")
                                .withString("orderNo", bean.pushParam.orderNo).navigation()
                    //跳转至我的订单
                        "orderList" -> {
                            if (context != null) {
                                // The navigation block is handed to runIfLoggedIn with the
                                // receiver's context. A null context skips it entirely.
                                runIfLoggedIn(context) {
                                    ARouter.getInstance().build("/userCenterModule/myOrder").navigation()
                                }
                            }
                        }
                    //跳转至检测引导页
                        "mobileDetection" -> ARouter.getInstance().build("/fixModule/detectionGuide")
                                .navigation()
                    //跳转至活动页
                        "openActivityPage" -> {
                            // needToken from pushParam is saved to SPUtils before navigating, so
                            // the target page can read it from preferences.
                            SPUtils.put(context!!,"needToken",bean.pushParam.needToken)
                            ARouter.getInstance().build("/userCenterModule/memberBenefitActivity")
                                    .withString("url", bean.pushParam.jumpUrl)
                                    .withString("jgPushType","jgPushType")
                                    .withString("needToken", "needToken")
                                    .navigation()
                        }
                    //跳转至我的消息
                        "msg" -> ARouter.getInstance().build("/userCenterModule/userMessage")
                                .withString("url", bean.pushParam.specialUrl)
                                .navigation()
                    //跳转至维修下单页
                        "placeOrderPage" -> ARouter.getInstance().build("/fixModule/placeOrder")
                                .navigation()
                    //跳转至机型选择页
                        "freeAppraisal" -> ARouter.getInstance().build("/recycleModule/modelChoose")
                                .withInt("", 1)
                                .navigation()
                    //跳转至我的红包
                        "coupon" -> ARouter.getInstance().build("/userCenterModule/myRedBag")
                                .navigation()
                    //跳转至意见反馈
                        "feedBack" -> ARouter.getInstance().build("/userCenterModule/userComplaint")
                                .withString("feedBack", bean.pushParam.workOrderNo)
                                .navigation()
                    //登录后发送新用户红包事件
                        "newUserRedPacket" -> {
                            if (context != null) {
                                runIfLoggedIn(context) {
                                    // This posts an event rather than navigating, so a subscriber
                                    // handles the jumpUrl and needToken from pushParam.
                                    RxBus.get().post(PushNewUserRedPacket(bean.pushParam.jumpUrl, bean.pushParam.needToken))
                                }
                            }
                        }
                    //跳转至更多门店
                        "experienceStore"->{
                            ARouter.getInstance().build("/fixModule/moreStore")
                                    .navigation()
                        }
                    //跳转至会员中心
                        "memberCenter" -> {
                            if (context!=null){
                                runIfLoggedIn(context) {
                                    // memberCenter, signIn and mall all post a
                                    // FixHomeProblemEvent, differing only in the string key
                                    // ("memberCenter", "sign", "memberBenefits") that subscribers
                                    // switch on.
                                    RxBus.get().post(FixHomeProblemEvent("memberCenter"))
                                }
                            }
                        }
                    //跳转至会员权益
                        "memberRights" -> {
                            // The rights id is the constant 5, whatever the push payload contains.
                            ARouter.getInstance().build("/userCenterModule/vipEquityDetail")
                                    .withInt("intent_rights_id",5)
                                    .navigation()
                        }
                        "signIn" ->{
                            if (context!=null){
                                runIfLoggedIn(context) {
                                    RxBus.get().post(FixHomeProblemEvent("sign"))
                                }
                            }
                        }
                        "mall"->{
                            if (context!=null){
                                runIfLoggedIn(context) {
                                    RxBus.get().post(FixHomeProblemEvent("memberBenefits"))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
