/*
 * Builds an emoji picker panel around an EditText, with a recently-used grid and a full grid.
 * Tapping any emoji inserts its text at the cursor, then records it in a SharedPreferences-backed
 * history keyed by emoji text with its last-use time. getHistory sorts that store newest first,
 * recordHistory uses it to trim the store, and getHistoryEmojis maps the keys back to EmojiItem
 * objects. bind wires everything once; the history grid is built from the stored history at bind
 * time and is not refreshed by later taps in this code.
 */
package com.melvovex.app.container.community.emoji;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.community.emoji.adapter.EmojiAdapter;
import com.melvovex.app.container.community.emoji.model.EmojiGroup;
import com.melvovex.app.container.community.emoji.model.EmojiItem;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.keyboard.userdef.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EmotionUtils {

    /**
     * Created when the class is first used, from the application context, so every picker shares
     * one preferences file and its history.
     */
    private static HistoryStore historyStore = new HistoryStore(HyApplicationProxy.getApplication().getApplicationContext(), "hala_emoji_history");

    /**
     * The emoji text is the key, so tapping an emoji already in the history overwrites its
     * timestamp and moves it to the front instead of adding a duplicate.
     */
    private static void recordHistory(EmojiItem item) {
        String title = item.text;
        Long stamp = System.currentTimeMillis();
        historyStore.put(title, stamp);
        List<Map.Entry<String, Long>> infoIds = getHistory();
        // With seven entries stored, an eighth new emoji makes the size 8, and index 7 is then the
        // oldest, so it is removed, leaving 7. Only one entry is removed per call.
        if (infoIds.size() > 7) {
            Map.Entry<String, Long> overData = infoIds.get(7);
            String titleFirst = overData.getKey();
            historyStore.remove(titleFirst);
        }
    }

    /**
     * Returns the stored entries sorted by timestamp, newest first. The cast assumes every stored
     * value is a Long.
     */
    public static List<Map.Entry<String, Long>> getHistory() {
        Map<String, Long> mapRecord = (Map<String, Long>) historyStore.getAll();
        List<Map.Entry<String, Long>> infoIds = new ArrayList<>(mapRecord.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Long>>() {

            public int compare(Map.Entry<String, Long> o1, Map.Entry<String, Long> o2) {
                // Any exception while comparing, for example a null timestamp, is logged, and
                // returning 1 places o1 after o2.
                try {
                    return (o2.getValue().compareTo(o1.getValue(
                    )));
                } catch (Exception e) {
                    LogUtil.error("EmotionUtils", "error=", e);
                }
                return 1;
            }
        });
        return infoIds;
    }

    /**
     * Walks the history in newest-first order and looks each key up in EmojiGroup.items. A key
     * with no matching item is skipped, and if several items share the same text, all of them are
     * added.
     */
    public static List<EmojiItem> getHistoryEmojis() {
        List<EmojiItem> historyEmojis = new ArrayList<>();
        List<Map.Entry<String, Long>> history = getHistory();
        for (Map.Entry<String, Long> historyItem : history) {
            String historyKey = historyItem.getKey();
            for (EmojiItem emojiItem : EmojiGroup.items) {
                if (emojiItem.text.equals(historyKey)) {
                    historyEmojis.add(emojiItem);
                }
            }
        }
        return historyEmojis;
    }

    /**
     * Binds a grid to the given emojis. On each tap the icon's text is inserted at the EditText's
     * selection start, the tap is recorded in history, and then the optional listener runs.
     */
    private static void setupGrid(GridView gridList, List<EmojiItem> emojiItems, final EditText input, View.OnClickListener onClickListener) {
        EmojiAdapter adapter = new EmojiAdapter(gridList.getContext(), emojiItems) {
            @Override
            protected void bindView(int position, ViewGroup parent, EmojiAdapter.EmojiViewHolder viewHolder) {
                final Object obj = getItem(position);
                // The adapter can return null for a position; that cell is left unbound.
                if (obj == null) {
                    return;
                }
                final EmojiItem emojiItem = (EmojiItem) obj;
                viewHolder.image.setImageResource(emojiItem.iconRes);
                viewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int startPos = input.getSelectionStart();
                        Editable edit = input.getText();
                        edit.insert(startPos, emojiItem.text);
                        recordHistory(emojiItem);
                        if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                    }
                });
            }
        };
        gridList.setAdapter(adapter);
    }

    /**
     * Hides both the history title and the history grid when nothing matches, so no empty section
     * is shown. The click listener passed here does nothing.
     */
    private static void setupHistory(TextView historyTitle, GridView gridHistory, final EditText input) {
        List<EmojiItem> historyEmojis = getHistoryEmojis();
        if (historyEmojis.isEmpty()) {
            historyTitle.setVisibility(View.GONE);
            gridHistory.setVisibility(View.GONE);
        } else {
            historyTitle.setVisibility(View.VISIBLE);
            gridHistory.setVisibility(View.VISIBLE);
            setupGrid(gridHistory, historyEmojis, input, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Expects emotionView to contain the history title, the history grid, the emoji grid and the
     * delete button ids; a null view does nothing.
     */
    public static void bind(View emotionView, final EditText input) {
        if (emotionView == null) {
            return;
        }
        TextView historyTitle = emotionView.findViewById(R.id.emotion_history_title);
        GridView gridHistory = emotionView.findViewById(R.id.emotion_history);
        GridView gridList = emotionView.findViewById(R.id.emotion_list);
        ImageView delete = emotionView.findViewById(R.id.emotion_delete);
        setupHistory(historyTitle, gridHistory, input);

        // Arrays.asList wraps EmojiGroup.items as a fixed-size list backed by the same array.
        List<EmojiItem> emojis = Arrays.asList(EmojiGroup.items);
        setupGrid(gridList, emojis, input, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting is handed to KeyboardUtils.delClick with the same EditText that emojis
                // are inserted into.
                KeyboardUtils.delClick(input);
            }
        });
    }
}
