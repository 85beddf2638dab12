/*
 * Holds text together with a mutable list of character styles.
 */
package com.Lorlelix.util

import android.text.style.CharacterStyle

data class SpannableData(
    var content: String,
    var spanList: MutableList<CharacterStyle>
)
