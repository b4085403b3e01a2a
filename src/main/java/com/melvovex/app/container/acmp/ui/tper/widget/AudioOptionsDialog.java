/*
 * Bottom dialog offering preview, re-record, delete and cancel actions for a recorded clip, and
 * forwarding each one to a single AudioOptionsListener set through setListener. Preview, the
 * cancel button and cancelling the dialog itself all report onConfirm, so the listener sees only
 * three distinct outcomes. Every callback is skipped while no listener is set.
 */
package com.melvovex.app.container.acmp.ui.tper.widget;

import android.content.DialogInterface;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class AudioOptionsDialog extends BaseBottomDialog {
    private AudioOptionsListener listener;

    @Override
    public void initView(View v) {
        // Each handler reads the listener field at click time, so setListener may be called before
        // or after the view is built.
        v.findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onConfirm();
                }
            }
        });
        v.findViewById(R.id.rerecord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRerecord();
                }
            }
        });
        v.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Cancelling the dialog, for example with the back key under standard DialogFragment handling,
     * reports onConfirm, the same as the cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_player_audio_opt_fragment;
    }

    public void setListener(AudioOptionsListener listener) {
        this.listener = listener;
    }

    /**
     * Callers implement this interface; its three methods cover all four buttons and dialog
     * cancellation.
     */
    public interface AudioOptionsListener {
        void onRerecord();
        void onConfirm();
        void onDelete();
    }
}
