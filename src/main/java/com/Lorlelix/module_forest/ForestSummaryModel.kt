/*
 * Response with expend and income totals plus grouped wallet logs.
 */
package com.Lorlelix.module_forest

data class ForestSummaryModel(
    var expend: Int?,
    var income: Int?,
    var wallet_logs: List<WalletLog>?
)
