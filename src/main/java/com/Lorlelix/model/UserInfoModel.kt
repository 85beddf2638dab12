/*
 * Holds one user's profile and session values in a mutable data class where every property is
 * nullable, nesting Group and Verification objects.
 */
package com.Lorlelix.model

/**
 * No parameter has a default, so all 24 must be passed, with null where unknown.
 */
data class UserInfoModel(
    var avatar: String?,
    var birthday: String?,
    var child_user_count: Int?,
    var child_user_count_1: Int?,
    var child_user_count_2: Int?,
    var createtime: Int?,
    var deliver: String?,
    var expires_in: Int?,
    var expiretime: Int?,
    var fragment: String?,
    var group: Group?,
    var group_id: Int?,
    var id: Int?,
    var mobile: String?,
    var money: String?,
    var nickname: String?,
    var score: String?,
    var stock: String?,
    var token: String?,
    var total_consume: String?,
    var user_id: Int?,
    var username: String?,
    var verification: Verification?,
    var gender: Int?
)
