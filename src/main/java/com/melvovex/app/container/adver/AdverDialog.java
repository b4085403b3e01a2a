/*
 * The show methods store the icon, link and type in the fragment's arguments and then show the
 * dialog. onViewCreated reads them back to load the picture and wire the two taps. The type is not
 * read anywhere else; it only becomes part of the fragment tag.
 */
package com.melvovex.app.container.adver;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.util.ImageUtil;

/**
 * Pop-up of one server ad: its picture, which opens the ad's page when tapped, and a close button.
 */
public class AdverDialog extends DialogFragment {

    public static final int TYPE_SIMPLE = 0;
    /** First-charge offer, shown from the gift panel. */
    public static final int TYPE_FIRST = 1;

    private static final String EXTRA_ICON = "icon";
    private static final String EXTRA_JUMP_URL = "jump_url";
    private static final String EXTRA_TYPE = "type";

    public void showSimpleDialog(FragmentManager manager, String icon, String jumpUrl) {
        showTypedDialog(manager, icon, jumpUrl, TYPE_SIMPLE);
    }

    /**
     * Arguments are used rather than fields because the framework restores a fragment's arguments
     * when it recreates the fragment.
     */
    public void showTypedDialog(FragmentManager manager, String icon, String jumpUrl, int type) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ICON, icon);
        args.putString(EXTRA_JUMP_URL, jumpUrl);
        args.putInt(EXTRA_TYPE, type);
        setArguments(args);
        // The tag includes the type, so a simple dialog and a first-charge dialog get distinct
        // tags, for example "AdverDialog0" and "AdverDialog1".
        show(manager, "AdverDialog" + type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed and the window background made transparent here, before the
        // layout is returned, so only the ad layout's own shape shows.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(R.layout.adver_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both values are null, and a tap on the picture then only closes the
        // dialog.
        String icon = args == null ? null : args.getString(EXTRA_ICON);
        final String jumpUrl = args == null ? null : args.getString(EXTRA_JUMP_URL);

        ImageView image = view.findViewById(R.id.adver_image);
        ImageUtil.loadWithGlideDefault(getContext(), icon, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A web page opens only for a non-empty link, with a null title; the dialog closes
                // either way.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    HyWebViewActivity.start(getContext(), null, jumpUrl);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.adver_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
