/*
 * Mutable task record; reach is typed Any?, so readers must cast it themselves.
 */
package com.Lorlelix.module_mine.model

data class TaskModel(
    var finish_num: String?,
    var id: Int?,
    var image: String?,
    var name: String?,
    var reach: Any?,
    var reward: Int?,
    var status: String?,
    var surplus_num: String?
)
