/*
 * Extension helpers shared by screens: Rx chains over BaseResponse streams, layout listeners that
 * resize a bottom view, visibility, dp conversion and phone-number checks. A typical network call
 * runs unwrapResponse or unwrapBooleanResponse first and then subscribeWithLifecycle. The two pin
 * helpers listen on a container and rewrite a RelativeLayout child's params. Only dpToPx reads the
 * file-level metrics.
 */
package com.quavetor.customer.base.ext

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.quavetor.customer.base.data.net.bean.BaseResponse
import com.quavetor.customer.base.rx.BaseFunc
import com.quavetor.customer.base.rx.BaseFuncBoolean
import com.quavetor.customer.base.rx.BaseObserver
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.dip

/**
 * These are system-wide metrics from Resources.getSystem(), not from an app or activity context.
 */
private val displayMetrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()

/**
 * Each emitted BaseResponse is flat-mapped through BaseFunc, so the downstream type and any error
 * come from that function.
 */
fun <T> Observable<BaseResponse<T>>.unwrapResponse(): Observable<T> {
    return this.flatMap(BaseFunc())
}

fun <T> Observable<BaseResponse<T>>.unwrapBooleanResponse(): Observable<Boolean> {
    return this.flatMap(BaseFuncBoolean())
}

/**
 * Work runs on the IO scheduler and results arrive on the main thread. The stream is bound to the
 * provider's lifecycle, so it is disposed at the matching lifecycle event.
 */
fun <T> Observable<T>.subscribeWithLifecycle(baseObserver: BaseObserver<T>,
                                             mLifecycleProvider: LifecycleProvider<*>) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mLifecycleProvider.bindToLifecycle())
            .subscribe(baseObserver)
}

/**
 * Each call adds another listener. bottomView's parent must be a RelativeLayout, because these
 * params only apply there. If the bottom edge moves up by 2 px or more (1800 to 1100 gives -700),
 * bottomView collapses to zero height. If it moves down by 2 px or more, it gets wrap_content
 * height with a 24 dp bottom margin. A change of -1, 0 or 1 is ignored.
 */
fun View.pinViewAboveKeyboard(bottomView: View) {
    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val heightDiff = bottom - oldBottom
            if (heightDiff < -1) {
                val param = RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0)
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomView.layoutParams = param
            } else if (heightDiff > 1) {
                var param = RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                param.bottomMargin = context.dip(24)
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomView.layoutParams = param
            }
        }
    })
}

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.pinViewAboveKeyboardWithHeight(bottomView: View) {
    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val heightDiff = bottom - oldBottom
            if (heightDiff < -1) {
                val param = RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0)
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomView.layoutParams = param
            } else if (heightDiff > 1) {
                // Same collapse rule as pinViewAboveKeyboard, but the view is restored to a fixed
                // 48 dp height with no margin.
                val height = context.dip(48)
                var param = RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height)
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomView.layoutParams = param
            }
        }
    })
}

/**
 * The result is truncated, not rounded. At density 2.625, 1 dp gives 2.625 and returns 2.
 */
fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), displayMetrics).toInt()
}

/**
 * The whole string must match: three digits starting with 1 from the listed groups, then exactly
 * eight more digits. So only 11-digit strings can pass, and spaces, dashes or a leading + make it
 * fail.
 */
fun String.isValidPhoneNumber(): Boolean {
    val regex = ("^((1[0-9][0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|" +
            "(17[0,1,3,5-8])|(18[0-9])|(19[8,9]))\\d{8}$").toRegex()
    return regex.matches(this)

}
