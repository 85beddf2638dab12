/*
 * Carries two nullable strings, pay_action and pay_data, as one value object.
 */
package com.Lorlelix.module_index

data class PayInfoModel(
    var pay_action: String?,
    var pay_data: String?
)
