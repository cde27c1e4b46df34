/*
 * Turns a float into text with exactly two decimal places, such as 3.5f into "3.50", and returns
 * an empty string if formatting throws.
 */
package com.quavetor.customer.base.utils

import java.text.DecimalFormat

object BaseToolUtil {

    /**
     * 保留两位小数
     */
    fun getFloatRetain2Sting(value: Float): String {
        var target: String
        try {
            val decimalFormat2 = DecimalFormat("0.00") //构造方法的字符格式这里如果小数不足2位,会以0补足.
            target = decimalFormat2.format(value) // format 返回的是字符串
        } catch (e: Exception) {
            target = ""
        }

        return target
    }
}
