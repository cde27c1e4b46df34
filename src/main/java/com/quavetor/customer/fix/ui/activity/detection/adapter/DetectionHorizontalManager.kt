package com.quavetor.customer.fix.ui.activity.detection.adapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

/**
 * The layout manager of the row of check items; the caller sets its orientation.
 */
class DetectionHorizontalManager(context: Context) : LinearLayoutManager(context)
