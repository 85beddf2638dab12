/*
 * Holds a start and end pair as nullable Long values.
 */
package com.Lorlelix.module_mine.model

data class Gettime(
    var end: Long?,
    var start: Long?
)
