/*
 * Row for a bottom dialog, inflated into this frame from a layout with a text item, a divider and
 * a container; clicks and tags set on the row are forwarded to the inner text view.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.melvovex.app.R;

public class BottomDialogItemView extends FrameLayout {

    private BTextView itemText;
    private LinearLayout itemContainer;
    private View divider;

    public BottomDialogItemView(Context context) {
        super(context);
        inflateItem(context);
    }

    public BottomDialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateItem(context);
    }

    private void inflateItem(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dialog_bottom_setting_item, this);
        itemText = (BTextView) findViewById(R.id.bt_item);
        divider = findViewById(R.id.v_view);
        itemContainer = (LinearLayout) findViewById(R.id.ll_item);
    }

    public void setItemText(String itemText) {
        this.itemText.setText(itemText);
    }

    public void setItemColor(int color) {
        // Takes a colour resource id, resolved through ContextCompat, not a packed colour value.
        itemText.setTextColor(ContextCompat.getColor(itemText.getContext(), color));
    }

    public void setItemBackground(int res) {
        itemText.setBackgroundResource(res);
    }

    public String getItemText() {
        return itemText != null ? itemText.getText().toString() : "";
    }

    public void setViewVisibility(int visibility) {
        // Sets only the divider's visibility; setItemVisibility hides the row's container instead.
        divider.setVisibility(visibility);
    }

    public void setItemVisibility(int visibility) {
        itemContainer.setVisibility(visibility);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Forwarded to the text view, so the listener's view argument is the text view, and taps
        // on the frame outside it are not delivered.
        itemText.setOnClickListener(l);
    }

    @Override
    public void setTag(Object tag) {
        // Only the text view gets the tag; getTag on this frame still returns the frame's own tag,
        // which this override never sets.
        itemText.setTag(tag);
    }
}
