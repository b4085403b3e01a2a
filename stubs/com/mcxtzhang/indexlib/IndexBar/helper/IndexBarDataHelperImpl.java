// Stand-in for com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl of SuspensionIndexBar (mcxtzhang): fills pinyin and index letters, and sorts by them.
package com.mcxtzhang.indexlib.IndexBar.helper;

import android.icu.text.Transliterator;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexBarDataHelperImpl {

    private static Transliterator toLatin;

    private static synchronized String pinyin(String text) {
        if (toLatin == null) {
            // This stub gets pinyin from the platform's ICU Han-to-Latin transliteration, with
            // spaces dropped and then upper-cased, unlike the library, which converts each
            // character with its own pinyin converter.
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toLatin.transliterate(text).replace(" ", "").toUpperCase(Locale.US);
    }

    /** Sets each item's pinyin from its target. */
    public IndexBarDataHelperImpl convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                String target = bean.getTarget();
                bean.setBaseIndexPinyin(target != null ? pinyin(target) : "");
            }
        }
        return this;
    }

    /** Sets each item's index letter: the first letter of its pinyin, or "#". */
    public IndexBarDataHelperImpl fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                String pinyin = bean.getBaseIndexPinyin();
                char first = pinyin != null && !pinyin.isEmpty() ? pinyin.charAt(0) : '#';
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
        }
        return this;
    }

    /** Fills pinyin and letters, then sorts: items not indexed first, then A to Z, "#" last. */
    public IndexBarDataHelperImpl sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return this;
        }
        convert(datas);
        fillInexTag(datas);
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean lhs, BaseIndexPinyinBean rhs) {
                // This stub puts items that need no pinyin ahead of the rest (false sorts before
                // true), unlike the library's comparator, which returns 0 whenever either item
                // needs no pinyin.
                if (!lhs.isNeedToPinyin() || !rhs.isNeedToPinyin()) {
                    return Boolean.compare(lhs.isNeedToPinyin(), rhs.isNeedToPinyin());
                }
                boolean lhsHash = "#".equals(lhs.getBaseIndexTag());
                boolean rhsHash = "#".equals(rhs.getBaseIndexTag());
                if (lhsHash != rhsHash) {
                    return lhsHash ? 1 : -1;
                }
                return lhs.getBaseIndexPinyin().compareTo(rhs.getBaseIndexPinyin());
            }
        });
        return this;
    }
}
