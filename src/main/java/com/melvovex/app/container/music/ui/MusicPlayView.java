/*
 * Shows a download, downloading, play or pause icon for one track, plus an arc progress ring while
 * downloading. bindMusic resets the view and stores the track. It then either asks
 * MusicListManager to start the download with this view as listener or, for local tracks, goes
 * straight to status 4. onStatus and onProgress are matched by URL against the bound track, so a
 * reused view ignores updates for a track it no longer shows.
 */
package com.melvovex.app.container.music.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.container.music.MusicPlayer;
import com.melvovex.app.lib.ui.drawable.ArcDrawable;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BFrameLayout;

public class MusicPlayView extends BFrameLayout implements DownloadManager.IDownload {

    private ImageView iconView;
    private ImageView progressView;

    private MusicInfo musicInfo;

    /**
     * 0、3 显示下载按钮 1、2 下载中 4 可播放
     */
    private int downloadStatus = 0;

    public MusicPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.music_play_view, this);

        progressView = findViewById(R.id.progress);
        ArcDrawable drawable = new ArcDrawable(context);
        // The arc is tinted with the theme's default_black attribute.
        drawable.setColorFilter(UiUtils.getThemeColorAttr(context, R.attr.default_black), PorterDuff.Mode.SRC_ATOP);
        progressView.setImageDrawable(drawable);
        iconView = findViewById(R.id.icon);
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        bindMusic(musicInfo, false);
    }

    public void bindMusic(MusicInfo musicInfo, boolean isLocale) {
        // Clears the previous track's progress ring and icon before the new status arrives.
        progressView.setVisibility(GONE);
        iconView.setImageResource(0);
        this.musicInfo = musicInfo;

        // setMusicInfo always passes false, so only direct bindMusic callers can skip the download
        // request.
        if (!isLocale) {
            // 设置音乐UI显示
            MusicListManager.getInstance().startDownloadAsync(musicInfo, this);
        } else {
            onStatus("Local", 4);
        }
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    @Override
    public void onStatus(String url, int status) {
        if (musicInfo != null && musicInfo.getUrl().equals(url)) {
            // The status is stored even for values outside 0 to 4, which leave the icons
            // unchanged.
            downloadStatus = status;

            switch (status) {
                case 0:
                case 3:
                    progressView.setVisibility(GONE);
                    iconView.setImageResource(R.mipmap.music_download);
                    break;
                case 1:
                case 2:
                    iconView.setImageResource(R.mipmap.music_downloading);
                    progressView.setVisibility(VISIBLE);
                    break;
                case 4:
                    progressView.setVisibility(GONE);

                    // Pause shows only when the player's state is 1 and its current track has the
                    // same id; otherwise play shows.
                    if (MusicPlayer.getInstance().getState() == 1
                            && MusicPlayer.getInstance().getCurrentMusic().getId().equals(musicInfo.getId())) {
                        iconView.setImageResource(R.mipmap.music_pause);
                    } else {
                        iconView.setImageResource(R.mipmap.music_play);
                    }
                    break;
            }
        }
    }

    @Override
    public void onProgress(String url, float progress) {

        if (musicInfo != null && musicInfo.getUrl().equals(url)) {
            // Relies on the progress view still holding the ArcDrawable set in the constructor;
            // the progress value is passed through unchanged.
            ArcDrawable arcDrawable = (ArcDrawable) progressView.getDrawable();
            arcDrawable.setProgress(progress);
        }
    }
}
