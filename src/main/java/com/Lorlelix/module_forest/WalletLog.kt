/*
 * Holds one dated group of forest detail records; both fields may be null.
 */
package com.Lorlelix.module_forest

data class WalletLog(
    var data: List<ForestDetailModel>?,
    var date: String?
)
