/*
 * Frame view that shows a track's download state with an icon and an ArcDrawable progress ring,
 * and acts as a DownloadManager.IDownload callback. loadMusic stores the track and flags, detaches
 * any earlier callback, then either starts an async download through MusicListManager or, for
 * local tracks, goes straight to status 4. onStatus switches icon and ring visibility by status
 * and reports completion to the optional listener; onProgress feeds the ring. Attaching to a
 * window reloads the stored track and detaching removes the callback, so the view gets no updates
 * while off-screen.
 */
package com.melvovex.app.container.music.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.lib.ui.drawable.ArcDrawable;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BFrameLayout;

public class MusicAddItem extends BFrameLayout implements DownloadManager.IDownload {
    private MusicInfo musicInfo;
    /**
     * The last status passed to onStatus; it stays 0 until the first one arrives.
     */
    private int downloadStatus = 0;
    private ImageView progressView;
    public ImageView iconView;
    private boolean showIcon;
    private boolean isLocal;
    private OnDownloadSuccListener downloadListener;

    public MusicAddItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.music_play_view, this);
        progressView = (ImageView) findViewById(R.id.progress);
        ArcDrawable arcDrawable = new ArcDrawable(context);
        // The ring is tinted with the theme's default_yellow attribute.
        arcDrawable.setColorFilter(UiUtils.getThemeColorAttr(context, R.attr.default_yellow), PorterDuff.Mode.SRC_ATOP);
        progressView.setImageDrawable(arcDrawable);
        iconView = (ImageView) findViewById(R.id.icon);
        iconView.setImageResource(R.mipmap.music_undownload);
    }

    public void setOnDownloadSucc(OnDownloadSuccListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        // Treats the track as remote, so a download is always started and showIcon is false.
        loadMusic(musicInfo, false);
    }

    public void loadMusic(MusicInfo musicInfo, boolean isLocal, boolean showIcon) {
        progressView.setVisibility(GONE);
        this.musicInfo = musicInfo;
        this.showIcon = showIcon;
        this.isLocal = isLocal;
        // Unregisters this view before registering it again, so a reused view that switches tracks
        // stops listening to the previous one.
        DownloadManager.getInstance().detachCallback(this);
        if (!isLocal) {
            MusicListManager.getInstance().startDownloadAsync(musicInfo, this);
        } else {
            // Local tracks skip the download and go straight to the finished status, with the key
            // "Local".
            onStatus("Local", 4);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DownloadManager.getInstance().detachCallback(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the stored track with its saved flags, undoing the detach in
        // onDetachedFromWindow; nothing happens before a track has been set.
        reloadMusic();
    }

    private void reloadMusic() {
        if (musicInfo != null) {
            loadMusic(musicInfo, isLocal, showIcon);
        }
    }

    public void loadMusic(MusicInfo musicInfo, boolean isLocal) {
        loadMusic(musicInfo, isLocal, false);
    }

    public MusicInfo getMusicInfo() {
        return this.musicInfo;
    }

    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    @Override
    public void onStatus(String key, int status) {
        this.downloadStatus = status;
        // Statuses 0 and 3 show the icon; 1 and 2 show the ring; 4 hides the ring and calls the
        // listener with true; any other value only updates downloadStatus.
        switch (status) {
            case 0:
            case 3:
                this.progressView.setVisibility(GONE);
                this.iconView.setVisibility(VISIBLE);
                return;
            case 1:
            case 2:
                this.iconView.setVisibility(GONE);
                this.progressView.setVisibility(VISIBLE);
                return;
            case 4:
                if (musicInfo.isLocale()) {
                    // For status 4 the icon stays visible only when isLocale() is true and
                    // showIcon is false, e.g. a local-flagged track loaded through setMusicInfo.
                    if (showIcon) {
                        this.iconView.setVisibility(GONE);
                    } else {
                        this.iconView.setVisibility(VISIBLE);
                    }
                } else {
                    this.iconView.setVisibility(GONE);
                }
                this.progressView.setVisibility(GONE);
                if (downloadListener != null) {
                    downloadListener.onDownloadFinished(true);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onProgress(String key, float progress) {
        ((ArcDrawable) this.progressView.getDrawable()).setProgress(progress);
    }

    public interface OnDownloadSuccListener {
        void onDownloadFinished(boolean success);
    }
}
