/*
 * Shows a bottom dialog with two import rows and a cancel row: getLayoutId names the
 * music_import_dialog layout, and initView finds the three BTextView rows in the view it receives
 * and attaches a click handler to each. An import row opens MusicLocalActivity or
 * HyMusicServerActivity and then closes the dialog.
 */
package com.melvovex.app.container.music.ui;

import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.container.music.ui.local.MusicLocalActivity;
import com.melvovex.app.container.music.ui.server.HyMusicServerActivity;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BaseBottomDialog;

/**
 * Bottom dialog with three choices. Each import row starts its activity with getActivity() and calls
 * dismiss() afterwards. The cancel row only calls dismiss().
 */
public class MusicImportDialog extends BaseBottomDialog {

    @Override
    public int getLayoutId() {
        return R.layout.music_import_dialog;
    }

    @Override
    public void initView(View v) {
        // All three ids must exist in music_import_dialog, because findViewById returns null for a
        // missing id and the setOnClickListener call on it would then throw.
        final BTextView local_add_layout = (BTextView) v.findViewById(R.id.local_add_layout);
        BTextView server_add_layout = (BTextView) v.findViewById(R.id.server_add_layout);
        BTextView mTvCancel = (BTextView) v.findViewById(R.id.tv_cancel);

        local_add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicLocalActivity.start(getActivity());
                // start runs before dismiss, so getActivity() is read while the dialog is still
                // shown.
                dismiss();
            }
        });
        server_add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyMusicServerActivity.start(getActivity());
                dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
