/*
 * Nullable Long start and end pair; same shape as Gettime, yet never equal to one.
 */
package com.Lorlelix.module_mine.model

data class Usetime(
    var end: Long?,
    var start: Long?
)
