/*
 * Bottom dialog offering a choice between video and photo, forwarding each tap to one
 * ChooseListener. The close view, the cancel view and a system cancel of the dialog all lead to
 * onCloseRequested, so the host handles only three outcomes.
 */
package com.melvovex.app.arepository.media.camera;

import android.content.DialogInterface;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class CameraChooseFragment extends BaseBottomDialog {

    private ChooseListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.media_camera_choose_media_fragment;
    }

    @Override
    public void initView(View view) {
        // Every click handler checks listener for null, so taps made before setListener is called
        // do nothing.
        view.findViewById(R.id.common_close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCloseRequested();
                }
            }
        });
        view.findViewById(R.id.media_picker_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onVideoChosen();
                }
            }
        });
        view.findViewById(R.id.media_picker_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPhotoChosen();
                }
            }
        });
        // Cancel behaves exactly like the close view.
        view.findViewById(R.id.common_cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCloseRequested();
                }
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // An Exception thrown by the base cancel or by the listener is caught and printed, so it
        // does not propagate out of the dialog's cancel handling.
        try {
            super.onCancel(dialog);
            if (null != listener) {
                listener.onCloseRequested();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(ChooseListener chooseListener) {
        this.listener = chooseListener;
    }

    /**
     * Implemented by the host; one tap calls exactly one of these methods, and none is called
     * while no listener is set.
     */
    public interface ChooseListener {
        void onVideoChosen();

        void onPhotoChosen();

        void onCloseRequested();
    }
}
