/*
 * Lets a screen draw under the status bar and styles the bar. immersive makes the window paint the
 * bar itself, colours it through mixAlpha and lays the content out under it. darkMode runs
 * immersive and then asks for dark icons. setMargin and setPaddingSmart then move a chosen view
 * clear of the bar by getStatusBarHeight.
 */
package com.quavetor.customer.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.support.annotation.ColorInt
import android.support.annotation.FloatRange
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar helpers for screens that draw under the status bar: an immersive, coloured bar; dark
 * icons on a light bar; and room made for the bar above a given view.
 */
object StatusBarUtil {

    private const val DEFAULT_ALPHA = 1f

    fun immersive(activity: Activity, @ColorInt color: Int = Color.TRANSPARENT,
                  @FloatRange(from = 0.0, to = 1.0) alpha: Float = DEFAULT_ALPHA) {
        val window = activity.window
        // The window draws statusBarColor only when the translucent flag is cleared and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flags are set before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // mixAlpha keeps the RGB bits and scales only the alpha byte. For example, 0xFF336699 at
        // alpha 0.5 gives 255 × 0.5 = 127.5, which truncates to 127 (0x7F), so the result is
        // 0x7F336699. The default Color.TRANSPARENT stays 0 at any alpha.
        window.statusBarColor = mixAlpha(color, alpha)
        val decorView = window.decorView
        // ORed into the current flags, so flags set earlier stay on. LAYOUT_FULLSCREEN puts the
        // content under the bar, and LAYOUT_STABLE keeps the insets steady as bars come and go.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Dark icons and text on the status bar, for light pages.
     */
    fun darkMode(activity: Activity, @ColorInt color: Int = Color.WHITE,
                 @FloatRange(from = 0.0, to = 1.0) alpha: Float = DEFAULT_ALPHA) {
        immersive(activity, color, alpha)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; below that only the colour and
        // layout flags are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Moves the view down by the status bar's height.
     */
    fun setMargin(context: Context, view: View) {
        val lp = view.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Adds to the current margin, so every call moves the view down again. Params that
            // carry no margins are left as they are.
            lp.topMargin += getStatusBarHeight(context)
            view.layoutParams = lp
        }
    }

    /**
     * Makes the view taller by the status bar's height and keeps its content below the bar.
     */
    fun setPaddingSmart(context: Context, view: View) {
        val lp = view.layoutParams
        // Only a fixed positive height grows; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 stay. For
        // example, 48 px with a 25 px bar becomes 73 px, and the top padding grows by 25 px in
        // every case.
        if (lp != null && lp.height > 0) {
            lp.height += getStatusBarHeight(context)
        }
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context),
                view.paddingRight, view.paddingBottom)
    }

    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier answers 0 when the platform has no such dimen, and the height is then 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * The colour with its opacity scaled by alpha (0 transparent, 1 as given).
     */
    private fun mixAlpha(@ColorInt color: Int, alpha: Float): Int =
            (color and 0x00ffffff) or ((Color.alpha(color) * alpha).toInt() shl 24)
}
