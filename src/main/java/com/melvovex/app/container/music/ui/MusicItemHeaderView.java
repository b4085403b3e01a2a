/*
 * Header row that fills four text views from a MusicInfo: the name, a summary built from the
 * formatted size and the artist, a status tag and an uploader line. Remote tracks show the tag
 * only when getType() is 0, with the uploader text in the color_ignore theme colour. Local tracks
 * hide the tag and show the music_local text in default_yellow.
 */
package com.melvovex.app.container.music.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.MusicInfo;

public class MusicItemHeaderView extends FrameLayout {
    private TextView nameView;
    private TextView summaryView;
    private TextView tagView;
    private TextView upperView;

    public MusicItemHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.music_simple_item_header, this);
        nameView = (TextView) findViewById(R.id.name);
        tagView = (TextView) findViewById(R.id.tag);
        upperView = (TextView) findViewById(R.id.upper);
        summaryView = (TextView) findViewById(R.id.summary);
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.nameView.setText(musicInfo.getName());
        // music_list_item_summary takes two format arguments: getSize() cast to long and formatted
        // by CommonUtils.formatFileSize, then the artist.
        this.summaryView.setText(getResources().getString(R.string.music_list_item_summary,
                CommonUtils.formatFileSize((long) musicInfo.getSize()), musicInfo.getArtist()));
        if (!musicInfo.isLocale()) {
            if (musicInfo.getType() == 0) {
                this.tagView.setVisibility(VISIBLE);
                this.tagView.setText(R.string.music_list_item_status0);
            } else {
                this.tagView.setVisibility(GONE);
            }
            this.upperView.setText(getResources().getString(R.string.music_list_item_upper, musicInfo.getUper()));
            this.upperView.setTextColor(UiUtils.getThemeColorAttr(this.upperView.getContext(), R.attr.color_ignore));
            // Returns early, so the local styling below applies only when isLocale() is true.
            return;
        }
        this.upperView.setText(getResources().getString(R.string.music_local));
        this.upperView.setTextColor(UiUtils.getThemeColorAttr(this.upperView.getContext(), R.attr.default_yellow));
        this.tagView.setVisibility(GONE);
    }
}
