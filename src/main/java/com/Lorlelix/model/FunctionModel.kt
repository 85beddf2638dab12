/*
 * Function entry with a name, description, image and an integer weigh, all nullable.
 */
package com.Lorlelix.model

data class FunctionModel (
    var description: String?,
    var id: Int?,
    var image: String?,
    var name: String?,
    var weigh: Int?
)
