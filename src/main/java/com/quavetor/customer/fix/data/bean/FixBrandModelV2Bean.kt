/*
 * Groups a series' name, picture and String sort key with its models; every field is reassignable.
 */
package com.quavetor.customer.fix.data.bean

data class FixBrandModelV2Bean(
        var seriesName: String,
        var seriesPic: String,
        var seriesSort: String,
        var modelList: List<FixModelV2Bean>
)
