// Stand-in for me.kareluo.ui.OptionMenuView of the PopupMenuView library (kareluo): a row or column of menu entries (white text by default, for the dark popup).
package me.kareluo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionMenuView extends LinearLayout {

    /** Called when an entry is tapped; the return value tells whether the tap was consumed. */
    public interface OnOptionMenuClickListener {
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }

    private final List<OptionMenu> optionMenus = new ArrayList<>();
    private int itemLayoutRes;
    private OnOptionMenuClickListener onOptionMenuClickListener;

    public OptionMenuView(Context context) {
        this(context, (AttributeSet) null);
    }

    public OptionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** itemLayoutRes: the layout of one entry; its root, or its first TextView, shows the title. */
    public OptionMenuView(Context context, int itemLayoutRes) {
        this(context, (AttributeSet) null);
        this.itemLayoutRes = itemLayoutRes;
    }

    public void setOptionMenus(List<OptionMenu> menus) {
        optionMenus.clear();
        if (menus != null) {
            optionMenus.addAll(menus);
        }
        removeAllViews();
        for (int i = 0; i < optionMenus.size(); i++) {
            addView(createItemView(i, optionMenus.get(i)));
        }
    }

    public List<OptionMenu> getOptionMenus() {
        return optionMenus;
    }

    private View createItemView(final int position, final OptionMenu menu) {
        View item;
        TextView titleView;
        if (itemLayoutRes != 0) {
            item = LayoutInflater.from(getContext()).inflate(itemLayoutRes, this, false);
            titleView = findTextView(item);
        } else {
            titleView = new TextView(getContext());
            titleView.setTextColor(0xFFFFFFFF);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            titleView.setPadding(padding * 2, padding, padding * 2, padding);
            item = titleView;
        }
        if (titleView != null) {
            titleView.setText(menu.getTitle(getContext()));
        }
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOptionMenuClickListener != null) {
                    onOptionMenuClickListener.onOptionMenuClick(position, menu);
                }
            }
        });
        return item;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setOnOptionMenuClickListener(OnOptionMenuClickListener listener) {
        this.onOptionMenuClickListener = listener;
    }
}
