/*
 * A region entry whose toString gives label, or an empty string when label is null.
 */
package com.Lorlelix.model

data class AreaData(
        var label: String?,
        var level: Int?,
        var pid: Int?,
        var value: Int?
){
    override fun toString(): String {
        return label?:""
    }
}
