// Stand-in for com.keyboard.lib.data.EmoticonPageSetEntity of XhsEmoticonsKeyboard (w446108264): a list of emoticons cut into pages.
package com.keyboard.lib.data;

import com.keyboard.lib.interfaces.PageViewInstantiateListener;

import java.util.ArrayList;
import java.util.List;

public class EmoticonPageSetEntity<T> extends PageSetEntity<EmoticonPageEntity> {

    final int mLine;
    final int mRow;
    final EmoticonPageEntity.DelBtnStatus mDelBtnStatus;
    final List<T> mEmoticonList;

    private EmoticonPageSetEntity(Builder<T> builder) {
        mLine = builder.line;
        mRow = builder.row;
        mDelBtnStatus = builder.delBtnStatus;
        mEmoticonList = builder.emoticonList;
        int perPage = Math.max(1, mLine * mRow - (mDelBtnStatus.isShow() ? 1 : 0));
        int pages = Math.max(1, (mEmoticonList.size() + perPage - 1) / perPage);
        for (int i = 0; i < pages; i++) {
            int start = i * perPage;
            EmoticonPageEntity<T> page = new EmoticonPageEntity<>();
            page.setLine(mLine);
            page.setRow(mRow);
            page.setDelBtnStatus(mDelBtnStatus);
            page.setEmoticonList(new ArrayList<>(mEmoticonList.subList(start, Math.min(start + perPage, mEmoticonList.size()))));
            page.setIPageViewInstantiateItem(builder.pageViewInstantiateListener);
            mPageEntityList.add(page);
        }
    }

    /** Builds a set: each page holds line x row cells (one of them the delete button when shown). */
    public static class Builder<T> {

        private int line;
        private int row;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private List<T> emoticonList = new ArrayList<>();
        private PageViewInstantiateListener pageViewInstantiateListener;

        public Builder setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public Builder setEmoticonList(List<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public Builder setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
            this.pageViewInstantiateListener = listener;
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            return new EmoticonPageSetEntity<>(this);
        }
    }
}
