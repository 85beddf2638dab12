/*
 * Holds two nullable Int values, email and mobile, nested in UserInfoModel.verification.
 */
package com.Lorlelix.model

data class Verification(
    var email: Int?,
    var mobile: Int?,
)
