/*
 * Plays a two-stage SVGA animation from info's URL in a full-screen dialog. The file is decoded
 * through the file cache and played up to readyFrame; when that pass finishes, animationReady lets
 * a tap play the rest, and the end of that pass closes the dialog and reports onFinished. A
 * 15-second timer started before decoding closes the dialog and reports onTimeout unless the tap
 * cancels it first; dismissDialog and onDestroy also clear it, and onDismiss reports onDismissed
 * for every close.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.cache.FileCacheManager;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

/**
 * 红包雨开场动画
 */
public class RedPacketSvgaDialog extends BaseFullScreenDialog {

    private View loadingView;
    private SVGAImageView svgaView;
    private SVGAVideoEntity svgaItem;

    private SystemRedPackageInfo info;
    private Listener listener;
    /**
     * True only after the first pass ends and before a tap, so taps during loading, the first pass
     * or the closing pass are ignored and the end frames start once.
     */
    private boolean animationReady;

    /**
     * Any message here means loading plus waiting for the tap took too long; it is posted once,
     * with a 15 000 ms delay, in loadAnimation.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissDialog();
            if (listener != null) {
                listener.onTimeout(info);
            }
        }
    };

    @Override
    public void initView(View rootView) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getStatusBarHeight(getContext()));
            View view = rootView.findViewById(R.id.view_empty);
            if (view != null) view.setLayoutParams(layoutParams);
        }

        // Without info or a URL the dialog closes at once; no timer is started and nothing is
        // decoded.
        if (info == null || TextUtils.isEmpty(info.getUrl())) {
            dismissDialog();
            return;
        }
        loadingView = rootView.findViewById(R.id.loading);
        loadingView.setVisibility(View.INVISIBLE);

        svgaView = rootView.findViewById(R.id.svga_imageview);
        int width = UiUtils.getScreenWidth(getContext());
        // Full screen width with height in a 563:1218 ratio, anchored to the bottom: a 1080 px
        // wide screen gives 1080 * 1218 / 563 = 2336 px.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(width, width * 1218 / 563);
        flp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        svgaView.setLayoutParams(flp);
        // One loop per startAnimation call, so each pass ends and triggers its callback's
        // onFinished.
        svgaView.setLoops(1);
        svgaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (animationReady) {
                    animationReady = false;
                    playEndFrames();
                }
            }
        });
        animationReady = false;
        loadAnimation();
    }

    private void loadAnimation() {
        if (info == null) {
            return;
        }

        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                animationReady = true;
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }
        });

        try {
            timeoutHandler.sendEmptyMessageDelayed(0, 15 * 1000);
            // new URL may throw for a malformed address; the catch below then closes the dialog.
            SVGAParser.shareParser().decodeFromURL(new URL(info.getUrl()), new SVGAParser.CacheResolver() {
                @Override
                public String resolve(String s) {
                    return FileCacheManager.getInstance().getCachedPath(s);
                }
            }, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    loadingView.setVisibility(View.VISIBLE);
                    if (info == null) {
                        onError();
                        return;
                    }
                    svgaItem = videoItem;
                    svgaView.setVideoItem(videoItem);
                    // The first pass is bounded by readyFrame; its end sets animationReady through
                    // the callback registered above.
                    com.opensource.svgaplayer.utils.SVGARange range = new com.opensource.svgaplayer.utils.SVGARange(0, info.getReadyFrame());
                    svgaView.startAnimation(range, false);
                }

                @Override
                public void onError() {
                    dismissDialog();
                }
            });
        } catch (Exception e) {
            dismissDialog();
        }
    }

    private void playEndFrames() {
        if (info == null || svgaItem == null) {
            dismissDialog();
            return;
        }

        // Cancelling the timer here keeps the timeout from cutting off the closing pass once the
        // user has tapped.
        timeoutHandler.removeCallbacksAndMessages(null);
        // The new callback makes the next onFinished() call close the dialog and report onFinished instead
        // of arming the tap.
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // getDialog() can be null once the fragment no longer holds its dialog, hence the
                // check.
                if (RedPacketSvgaDialog.this.getDialog() != null) {
                    RedPacketSvgaDialog.this.getDialog().setCanceledOnTouchOutside(true);
                }
                dismissDialog();
                if (listener != null) {
                    listener.onFinished(info);
                }
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }
        });

        // Resumes at readyFrame, where the first pass stopped, with svgaItem.getFrames() - 1 as
        // the range's second argument.
        com.opensource.svgaplayer.utils.SVGARange range = new com.opensource.svgaplayer.utils.SVGARange(info.getReadyFrame(), svgaItem.getFrames() - 1);
        svgaView.startAnimation(range, false);
    }

    public void show(FragmentManager fragmentManager, SystemRedPackageInfo info, Listener listener) {
        super.show(fragmentManager);
        // info is set after super.show; initView reads it, and a null value there closes the
        // dialog.
        this.info = info;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_luckypackets_dialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public float getDimAmount() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any pending timeout so it cannot run against a destroyed fragment.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void dismissDialog() {
        // Cleared first so a close from any path, such as a decode error, is not followed later by
        // onTimeout.
        timeoutHandler.removeCallbacksAndMessages(null);
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            // Also fires after the onFinished and onTimeout paths, since both close the dialog, so
            // a listener can receive two callbacks for one run.
            listener.onDismissed(info);
        }
    }


    public interface Listener {

        void onFinished(SystemRedPackageInfo info);

        void onTimeout(SystemRedPackageInfo info);

        void onDismissed(SystemRedPackageInfo info);
    }
}
