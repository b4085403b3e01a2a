/*
 * Second consent dialog built on the same layout and window setup as PrivacyGuideDialog, with its
 * own title, message and button labels. One key phrase in the message is coloured and made
 * clickable; tapping it dismisses the dialog and calls onPolicyClick. The two buttons dismiss and
 * call onDisagree or onAgree, and only agreeing stores consent in AppPreferences.
 */
package com.melvovex.app.container.privacy;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melvovex.app.R;
import com.melvovex.app.util.AppPreferences;

public class PrivacyReconfirmDialog extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        // Reuses privacy_guide_dialog, so the title, message and button ids below are the same
        // ones PrivacyGuideDialog fills.
        View view = inflater.inflate(R.layout.privacy_guide_dialog, container);
        return view;
    }

    /**
     * Assigned only by the one-argument constructor; the policy span and both buttons check it
     * before calling.
     */
    private PrivacyReconfirmListener listener;

    public PrivacyReconfirmDialog() {
    }

    public PrivacyReconfirmDialog(PrivacyReconfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy restored after recreation has lost its listener; SplashActivity shows a fresh one.
        if (listener == null)
            dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(com.dl7.tag.R.id.title);
        title.setText(R.string.privacy_reconfirm_title);
        TextView textView = view.findViewById(R.id.message);
        Resources resources = getResources();

        String tips = resources.getString(R.string.privacy_reconfirm_tips);
        String key1 = resources.getString(R.string.privacy_reconfirm_tips_key1);

        // Only the first occurrence of key1 is styled, and key1 must appear in tips: indexOf
        // returns -1 otherwise and setSpan rejects a negative start. For tips "Please read the
        // Policy" and key1 "Policy", the start is 16 and the end 22.
        int pseReadAgreementStartIndex = tips.indexOf(key1);

        SpannableString spannableString = new SpannableString(tips);
        // The colour comes from this span, because the ClickableSpan below never calls
        // super.updateDrawState, so the default link colour is not applied.
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.blue)), pseReadAgreementStartIndex, pseReadAgreementStartIndex + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        final ClickableSpan pseTermsService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The dialog is dismissed first, so the listener gets onPolicyClick with the
                // dialog already closed.
                dismiss();
                if (listener != null)
                    listener.onPolicyClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the underline a link would otherwise get; nothing else about the paint
                // is changed.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(pseTermsService, pseReadAgreementStartIndex, pseReadAgreementStartIndex + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);

        TextView disagree = view.findViewById(2131231140);
        // Labels are set in code, replacing the layout's text; the same ids carry different labels
        // in PrivacyGuideDialog.
        disagree.setText("不同意并退出APP");
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onDisagree();
            }
        });

        TextView agree = view.findViewById(R.id.comfirm);
        agree.setText("同意并继续");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // As in PrivacyGuideDialog, consent is stored before onAgree; onDisagree and
                // onPolicyClick store nothing.
                AppPreferences.getInstance().setUserConsentAgreement(true);
                if (listener != null)
                    listener.onAgree();

            }
        });
    }

    public interface PrivacyReconfirmListener {
        void onAgree();

        void onDisagree();

        void onPolicyClick();
    }

}
