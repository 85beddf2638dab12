/*
 * Defines two type strings as compile-time constants, inlined wherever used.
 */
package com.Lorlelix.model

object StoreType {
    const val TYPE_GOODS = "goods"
    const val TYPE_FRAGMENT = "fragment"
}
