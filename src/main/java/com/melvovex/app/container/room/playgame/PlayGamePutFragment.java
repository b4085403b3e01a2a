/*
 * Drives the room's game publishing panel, which switches between an idle state (start button
 * visible) and a publishing state (wanted-game text and publishing button visible). Three sources
 * set the state: loaded game items, room item push updates and the result of the game group
 * dialog. Only a user who is in the room and owns it gets the panel with click handlers; everyone
 * else gets it invisible. View creation and room info changes load items through the presenter,
 * and the channel id and groups from that load feed the dialog and the publish call.
 */
package com.melvovex.app.container.room.playgame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.GameGroup;
import com.melvovex.app.proto.PushRoomItemsUpdate;
import com.melvovex.app.proto.RetRoomGameItems;
import com.melvovex.app.ui.main.room.game.GameGroupDialog;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

public class PlayGamePutFragment extends HyBaseFragment<PlayGameContract.Presenter> implements
        PlayGameContract.View2 {

    private View rootView;

    private FrameLayout startPutLayout;

    private TextView tipText;

    private FrameLayout publishingLayout;

    private FrameLayout putKaiLayout;

    private SVGAImageView svgaView;

    private TextView publishText;

    /**
     * Channel from the last loaded items, passed to the dialog and to publishGame. It stays 0
     * until showGameItems runs.
     */
    private int channelId;

    /**
     * Game groups from the last loaded items, offered by the selection dialog. The list is empty
     * until the first load.
     */
    private List<GameGroup> gameGroups = new ArrayList<>();

    /**
     * Push handler. A non-empty Want list whose first entry is non-empty switches to the
     * publishing state with the joined text; anything else, including null data, returns to idle.
     */
    private AppEventListener.RoomEventAdapter roomItemListener = new AppEventListener.RoomEventAdapter() {

        @Override
        public void onKaiheiRoomItemChange(PushRoomItemsUpdate data) {
            if (null != data && data.Want.size() > 0 && !TextUtils.isEmpty(data.Want.get(0))) {
                String wantDesc = "";
                // The separator goes in only once wantDesc is non-empty, so Want [A, B, C] gives
                // "A · B · C" with no leading separator.
                for (int i = 0; i < data.Want.size(); i++) {
                    if (!TextUtils.isEmpty(wantDesc)) {
                        wantDesc = wantDesc + " · " + data.Want.get(i);
                    } else {
                        wantDesc = wantDesc + data.Want.get(i);
                    }
                }
                tipText.setText(wantDesc);
                tipText.setVisibility(View.VISIBLE);
                publishingLayout.setVisibility(View.VISIBLE);
                startPutLayout.setVisibility(View.GONE);
            } else {
                startPutLayout.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                publishingLayout.setVisibility(View.GONE);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.room_kaihei_put_layout, null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be set before the click handlers, the room info observer and the
        // direct loadGameItems call below use it.
        setPresenter(new PlayGamePresenter(this));

        startPutLayout = (FrameLayout) view.findViewById(R.id.start_put);
        putKaiLayout = (FrameLayout) view.findViewById(R.id.put_kai_layout);

        publishingLayout = (FrameLayout) view.findViewById(R.id.publishing_layout);

        tipText = (TextView) view.findViewById(R.id.kai_wangt);

        publishText = (TextView) view.findViewById(R.id.publish_text);

        svgaView = (SVGAImageView) view.findViewById(R.id.svga_publish);
        // Parses the animation from assets asynchronously and starts it when ready. A parse error
        // does nothing, which leaves the view without animation.
        com.opensource.svgaplayer.SVGAParser.shareParser().decodeFromAssets("kaihei_put.svga", new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity svgaVideoItem) {
                svgaView.setVideoItem(svgaVideoItem);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

        // Click handlers are attached only for an owner who is in the room. INVISIBLE still keeps
        // the panel's space in the layout for everyone else.
        if (RoomEngine.getInstance().isInRoom() && RoomEngine.getInstance().isRoomOwner()) {
            putKaiLayout.setVisibility(View.VISIBLE);
            startPutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets the channel and groups from the last load. A non-empty
                    // description switches to publishing, and an empty one returns to idle.
                    new GameGroupDialog().openDialog(getFragmentManager(), channelId, gameGroups, new GameGroupDialog.Callback2() {
                        @Override
                        public void onSelected(String desc) {
                            if (!TextUtils.isEmpty(desc)) {
                                tipText.setText(desc);
                                tipText.setVisibility(View.VISIBLE);
                                publishingLayout.setVisibility(View.VISIBLE);
                                startPutLayout.setVisibility(View.GONE);
                            } else {
                                tipText.setVisibility(View.GONE);
                                publishingLayout.setVisibility(View.GONE);
                                startPutLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onDismissed() {

                        }
                    });
                }
            });

            publishingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 2 with an empty group list. The presenter then calls
                    // onGameClosed(false), which resets the panel to idle.
                    presenter.publishGame(new ArrayList<>(), 2, RoomEngine.getInstance().getRoomId(), channelId);
                }
            });
        } else {
            putKaiLayout.setVisibility(View.INVISIBLE);
        }

        // Added on every view creation; onDestroy() removes it, so each add needs its matching removal.
        PushManager.getInstance().addRoomListener(roomItemListener);


        // The activity is the lifecycle owner, so this observer lasts as long as the activity, not
        // this view. LiveData can deliver the current value right away, and each change reloads
        // items only while the user is in the room.
        RoomEngine.getInstance().getRoomViewModel(getActivity()).getRoomInfo().observe(getActivity(), new Observer<RoomInfo>() {
            @Override
            public void onChanged(final RoomInfo data) {
                onRoomInfoChanged(data);
            }

            public void onRoomInfoChanged(RoomInfo data) {
                if (RoomEngine.getInstance().isInRoom()) {
                    presenter.loadGameItems(RoomEngine.getInstance().getRoomId());
                }
            }
        });

        // The initial load runs whether or not the user is in the room, unlike the observer's
        // reload.
        presenter.loadGameItems(RoomEngine.getInstance().getRoomId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the addRoomListener call in onViewCreated.
        PushManager.getInstance().removeRoomListener(roomItemListener);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onGameClosed(boolean success) {
        // Only a false result resets to idle and shows the toast. That result comes from a publish
        // whose type is not 1.
        if (!success) {
            ToastUtils.show("关闭成功");
            startPutLayout.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            publishingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGameItems(RetRoomGameItems data) {
        // Joins Want with " · " the same way the push handler does; for example, [A, B] gives "A ·
        // B".
        String wantDesc = "";
        for (int i = 0; i < data.Want.size(); i++) {
            if (!TextUtils.isEmpty(wantDesc)) {
                wantDesc = wantDesc + " · " + data.Want.get(i);
            } else {
                wantDesc = wantDesc + data.Want.get(i);
            }
        }
        // Stored for the dialog and for publishGame, so both use this latest load.
        gameGroups = data.Items;
        channelId = data.Game.ChannelId;

        // Published alone picks the state. Unlike the push path, an empty Want text still shows
        // the publishing state.
        if (data.Published) {
            tipText.setText(wantDesc);
            tipText.setVisibility(View.VISIBLE);
            publishingLayout.setVisibility(View.VISIBLE);
            startPutLayout.setVisibility(View.GONE);
        } else {
            startPutLayout.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            publishingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading((CharSequence) "");
    }
}
