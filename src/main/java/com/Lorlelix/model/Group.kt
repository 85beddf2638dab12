/*
 * Named group whose image is typed Any?, so it accepts a value of any type or null.
 */
package com.Lorlelix.model

data class Group(
    var image: Any?,
    var name: String?
)
