/*
 * A fragment that lets the user pick at most three channels for a room from a four-column grid and
 * reports the choice as a comma-separated id string. show must run before the view is created: it
 * stores the room id, the id string and the callback, builds the presenter and parses the ids into
 * selectedIds. After the view is created, loadChannels asks the presenter for the room's channels.
 * onGetChannelRoomSucc turns each returned entry into a model, marking it selected when its id was
 * preset, while onGetChannelRoomFail shows the error and cancels. Taps in ChannelViewHolder flip
 * both the model flag and selectedIds, and the confirm button joins the ids of the selected models
 * held by the adapter.
 */
package com.melvovex.app.container.room.dialog;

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
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.room.GameRoomChannelInfoModel;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.main.room.GameRoomInfoPresenter;
import com.melvovex.app.ui.main.room.RoomChannelContract;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChannelSelectDialog extends HyBaseFragment implements RoomChannelContract.ChannelRoomView {

    private RecyclerView channelList;
    private TextView confirmButton;
    private ChannelSelectListener listener;
    private RecyclerListAdapter adapter;
    private int roomId;
    private String channelIds;
    /**
     * Holds the ids chosen so far; show seeds it and taps change it, and its size enforces the cap
     * of three. The confirm button reads the model flags rather than this set.
     */
    private HashSet<Integer> selectedIds = new HashSet<>();

    private GameRoomInfoPresenter gameRoomInfoPresenter;

    public ChannelSelectDialog() {
        // The instance initializer registers ChannelViewHolder for GameRoomChannelInfoModel items,
        // so every list item is drawn by that holder.
        adapter = new RecyclerListAdapter() {
            {
                register(GameRoomChannelInfoModel.class, new ViewHolderCreator<BaseViewHolder>() {
                    @Override
                    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new ChannelViewHolder(parent);
                    }
                });
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.game_room_label_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // loadChannels does nothing unless show has already run, because the presenter is created
        // only there.
        loadChannels();
    }

    public void show(int roomId, String channelIds, ChannelSelectListener listener) {
        this.roomId = roomId;
        this.channelIds = channelIds;
        this.listener = listener;
        gameRoomInfoPresenter = new GameRoomInfoPresenter(this);

        // A null id string throws here. Empty or non-numeric parts are caught and skipped: "3,,7"
        // yields {3, 7}. The set is never cleared, so calling show again adds to the earlier ids.
        String[] ids = this.channelIds.split(",");
        for (int i = 0, length = ids.length; i < length; i++) {
            try {
                selectedIds.add(Integer.parseInt(ids[i]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadChannels() {
        if (this.gameRoomInfoPresenter != null)
            this.gameRoomInfoPresenter.loadChannelRoom(this.roomId);
    }

    private void initViews(View view) {
        channelList = view.findViewById(R.id.channel_list);
        // Lays the channels out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        channelList.setLayoutManager(layoutManager);
        channelList.setAdapter(adapter);

        confirmButton = view.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (null != listener && null != selectedIds) {
                    // Ids are collected in adapter order with a trailing comma that is then
                    // dropped: selected ids 2 and 5 give "2,5," and then "2,5". With nothing
                    // selected the result is "".
                    StringBuffer s = new StringBuffer();
                    List<GameRoomChannelInfoModel> items = adapter.getData();
                    for (GameRoomChannelInfoModel model : items) {
                        if (model.isSelected())
                            s.append(model.getId() + ",");
                    }
                    if (s.length() > 0)
                        s.deleteCharAt(s.length() - 1);

                    listener.onChannelsSelected(s.toString());
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void onGetChannelRoomSucc(RoomChannelInfo model, List<Integer> channels) {
        if (null == model)
            return;

        if (null != model.getChannels() && null != adapter) {
            List<GameRoomChannelInfoModel> list = new ArrayList<>();
            ArrayList<IDValue> channelInfos = model.getChannels();
            for (int i = 0, size = channelInfos.size(); i < size; i++) {
                GameRoomChannelInfoModel gameRoomChannelInfoModel = new GameRoomChannelInfoModel();
                gameRoomChannelInfoModel.setLabel(channelInfos.get(i).getValue());
                gameRoomChannelInfoModel.setId(channelInfos.get(i).getId());
                // A preset id that the server does not return gets no model, but it stays in
                // selectedIds and still counts toward the cap.
                if (selectedIds.contains(gameRoomChannelInfoModel.getId())) {
                    gameRoomChannelInfoModel.setSelected(true);
                    selectedIds.add(gameRoomChannelInfoModel.getId());
                } else {
                    gameRoomChannelInfoModel.setSelected(false);
                }

                list.add(gameRoomChannelInfoModel);
            }
            adapter.setData(list);
        }
    }

    @Override
    public void onGetChannelRoomFail(String errorMsg) {
        // On failure the error text is shown and the listener is told the selection was cancelled.
        ToastUtils.show(errorMsg);
        if (null != listener)
            listener.onSelectCancelled();
    }

    /**
     * Binds one channel label. Its selected state drives the label's styling, and tapping it
     * toggles the selection.
     */
    class ChannelViewHolder extends RecyclerListAdapter.BaseViewHolder<GameRoomChannelInfoModel> {
        private TextView labelView;
        public ChannelViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_setting_channel_item, parent, false));
            labelView = itemView.findViewById(R.id.text);
        }

        @Override
        public void bind(final GameRoomChannelInfoModel item, int position) {

            labelView.setSelected(item.isSelected());
            labelView.setText(item.getLabel());

            labelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Taps are ignored when channelIds is null, which is the case until show has
                    // run.
                    if (null != item && null != channelIds) {

                        // at most 3 channels may be selected
                        if (!item.isSelected()) {
                            // The cap is checked only when adding a channel. Deselecting is always
                            // allowed, so with three chosen the user must clear one first.
                            if (selectedIds.size() >= 3) {
                                ToastUtils.show("最多选择3个");
                                return;
                            } else {
                                selectedIds.add(item.getId());
                            }
                        } else {
                            selectedIds.remove(item.getId());
                        }

                        // The set is updated before the flag flips, so both stay in step. The
                        // view's selected state is then set to match the model.
                        item.setSelected(!item.isSelected());
                        labelView.setSelected(item.isSelected());

                    }

                }
            });
        }
    }

    /**
     * onChannelsSelected receives the joined id string built by the confirm button.
     * onSelectCancelled is called only after a failed load.
     */
    public interface ChannelSelectListener {

        void onChannelsSelected(String labels);

        void onSelectCancelled();
    }

}
