/*
 * One page of items, with the current and last page numbers, the page size and the total count.
 */
package com.Lorlelix.model

data class BasePageModel<T>(
    var current_page:Int?,
    var last_page:Int?,
    var per_page:Int?,
    var total:Int?,
    var data:List<T>?
)
