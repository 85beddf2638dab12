/*
 * Data class of four nullable, mutable properties; is_rare is stored as an Int rather than a
 * Boolean.
 */
package com.Lorlelix.module_index

data class Good(
    var id: Int?,
    var image: String?,
    var is_rare: Int?,
    var name: String?
)
