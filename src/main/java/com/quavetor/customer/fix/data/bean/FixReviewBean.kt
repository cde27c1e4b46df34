/*
 * Carries review, model and mal strings, parcelable through @Parcelize.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FixReviewBean(val review: String, val model: String, val mal: String):
    Parcelable
