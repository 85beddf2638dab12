/*
 * Province, city and area entries held as one-, two- and three-level nested lists.
 */
package com.Lorlelix.model

data class AreaModel(
        var areaData: List<List<List<AreaData>>>?,
        var cityData: List<List<AreaData>>?,
        var provinceData: List<AreaData>?
)
