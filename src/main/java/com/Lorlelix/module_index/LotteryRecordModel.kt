/*
 * Holds one page of Data records, with nullable paging counters and a total.
 */
package com.Lorlelix.module_index

data class LotteryRecordModel(
    var current_page: Int?,
    var data: List<Data>?,
    var last_page: Int?,
    var per_page: Int?,
    var total: Int?
)
