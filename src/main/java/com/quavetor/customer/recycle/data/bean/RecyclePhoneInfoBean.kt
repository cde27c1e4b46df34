package com.quavetor.customer.recycle.data.bean

/**
 * One valued phone as the valuation page hands it over (JSON): the model, the counted price and the
 * condition answers (title1..3 the questions, name1..3 the chosen answers). The trade-in cart keeps
 * a JSON list of these; time tells two valuations apart.
 */
data class RecyclePhoneInfoBean(
    val brand: String,
    val modelname: String,
    val picurl: String,
    val countedPrice: String,
    val time: String,
    val title1: List<String>,
    val name1: List<String>,
    val title2: List<String>,
    val name2: List<String>,
    val title3: List<String>,
    val name3: List<String>
)
