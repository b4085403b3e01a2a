/*
 * Lets the user pick a voice effect for a recorded moment, play the WAV with that effect and save
 * it as MP3 into the host's content. onViewCreated reads the voice content from the host and
 * builds a horizontal list of VoiceType entries. Tapping an entry stores its id, passes it to
 * EffectManager and redraws the selection marks. The owner calls setEffectListener to start
 * playback and get stop, pause and progress events, and saveRecording to stop playback, convert
 * the file and write the new url back to the host. In one host mode it also observes
 * CommentViewModel and finishes the activity when a publish result arrives.
 */
package com.melvovex.app.container.community.publish.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.community.comment.CommentViewModel;
import com.melvovex.app.container.community.settings.CommunityDefaults;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.VoiceCallbacks.PlayCallback;
import com.melvovex.app.manager.audio.VoiceCallbacks.SaveCallback;
import com.melvovex.app.model.moment.content.MomentContent;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.proto.RetPubComment;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class VoiceEffectFragment extends VoiceBaseFragment {
    /**
     * Holds a VoiceType id, not an enum ordinal, and is compared against each PickerItem's Integer
     * tag.
     */
    private int selectedEffect;
    private RecyclerView effectRecycler;
    private CommentViewModel commentViewModel;
    private VoiceEffectListener effectListener;
    private MomentContentVoice voiceContent;
    /**
     * Views are registered per item class in populateEffects; this adapter starts empty.
     */
    private RecyclerListAdapter effectAdapter = new RecyclerListAdapter() {
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.moment_voice_effect_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a host or its content there is nothing to apply effects to, so the activity is
        // closed.
        if (voiceHost == null || voiceHost.getContent() == null) {
            getActivity().finish();
            return;
        }
        // Assumes the host's inner content is a voice recording.
        voiceContent = (MomentContentVoice) voiceHost.getContent().getContent();
        // With no voice content the list is never built and voiceContent stays null.
        // setEffectListener then returns at once, and saveRecording only stops playback.
        if (voiceContent == null) {
            return;
        }
        // Reads the current effect and writes it back, so the list's mark and EffectManager start
        // from the same id.
        selectedEffect = EffectManager.getInstance().getEffectType();
        EffectManager.getInstance().setEffectType(selectedEffect);
        initEffectList(view);
        observePublishResult();
    }

    private void observePublishResult() {
        // The publish-result observer exists only when the host mode equals
        // CommunityDefaults.ALL_FRAGMENTS.
        if (voiceHost.getMode() == CommunityDefaults.ALL_FRAGMENTS) {
            commentViewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
            commentViewModel.getPublishResult().observe(this, new Observer() {

                @Override
                public void onChanged(Object data) {
                    onPublishResult((BaseViewModel.Result<RetPubComment>) data);
                }

                // Reads no field of the result: any delivered result hides the dialog, sends the
                // signal and closes the activity.
                public void onPublishResult(BaseViewModel.Result<RetPubComment> result) {
                    hideLoadingDialog();
                    ComponentSignalManager.sendSignal(22);
                    getActivity().finish();
                }
            });
        }

    }

    private void initEffectList(View parent) {
        effectRecycler = parent.findViewById(R.id.rl_epv);
        populateEffects();
    }

    private void populateEffects() {
        // Entries appear in enum declaration order, not id order. For example, the id 14 entry is
        // shown before the id 13 entry.
        VoiceType[] voiceTypes = VoiceType.values();
        List<PickerItem> items = new ArrayList<>();
        for (VoiceType voiceType : voiceTypes) {
            // The Integer tag carries the VoiceType id that refreshSelection and onEffectClick
            // read back.
            PickerItem pickerItem = new PickerItem(voiceType.getIconRes(), voiceType.getLabel(), new Integer(voiceType.getId()));
            if (selectedEffect == voiceType.getId()) {
                pickerItem.setState(1);
            } else {
                pickerItem.setState(0);
            }
            items.add(pickerItem);
        }
        if (effectAdapter != null) {
            effectAdapter.register(PickerItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {

                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new EffectHolder(parent);
                }

            });
            effectAdapter.setData(items);
            // Uses the activity reference held by VoiceBaseFragment for the horizontal layout
            // manager.
            effectRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            effectRecycler.setAdapter(effectAdapter);
        }
    }

    /**
     * Marks state 1 only on the item whose tag equals selectedEffect, and 0 on all others.
     * Selecting id 11 leaves just that entry marked, and redrawing every row moves the flag.
     */
    private void refreshSelection() {
        List<PickerItem> items = (List<PickerItem>) effectAdapter.getData();
        for (PickerItem item : items) {
            if (selectedEffect == (Integer) item.getT()) {
                item.setState(1);
            } else {
                item.setState(0);
            }
        }
        effectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        effectListener = null;
    }

    public boolean isEffectPlaying() {
        return EffectManager.getInstance().isPlaying();
    }

    public boolean isEffectPaused() {
        return EffectManager.getInstance().isPlayPaused();
    }

    /**
     * Does nothing when voiceContent is null. Otherwise it starts playing the moment WAV right
     * away and adds a new PlayCallback on each call. Events reach the listener only while
     * effectListener is non-null.
     */
    public void setEffectListener(VoiceEffectListener listener) {
        if (voiceContent == null) return;
        this.effectListener = listener;
        String path = EffectManager.getInstance().getMomentWavPath();
        EffectManager.getInstance().startPlay(path);
        EffectManager.getInstance().addPlayCallback(new PlayCallback() {
            @Override
            public void onPlayStart(String filePath) {
            }

            @Override
            public void onPlayStop(String filePath) {
                // A stop reports onRecordStopped and then progress 0, so the owner's progress
                // resets.
                if (effectListener != null) effectListener.onRecordStopped();
                reportProgress(0);
            }

            @Override
            public void onPlayCancel(String filePath) {
                if (effectListener != null) effectListener.onRecordPaused();
            }

            @Override
            public void onPlayProgress(String filePath, int current, int duration) {
                // Reports 0 when either value is 0, otherwise the current value as given. For
                // example, (1500, 0) reports 0 and (1500, 8000) reports 1500.
                if (current == 0 || duration == 0) {
                    reportProgress(0);
                } else {
                    reportProgress(current);
                }
            }

            private void reportProgress(long ms) {
                if (effectListener != null) effectListener.onRecordProgress(ms);
            }

            @Override
            public void onPauseChanged(String filePath, boolean isPaused) {

            }
        });
    }

    public void resumePlay() {
        EffectManager.getInstance().resumePlay();
    }

    public void pausePlay() {
        EffectManager.getInstance().pausePlay();
    }

    /**
     * Clearing the listener after stopping makes any later playback callbacks reach no one.
     */
    public void releasePlayback() {
        EffectManager.getInstance().stopPlayback();
        effectListener = null;
    }

    /**
     * Stops playback first, then converts the WAV at the moment path to the MP3 path. On
     * completion it stores the MP3 path as the voice url and replaces the host's content with a
     * new MomentContent of type 2. Only then is the caller's callback invoked, if one was given.
     * With voiceContent null, no conversion starts and the callback is never called.
     */
    public void saveRecording(SaveCallback callback) {
        releasePlayback();
        if (voiceContent == null) return;
        String momentWavPath = EffectManager.getInstance().getMomentWavPath();
        String momentMp3Path = EffectManager.getInstance().getMomentMp3Path();
        EffectManager.getInstance().convertRecordFile(momentWavPath, momentMp3Path, new SaveCallback() {
            @Override
            public void onSaveAudioFileComplete(int duration_ms, String filePath) {
                voiceContent.setUrl(filePath);
                voiceHost.setContent(new MomentContent(2, voiceContent));
                if (callback != null) callback.onSaveAudioFileComplete(duration_ms, filePath);
            }
        });
    }

    private class EffectHolder extends RecyclerListAdapter.BaseViewHolder<PickerItem> {
        private final LinearLayout effectRoot;
        private final TextView effectName;
        private final ImageView effectIcon;
        private final ImageView selectedFlag;

        public EffectHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_effect_item, parent, false));
            effectRoot = itemView.findViewById(R.id.ly_root);
            effectName = itemView.findViewById(R.id.name);
            effectIcon = itemView.findViewById(R.id.image_view);
            selectedFlag = itemView.findViewById(R.id.flag_view);
        }

        @Override
        public void bind(final PickerItem data, int position) {
            // A null item hides its row instead of binding it.
            if (data == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            String name = data.getText();
            effectName.setText(name);
            effectName.setVisibility(View.VISIBLE);
            int state = data.getState();
            if (state == 1) {
                selectedFlag.setImageResource(R.mipmap.moment_effect_choose);
            } else {
                // Resource 0 clears the flag image, so a recycled row that was marked before loses
                // its mark.
                selectedFlag.setImageResource(0);
            }
            int iconRes = data.getIconRes();
            effectIcon.setImageResource(iconRes);

            effectRoot.setOnClickListener(view -> onEffectClick(data, view));
        }

        private void onEffectClick(PickerItem item, View view) {
            // Saves the tapped id, applies it in EffectManager, then redraws every row's flag.
            selectedEffect = (Integer) item.getT();
            EffectManager.getInstance().setEffectType(selectedEffect);
            refreshSelection();
        }
    }

    public interface VoiceEffectListener {
        void onRecordStopped();

        void onRecordProgress(long completedSeconds);

        void onRecordPaused();
    }

}
