/*
 * Decides what the order detail's action button does from the type and status codes on the owning
 * activity's orderDetail. Each handled pair either opens another screen with the order number as
 * an extra, navigates by ARouter path to the complaint page, or shows a dialog whose action asks
 * the activity's presenter to remind the order. A missing orderDetail or an unlisted pair does
 * nothing.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.utils.DialogUtil

import org.jetbrains.anko.startActivity

/**
 * Handles the order detail action button depending on order type and order status.
 */
internal class OrderActionClickListener(private val activity: MyOrderNewDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {

        // Codes are matched as exact strings: type "1" with status "3" shows the remind dialog,
        // while type "5" with status "3" opens the express URL.
        when (activity.orderDetail?.orderInfo?.orderType) {

            "1" -> {
                when (activity.orderDetail?.orderInfo?.orderStatus) {
                    "1" -> {
                        activity.startActivity<ModifyOrderActivity>(
                                "orderNo" to activity.orderDetail?.orderInfo?.orderNo,
                                "modifyOrderType" to "0",
                                "isShowRemarksAndRequireData" to true)
                    }
                    "3" -> {
                        DialogUtil.showWaringDialog(activity, "提示", "工程师正快马加鞭赶来，确定立即催单吗", "确定") {
                            // The lambda handed to the dialog sends the remind request through the
                            // activity's presenter.
                            activity.presenter.remindOrder(activity.orderDetail?.orderInfo?.orderNo!!)
                        }
                    }
                    "5" -> {
                        DialogUtil.showWaringDialog(activity, "提示", "工程师正快马加鞭赶来，确定立即催单吗", "确定") {
                            // Same dialog and request as status "3".
                            activity.presenter.remindOrder(activity.orderDetail?.orderInfo?.orderNo!!)
                        }
                    }
                    "7" -> {

                    }
                    "9" -> {
                        // The complaint page is reached by route path rather than by class, with
                        // orderType "fix" as a string extra.
                        ARouter.getInstance().build("/userCenterModule/complaint")
                                .withString("orderNo", activity.orderDetail?.orderInfo?.orderNo).withString("orderType", "fix").navigation()
                    }
                    "11" -> {
                        activity.startActivity<OrderApplyAfterSaleActivity>("orderNo" to activity.orderDetail?.orderInfo?.orderNo)
                    }
                }
            }
            "5" -> {
                when (activity.orderDetail?.orderInfo?.orderStatus) {
                    "1" -> {
                        activity.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                    }
                    "7" -> {
                        // For type "5" the complaint route is on status "7", where type "1" uses
                        // "9"; the orderType extra is still "fix".
                        ARouter.getInstance().build("/userCenterModule/complaint")
                                .withString("orderNo", activity.orderDetail?.orderInfo?.orderNo).withString("orderType", "fix").navigation()
                    }


                    "9" -> {
                        // After-sale is status "9" here, but "11" for type "1".
                        activity.startActivity<OrderApplyAfterSaleActivity>("orderNo" to activity.orderDetail?.orderInfo?.orderNo)
                    }
                    "3" -> {
                        // Shows the order's expressUrl in AgreementActivity, the same screen
                        // status "1" opens with a different url.
                        activity.startActivity<AgreementActivity>("url" to activity.orderDetail?.orderInfo?.expressUrl)
                    }
                }
            }
        }
    }
}
