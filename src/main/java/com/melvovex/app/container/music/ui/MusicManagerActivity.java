/*
 * Shows the user's music list with a letter index bar and section headers, lets the user pick
 * tracks, and downloads or deletes the picked ones. MusicManagerPresenter loads the list and calls
 * back onGetMyMusicSucceed or onGetMyMusicFailed. On success the same list feeds the index bar,
 * the adapter and the section decoration, and the selection is reset. Selection lives in three
 * collections that toogleChoose and setAllSelected keep in step: selectedMap by id, selectedList
 * for deletion and needDownloadList for download. Signal 11 or 12 reloads the list at once, or on
 * the next onResume if the screen is not visible.
 */
package com.melvovex.app.container.music.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class MusicManagerActivity extends HyBaseActivity<MusicManagerContract.MusicManagerPresenterContract>
        implements View.OnClickListener, SignalListener, MusicManagerContract.MusicManagerViewContract {


    /**
     * Opens the screen only when the network is connected; otherwise it shows a toast and starts
     * nothing.
     */
    public static void start(Context context) {
        if (NetworkUtils.isConnected()) {
            context.startActivity(new Intent(context, MusicManagerActivity.class));
        } else {
            ToastUtils.show(R.string.bad_net_info);
        }
    }

    private IndexBar indexBar;

    private RecyclerView recyclerView;
    private TextView sumText;
    private View sumLayout;

    /**
     * Each MusicIndexItem gets a MusicChooseViewHolder holding this activity, so row clicks reach
     * toogleChoose.
     */
    protected RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(MusicIndexItem.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new MusicChooseViewHolder(parent, MusicManagerActivity.this);
                }
            });
        }
    };

    private com.mcxtzhang.indexlib.suspension.SuspensionDecoration sectionDecoration = null;

    private View checkBox;
    private TextView downloadButton;
    private TextView deleteButton;

    // 是否需要继续刷新列表
    boolean pendingReload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.music_manager_activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        indexBar = (IndexBar) findViewById(R.id.indexBar);
        // No TextView is passed for the pressed letter, and the bar gets the same layout manager
        // that the list uses.
        indexBar.setmPressedShowTextView((TextView) null)
                .setNeedRealIndex(true)
                .setmLayoutManager(layoutManager);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        sumText = (TextView) findViewById(R.id.sum);
        // The count starts at 0 until a load succeeds, and the summary row stays hidden until the
        // list is shown.
        sumText.setText(getString(R.string.music_my_list_size, 0));
        sumLayout = findViewById(R.id.sum_layout);
        sumLayout.setVisibility(View.GONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The section headers get their data later, through setmDatas in onGetMyMusicSucceed.
        sectionDecoration = new com.mcxtzhang.indexlib.suspension.SuspensionDecoration(this, null);
        sectionDecoration.setColorTitleBg(getResources().getColor(R.color.black_purple));

        recyclerView.addItemDecoration(sectionDecoration);

        downloadButton = findViewById(R.id.download);
        downloadButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.del);
        deleteButton.setOnClickListener(this);

        // The presenter must exist before reloadMusic below, which calls
        // presenter.loadMusicList().
        createPresenter(new MusicManagerPresenter(this));

        checkBox = findViewById(R.id.check_box);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelectAll();
            }
        });

        reloadMusic();
    }

    private void updateSelectAllBox() {
        // While totalCount is still Integer.MAX_VALUE before the first load, the box can never be
        // checked; after loading 5 tracks it is checked once all 5 are in selectedMap.
        checkBox.setSelected(totalCount == selectedMap.size());
    }

    /**
     * Left empty; the presenter calls this, and the visible progress comes from
     * showLoadingProgress instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    /**
     * Shows the base class's loading dialog with an empty message.
     */
    private void showLoadingProgress() {
        showLoadingDialog("");
    }

    /**
     * Hides the progress dialog and shows the list and the summary row; it runs after both success
     * and failure.
     */
    private void showListContent() {
        hideProgressDialog();
        recyclerView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        sumLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
    }

    // 用于存储选中的音乐key值
    private androidx.collection.ArrayMap<String, MusicInfo> selectedMap = new androidx.collection.ArrayMap<>();
    // 手机端不存在的音乐列表
    private ArrayList<MusicInfo> needDownloadList = new ArrayList<>();
    // 选中的音乐列表
    private ArrayList<MusicInfo> selectedList = new ArrayList<>();

    /**
     * Number of rows from the last successful load; it is Integer.MAX_VALUE until then, so no
     * selection size can match it.
     */
    private int totalCount = Integer.MAX_VALUE;

    private void reloadMusic() {
        // The presenter answers through onGetMyMusicSucceed or onGetMyMusicFailed, and both end in
        // showListContent, which closes this progress dialog.
        presenter.loadMusicList();

        showLoadingProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload that onSignalSend deferred while the screen was hidden runs here, once.
        if (pendingReload) {
            pendingReload = false;
            reloadMusic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void toggleSelectAll() {
        // Example: with 5 rows and 3 selected, 5 != 3, so all rows are selected; with all 5
        // selected, the selection is cleared.
        setAllSelected(totalCount != selectedMap.size());
    }

    private void setAllSelected(boolean selected) {
        // All three collections are cleared first, so select-all rebuilds them from the adapter
        // data and keeps no stale entries.
        selectedMap.clear();
        needDownloadList.clear();
        selectedList.clear();

        if (selected) {
            List list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                MusicInfo musicInfo = ((MusicIndexItem) list.get(i)).getMusicInfo();
                // The id check skips a row whose id appeared earlier in the list, so each id is
                // counted once.
                if (!selectedMap.containsKey(musicInfo.getId())) {
                    selectedMap.put(musicInfo.getId(), musicInfo);
                    // A track goes into needDownloadList when its target file is missing or
                    // isLocale() is true, while selectedList takes every selected track.
                    if (!(new File(musicInfo.getTargetFilePath())).exists() || musicInfo.isLocale()) {
                        needDownloadList.add(musicInfo);
                    }
                    selectedList.add(musicInfo);
                }
            }
        }

        updateSelectAllBox();
        updateButtons();
        // Every row is rebound so each checkbox shows the new selection.
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from a row click. It mirrors setAllSelected for one track, either removing it from
     * all three collections or adding it under the same file rule. Rows are not rebound here,
     * because the view holder updates its own checkbox.
     */
    public void toogleChoose(MusicInfo musicInfo) {
        if (selectedMap.containsKey(musicInfo.getId())) {
            selectedMap.remove(musicInfo.getId());
            selectedList.remove(musicInfo);
            needDownloadList.remove(musicInfo);
        } else {
            selectedMap.put(musicInfo.getId(), musicInfo);
            if (!(new File(musicInfo.getTargetFilePath())).exists() || musicInfo.isLocale()) {
                needDownloadList.add(musicInfo);
            }
            selectedList.add(musicInfo);
        }

        updateSelectAllBox();
        updateButtons();
    }

    private void updateButtons() {
        // Both actions are enabled exactly when at least one track is selected, even if
        // needDownloadList is empty; in that case onClick shows a toast.
        setButtonEnabled(downloadButton, !selectedMap.isEmpty());
        setButtonEnabled(deleteButton, !selectedMap.isEmpty());
    }

    public boolean chooseContains(MusicInfo musicInfo) {
        return selectedMap.containsKey(musicInfo.getId());
    }

    /**
     * Binds one track row with a checkbox. It holds the activity through a SoftReference and wires
     * clicks only while the activity is still reachable.
     */
    static class MusicChooseViewHolder extends RecyclerListAdapter.BaseViewHolder<MusicIndexItem> {

        private MusicItemHeaderView headerView;
        private View checkBox;
        private SoftReference<MusicManagerActivity> activityRef;

        public MusicChooseViewHolder(ViewGroup parent, MusicManagerActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_choose_item, parent, false));

            activityRef = new SoftReference<MusicManagerActivity>(activity);
            headerView = itemView.findViewById(R.id.header_view);
            checkBox = itemView.findViewById(R.id.check_box);
            checkBox.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(final MusicIndexItem item, int pos) {
            // Rows alternate backgrounds: even positions use color_list_bg and odd ones use
            // color_list_bg_light.
            if (pos % 2 == 0) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }
            headerView.setMusicInfo(item.getMusicInfo());

            MusicManagerActivity activity = null;
            if (activityRef != null && activityRef.get() != null) {
                activity = activityRef.get();
            }

            // If the reference has been cleared, the row still shows its track but keeps whatever
            // click listener and checkbox state it had from an earlier bind.
            if (activity != null) {
                final MusicManagerActivity target = activity;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After toggling, the checkbox is read back from the activity rather than
                        // flipped, so it matches the selection state.
                        target.toogleChoose(item.getMusicInfo());
                        checkBox.setSelected(target.chooseContains(item.getMusicInfo()));
                    }
                });
                // Clears any long-click listener left on the row.
                itemView.setOnLongClickListener(null);

                checkBox.setSelected(activity.chooseContains(item.getMusicInfo()));
            }
        }
    }

    @Override
    public void onSignalSend(int signalId) {
        // Signals 11 and 12 trigger a reload; any other id is ignored.
        if (signalId == 11 || signalId == 12) {
            if (isVisible()) {
                pendingReload = false;
                reloadMusic();
            } else {
                // Deferred to onResume so the list is not reloaded while hidden.
                pendingReload = true;
            }
        }
    }

    @Override
    public void onGetMyMusicSucceed(List<MusicIndexItem> musicInfoList) {
        // An empty result closes the screen instead of showing an empty list.
        if (musicInfoList.isEmpty()) {
            finish();
            return;
        }

        indexBar.setmSourceDatas(musicInfoList);
        // totalCount is set before setAllSelected so the select-all box compares against the new
        // size.
        totalCount = musicInfoList.size();
        // Clears any selection from the previous load. This runs before setData, so
        // notifyDataSetChanged still sees the old rows, and setData then supplies the new ones.
        setAllSelected(false);

        adapter.setData(musicInfoList);
        sectionDecoration.setmDatas(musicInfoList);
        sumText.setText(getString(R.string.music_my_list_size, musicInfoList.size()));

        sumLayout.setVisibility(View.VISIBLE);
        showListContent();
    }

    @Override
    public void onGetMyMusicFailed(String message) {
        // The rows shown before stay in place, and only the message is reported.
        ToastUtils.show(message);
        showListContent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download:
                // Download works on needDownloadList rather than the whole selection, so a
                // selection whose files are all present and not local only gets a toast.
                if (needDownloadList.isEmpty()) {
                    ToastUtils.show(R.string.music_manager_down_empty);
                } else {
                    downloadSelected();
                }
                break;

            case R.id.del:
                // Deletion needs confirmation, and the cancel button adds no action of its own.
                CommonDialogs.showOkCancelDialog((Context) this, (CharSequence) getString(R.string.music_manager_del_tips),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteSelected();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                break;
        }
    }

    private void deleteSelected() {

        showLoadingProgress();

        // Removes selectedList. On success the list reloads, which also resets the selection; on
        // error the previous list stays and a toast is shown.
        MusicListManager.getInstance().removeMusics(selectedList, new MusicListManager.MusicCallback() {
            @Override
            public void onResult(int count) {
                MusicManagerActivity.this.reloadMusic();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                showListContent();
                ToastUtils.show(errorInfo.getMessage());
            }
        });
    }

    private void downloadSelected() {
        showLoadingProgress();
        // On success the screen closes; on error the list is shown again with the message.
        MusicListManager.getInstance().downloadMusics(needDownloadList, new MusicListManager.MusicCallback() {
            @Override
            public void onResult(int count) {
                MusicManagerActivity.this.finish();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                showListContent();
                ToastUtils.show(errorInfo.getMessage());
            }
        });
    }

    private void setButtonEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (enabled) {
            view.setAlpha(1.0f);
        } else {
            // Disabled buttons are dimmed to 60% opacity.
            view.setAlpha(0.6f);
        }
    }
}
