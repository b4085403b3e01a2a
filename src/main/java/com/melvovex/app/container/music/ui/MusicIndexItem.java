/*
 * Wraps a MusicInfo so the index bar library can sort and group tracks. getTarget hands the
 * library the track name. The two flags are plain state that the list screens set and read back.
 */
package com.melvovex.app.container.music.ui;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.melvovex.app.model.MusicInfo;

/**
 * One track of a music list, indexed by the pinyin of its name for the A-Z index bar. marked: the
 * track is already in my music list; selected: it is already in the play list.
 */
public class MusicIndexItem extends BaseIndexPinyinBean {
    private MusicInfo musicInfo;
    private boolean marked;
    private boolean selected;

    public MusicIndexItem(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getTarget() {
        // The name is read through musicInfo, so an item built with a null MusicInfo throws here
        // when the index bar asks for its target.
        return musicInfo.getName();
    }
}
