package com.quavetor.customer.fix.ui.activity

import android.util.SparseArray

import com.quavetor.customer.fix.data.bean.FixMethodBean

internal object SparseFixMethodFactory : () -> SparseArray<FixMethodBean> {
    override fun invoke() = SparseArray<FixMethodBean>()
}
