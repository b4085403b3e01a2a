/*
 * Shows a PairTabData's items as single-choice labels and keeps the data's selected index in step
 * with the row. setData stores the data, builds or relabels the children and applies the stored
 * index. Each later selection change writes the index back into that same object and then fires
 * the FilterCallback, so setData must come before any selection change.
 */
package com.melvovex.app.ui.widget.filter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.SingleChooserLayout;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;

public class SingleChooserAdapterLayout extends SingleChooserLayout implements DataBindable<ChannelChooserPanel.PairTabData> {
    private ChannelChooserPanel.PairTabData chooserData;

    public ChannelChooserPanel.TabData getData() {
        return getChooserData();
    }
    private FilterCallback filterCallBack = null;

    public SingleChooserAdapterLayout(Context context) {
        super(context);

        final int padding = getResources().getDimensionPixelOffset(R.dimen.dimen_default_padding_lr);
        setPadding(0, padding, 0, padding);
    }

    @Override
    protected void onSelectChanged(int selected) {
        super.onSelectChanged(selected);

        chooserData.setSelectedIndex(selected);
        if (filterCallBack != null) {
            filterCallBack.onFilterChanged();
        }
    }

    @Override
    public void setData(ChannelChooserPanel.PairTabData data) {
        chooserData = data;

        // bind ui by data
        if (data.getItems() != null) {
            // create all children
            if (getChildCount() != data.getItems().size()) {
                // Children are rebuilt only when their count differs from the item count; with
                // equal counts the views are kept and just relabelled, so 3 items over 3 children
                // skip inflation.
                removeAllViews();

                for (int i = 0, size = data.getItems().size(); i < size; i++) {
                    // Each inflated root must be a TextView, because the update loop casts every
                    // child to one and sets the Pair item's second value as its text.
                    LayoutInflater.from(getContext()).inflate(R.layout.channel_chooser_item, this);
                }
            }

            // update children
            for (int i = 0, size = getChildCount(); i < size; i++) {
                ((TextView) getChildAt(i)).setText((CharSequence) ((Pair) data.getItems().get(i)).second);
            }

            setSelect(data.getSelectedIndex());
            refresh();
        }
    }

    public ChannelChooserPanel.PairTabData getChooserData() {
        return chooserData;
    }

    public void setIFilterCallBack(FilterCallback callBack) {
        this.filterCallBack = callBack;
    }
}
