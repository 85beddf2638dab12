/*
 * Holds one service's id, name, description and image, all nullable and mutable.
 */
package com.Lorlelix.module_mall

data class Service(
    var description: String?,
    var id: Int?,
    var image: String?,
    var name: String?
)
