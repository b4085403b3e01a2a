/*
 * Full-screen DialogFragment that asks the user to accept the user protocol and privacy policy.
 * onCreateView inflates the shared privacy layout with no title and a transparent window
 * background, and onStart stretches the window over the screen. onViewCreated fills in the title,
 * a message whose key phrases link to the protocol and policy URLs, and the two buttons. Only
 * agreeing stores consent in AppPreferences.
 */
package com.melvovex.app.container.privacy;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.SpannableTextHelper;

/**
 * Consent dialog for the user protocol and privacy policy. Each button runs dismiss() first and only
 * then tells the listener, which may be null.
 */
public class PrivacyGuideDialog extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sizing is applied in onStart, once getDialog() has a window to resize.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // requestWindowFeature has to be called before the dialog's content is set, which
            // DialogFragment does after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                // The transparent background leaves the inflated layout alone to define what is
                // drawn, instead of the default dialog frame.
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        View view = inflater.inflate(R.layout.privacy_guide_dialog, container);
        return view;
    }

    /**
     * Assigned only through the one-argument constructor; every callback use below checks it for
     * null.
     */
    private PrivacyGuideListener listener;

    public PrivacyGuideDialog() {
    }

    public PrivacyGuideDialog(PrivacyGuideListener listener) {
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
        title.setText(R.string.privacy_guide_title);
        TextView textView = view.findViewById(R.id.message);
        Resources resources = getResources();

        String tips = resources.getString(R.string.privacy_guide_tips);
        String key1 = resources.getString(R.string.privacy_guide_tips_key1);
        String key2 = resources.getString(R.string.privacy_guide_tips_key2);

        // Passes the tip text, each key phrase paired with its URL from NetworkClient, and
        // R.color.blue to the helper that builds the link spans.
        SpannableString spannableString = SpannableTextHelper.INSTANCE.createLinkSpannable(getContext(), tips, key1, NetworkClient.getUserProtocolUrl(), key2, NetworkClient.getPrivacyPolicyUrl(), R.color.blue);

        // LinkMovementMethod is needed for spans in the text to receive taps; the transparent
        // highlight keeps a coloured box from flashing over a tapped link.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);

        TextView disagree = view.findViewById(2131231140);
        disagree.setText("不同意");
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onDisagree();
            }
        });

        TextView agree = view.findViewById(R.id.comfirm);
        // Button labels are set in code, replacing whatever the layout holds.
        agree.setText("同意");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Consent is written before onAgree runs, so the listener already finds it stored;
                // declining writes nothing.
                AppPreferences.getInstance().setUserConsentAgreement(true);
                if (listener != null)
                    listener.onAgree();
            }
        });
    }

    public interface PrivacyGuideListener {
        void onAgree();

        void onDisagree();
    }

}
