package com.melvovex.app.container.community.mention

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

/**
 * Carries a user id and name. MentionEditor sets the instance itself as a span over the inserted
 * text.
 */
open class MentionSpan {
    val name: String;
    val userId: Long;
    public var colorHex = "#8B72F7";
    var colorValue: Int
        private set;

    constructor(id: Long, name: String, color: String) : this(id, name) {
        colorHex = color
        // An empty colour (MomentContentHelper passes "" for one that is not a hex colour) keeps
        // the default.
        if (color.isNotEmpty()) {
            this.colorValue = Color.parseColor(colorHex);
        }
    }

    constructor(id: Long, name: String) {
        userId = id
        this.name = name;
        // colorValue is set here from colorHex as it stands at this point; the constructor taking
        // a colour sets it again from the given value. Color.parseColor
        // throws on a malformed value.
        this.colorValue = Color.parseColor(colorHex);
    }

    fun toSpannable(): Spannable {
        // For a name "Tom" the text and colour span cover the 4 chars "@Tom".
        val mention = SpannableString("@" + name)
        // 添加颜色数据
        val colorSpan = ForegroundColorSpan(colorValue)
        mention.setSpan(
            colorSpan, 0, mention.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return mention
    }
}
