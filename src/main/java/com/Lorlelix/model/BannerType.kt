/*
 * Holds string constants for banner kinds; BANNER_SHOP is the value "shop".
 */
package com.Lorlelix.model

object BannerType {
    /*** 商品 */
    const val BANNER_SHOP = "shop"
}
