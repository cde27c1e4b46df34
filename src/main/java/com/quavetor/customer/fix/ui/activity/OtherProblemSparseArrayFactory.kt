/*
 * A function object that returns a new, empty int-keyed SparseArray of FixOtherProblemAdapter each
 * time it is invoked.
 */
package com.quavetor.customer.fix.ui.activity

import android.util.SparseArray
import com.quavetor.customer.fix.ui.adapter.FixOtherProblemAdapter

/**
 * SparseArraies factory.
 */
internal object OtherProblemSparseArrayFactory  : () -> SparseArray<FixOtherProblemAdapter> {
    override fun invoke(): SparseArray<FixOtherProblemAdapter> {
        return SparseArray()
    }
}
