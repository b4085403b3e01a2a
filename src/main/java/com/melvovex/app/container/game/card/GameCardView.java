/*
 * Custom FrameLayout that renders one HyGameInfo as a card. The constructor stores the info, and
 * init inflates game_info_card, finds the child views, makes a nickname tap copy its text to the
 * clipboard, then calls bind. bind indexes the info's items by key and maps fixed keys to views:
 * key 1 is the nickname, key 2 the level resolved through an enum filter, and keys 3 to 5 become
 * up to three stat cells in itemContainer, each with text from formatValue. bind can be called
 * again with new info, since it resets the container before adding cells.
 */
package com.melvovex.app.container.game.card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.melvovex.app.R;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.container.game.data.filter.HyGameEnumFilter;
import com.melvovex.app.container.game.data.filter.HyGameRangeFilter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.util.ImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameCardView extends FrameLayout {

    private TextView nickname;
    private ImageView icon;
    private ImageView levelIcon;
    private TextView levelName;
    private LinearLayoutCompat itemContainer;

    private HyGameInfo info;

    public GameCardView(Context context, HyGameInfo info) {
        super(context);
        this.info = info;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.game_info_card, this);
        nickname = findViewById(R.id.nickname);
        nickname.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever text the nickname view shows at that moment, as plain text with
                // no label.
                ClipData mClipData = ClipData.newPlainText(null, nickname.getText());
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("Nickname has been copied successfully");
            }
        });
        icon = findViewById(R.id.icon);
        levelIcon = findViewById(R.id.level_icon);
        levelName = findViewById(R.id.level_name);
        itemContainer = findViewById(R.id.item_container);
        bind(info);
    }

    public void bind(HyGameInfo info) {
        // A null info returns early and leaves every view as it was, including anything from an
        // earlier bind.
        if (info == null) {
            return;
        }
        // The icon loads before the items check, so it is shown even when the items cannot be.
        ImageUtil.loadWithResourceSized(getContext(), info.getIcon(), 0, icon);

        List<HyGameInfo.Item> infoItems = info.getItems();
        // Without items, the text parts are hidden with INVISIBLE, which keeps their space, and
        // the method stops before the old cells are removed.
        if (infoItems == null) {
            // 无法正常显示数据
            nickname.setVisibility(View.INVISIBLE);
            levelName.setVisibility(View.INVISIBLE);
            levelIcon.setVisibility(View.INVISIBLE);
            itemContainer.setVisibility(View.INVISIBLE);
            return;
        }
        // Indexing by key lets each slot be looked up directly; if two items share a key, the
        // later one replaces the earlier.
        Map<Integer, HyGameInfo.Item> items = new HashMap<>();
        for (HyGameInfo.Item item : infoItems) {
            items.put(item.getKey(), item);
        }

        // 昵称
        HyGameInfo.Item nicknameItem = items.get(1);
        if (nicknameItem != null) {
            String value = nicknameItem.getValue();
            nickname.setText(value);
            nickname.setVisibility(View.VISIBLE);
        } else {
            nickname.setVisibility(View.INVISIBLE);
        }

        // 段位
        HyGameInfo.Item levelItem = items.get(2);
        if (levelItem != null) {
            // Only format 2 can show a level; any other format, or no item with key 2, hides both
            // level views with GONE.
            if (levelItem.getFormat() == 2) {
                List<HyGameEnumFilter.Item> filterItems = ((HyGameEnumFilter) levelItem.getFilter()).getItems();
                String levelIconUrl = null;
                String levelNameValue =null;
                for (HyGameEnumFilter.Item filterItem : filterItems) {
                    try {
                        // A value that is not an integer throws here; the exception is logged, no
                        // entry matches, and both level views end up hidden.
                        int value = Integer.valueOf(levelItem.getValue());
                        // For example, value "3" with filter ids 1, 2 and 3 stops at the third
                        // entry and takes its icon and value.
                        if (filterItem.getId() == value) {
                            levelIconUrl = filterItem.getIcon();
                            levelNameValue = filterItem.getValue();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!TextUtils.isEmpty(levelIconUrl)) {
                    ImageUtil.loadWithResource(getContext(), levelIconUrl, 0, levelIcon);
                    levelIcon.setVisibility(View.VISIBLE);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(levelNameValue)) {
                    levelName.setText(levelNameValue);
                    levelName.setVisibility(View.VISIBLE);
                } else {
                    levelName.setVisibility(View.GONE);
                }
            } else {
                levelIcon.setVisibility(View.GONE);
                levelName.setVisibility(View.GONE);
            }
        } else {
            levelName.setVisibility(View.GONE);
            levelIcon.setVisibility(View.GONE);
        }

        // Clearing first stops cells from piling up when bind runs again, and VISIBLE undoes the
        // INVISIBLE set by an earlier bind that had no items.
        itemContainer.removeAllViews();
        itemContainer.setVisibility(View.VISIBLE);
        HyGameInfo.Item item1 = items.get(3);
        if (item1 != null) {
            View view = View.inflate(getContext(), R.layout.game_info_card_item, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. View.inflate with a null
            // root leaves the cell without layout params, so they are set here, and weight 1 gives
            // every present cell an equal share.
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(-1, -2);
            lp.weight = 1;
            view.setLayoutParams(lp);
            itemContainer.addView(view);

            TextView valueView = view.findViewById(R.id.value);
            valueView.setText(formatValue(item1));
            TextView labelView = view.findViewById(R.id.label);
            labelView.setText(item1.getLabel());
        }
        HyGameInfo.Item item2 = items.get(4);
        if (item2 != null) {
            View view = View.inflate(getContext(), R.layout.game_info_card_item, null);
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(-1, -2);
            lp.weight = 1;
            view.setLayoutParams(lp);
            itemContainer.addView(view);

            TextView valueView = view.findViewById(R.id.value);
            valueView.setText(formatValue(item2));
            TextView labelView = view.findViewById(R.id.label);
            labelView.setText(item2.getLabel());
        }
        HyGameInfo.Item item3 = items.get(5);
        if (item3 != null) {
            View view = View.inflate(getContext(), R.layout.game_info_card_item, null);
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(-1, -2);
            lp.weight = 1;
            view.setLayoutParams(lp);
            itemContainer.addView(view);

            TextView valueView = view.findViewById(R.id.value);
            valueView.setText(formatValue(item3));
            TextView labelView = view.findViewById(R.id.label);
            labelView.setText(item3.getLabel());
        }
    }

    /**
     * Formats 1 and 3 return the raw value, and format 2 parses the value as an id and returns the
     * matching enum entry's value. Any other format, or an exception from the parsing, the cast or
     * the lookup, gives "--".
     */
    private String formatValue(HyGameInfo.Item item) {
        try {
            if (item.getFormat() == 1) {
                return item.getValue();
            }
            else if (item.getFormat() == 2) {
                return "" + ((HyGameEnumFilter) item.getFilter()).findItem(Integer.valueOf(item.getValue())).getValue();
            }
            else if (item.getFormat() == 3) {
                HyGameRangeFilter filter = ((HyGameRangeFilter) item.getFilter());
                return item.getValue() ;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "--";
    }
}
