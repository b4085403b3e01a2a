@file:JvmName("HexColor")

package com.melvovex.app.color

// Accepts "#" followed by 6 or 8 characters, e.g. "#RRGGBB" or "#AARRGGBB".
fun isHexColor(color: String?): Boolean {
    // Only the length (7 or 9) and the leading "#" are checked; other characters pass unchecked.
    return !(color.isNullOrEmpty() ||
            (color.length != 7 && color.length != 9) ||
            !color.startsWith("#"))
}
