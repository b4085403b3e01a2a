/*
 * Builds the styled text of a system moment from the text list nested in a MomentSysContent. Each
 * entry appends its plain tips, then its link text in bold. When a listener is given, the link
 * also gets a clickable span in the entry's own colour that reports the entry's Url. Unlike the
 * general helper, no fallback colour is applied.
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

import com.melvovex.app.container.room.span.ColorClickableSpan;
import com.melvovex.app.container.room.span.SpannableUtils;
import com.melvovex.app.model.moment.content.MomTextData;
import com.melvovex.app.model.moment.content.MomentSysContent;

import java.util.List;

/**
 * 系统动态文本内容
 */
public class MomentSysContentHelper {

    /**
     * 获取动态文本内容
     */
    public static SpannableStringBuilder getSysMomentSpannable(MomentSysContent content, final SpannableClickListener clickListener) {
        // Returns null when the content or its system text is missing.
        if (content == null || content.getSysMomentText() == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        List<MomTextData> text = content.getSysMomentText().getText();
        // Entries are appended in list order, with each entry's plain text before its link text.
        for (int i = 0; i < text.size(); i++) {
            final MomTextData momTextData = text.get(i);
            if (!TextUtils.isEmpty(momTextData.getTips())) {
                builder.append(momTextData.getTips());
            }
            if (!TextUtils.isEmpty(momTextData.getLinkTips())) {
                ColorClickableSpan span = null;
                if (clickListener != null) {
                    // The colour string goes straight to Color.parseColor with no check or
                    // fallback. It must be in a form that method accepts, such as "#8B72F7", or
                    // parseColor throws IllegalArgumentException. It is parsed only when a
                    // listener is present.
                    span = new ColorClickableSpan(Color.parseColor(momTextData.getColor())) {
                        @Override
                        public void onClick(View widget) {
                            clickListener.onClick(momTextData.getUrl());
                        }
                    };
                }
                SpannableString spannableString = SpannableUtils.createSpannable(momTextData.getLinkTips() + "", span);
                // Bold spans the full link text, from 0 to its length, as in the other helper.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, momTextData.getLinkTips().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }

        return builder;
    }

}
