/*
 * Holds one delivery address: province, city and area ids with their names, consignee, phone, tag
 * and a String default flag. Every field is nullable, and Serializable allows Java object
 * serialization.
 */
package com.Lorlelix.model

import java.io.Serializable

data class AddressInfoModel(
        var address: String?,
        var address_tab_id: Int?,
        var area_id: Int?,
        var area_name: String?,
        var city_id: Int?,
        var city_name: String?,
        var consignee: String?,
        var id: Int?,
        var is_default: String?,
        var phone: String?,
        var province_id: Int?,
        var province_name: String?,
        var tab_text: String?,
        var user_id: Int?
) : Serializable
