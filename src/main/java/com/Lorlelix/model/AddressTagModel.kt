/*
 * An address tag: id, title and user_id, all nullable.
 */
package com.Lorlelix.model

data class AddressTagModel(
        var id: Int?,
        var title: String?,
        var user_id: Int?)
