/*
 * Shows a popup list above an anchor view for choosing how many wish gifts to send, from the fixed
 * counts 1, 10, 66, 188, 520 and 1314. show rebuilds the list, marks the current choice and opens
 * the window; a tap stores the count, tells the listener, redraws the marks and closes the popup
 * 300 ms later through the handler. selectedCount keeps the last choice between shows, and dismiss
 * both closes the window and drops any pending delayed close.
 */
package com.melvovex.app.container.room.active.wish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.treasurehunt.TreasurePickerAdapter;
import com.melvovex.app.container.room.gift.PickerAdapter;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.PickerItem;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WishGiftCountPopup {
    /**
     * Bound to the looper of the thread that builds the popup; it is used only for the delayed
     * close.
     */
    private Handler handler = new Handler();
    private PopupWindow popupWindow;

    /**
     * Last chosen count, starting at 1; it survives dismiss, so the next show marks the same
     * entry.
     */
    private int selectedCount = 1;

    private OnCountSelectedListener listener;
    public WishGiftCountPopup(OnCountSelectedListener listener) {
        this.listener = listener;
        this.selectedCount = 1;
    }

    public void show(Context context, final View anchor) {
        if (context == null) {
            return;
        }

        // Closes any window still open, so only one popup exists at a time.
        dismiss();

        final List<PickerItem<Integer>> items = new ArrayList<>();
        // Each item carries its count as the payload; the tap handler reads the count from there,
        // not from the label text.
        items.add(new PickerItem(null, "一心一意 1个", 1));
        items.add(new PickerItem(null, "十全十美 10个", 10));
        items.add(new PickerItem(null, "好运连连 66个", 66));
        items.add(new PickerItem(null, "要抱抱 188个", 188));
        items.add(new PickerItem(null, "我爱你 520个", 520));
        items.add(new PickerItem(null, "一生一世 1314个", 1314));

        markSelected(items, selectedCount);

        int itemCount = items.size();
        int width = UiUtils.dp2px(context, 156.0);
        int itemHeight = UiUtils.dp2px(context, 40.0);
        int padding = UiUtils.dp2px(context, 10.0);
        int height = 0;
        // At most five rows of height are used: six items give 40 dp × 5 = 200 dp and the list
        // scrolls to reach the sixth; with five or fewer the height is the rows plus 10 dp of
        // padding.
        if (itemCount > 5) {
            height = itemHeight * 5;
        } else {
            height = itemHeight * itemCount + padding;
        }

        View rootView = View.inflate(context, R.layout.room_treasure_picker_layout, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(width, height));

        XRecyclerView recyclerView = (XRecyclerView)rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh and load-more are turned off because the list is fixed.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        final TreasurePickerAdapter<Integer> adapter = new TreasurePickerAdapter(context, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PickerItem item) {
                Object payload = item.getT();
                // Only an Integer payload changes the count and calls the listener; the marks are
                // still redrawn and the popup still closed for any tapped item.
                if (payload instanceof Integer) {
                    int t = (int)payload;
                    selectedCount = t;
                    if (WishGiftCountPopup.this.listener != null) {
                        WishGiftCountPopup.this.listener.onSelected(t);
                    }
                }

                markSelected(items, selectedCount);
                adapter.notifyDataSetChanged();

                // The short delay lets the new selection mark be seen before the window closes.
                dismissDelayed();
            }
        });

        // Centres the popup on the anchor: a 156 dp popup over a 100 dp anchor gives an x offset
        // of -28 dp. The y offset moves it from below the anchor to above it, one padding higher.
        // Both use the anchor's measured size, so the anchor must already be laid out.
        int offsetX = -(width - anchor.getMeasuredWidth()) / 2;
        int offsetY = -height - anchor.getMeasuredHeight() - padding;
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        // A background drawable together with focus and outside touch lets a tap outside the
        // window close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(rootView);
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    private void markSelected(List<PickerItem<Integer>> pickerItemList, int selectCount) {
        for (PickerItem<Integer> item : pickerItemList) {
            // getT() is unboxed for the comparison, so only the entry equal to the count gets
            // state 1.
            if (selectCount == item.getT()) {
                item.setState(1);
            } else {
                item.setState(0);
            }
        }
    }


    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            // Removing every callback cancels a pending delayed close; this happens only when a
            // window existed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The delayed close goes through dismiss, so if the window was already closed it does nothing.
     */
    private void dismissDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);
    }

    public interface OnCountSelectedListener {
        public void onSelected(int count);
    }
}
