/*
 * Turns a list of MomTextData entries into one styled text, either as clickable coloured links or
 * as mentions. Both overloads walk the list in order. For each entry they append its plain Tips
 * text first, then its LinkTips text with styling. The first overload gives each link a bold
 * clickable span that reports the entry's Url to a SpannableClickListener. The second turns each
 * link into a mention span keyed by the entry's UID. A null or empty list gives null rather than
 * an empty builder.
 */
package com.melvovex.app.model.moment.helper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import com.melvovex.app.color.HexColor;
import com.melvovex.app.container.community.mention.MentionEditor;
import com.melvovex.app.container.community.mention.MentionSpan;
import com.melvovex.app.container.room.span.ColorClickableSpan;
import com.melvovex.app.container.room.span.SpannableUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.MomTextData;

import java.util.List;

public class MomentContentHelper {

    /**
     * 获取动态文本内容
     */
    public static SpannableStringBuilder getMomentTextSpannable(List<MomTextData> text, final SpannableClickListener clickListener) {
        // Callers must handle null here, because an empty input does not produce an empty builder.
        if (text == null || text.size() == 0) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < text.size(); i++) {
            final MomTextData momTextData = text.get(i);
            // Plain text and link text are both optional per entry, so one entry can add plain
            // text only, link text only, both (plain first), or nothing.
            if (!TextUtils.isEmpty(momTextData.Tips)) {
                builder.append(momTextData.Tips);
            }
            if (!TextUtils.isEmpty(momTextData.LinkTips)) {
                // With no listener the span stays null, but the link text is still appended and
                // made bold below.
                ColorClickableSpan span = null;
                if (clickListener != null) {
                    // This fallback is used whenever the entry's Color fails HexColor.isHexColor.
                    // For example, a null Color falls back to it.
                    String colorString = "#8B72F7";
                    if (HexColor.isHexColor(momTextData.Color)) {
                        colorString = momTextData.Color;
                    }
                    // The span keeps a reference to this entry and to the listener, so a tap
                    // passes this entry's Url, not one from a later loop pass.
                    span = new ColorClickableSpan(Color.parseColor(colorString)) {
                        @Override
                        public void onClick(View widget) {
                            LogUtil.info("MomentContentHelper", "" + momTextData.Url);
                            clickListener.onClick(momTextData.Url);
                        }
                    };
                }
                // Appending "" turns LinkTips into a String; it is non-empty here because of the
                // check above.
                SpannableString spannableString = SpannableUtils.createSpannable(momTextData.LinkTips + "", span);
                // Bold covers the whole link. For "Join" it spans 0 to 4. INCLUSIVE_EXCLUSIVE
                // means text inserted at the start later would also be bold, while text inserted
                // at the end would not.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, momTextData.LinkTips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }
        return builder;
    }

    /**
     * Unlike the other overload, this one takes no listener. Its links become mention spans built
     * from UID, name and colour, rather than clickable URL spans.
     */
    public static SpannableStringBuilder getMomentTextSpannable(List<MomTextData> text) {
        if (text == null || text.size() == 0) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < text.size(); i++) {
            MomTextData momTextData = text.get(i);
            if (!TextUtils.isEmpty(momTextData.Tips)) {
                builder.append(momTextData.Tips);
            }

            if (!TextUtils.isEmpty(momTextData.LinkTips)) {
                // The entry's Color is passed on only if it passes isHexColor; otherwise an empty
                // string is passed.
                String color = "";
                if (HexColor.isHexColor(momTextData.Color)) {
                    color = momTextData.Color;
                }
                String desc = momTextData.LinkTips;
                // Only one leading "@" is removed: "@Ann" becomes "Ann", and "@@Ann" becomes
                // "@Ann".
                if (desc.startsWith("@") && desc.length() >= 1) {
                    desc = momTextData.LinkTips.substring(1);
                }
                MentionSpan mentionSpan = new MentionSpan(momTextData.UID, desc, color);
                Spannable spannableString = MentionEditor.INSTANCE.createSpannable(mentionSpan);

                builder.append(spannableString);
            }
        }
        return builder;
    }
}
