/*
 * onCreate builds the import screen, then asks the presenter to scan. Results arrive through the
 * ViewApi callbacks, which fill or empty the adapter. Each row toggles its track in selectedMap,
 * keyed by id, and the confirm button's enabled state and count label follow that map. Confirming
 * hands the map to the presenter, and a successful insert sends a signal and closes the screen.
 * The Wi-Fi import button opens MusicWifiTransferActivity and starts a new scan whenever a file
 * arrives.
 */
package com.melvovex.app.container.music.ui.local;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.music.ui.wifi.MusicWifiTransferActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.TimeFormatter;

import java.io.File;
import java.util.ArrayList;

/**
 * Local import: lists the tracks on the device (and those received over Wi-Fi) that are not yet
 * in my music, lets the user pick some and adds them to the list.
 */
public class MusicLocalActivity extends HyBaseActivity<LocalMusicContract.PresenterApi>
        implements LocalMusicContract.ViewApi, View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MusicLocalActivity.class));
    }

    /**
     * Shared by the row holders, updateConfirmButton and the confirm click. It is keyed by
     * MusicInfo.getId, so a second tap on the same track removes it instead of adding a duplicate.
     */
    private final androidx.collection.ArrayMap<String, MusicInfo> selectedMap = new androidx.collection.ArrayMap<>();
    private TextView confirmButton;
    private View emptyView;

    /**
     * Built with the activity. The instance initializer registers LocalMusicViewHolder for
     * MusicInfo items, so setData can take the presenter's list directly.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(MusicInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new LocalMusicViewHolder(parent);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_local);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.wifi_import).setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.implement);
        confirmButton.setOnClickListener(this);
        emptyView = findViewById(R.id.empty_layout);
        RecyclerView listView = (RecyclerView) findViewById(R.id.music_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // Must come after the confirmButton lookup above. The map is still empty here, so the
        // button starts disabled with the plain add label.
        updateConfirmButton();

        // The presenter is created only after every view exists, because loadLocalMusic leads to
        // callbacks that touch emptyView and adapter.
        createPresenter(new LocalMusicPresenter(this));
        presenter.loadLocalMusic(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wifi_import:
                MusicWifiTransferActivity.start(this, new MusicWifiTransferActivity.CallBack() {
                    @Override
                    public void onFileReceived(File file) {
                        // Each received file starts a fresh scan so the list can pick up the new
                        // track. selectedMap is not cleared, and rebound rows read their check
                        // state from it.
                        presenter.loadLocalMusic(MusicLocalActivity.this);
                    }
                });
                break;
            case R.id.implement:
                // Guards against a tap with nothing picked. updateConfirmButton also keeps the
                // button disabled in that case.
                if (!selectedMap.isEmpty()) {
                    presenter.addSelectedMusic(this, selectedMap);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onGetLocalMusicSucceed(ArrayList<MusicInfo> musics) {
        emptyView.setVisibility(View.GONE);
        // The empty layout is hidden even when the list has no items. Only a failed scan shows it.
        adapter.setData(musics);
    }

    @Override
    public void onGetLocalMusicFailed() {
        emptyView.setVisibility(View.VISIBLE);
        // A failed scan both shows the empty layout and drops rows left from an earlier load, for
        // example one made before a Wi-Fi rescan.
        adapter.clear();
    }

    @Override
    public void onInsertSucc() {
        // 11: my music list gained tracks; HyMusicActivity reloads on it.
        ComponentSignalManager.sendSignal(11);
        finish();
    }

    @Override
    public void onInsertFailed() {
        // On failure the screen stays open and selectedMap is untouched, so the user can tap
        // confirm again.
        ToastUtils.show(R.string.music_add_failed);
    }

    /**
     * Adds the track if its id is absent and removes it otherwise, then relabels the button. For
     * example, picking A and B puts (2) after the add label, and tapping A again gives (1).
     */
    private void toggleChoose(MusicInfo musicInfo) {
        if (selectedMap.containsKey(musicInfo.getId())) {
            selectedMap.remove(musicInfo.getId());
        } else {
            selectedMap.put(musicInfo.getId(), musicInfo);
        }
        updateConfirmButton();
    }

    private void updateConfirmButton() {
        confirmButton.setEnabled(!selectedMap.isEmpty());
        // With three picks the label reads the add string followed by (3). With none it is just
        // the add string.
        confirmButton.setText(selectedMap.isEmpty() ? getString(R.string.music_add)
                : getString(R.string.music_add) + "(" + selectedMap.size() + ")");
    }

    /**
     * Reads selection from the outer selectedMap, so a recycled holder shows the right check state
     * for whatever track it is rebound to.
     */
    class LocalMusicViewHolder extends RecyclerListAdapter.BaseViewHolder<MusicInfo> {
        private View checkBox = itemView.findViewById(R.id.check_box);
        private TextView nameView = itemView.findViewById(R.id.music_name);
        private TextView artistView = itemView.findViewById(R.id.music_artist);
        private TextView durationView = itemView.findViewById(R.id.music_duration);

        LocalMusicViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.play_list_search_item, parent, false));
        }

        @Override
        public void bind(final MusicInfo data, int position) {
            nameView.setText(data.getName());
            artistView.setText(data.getArtist());
            // The duration is divided by 1000 before formatMmSs, so it is treated as milliseconds.
            // For example, 215000 becomes 215 seconds.
            durationView.setText(TimeFormatter.formatMmSs(data.getDuration() / 1000));
            checkBox.setSelected(selectedMap.containsKey(data.getId()));
            // A new listener is set on every bind, so it captures the track now in this row rather
            // than the one the holder showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleChoose(data);
                    // Only this row's check box is refreshed. The rest of the list is not rebound.
                    checkBox.setSelected(selectedMap.containsKey(data.getId()));
                }
            });
        }
    }
}
