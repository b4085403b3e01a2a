/*
 * Shows one hot-music row and handles adding its track to the local list. bind fills the name,
 * size, artist and uploader text, and sets the add icon from two facts: whether the track's target
 * file exists and whether the item is marked. Tapping the icon, depending on the icon layout's
 * download status, adds the track through MusicListManager, starts a download, or refuses with a
 * toast. The report button opens a dialog that sends a report through MusicListManager. The marked
 * flag set on the shared MusicIndexItem is what later binds read.
 */
package com.melvovex.app.container.music.ui.server;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.container.music.ui.MusicAddItem;
import com.melvovex.app.container.music.ui.MusicIndexItem;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.io.File;

public class MusicItemViewHolder extends RecyclerListAdapter.BaseViewHolder<MusicIndexItem> {
    private MusicAddItem iconLayout;
    private TextView musicNameView;
    private TextView artistView;
    private TextView sizeView;
    private View checkBox;
    private TextView uperView;
    private TextView uperTipView;
    private View reportButton;

    public MusicItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_item, parent, false));

        musicNameView = itemView.findViewById(R.id.music_name);
        artistView = itemView.findViewById(R.id.music_artist);
        sizeView = itemView.findViewById(R.id.music_size);
        uperView = itemView.findViewById(R.id.music_upser);
        uperTipView = itemView.findViewById(R.id.music_uper_tip);
        iconLayout = itemView.findViewById(R.id.icon_layout);
        checkBox = itemView.findViewById(R.id.check_box);
        // The check box is hidden for every row this holder shows.
        checkBox.setVisibility(View.GONE);
        reportButton = itemView.findViewById(R.id.report_btn);
    }

    @Override
    public void bind(MusicIndexItem musicIndexItem, int position) {
        LogUtil.log("ServerHeiHeiMusicSearchFragment", "bind" + position, null);

        // Replaces any listener from an earlier bind with one that does nothing.
        iconLayout.setOnDownloadSucc(new MusicAddItem.OnDownloadSuccListener() {
            @Override
            public void onDownloadFinished(boolean success) {

            }
        });

        // Checked once here for display; the click handler checks the file again at tap time.
        boolean isDownloaded = isDownloaded(musicIndexItem);

        // The icon is hidden only when the file exists and the item is marked; in the other three
        // cases it shows the undownload image.
        if (isDownloaded) {
            if (musicIndexItem.isMarked()) {
                iconLayout.iconView.setVisibility(View.GONE);
            } else {
                iconLayout.iconView.setVisibility(View.VISIBLE);
                iconLayout.iconView.setImageResource(R.mipmap.music_undownload);
            }
        } else {
            iconLayout.iconView.setVisibility(View.VISIBLE);
            iconLayout.iconView.setImageResource(R.mipmap.music_undownload);
        }

        musicNameView.setText(musicIndexItem.getMusicInfo().getName());
        sizeView.setText(CommonUtils.formatFileSize((long) musicIndexItem.getMusicInfo().getSize()));
        // A null or empty artist shows blank text.
        if (TextUtils.isEmpty(musicIndexItem.getMusicInfo().getArtist())) {
            artistView.setText("");
        } else {
            artistView.setText(musicIndexItem.getMusicInfo().getArtist());
        }
        // The uploader tip label is shown only when an uploader name exists.
        if (TextUtils.isEmpty(musicIndexItem.getMusicInfo().getUper())) {
            uperView.setText("");
            uperTipView.setVisibility(View.GONE);
        } else {
            uperView.setText(musicIndexItem.getMusicInfo().getUper());
            uperTipView.setVisibility(View.VISIBLE);
        }

        iconLayout.loadMusic(musicIndexItem.getMusicInfo(), isDownloaded, musicIndexItem.isMarked());
        // Listeners are set on every bind because holders are recycled; each one captures the item
        // from this bind.
        iconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int status = MusicItemViewHolder.this.iconLayout.getDownloadStatus();
                // Statuses other than 0, 3 and 4 do nothing.
                if (status == 0 || status == 3) {
                    // A track whose state is 0 is refused with a toast and is not marked.
                    if (musicIndexItem.getMusicInfo().getState() == 0) {
                        ToastUtils.show(R.string.music_item_undercarriage_tip);
                        return;
                    } else if (isDownloaded(musicIndexItem)) {
                        // This branch adds the track but leaves the marked flag unchanged.
                        MusicListManager.getInstance().addMusic(musicIndexItem.getMusicInfo());
                    } else {
                        // The track is added only when startDownload returns true, but it is
                        // marked either way.
                        if (MusicListManager.getInstance().startDownload(musicIndexItem.getMusicInfo(),
                                MusicItemViewHolder.this.iconLayout)) {
                            MusicListManager.getInstance().addMusic(musicIndexItem.getMusicInfo());
                        }
                        musicIndexItem.setMarked(true);
                    }
                } else if (status == 4) {
                    // At status 4 the add and the icon hiding happen only while the item is
                    // unmarked, so repeated taps add it once.
                    if (!musicIndexItem.isMarked()) {
                        MusicListManager.getInstance().addMusic(musicIndexItem.getMusicInfo());
                        MusicItemViewHolder.this.iconLayout.iconView.setVisibility(View.GONE);
                    }
                    musicIndexItem.setMarked(true);
                }
            }
        });
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is sent only from the listener handed to the dialog, not on the first
                // tap.
                CommonDialogs.showReportMusicDialog(v.getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MusicListManager.getInstance().reportMusic(musicIndexItem.getMusicInfo());
                    }
                });
            }
        });
    }

    public boolean isDownloaded(MusicIndexItem musicIndexItem) {
        // A track counts as downloaded when a file exists at its target path; a null path makes
        // the File constructor throw NullPointerException.
        return new File(musicIndexItem.getMusicInfo().getTargetFilePath()).exists();
    }
}
