/*
 * Read-only data class of sixteen fields whose generated equals, hashCode and copy cover every
 * field, including the nested plan list.
 */
package com.quavetor.customer.fix.data.bean

/**
 * coupon_type_id_array is a single String, not a list, and guarantee_time_text sits beside the
 * numeric guarantee_time with nothing keeping them consistent.
 */
data class EcommerceBean(val banner_list: List<String>,
                         val content: String,
                         val coupon_type_id_array: String,
                         val create_time: String,
                         val foreign_brand_id: Int,
                         val foreign_model_id: Int,
                         val foreign_problem_id: Int,
                         val guarantee_time: Int,
                         val guarantee_time_text: String,
                         val introduce: String,
                         val plan: List<Plan>,
                         val price: Int,
                         val sales_num: Int,
                         val sort: Int,
                         val title: String,
                         val wrap_plan_id: Int)
