/*
 * Holds two mutable strings, fix and recycle, with data-class equality and copy.
 */
package com.quavetor.customer.fix.data.bean

data class MainHotLineBean(var fix: String, var recycle: String)
