/*
 * Holds a box and its list of cases, and either one may be null.
 */
package com.Lorlelix.module_index

data class BoxDetailModel(
    var box: Box?,
    var case: List<Case>?
)
