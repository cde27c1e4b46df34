/*
 * Immutable option row with integer customer and technician checks, the technician's choice text
 * and a picture string.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleCheckInfoBean(val title: String, val name: String, val customerCheck: Int,
                                val techniciancheck: Int, val technicianChoice: String,
                                val optionPic: String)
