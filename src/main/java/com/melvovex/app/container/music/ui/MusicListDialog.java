/*
 * Shows the local playlist in a bottom dialog together with playback controls for the MusicPlayer
 * singleton. LocalMusicViewModel loads the songs, and its result fills the RecyclerView, switches
 * to an empty state when there are none, and is passed to MusicPlayer.setPlaylist. Player
 * callbacks do not redraw directly but post to a main-looper Handler. Message 1 redraws the play
 * button, panel, progress, mode icon and rows, and message 2 is a self-rescheduling progress tick.
 * The listener, the tick and an RxBus subscription are set up in onViewCreated; onDestroy clears
 * the handler and the listener.
 */
package com.melvovex.app.container.music.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.music.MusicPlayer;
import com.melvovex.app.container.music.ui.playlist.HyMusicPlayListActivity;
import com.melvovex.app.container.music.ui.playlist.LocalMusicViewModel;
import com.melvovex.app.container.room.music.MusicListPlayItem;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * @Description :音乐播放器列表
 */
public class MusicListDialog extends BaseBottomDialog {

    private RecyclerView recyclerView;
    private View emptyLayout, statusLayout, contentView;
    private SeekBar volumeBar, progressBar;
    private ImageView musicConView, modeView;
    private TextView processTimeView, totalTimeView;

    /**
     * Rows are chosen by the class of the data: each MusicInfo gets a MusicListPlayItemHolder and
     * an Integer gets an EmptyPlayItemHolder. This is how the 0 appended after the songs becomes a
     * blank last row.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(MusicInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new MusicListPlayItemHolder(parent);
                }
            });
            register(Integer.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new EmptyPlayItemHolder(parent);
                }
            });
        }
    };

    /**
     * Distance in pixels that the status panel is moved down while panelVisible is true; set to 80
     * dp in onViewCreated before the first setTranslationY uses it.
     */
    private int statusOffset;
    /**
     * Starts true to match the initial translationY(statusOffset), because setPanelVisible acts
     * only when the new value differs from this one.
     */
    private boolean panelVisible = true;
    /**
     * True while the user drags the progress bar, so updateProgress does not move the thumb under
     * the finger.
     */
    private boolean tracking = false;
    // Delay between progress refreshes, in ms
    private final int tickInterval = 1000;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{LocalMusicViewModel.class};
    }

    @Override
    public int getLayoutId() {
        return R.layout.music_list_dialog;
    }

    @Override
    protected void onLoadingCountChanged(int loadingCount, int cycleNum) {

    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getHorizontalMargin() {
        return UiUtils.dp2px(getContext(), 15.0);
    }

    @Override
    public void initView(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(getContext(), 0xFFEEEEEE);
        GroupHeaderDecoration.HeaderCreator creator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                return new GroupHeaderDecoration.HeaderSize(0, 0, UiUtils.dp2px(getContext(), 1.0));
            }
        };
        decoration.putGroup(0, creator, creator);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        statusOffset = UiUtils.dp2px(getContext(), 80.0);

        ImageView mEmptyIcon = (ImageView) v.findViewById(R.id.empty_icon);
        emptyLayout = v.findViewById(R.id.empty_layout);
        contentView = v.findViewById(R.id.content);
        v.findViewById(R.id.tv_to_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Opening HyMusicActivity waits for the audio-media permission; a denial does
                // nothing.
                PermissionManager.getInstance().requestMediaAudio(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        HyMusicActivity.start(view.getContext());
                    }

                    @Override
                    public void onDenied() {
                    }
                });

            }
        });
        String musicEmpty = "http://files.example/resource/android/1537204195_music_empty.png";
        ImageUtil.loadWithGlideDefault(getContext(), musicEmpty, mEmptyIcon);
        mEmptyIcon.setVisibility(View.GONE);
        getViewModel(LocalMusicViewModel.class).getLocalMusic()
                .observe(this, new BaseViewModel.ResultObserver<List<MusicInfo>>() {
                    @Override
                    public void onSuccess(List<MusicInfo> musicInfos) {
                        // An empty list shows the empty layout and leaves the adapter's data
                        // unchanged. A non-empty list shows its count in the summary and sets the
                        // songs plus one trailing Integer 0 as the adapter data. In both cases the
                        // same list becomes the player's playlist.
                        if (musicInfos.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);

                            TextView summaryView = (TextView) v.findViewById(R.id.tv_summary);
                            summaryView.setText(getString(R.string.music_list_summary, musicInfos.size()));

                            List datas = new ArrayList();
                            datas.addAll(musicInfos);
                            // Trailing placeholder rendered by EmptyPlayItemHolder
                            datas.add(0);
                            adapter.setData(datas);
                        }
                        MusicPlayer.getInstance().setPlaylist(musicInfos);
                    }
                });
        View tvAdd = v.findViewById(R.id.add);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PermissionManager.getInstance().requestMediaAudio(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        HyMusicActivity.start(view.getContext());
                    }

                    @Override
                    public void onDenied() {
                    }
                });

            }
        });
        v.findViewById(R.id.manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyMusicPlayListActivity.start(view.getContext());
            }
        });


        musicConView = (ImageView) v.findViewById(R.id.music_con);


        v.findViewById(R.id.music_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayer player = MusicPlayer.getInstance();
                // With no current song, the previous, next and play buttons all start adapter item
                // 0. When songs are loaded, that item is the first MusicInfo, since the Integer
                // placeholder is only appended at the end.
                if (player.getCurrentMusic() == null) {
                    if (adapter.getItemCount() > 0) {
                        player.play((MusicInfo) adapter.getItem(0));
                    }
                } else {
                    player.playPrevious();
                }
                refreshPlayState();
            }
        });
        v.findViewById(R.id.music_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayer player = MusicPlayer.getInstance();
                if (player.getCurrentMusic() == null) {
                    if (adapter.getItemCount() > 0) {
                        player.play((MusicInfo) adapter.getItem(0));
                    }
                } else {
                    player.playNext();
                }
                refreshPlayState();
            }
        });
        musicConView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayer player = MusicPlayer.getInstance();
                if (player.getCurrentMusic() == null) {
                    if (adapter.getItemCount() > 0) {
                        player.play((MusicInfo) adapter.getItem(0));
                    }
                } else {
                    // Resuming restarts the progress tick and pausing removes it.
                    if (!player.isPlaying()) {
                        player.resume();
                        startProgressTimer();
                    } else {
                        player.pause();
                        stopProgressTimer();
                    }
                }
                refreshPlayState();
            }
        });
        statusLayout = v.findViewById(R.id.music_status_layout);
        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swallows clicks on the status panel
            }
        });
        statusLayout.setTranslationY(statusOffset);

        volumeBar = (SeekBar) v.findViewById(R.id.music_volume_bar);
        volumeBar.setMax(MusicPlayer.getInstance().getMaxVolume());

        progressBar = (SeekBar) v.findViewById(R.id.cur_music_progress_bar);
        processTimeView = (TextView) v.findViewById(R.id.cur_music_process_time);
        totalTimeView = (TextView) v.findViewById(R.id.cur_music_time);

        v.findViewById(R.id.music_volume_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the volume by a tenth of the maximum with integer division: a max of 15
                // gives a step of 1, a max of 100 a step of 10, and anything below 10 a step of 0.
                // The bar clamps the result to its range, and its change listener then applies the
                // volume.
                int progress = MusicPlayer.getInstance().getVolume() - MusicPlayer.getInstance().getMaxVolume() / 10;
                // setProgress with animation exists only from API 24 (N).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    volumeBar.setProgress(progress, true);
                } else {
                    volumeBar.setProgress(progress);
                }
            }
        });
        v.findViewById(R.id.music_volume_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int progress = MusicPlayer.getInstance().getVolume() + MusicPlayer.getInstance().getMaxVolume() / 10;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    volumeBar.setProgress(progress, true);
                } else {
                    volumeBar.setProgress(progress);
                }
            }
        });

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both labels divide the bar's values by 1000 before formatting; for example,
                // progress 125000 passes 125 to formatMmSs.
                processTimeView.setText(TimeFormatter.formatMmSs(progress / 1000));
                totalTimeView.setText(TimeFormatter.formatMmSs(seekBar.getMax() / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent once, on release, with the bar's final value; once tracking is
                // cleared, ticks update the bar again.
                tracking = false;
                int progress = seekBar.getProgress();
                MusicPlayer.getInstance().seekTo(progress);
            }
        });

        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any change, whether from the user or from setProgress in code, is applied with
                // applyVolume(false, p) and restarts the message-2 chain at once.
                int p = seekBar.getProgress();
                MusicPlayer.getInstance().applyVolume(false, p);
                handler.removeMessages(2);
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        modeView = (ImageView) v.findViewById(R.id.music_mode);
        v.findViewById(R.id.music_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 0, 1, 2 and back to 0; updateModeIcon and showModeToast map 0 to
                // all-loop, 1 to single and any other value to random.
                int newMode = (MusicPlayer.getInstance().getPlayMode() + 1) % 3;
                MusicPlayer.getInstance().setPlayMode(newMode);
                updateModeIcon();
                showModeToast();
            }
        });


        getViewModel(LocalMusicViewModel.class).loadLocalMusic();
        // Registered here and removed in onDestroy(). requestRefresh then posts the initial UI sync
        // through the handler.
        MusicPlayer.getInstance().addListener(playerListener);
        requestRefresh();
        refreshVolume();

        // The tick starts only if the player is already playing; otherwise any pending tick is
        // cleared.
        if (MusicPlayer.getInstance().isPlaying()) {
            startProgressTimer();
        } else {
            stopProgressTimer();
        }

        observeMusicEvents();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    private void observeMusicEvents() {
        addDisposable(RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new Consumer<KeyValueEvent>() {
                    @Override
                    public void accept(KeyValueEvent event) throws Exception {
                        onEvent(event);
                    }

                    public void onEvent(KeyValueEvent event) {
                        // Only events keyed with HyMusicActivity's class name lead to dismissAllowingStateLoss(). Other
                        // KeyValueEvents are ignored.
                        if (event.getKey().equals(HyMusicActivity.class.getName())) {
                            dismissAllowingStateLoss();
                        }
                    }
                }));
    }

    private void refreshVolume() {
        // While paused the bar shows 0 rather than the stored volume. Because the bar's listener
        // is already attached, a changed value here also goes through applyVolume.
        boolean pause = MusicPlayer.getInstance().isPaused();
        int current = MusicPlayer.getInstance().getVolume();
        volumeBar.setProgress(pause ? 0 : current);
    }

    private void updateModeIcon() {
        int mode = MusicPlayer.getInstance().getPlayMode();
        if (mode == 0) {
            modeView.setImageResource(R.mipmap.music_mode_all_loop);
        } else if (mode == 1) {
            modeView.setImageResource(R.mipmap.music_mode_single);
        } else {
            modeView.setImageResource(R.mipmap.music_mode_random);
        }
    }

    private void refreshPlayState() {
        // All rows are rebound, and then the play/pause icon follows isPlaying.
        adapter.notifyDataSetChanged();
        if (MusicPlayer.getInstance().isPlaying()) {
            musicConView.setImageResource(R.mipmap.music_pause);
        } else {
            musicConView.setImageResource(R.mipmap.music_play);
        }
        // The flag is true when there is no current song, which moves the panel down by
        // statusOffset and stops the tick. A current song brings the panel back to 0 and starts
        // the tick.
        boolean panelVisibleNew = MusicPlayer.getInstance().getCurrentMusic() == null;
        setPanelVisible(panelVisibleNew);
        updateProgress();
    }

    private void updateProgress() {
        MusicPlayer player = MusicPlayer.getInstance();
        // Nothing is written without a current song or while the user drags. The bar's max is
        // reset from getDuration on each call, so a new song's length takes effect on the next
        // update.
        if (player.getCurrentMusic() == null || tracking) {
            return;
        }
        int total = player.getDuration();
        int cur = player.getPosition();
        progressBar.setMax(total);
        progressBar.setProgress(cur);
    }

    private void setPanelVisible(boolean visible) {
        // Only a real change animates, so repeated refreshes in the same state do not restart the
        // animation or the tick.
        if (panelVisible != visible) {
            panelVisible = visible;
            if (visible) {
                // Moving down overshoots; the move back up sets the interpolator to null so the
                // overshoot from an earlier move is not reused on the same view's animator.
                statusLayout.animate().translationY(statusOffset).setInterpolator(new OvershootInterpolator()).start();
                stopProgressTimer();
            } else {
                statusLayout.animate().translationY(0).setInterpolator(null).start();
                startProgressTimer();
            }
        }
    }

    private void showModeToast() {
        int mode = MusicPlayer.getInstance().getPlayMode();
        if (mode == 0) {
            ToastUtils.show(R.string.music_mode_all_loop);
        } else if (mode == 1) {
            ToastUtils.show(R.string.music_mode_single);
        } else {
            ToastUtils.show(R.string.music_mode_random);
        }
    }

    private void requestRefresh() {
        // Removing any queued message 1 first merges a burst of player callbacks into a single
        // refresh.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    /**
     * Each state callback only requests a refresh on the main looper, so redraws do not run on the
     * thread that delivered the callback; progress comes from message-2 polling rather than
     * onProgress.
     */
    private MusicPlayer.PlayerListener playerListener = new MusicPlayer.PlayerListener() {

        @Override
        public void onLoad(MusicInfo info) {
            requestRefresh();
        }

        @Override
        public void onPause(MusicInfo info) {
            requestRefresh();
        }

        @Override
        public void onResume(MusicInfo info) {
            requestRefresh();
        }

        @Override
        public void onStop(MusicInfo info) {
            requestRefresh();
        }

        @Override
        public void onComplete(MusicInfo info) {
            requestRefresh();
        }

        @Override
        public void onError(MusicInfo info) {
            requestRefresh();
        }

        @Override
        public void onProgress(int current, int total) {
        }
    };

    /**
     * The handler is bound to the main looper, so both messages touch views on the UI thread
     * whichever thread posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    refreshPlayState();
                    updateModeIcon();
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Keeps ticking only while the player state is 1
                    if (MusicPlayer.getInstance().getState() == 1) {
                        // Each tick updates the bar and schedules the next one tickInterval later,
                        // one second apart. When getState() is no longer 1, nothing is scheduled
                        // and the chain stops until startProgressTimer or a volume change posts
                        // message 2 again.
                        updateProgress();
                        handler.removeMessages(2);
                        Message m = handler.obtainMessage(2);
                        handler.sendMessageDelayed(m, tickInterval);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message 1 and 2, so no refresh or tick reaches the
        // views of a destroyed dialog.
        handler.removeCallbacksAndMessages(null);
        MusicPlayer.getInstance().removeListener(playerListener);
    }

    @Override
    public void show2(FragmentManager manager) {
        super.show2(manager);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_bottom);
        }
    }

    private void startProgressTimer() {
        // Every send of message 2 clears the queued ones first, so at most one tick chain runs;
        // the first tick comes tickInterval after this call.
        handler.removeMessages(2);
        Message m = handler.obtainMessage(2);
        handler.sendMessageDelayed(m, tickInterval);
    }

    private void stopProgressTimer() {
        handler.removeMessages(2);
    }

    /**
     * Delegates binding to the MusicListPlayItem view found inside the inflated row.
     */
    static class MusicListPlayItemHolder extends RecyclerListAdapter.BaseViewHolder<MusicInfo> {
        private MusicListPlayItem playItem;

        public MusicListPlayItemHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_list_play_item, parent, false));
            playItem = (MusicListPlayItem) itemView.findViewById(R.id.content);
        }

        @Override
        public void bind(MusicInfo data, int pos) {
            playItem.bind(data, pos);
        }
    }

    /**
     * Binds nothing; it only inflates the placeholder row for the trailing Integer.
     */
    static class EmptyPlayItemHolder extends RecyclerListAdapter.BaseViewHolder {

        public EmptyPlayItemHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_list_play_item_empty, parent, false));
        }

        @Override
        public void bind(Object data, int pos) {
        }
    }

}
