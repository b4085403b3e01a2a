/*
 * Binds one MusicIndexItem into a music_item row for HyMusicActivity's list. It fills the name,
 * size, artist and uploader texts and hands the MusicInfo to a MusicAddItem that tracks the
 * download. The check box and item frame are set from two things: whether the target file exists
 * and whether the item is selected. Row clicks and long clicks call back into the activity, which
 * is held by a SoftReference and read again on each bind and each long press. Download taps go to
 * MusicListManager.startDownload, and report actions call MusicListManager.reportMusic after a
 * confirmation dialog.
 */
package com.melvovex.app.container.music.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.io.File;
import java.lang.ref.SoftReference;

public class MusicItemViewHolder extends RecyclerListAdapter.BaseViewHolder<MusicIndexItem> {

    private TextView musicNameView;//歌名
    private TextView artistView;// 歌手
    private TextView sizeView; // 歌曲大小
    private TextView uperView; // 上传者
    private TextView uperTipView; // 上传者提示标签
    private View checkBox;
    private MusicAddItem downloadView;//加载进度
    private FrameLayout itemFrame;
    private View reportButton; // 举报按钮
    private View gapView;

    /**
     * A soft reference, so the holder does not keep the activity reachable by itself; once it is
     * cleared, bind skips wiring the row click and long-click handlers and skips the check box
     * selection sync.
     */
    private SoftReference<HyMusicActivity> activityRef;

    public MusicItemViewHolder(ViewGroup parent, HyMusicActivity activity) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_item, parent, false));
        activityRef = new SoftReference<>(activity);
        musicNameView = (TextView) this.itemView.findViewById(R.id.music_name);
        artistView = (TextView) this.itemView.findViewById(R.id.music_artist);
        sizeView = (TextView) this.itemView.findViewById(R.id.music_size);
        uperView = (TextView) this.itemView.findViewById(R.id.music_upser);
        uperTipView = (TextView) this.itemView.findViewById(R.id.music_uper_tip);
        downloadView = (MusicAddItem) this.itemView.findViewById(R.id.icon_layout);
        checkBox = this.itemView.findViewById(R.id.check_box);
        itemFrame = (FrameLayout) this.itemView.findViewById(R.id.music_item_framelayout);
        reportButton = this.itemView.findViewById(R.id.report_btn);
        gapView = this.itemView.findViewById(R.id.gap_view);

    }

    @Override
    public void bind(final MusicIndexItem musicIndexItem, final int position) {

        musicNameView.setText(musicIndexItem.getMusicInfo().getName());
        sizeView.setText(CommonUtils.formatFileSize((long) musicIndexItem.getMusicInfo().getSize()));

        // The callback is reinstalled on every bind so it captures the item now bound. On finish
        // it checks the file again, because the result flag alone does not show that the target
        // file is on disk. The check mark shows only when the download succeeded, the item is
        // selected and the file exists; any other outcome shows the unchecked style and hides the
        // frame.
        downloadView.setOnDownloadSucc(new MusicAddItem.OnDownloadSuccListener() {
            @Override
            public void onDownloadFinished(boolean isSucc) {
                boolean exists = new File(musicIndexItem.getMusicInfo().getTargetFilePath()).exists();
                if (isSucc && musicIndexItem.isSelected() && exists) {
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setBackgroundResource(R.drawable.checkbox_check);
                    itemFrame.setVisibility(View.VISIBLE);
                } else {
                    itemFrame.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setBackgroundResource(R.drawable.checkbox_style);
                }
            }
        });

        // An empty or null artist clears the text, so a recycled row does not keep the previous
        // item's artist.
        if (TextUtils.isEmpty(musicIndexItem.getMusicInfo().getArtist())) {
            artistView.setText("");
        } else {
            artistView.setText(musicIndexItem.getMusicInfo().getArtist());
        }

        // The uploader follows the same rule, and the label in front of it is hidden along with
        // it.
        if (TextUtils.isEmpty(musicIndexItem.getMusicInfo().getUper())) {
            uperView.setText("");
            uperTipView.setVisibility(View.GONE);
        } else {
            uperView.setText(musicIndexItem.getMusicInfo().getUper());
            uperTipView.setVisibility(View.VISIBLE);
        }

        // The file and the selection give three states. A present and selected file gives a
        // checked box and a visible frame. A present but unselected file gives an unchecked box
        // and no frame. No file hides the frame and makes the box INVISIBLE, so the box keeps its
        // space in the layout.
        boolean exists = new File(musicIndexItem.getMusicInfo().getTargetFilePath()).exists();
        downloadView.loadMusic(musicIndexItem.getMusicInfo(), exists, true);
        if (exists) {
            if (musicIndexItem.isSelected()) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setBackgroundResource(R.drawable.checkbox_check);
                itemFrame.setVisibility(View.VISIBLE);
            } else {
                itemFrame.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setBackgroundResource(R.drawable.checkbox_style);
            }
        } else {
            itemFrame.setVisibility(View.GONE);
            checkBox.setVisibility(View.INVISIBLE);
        }


        HyMusicActivity musicActivity = null;

        if (activityRef != null && activityRef.get() != null) {
            musicActivity = activityRef.get();
        }
        if (musicActivity != null) {

            final HyMusicActivity finalMusicActivity = musicActivity;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap toggles the choice only for an item that is not already selected and
                    // whose download status is 4. The box's selected state is then read back from
                    // chooseContains rather than flipped locally, so it matches the activity's
                    // set.
                    if (!musicIndexItem.isSelected()) {
                        // 4: download completed
                        if (downloadView.getDownloadStatus() == 4) {
                            finalMusicActivity.toogleChoose(musicIndexItem.getMusicInfo());
                            checkBox.setSelected(finalMusicActivity.chooseContains(musicIndexItem.getMusicInfo()));
                        }
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View view) {
                    // The reference may have been cleared between bind and the long press, so it
                    // is checked again; returning false leaves the event unhandled.
                    if (activityRef == null || activityRef.get() == null) {
                        return false;
                    }

                    PopupMenu popupMenu = new PopupMenu(view.getContext(), itemView);

                    popupMenu.getMenuInflater().inflate(R.menu.menu_music_item_option, popupMenu.getMenu());

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.del:
                                    activityRef.get().delMusic(musicIndexItem);
                                    break;
                                case R.id.report:
                                    CommonDialogs.showReportMusicDialog(view.getContext(),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    MusicListManager.getInstance().reportMusic
                                                            (musicIndexItem.getMusicInfo());
                                                }
                                            });
                                    break;
                            }

                            return true;
                        }
                    });

                    popupMenu.show();
                    // Returning true consumes the long press, so the row's click handler does not
                    // also run when the finger is lifted.
                    return true;
                }
            });


            // Runs on every bind with a live activity, so a recycled row shows the choice state of
            // its new item.
            checkBox.setSelected(finalMusicActivity.chooseContains(musicIndexItem.getMusicInfo()));
        }

        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any other status is ignored, so taps in other download states start nothing.
                int downloadStatus = downloadView.getDownloadStatus();
                // 0: not downloaded, 3: download failed
                if (downloadStatus == 0 || downloadStatus == 3) {
                    // A MusicInfo whose getState() is 0 is not downloaded; the user gets the
                    // music_item_undercarriage_tip toast instead.
                    if (musicIndexItem.getMusicInfo().getState() == 0) {
                        ToastUtils.show(R.string.music_item_undercarriage_tip);
                        return;
                    }

                    MusicListManager.getInstance().startDownload(musicIndexItem.getMusicInfo(), downloadView);
                }
            }
        });


        // The gap view is made visible on every bind, and the report button opens the same
        // confirmation dialog as the report entry in the long-press menu.
        gapView.setVisibility(View.VISIBLE);
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogs.showReportMusicDialog(v.getContext(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MusicListManager.getInstance().reportMusic
                                        (musicIndexItem.getMusicInfo());
                            }
                        });
            }
        });
    }
}
