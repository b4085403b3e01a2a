// Stand-in for com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean of SuspensionIndexBar (mcxtzhang): an item indexed by the pinyin of its text.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** Whether the target is turned into pinyin; items that are not are kept apart (at the top). */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** The text to index by. */
    public abstract String getTarget();
}
