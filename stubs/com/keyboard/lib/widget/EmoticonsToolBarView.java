// Stand-in for com.keyboard.lib.widget.EmoticonsToolBarView of XhsEmoticonsKeyboard (w446108264): a row with one item per page set; tapping one shows that set.
package com.keyboard.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keyboard.lib.data.EmoticonEntity;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.data.PageSetEntity;

import java.util.List;

public class EmoticonsToolBarView extends HorizontalScrollView {

    /** Told which set's item was tapped. */
    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }

    private final LinearLayout itemContainer;
    private OnToolBarItemClickListener onToolBarItemClickListener;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemContainer = new LinearLayout(context);
        addView(itemContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** The set's item shows its first emoticon. */
    public void addToolItemView(final PageSetEntity pageSetEntity) {
        TextView item = new TextView(getContext());
        int width = (int) (50 * getResources().getDisplayMetrics().density);
        item.setGravity(Gravity.CENTER);
        // The item shows the text of the set's first emoticon in this stub, or nothing if there is
        // none, unlike the library, which shows the set's icon image.
        item.setText(label(pageSetEntity));
        item.setTag(pageSetEntity.getUuid());
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setToolBtnSelect(pageSetEntity.getUuid());
                if (onToolBarItemClickListener != null) {
                    onToolBarItemClickListener.onToolBarItemClick(pageSetEntity);
                }
            }
        });
        itemContainer.addView(item, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    private static CharSequence label(PageSetEntity pageSetEntity) {
        List pages = pageSetEntity.getPageEntityList();
        if (!pages.isEmpty() && pages.get(0) instanceof EmoticonPageEntity) {
            List items = ((EmoticonPageEntity) pages.get(0)).getEmoticonList();
            if (items != null && !items.isEmpty() && items.get(0) instanceof EmoticonEntity) {
                return ((EmoticonEntity) items.get(0)).getContent();
            }
        }
        return "";
    }

    /** Marks the item of the set with this uuid as the shown one. */
    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View item = itemContainer.getChildAt(i);
            item.setBackgroundColor(uuid.equals(item.getTag()) ? 0x22000000 : 0);
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        this.onToolBarItemClickListener = listener;
    }
}
