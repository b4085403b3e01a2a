// Stand-in for com.keyboard.lib.data.EmoticonPageEntity of XhsEmoticonsKeyboard (w446108264): a page of emoticons, line rows by row columns.
package com.keyboard.lib.data;

import java.util.List;

public class EmoticonPageEntity<T> extends PageEntity<EmoticonPageEntity> {

    /** Where the delete button goes: nowhere, after the last emoticon, or in the last cell of the page. */
    public enum DelBtnStatus {
        GONE, FOLLOW, LAST;

        public boolean isShow() {
            return this != GONE;
        }
    }

    private List<T> emoticonList;
    private int line;
    private int row;
    private DelBtnStatus delBtnStatus = DelBtnStatus.GONE;

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public void setEmoticonList(List<T> emoticonList) {
        this.emoticonList = emoticonList;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public void setDelBtnStatus(DelBtnStatus delBtnStatus) {
        this.delBtnStatus = delBtnStatus;
    }
}
