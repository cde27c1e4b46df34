package com.quavetor.customer.fix.ui.activity

import android.util.SparseArray
import com.quavetor.customer.fix.data.bean.FixMethodBean

/**
 * SparseArraies factory.
 */
internal object FixMethodSparseArrayFactory  : () -> SparseArray<FixMethodBean> {
    /**
     * Each call returns a new, empty SparseArray; no instance is shared.
     */
    override fun invoke(): SparseArray<FixMethodBean> {
        return SparseArray()
    }
}
