/*
 * A form for setting up a game room: a room name, up to three channel labels and a match toggle.
 * setup must run before the view is created because it builds the presenter. onViewCreated binds
 * the views and asks the presenter for the room's channels. A success fills the four-column label
 * grid and a default name. The complete button gathers the name, or the default name when the
 * field is empty, together with the comma-joined ids of selected labels and the match flag, and
 * hands them to the listener. As a ChannelRoomView, the fragment receives the presenter's loading
 * and result callbacks.
 */
package com.melvovex.app.ui.main.room;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.room.GameRoomChannelInfoModel;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.TextCounterFrameEditor;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GameRoomInfoFragment extends HyBaseFragment implements View.OnClickListener, RoomChannelContract.ChannelRoomView {
    private TextCounterFrameEditor nameEditor;
    private RecyclerView labelRecycler;
    private ImageView matchImage;
    private BTextView ignoreButton;
    private BTextView completeButton;
    private LinearLayout matchLayout;
    /**
     * Starts false and flips on each tap of the match row.
     */
    private boolean matchSelected = false;
    /**
     * Counts the current selections for the three-label limit; the label click handler keeps it in
     * step with each model's selected flag.
     */
    private HashSet<Integer> selectedLabelIds = new HashSet<>();
    /**
     * Set only after a successful load while the fragment is added; until then it is null.
     */
    private String defaultRoomName;
    private int roomId;
    private GameRoomInfoListener listener;
    private GameRoomInfoPresenter presenter5;

    public void setup(int roomId, GameRoomInfoListener listener) {
        this.roomId = roomId;
        this.listener = listener;
        // The presenter is created here, so if setup is never called, requestChannelRoom does
        // nothing.
        this.presenter5 = new GameRoomInfoPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.game_room_info_layout, null);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        bindViews(v);
        requestChannelRoom();
    }

    private void requestChannelRoom() {
        if (null != presenter5) presenter5.loadChannelRoom(roomId);
    }

    private void bindViews(View root) {
        nameEditor = root.findViewById(R.id.game_room_info_edit_text);
        completeButton = root.findViewById(R.id.game_room_info_complete_btn);
        ignoreButton = root.findViewById(R.id.game_room_info_ignore_btn);
        labelRecycler = root.findViewById(R.id.game_room_info_label_recycler_view);
        matchImage = root.findViewById(R.id.game_room_info_match_img);
        matchLayout = root.findViewById(R.id.game_room_info_match_layout);
        nameEditor.get().setTextColor(0xFF5A4F42);
        nameEditor.get().setBackgroundColor(Color.parseColor("#1A000000"));
        nameEditor.get().setHintTextColor(Color.parseColor("#927F00"));
        nameEditor.setCounterColors(Color.parseColor("#927F00"), Color.parseColor("#000000"));
        nameEditor.setCounterVisible(false);
        nameEditor.setHint(getString(R.string.game_room_info_dialog_room_name_hint));
        nameEditor.setLines(1);
        nameEditor.setChineseLimit(10);
        nameEditor.setEditsetGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nameEditor.get().setSelectAllOnFocus(false);
        nameEditor.setAutoShowKeyboard(false);
        matchLayout.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);


        // Labels are laid out four to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        labelRecycler.setLayoutManager(gridLayoutManager);
        labelRecycler.setAdapter(labelAdapter);
    }

    /**
     * The instance initialiser registers the label row type when the fragment is constructed,
     * before bindViews attaches the adapter.
     */
    RecyclerListAdapter labelAdapter = new RecyclerListAdapter() {
        {
            register(GameRoomChannelInfoModel.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {

                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ChannelLabelViewHolder(parent);
                }
            });
        }
    };


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_room_info_match_layout: {
                if (null != matchImage) {
                    // The image is picked from the old value before the flip: the first tap shows
                    // the selected drawable and sets the flag to true. Nothing changes if
                    // matchImage is null.
                    matchImage.setImageResource(matchSelected ? R.drawable.game_room_info_dialog_select : R.drawable.game_room_info_dialog_selected);
                    matchSelected = !matchSelected;
                }
                break;
            }
            case R.id.game_room_info_ignore_btn: {
                if (null != listener)
                    listener.onIgnore();
                break;
            }
            case R.id.game_room_info_complete_btn: {
                // An empty field falls back to defaultRoomName, which is still null if no channels
                // have loaded.
                String roomName = nameEditor == null ? "" : nameEditor.getText();
                if (TextUtils.isEmpty(roomName)) {
                    roomName = defaultRoomName;
                }
                // Selected ids are joined in adapter order; for ids 3 and 7 the buffer reads
                // "3,7," and the trailing comma is removed to give "3,7", while no selection gives
                // "".
                StringBuffer selectLabelIds = new StringBuffer();
                List<GameRoomChannelInfoModel> items = labelAdapter.getData();
                for (GameRoomChannelInfoModel model : items) {
                    if (model.isSelected()) {
                        selectLabelIds.append(model.getId() + ",");
                    }
                }
                if (selectLabelIds.length() > 0) {
                    selectLabelIds.deleteCharAt(selectLabelIds.length() - 1);
                }
                if (null != listener)
                    listener.onComplete(roomName, selectLabelIds.toString(), matchSelected);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Maps the LoadingView calls onto the base fragment's loading helpers, with an empty
        // message for the dialog.
        super.hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoading("");
    }

    @Override
    public void onGetChannelRoomSucc(RoomChannelInfo roomChannelInfo, List<Integer> defaultChannelIds) {

        // A null result is ignored, leaving the labels and name unchanged.
        if (null == roomChannelInfo) return;

        if (roomChannelInfo.getChannels() != null && null != labelAdapter) {
            // Each IDValue becomes a label model, with its value as the label text and its id as
            // the id.
            List<GameRoomChannelInfoModel> data = new ArrayList<>();
            ArrayList<IDValue> dataList = roomChannelInfo.getChannels();
            int count = dataList.size();
            for (int i = 0; i < count; i++) {
                GameRoomChannelInfoModel m = new GameRoomChannelInfoModel();
                m.setLabel(dataList.get(i).getValue());
                m.setId(dataList.get(i).getId());
                data.add(m);
            }
            labelAdapter.setData(data);
        }

        // getString needs the fragment attached, so the default name is built only while it is
        // added; for the name Lobby it becomes Lobby followed by the postfix string.
        if (isAdded()) {
            defaultRoomName = roomChannelInfo.getName() + getString(R.string.game_room_info_dialog_room_name_postfix);
        }

        // Pre-fills the field only when it is empty and the server name is not empty, so text the
        // user has already typed is kept.
        if (null != nameEditor && TextUtils.isEmpty(nameEditor.getText()) && !TextUtils.isEmpty(roomChannelInfo.getName()))
            nameEditor.setText(defaultRoomName);
    }

    @Override
    public void onGetChannelRoomFail(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view when the fragment is destroyed.
        if (null != presenter5) presenter5.detachView();
    }

    public interface GameRoomInfoListener {
        void onIgnore();

        void onComplete(String roomName, String labelIds, boolean permitMatch);
    }

    /**
     * An inner class rather than a static one, so that it can use the fragment's selectedLabelIds
     * and getString.
     */
    class ChannelLabelViewHolder extends RecyclerListAdapter.BaseViewHolder<GameRoomChannelInfoModel> {
        private TextView labelView;

        public ChannelLabelViewHolder(ViewGroup group) {
            super(LayoutInflater.from(group.getContext()).inflate(R.layout.room_setting_channel_item, group, false));
            labelView = itemView.findViewById(R.id.text);
        }

        @Override
        public void bind(final GameRoomChannelInfoModel item, int position) {
            labelView.setSelected(item.isSelected());
            labelView.setText(item.getLabel());
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == item || null == selectedLabelIds) return;
                    // Selecting checks the shared set first: with ids 1, 2 and 5 chosen, a fourth
                    // tap shows the max-count toast and leaves the item unselected, while
                    // deselecting is always allowed.
                    if (!item.isSelected()) {
                        // at most 3 labels can be selected
                        if (selectedLabelIds.size() >= 3) {
                            ToastUtils.show(GameRoomInfoFragment.this.getString(R.string.game_room_info_dialog_label_max_count));
                            return;
                        }
                        selectedLabelIds.add(item.getId());
                    } else {
                        selectedLabelIds.remove(item.getId());
                    }

                    // The model flag is flipped after the set changes, and the view mirrors it;
                    // the complete button reads this model flag.
                    item.setSelected(!item.isSelected());
                    labelView.setSelected(item.isSelected());
                }
            });
        }
    }
}
