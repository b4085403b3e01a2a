/*
 * A consent dialog built on AlertBuilder. A custom view shows a title and a tips text in which
 * three key phrases are coloured and made clickable, each opening a web page. Everything is
 * configured in the constructor, and the content is stored until the first show() builds the
 * dialog. The agree button records consent in AppPreferences before calling onAgree, the disagree
 * button only calls onDisagree, and neither back nor an outside touch closes the dialog.
 */
package com.melvovex.app.ui.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.arepository.webview.HyNativeWebViewActivity;
import com.melvovex.app.util.AppPreferences;

public class PrivacyDialog extends AlertBuilder {

    public interface PrivacyCallback {
        void onAgree();

        void onDisagree();
    }

    public PrivacyDialog(Context context, PrivacyCallback callback) {
        super(context);
        View view = View.inflate(context, R.layout.tip_center_dialog, null);
        // The controller does not exist yet, so the view is stored and placed into the dialog on
        // the first show().
        setCustomView(view);
        setCancelable(false);
        TextView titleTv = view.findViewById(com.dl7.tag.R.id.title);
        titleTv.setText(R.string.privacy_title);
        TextView messageTv = view.findViewById(R.id.message);

        Resources resources = context.getResources();
        String tips = resources.getString(R.string.privacy_tips);
        String tipspart1 = resources.getString(R.string.privacy_tips_key1);
        String tipspart2 = resources.getString(R.string.privacy_tips_key2);
        String tipspart3 = resources.getString(R.string.privacy_tips_key3);
        // Each key phrase must occur in the tips text, because indexOf gives -1 otherwise and
        // setSpan rejects a negative start. Only the first occurrence of each phrase is marked.
        int part1Index = tips.indexOf(tipspart1);
        int part2Index = tips.indexOf(tipspart2);
        int part3Index = tips.indexOf(tipspart3);
        SpannableString spannableString = new SpannableString(tips);
        // Each span runs from the phrase's index to that index plus its length; a phrase of length
        // 4 found at 10 covers characters 10 to 13.
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.blue)), part1Index, part1Index + tipspart1.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.blue)), part2Index, part2Index + tipspart2.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.blue)), part3Index, part3Index + tipspart3.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Overriding updateDrawState without calling super keeps ClickableSpan's own link colour
        // and underline off, so the blue ForegroundColorSpan on the same range shows.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                HyNativeWebViewActivity.Companion.start(context, "用户协议", NetworkClient.getUserProtocolUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1, part1Index, part1Index + tipspart1.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan click2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                HyNativeWebViewActivity.Companion.start(context, "隐私协议", NetworkClient.getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(click2, part2Index, part2Index + tipspart2.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan click3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                HyNativeWebViewActivity.Companion.start(context, "权限申请与使用说明", NetworkClient.getAuthorityInstructionsUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(click3, part3Index, part3Index + tipspart3.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod routes taps to the clickable spans. The transparent highlight hides
        // the tinted background a tapped link would otherwise get.
        messageTv.setHighlightColor(Color.TRANSPARENT);
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(spannableString);

        setPositiveButton("同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then saves consent, so the flag is stored before onAgree runs.
                dismiss();
                AppPreferences.getInstance().setUserConsentAgreement(true);
                if (callback != null) callback.onAgree();
            }
        });
        setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No preference is written on disagreement.
                dismiss();
                if (callback != null) callback.onDisagree();
            }
        });
    }
}
