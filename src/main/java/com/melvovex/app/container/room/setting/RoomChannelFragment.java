/*
 * Shows a grid picker of room channels and returns the chosen ones through a callback. A caller
 * first runs configure or showChannelPicker to set the texts, limits, preselected ids and
 * callback, and onViewCreated then builds a ChannelPresenter and loads the groups. When the list
 * arrives, onChannelListSucceed binds the views, fills the shared ChannelAdapter and rebuilds
 * selectedChannels from selectedIds. Cell taps go through ChannelItemHolder to toggleChannel,
 * which edits selectedChannels and refreshes the grid and the Finish button, and Finish passes
 * selectedChannels to the callback.
 */
package com.melvovex.app.container.room.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomChannelGroup;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class RoomChannelFragment extends HyBaseFragment<ChannelPresenter> implements RoomChannelContract.ChannelView {

    /**
     * Selection limits: Finish is enabled once the count reaches minSelect, and toggleChannel
     * keeps the count at or under maxSelect.
     */
    private int maxSelect = 1;
    private int minSelect = 1;
    private String title;
    private String subtitle;
    /**
     * Decides what happens at the limit: true replaces the oldest selection, false refuses the new
     * one with a toast.
     */
    private boolean multiSelect = false;
    private ChannelSelectCallback selectCallback;
    /**
     * Ids to preselect, filled by configure and matched against each channel id when the list
     * loads, so configure must run before that.
     */
    private List<Integer> selectedIds;
    private RecyclerView recyclerView;
    private TextView finishButton;

    private ChannelAdapter adapter = new ChannelAdapter(this);
    /**
     * Current selection in tap order, with index 0 the oldest; this same list object is handed to
     * the callback on Finish.
     */
    private List<RoomChannelInfo> selectedChannels = new ArrayList<>();
    private View settingView;
    private View rootView;
    /**
     * Set only by showChannelPicker; it picks list type 0 instead of 1 and a wrap-content, padded
     * grid.
     */
    private boolean hasPreselected = false;
    public interface ChannelSelectCallback {
        void onChannelsSelected(List<RoomChannelInfo> selencted);
    }

    /**
     * Sets up a one-channel picker (min and max 1, multiSelect true), so a new tap replaces the
     * old one. A positive channelId is preselected; otherwise a null array reaches configure and
     * nothing is preselected.
     */
    public void showChannelPicker(int channelId, ChannelSelectCallback selectCallback) {
        hasPreselected = true;
        if (channelId > 0) {
            configure("Choose a channel for your party"
                    , "Appropriate channels allow friends with common hobbies to find you quickly"
                    , selectCallback
                    , true
                    , 1
                    , 1
                    , channelId);
        } else {
            configure("Choose a channel for your party"
                    , "Appropriate channels allow friends with common hobbies to find you quickly"
                    , selectCallback
                    , true
                    , 1
                    , 1
                    , null);
        }
    }
    /**
     * A null selencted array leaves selectedIds empty; each call replaces the previous ids, limits
     * and callback.
     */
    public void configure(String title, String subtitle, ChannelSelectCallback selectCallback, boolean multiSelect, int min, int max, int... selencted) {
        this.selectedIds = new ArrayList<>();
        if (selencted != null) {
            for (int id : selencted) {
                this.selectedIds.add(id);
            }
        }
        this.selectCallback = selectCallback;
        this.maxSelect = max;
        this.minSelect = min;
        this.title = title;
        this.subtitle = subtitle;
        this.multiSelect = multiSelect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        return inflater.inflate(R.layout.room_setting_channel_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        settingView = view.findViewById(R.id.setting_room_channel);
        // A new presenter is made on each view creation; the grid itself is built later, in
        // bindViews, once the list call returns.
        setPresenter(new ChannelPresenter(this));
        if (hasPreselected) {
            presenter.loadChannelGroups(0);
        } else {
            presenter.loadChannelGroups(1);
        }
    }

    /**
     * Runs after every list result, success or failure, reapplying texts, layout manager, adapter
     * and Finish listener; it must run before updateFinishButton or toggleChannel touch
     * finishButton.
     */
    private void bindViews(View view) {
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.subtitle)).setText(subtitle);

        recyclerView = view.findViewById(R.id.recycler_view);
        if (hasPreselected) {
            // The picker variant sizes the grid to its content instead of the layout's fixed
            // height.
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int padding = getResources().getDimensionPixelOffset(R.dimen.dimen_default_padding_lr);
            recyclerView.setPadding(padding,padding,padding,padding);
        }
        // Four columns, e.g. nine channels in one group fill rows of 4, 4 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // group titles span the whole row, channels take one cell each
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes all four spans and anything else takes one, so a title row
                // always starts on a fresh line.
                if (adapter.getItemViewType(position) == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        finishButton = view.findViewById(R.id.finish);
        finishButton.setText("Finish");
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap does nothing, and the fragment does not close itself
                // here.
                if (selectCallback != null) {
                    selectCallback.onChannelsSelected(selectedChannels);
                }
            }
        });
        updateFinishButton();
    }

    @Override
    public void onChannelListSucceed(List<RoomChannelGroup> channelGroupList) {
        // Clearing both lists first lets a repeated load rebuild from scratch instead of
        // appending.
        adapter.clear();
        selectedChannels.clear();
        bindViews(rootView);
        this.settingView.setVisibility(View.VISIBLE);
        // Titles are added only when there are two or more groups; a single group shows just its
        // channels.
        boolean group = channelGroupList.size() > 1;
        for (RoomChannelGroup channelGroup : channelGroupList) {
            if (group) {
                adapter.add(channelGroup.getGroupName());
            }
            for (RoomChannelInfo info : channelGroup.getRoomChannelInfoList()) {
                adapter.add(info);
                // Preselection matches by id, so ids absent from the loaded list select nothing.
                if (selectedIds.contains(info.getId())) {
                    selectedChannels.add(info);
                }
            }
        }
        // Recomputed after preselection, e.g. min 1 with one matched id enables Finish at once.
        updateFinishButton();
    }

    @Override
    public void onChannelListFail(String msg) {
        // On failure the grid is still bound but left empty, and the message is toasted.
        bindViews(rootView);
        this.settingView.setVisibility(View.VISIBLE);
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {

    }

    public boolean isChannelSelected(RoomChannelInfo info) {
        // Uses RoomChannelInfo equality through List.contains; each cell calls this while binding.
        return selectedChannels.contains(info);
    }

    @Override
    public void showLoadingDialog() {

    }

    public void toggleChannel(RoomChannelInfo info) {
        // Tapping an already selected channel always deselects it, whatever the limits.
        if (selectedChannels.contains(info)) {
            selectedChannels.remove(info);
        } else {
            if (multiSelect) {
                // At the limit the oldest entry is dropped and the new one appended: with max 1
                // and one selected, removing index 0 leaves 0, delta is 0 - 1 + 1 = 0, and the
                // list becomes just the new channel.
                if (selectedChannels.size() < maxSelect) {
                    selectedChannels.add(info);
                } else {
                    if (selectedChannels.size() > 0) {
                        selectedChannels.remove(0);
                    }
                    // delta trims anything beyond max - 1 entries, e.g. four selected with max 2:
                    // after the first removal three remain, delta is 2, leaving one before the
                    // add.
                    int delta = selectedChannels.size() - maxSelect + 1;
                    for (int i = 0; i < delta; i++) {
                        if (selectedChannels.size() > 0) {
                            selectedChannels.remove(0);
                        }
                    }
                    selectedChannels.add(info);
                }
            } else {
                // Without multiSelect a full selection is kept, and the tap only shows a toast
                // with the limit.
                if (selectedChannels.size() < maxSelect) {
                    selectedChannels.add(info);
                } else {
                    ToastUtils.show("最多选择" + maxSelect + "个");
                }
            }
        }
        // Redraws every cell, since a replacement can change two cells at once.
        adapter.notifyDataSetChanged();
        updateFinishButton();
    }


    private void updateFinishButton() {
        // With minSelect 0 this is always true, so Finish starts enabled.
        if (selectedChannels.size() >= minSelect) {
            finishButton.setEnabled(true);
        } else {
            finishButton.setEnabled(false);
        }
    }

    /**
     * Channel cell that holds the fragment through a SoftReference and resolves it again on each
     * bind and tap.
     */
    static class ChannelItemHolder extends RecyclerListAdapter.BaseViewHolder<RoomChannelInfo> {

        private TextView textView;
        private SoftReference<RoomChannelFragment> fragmentRef;

        public ChannelItemHolder(ViewGroup parent, RoomChannelFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_setting_channel_item, parent, false));
            textView = itemView.findViewById(R.id.text);
            fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public void bind(RoomChannelInfo info, int pos) {
            // If the fragment is gone, the cell keeps whatever it showed before.
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            RoomChannelFragment f = fragmentRef.get();
            textView.setSelected(f.isChannelSelected(info));
            textView.setText(info.getName());
            // A fresh listener per bind captures this info, so a recycled cell toggles the channel
            // it currently shows.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragmentRef == null || fragmentRef.get() == null) {
                        return;
                    }
                    fragmentRef.get().toggleChannel(info);
                }
            });
        }
    }

    /**
     * Full-width title row showing a group name.
     */
    static class ChannelTitleHolder extends RecyclerListAdapter.BaseViewHolder<String> {
        private TextView titleView;

        public ChannelTitleHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_setting_channel_content, parent, false));
            titleView = itemView.findViewById(R.id.title);
        }

        @Override
        public void bind(String data, int pos) {
            titleView.setText(data);
        }
    }
}
