/*
 * Plays one video inside a fragment, showing a thumbnail and play button until the IjkVideoView is
 * prepared, then the playing video with a seek bar refreshed by a Timer. The arguments carry
 * either a plain URL or a HyDynamicVideoInfo. onCreateView reads them, wires the views and player
 * listeners, loads a thumbnail and may start playback at once. Taps on the play button or the
 * overlay go through togglePlayback, while the prepared, completion and error listeners switch the
 * visible widgets and flip ExamCreateContract's enabled flag. Hiding the fragment or destroying
 * its view cancels the timer and stops the player.
 */
package com.melvovex.app.arepository.media.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.album.HyDynamicVideoInfo;
import com.melvovex.app.container.community.operate.VoiceItemRegistry;
import com.melvovex.app.container.community.widget.CommunityVoiceItemView;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.ui.widget.ijk.media.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoPreviewFragment extends HyBaseFragment {

    private IjkVideoView videoView;
    private ProgressBar progressBar;
    private View playButton;
    private ImageView thumbnailView;
    /**
     * A ProgressBar used as a read-only position bar; startProgressTimer sets its max to the
     * duration and its progress to the current position.
     */
    private ProgressBar seekBar;
    /**
     * At most one timer is live: startProgressTimer cancels the old one first, and resetPlayer and
     * onDestroyView cancel it and clear this field.
     */
    private Timer progressTimer;
    /**
     * A second tap target that runs the same toggle as the play button.
     */
    private View transparentView;

    /**
     * Keeps only the media path, so the result behaves like newInstanceFromUrl and starts playback
     * as soon as its view is created.
     */
    public static VideoPreviewFragment newInstance(PreviewMedia media) {
        return newInstanceFromUrl(media.getPath());
    }

    /**
     * onCreateView prefers "extra_info" over "extra", and playback then starts only if the info's
     * isAutoPlay flag is set.
     */
    public static VideoPreviewFragment newInstance(HyDynamicVideoInfo bean) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_info", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An instance built from a bare URL has no thumbnail text, and it always starts playback in
     * onCreateView.
     */
    public static VideoPreviewFragment newInstanceFromUrl(String url) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();

        Bundle args = new Bundle();
        args.putString("extra", url);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.meida_preview_video_fragment, container, false);

        // A null info means the URL form was used; the thumbnail text then stays empty, so
        // loadThumbnail falls back to a frame of a local file.
        HyDynamicVideoInfo info = getArguments().getParcelable("extra_info");
        String videoUrl;
        String thumbnail = "";
        if (info == null) {
            videoUrl = getArguments().getString("extra");
        } else {
            videoUrl = info.getVideoUrl();
            thumbnail = info.getTitle();
        }

        // initViews must run first, because loadThumbnail and startPlayback use the view fields it
        // assigns.
        initViews(rootView, videoUrl);
        loadThumbnail(videoUrl, thumbnail);

        // Info instances play only when flagged, and the flag is then cleared on that info object
        // after the first automatic start.
        if (info != null) {
            if (info.isAutoPlay()) {
                startPlayback(videoUrl);
                info.setAutoPlay(false);
            }
        } else {
            startPlayback(videoUrl);
        }
        return rootView;
    }

    private void initViews(View rootView, String videoUrl) {
        thumbnailView = rootView.findViewById(R.id.video_thumbnail_view);
        videoView = rootView.findViewById(R.id.video_view);
        transparentView = rootView.findViewById(R.id.vTransparent);
        playButton = rootView.findViewById(R.id.play_button);
        // The play button and the transparent overlay both call togglePlayback with the same URL.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback(videoUrl);
            }
        });
        transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback(videoUrl);
            }
        });
        seekBar = rootView.findViewById(R.id.seek_bar);
        progressBar = rootView.findViewById(R.id.progressbar);
        // Listeners are set before any startPlayback call, so onPrepared can start the video once
        // the source is ready.
        setupPlayerListeners(videoUrl);
        // The seek bar stays hidden until onPrepared shows it through startProgressTimer.
        hideSeekBar();
        // Every view in VoiceItemRegistry is marked as not playing when this preview builds its
        // views.
        for (CommunityVoiceItemView voiceItemView : VoiceItemRegistry.getInstance().getItemViews()) {
            voiceItemView.setPlaying(false);
        }
    }

    /**
     * Handles three states: a playing video pauses and shows the play button, and a paused one
     * resumes. Any other state (not started, completed or stopped) reloads the source through
     * startPlayback. A throwable is logged and swallowed, leaving the widgets as they were.
     */
    private void togglePlayback(String videoUrl) {
        try {
            if (videoView.isPlaying()) {
                videoView.pause();
                playButton.setVisibility(View.VISIBLE);
            } else if (videoView.isPaused()) {
                videoView.resume();
                playButton.setVisibility(View.GONE);
            } else {
                startPlayback(videoUrl);
            }
        }catch (Throwable e){
            if (e != null) {
                LogUtil.log("devuser2", e.getLocalizedMessage());
            }
        }
    }

    /**
     * Resets the player before setting the URI so the previous source is dropped. Playback does
     * not start here; onPrepared starts it. The spinner shown here stays until onPrepared,
     * onCompletion or onError hides it.
     */
    private void startPlayback(String videoUrl) {
        try {
            videoView.reset();
            videoView.setVideoURI(Uri.parse(videoUrl));
            progressBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        } catch (Throwable e) {
            if (e != null) {
                LogUtil.log("devuser2", e.getLocalizedMessage());
            }
        }
    }

    private void setupPlayerListeners(String videoUrl) {
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Disabled while a video plays; onCompletion, onError, resetPlayer and
                // onDestroyView set it back to enabled.
                ExamCreateContract.getInstance().setEnabled(false);
                mp.start();
                videoView.setBackgroundColor(Color.TRANSPARENT);
                playButton.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // Shows the seek bar and begins refreshing it every 100 ms.
                startProgressTimer();
            }
        });

        // 设置播放完成监听
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                ExamCreateContract.getInstance().setEnabled(true);
                // INVISIBLE keeps the view's layout space, unlike GONE, while the thumbnail and
                // play button return.
                videoView.setVisibility(View.INVISIBLE);
                playButton.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // The timer keeps running, but its isPlaying check stops it from writing to the
                // bar.
                hideSeekBar();
            }
        });

        // 设置错误监听
        videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                ExamCreateContract.getInstance().setEnabled(true);
                playButton.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                hideSeekBar();
                // Returning false leaves the error marked as not handled by this listener.
                return false;
            }
        });
    }

    private void loadThumbnail(String videoUrl, String thumbnail) {
        // 如果提供了缩略图，则直接加载，否则对本地视频尝试从视频中生成缩略图
        if (!TextUtils.isEmpty(thumbnail)) {
            ImageUtil.loadWithGlideDefault(getContext(), thumbnail, thumbnailView);
        } else {
            // When there is no thumbnail text, URLs starting with "http" (which includes https)
            // get no generated frame; only other paths are read with MediaMetadataRetriever.
            if (videoUrl.startsWith("http")) {
            } else {
                // Frame extraction runs on the IO scheduler, and the bitmap is applied on the main
                // thread.
                Observable.just(videoUrl)
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String videoUrl) {
                                try {
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    retriever.setDataSource(videoUrl);
                                    // A negative time lets the retriever pick any frame, and
                                    // OPTION_CLOSEST_SYNC takes a sync frame.
                                    Bitmap thumbnail = retriever.getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                    retriever.release();
                                    return thumbnail;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // RxJava 2 rejects a null from map, so this null becomes an
                                    // error that reaches the empty error consumer, and the
                                    // thumbnail view keeps its current image.
                                    return null;
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) {
                                if (bitmap != null) {
                                    thumbnailView.setImageBitmap(bitmap);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
            }
        }
    }

    private void startProgressTimer() {
        // Cancelling the previous timer stops a second onPrepared from leaving two timers writing
        // to the bar.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
        }
        seekBar.setVisibility(View.VISIBLE);
        progressTimer = new Timer();
        // Runs at once and then every 100 ms on the Timer's own thread.
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (videoView != null && videoView.isPlaying()) {
                        // If reading the player fails, both values stay 0 and the bar shows 0 of
                        // 0.
                        int duration = 0;
                        int currentPosition = 0;
                        try {
                            duration = videoView.getDuration();
                            currentPosition = videoView.getCurrentPosition();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Progress and max share the player's units, so a duration of 30000 and a
                        // position of 7500 fill the bar a quarter.
                        seekBar.setProgress(currentPosition);
                        seekBar.setMax(duration);
                    }
                } catch (Exception e) {
                    // Any other failure stops this timer for good; only the next onPrepared
                    // creates another.
                    if (progressTimer != null) {
                        progressTimer.cancel();
                        progressTimer.purge();
                    }

                }
            }
        }, 0, 100);
    }

    private void hideSeekBar() {
        seekBar.setVisibility(View.GONE);
    }

    @Override
    protected void onLoadVisible() {
        super.onLoadVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView has assigned the views, which is why resetPlayer checks
        // each field for null.
        if (!isVisibleToUser) {
            resetPlayer();
        }
    }

    @Override
    protected void onLoadHidden() {
        super.onLoadHidden();
        // Performs the same reset as setUserVisibleHint(false), for the base fragment's hidden
        // callback.
        resetPlayer();
    }

    /**
     * Returns the fragment to its idle look: spinner hidden, play button and thumbnail shown, bar
     * at 0 and timer cancelled. The visibility of the seek bar and of the video view is left
     * unchanged.
     */
    private void resetPlayer() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
        if (thumbnailView != null) {
            thumbnailView.setVisibility(View.VISIBLE);
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            // Clearing the field lets startProgressTimer skip the cancel on the next prepare.
            progressTimer = null;
        }
        if (videoView != null) {
            try {
                // Only a playing video is stopped here, and exceptions from the player are
                // ignored.
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
            } catch (Exception e) {
            }
            // Re-enabled whenever the video view exists, whether or not anything was playing.
            ExamCreateContract.getInstance().setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
        if (videoView != null) {
            ExamCreateContract.getInstance().setEnabled(true);
            // Unlike resetPlayer, this stops without checking isPlaying, so a paused video is
            // stopped too.
            videoView.stopPlayback();
        }
    }
}
