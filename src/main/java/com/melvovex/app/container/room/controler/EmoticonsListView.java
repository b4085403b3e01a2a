/*
 * Builds the grid of emoticons and game animations a user can send in a room, from the item lists
 * held by EmotionDataParser and JuggleryDataParser. Items with unlock type 1 appear only when the
 * current room detail grants them. On attach the view listens to both parsers and loads pages, and
 * each successful parser change rebuilds them; on detach it drops the listeners and the callback.
 * A tap either asks the host for VIP or sends the item and covers the grid with a mask for the
 * item's animation time plus 200 ms.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.type.EmoticonGameType;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.config.zipdata.EmotionDataParser;
import com.melvovex.app.manager.config.zipdata.JuggleryDataParser;
import com.melvovex.app.model.EmotionSenInfo;
import com.melvovex.app.proto.Emotion;
import com.keyboard.lib.adpater.PageSetAdapter;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.data.EmoticonPageSetEntity;
import com.keyboard.lib.data.PageSetEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.lib.widget.EmoticonsFuncView;
import com.keyboard.lib.widget.EmoticonsIndicatorView;
import com.keyboard.userdef.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class EmoticonsListView extends FrameLayout implements EmotionDataParser.EmotionListener, JuggleryDataParser.JuggleryListener {

    private EmoticonsFuncView funcView;
    private EmoticonsIndicatorView indicatorView;

    /**
     * Set by setCallBack; only emoticons of this type are listed, and games are added only when it
     * is 0.
     */
    private int emoticonType = 0;

    /**
     * Covers the grid while a sent item plays, so nothing can be tapped meanwhile.
     */
    private View maskView;

    private boolean sending = false;

    public EmoticonsListView(Context context) {
        super(context);
        initView(context);
    }

    public EmoticonsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmoticonsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering before loading means later data changes reach onChanged and rebuild the
        // pages.
        EmotionDataParser.initialize().addListener(this);
        JuggleryDataParser.initialize().addListener(this);
        loadPages();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the pager listener, parser listeners and callback so a detached view gets no
        // updates and calls no host.
        funcView.setOnIndicatorListener(null);
        EmotionDataParser.initialize().removeListener(this);
        JuggleryDataParser.initialize().removeListener(this);
        callback = null;
        super.onDetachedFromWindow();
    }

    private EmoticonsContainer.EmoticonListener callback;

    /**
     * loadPages runs only on attach and on parser changes, so a new type takes effect at the next
     * of those.
     */
    public void setCallBack(int emoticonType, EmoticonsContainer.EmoticonListener listener) {
        this.callback = listener;
        this.emoticonType = emoticonType;
    }

    @Override
    public void onLoaded() {
    }

    /**
     * A failed change keeps the pages already shown.
     */
    @Override
    public void onChanged(boolean succeed) {
        if (succeed) {
            loadPages();
        }
    }

    private void loadPages() {
        final PageSetAdapter pageSetAdapter = new PageSetAdapter();
        ArrayList<EmotionSenInfo> infoList = new ArrayList<>();
        List<Emotion> vipEmotions = null;
        // Outside a room, or before room detail exists, vipEmotions stays null, so no
        // unlock-type-1 item is listed.
        if (RoomEngine.getInstance().getRoomData() != null && RoomEngine.getInstance().getRoomData().getRoomDetail() != null) {
            vipEmotions = RoomEngine.getInstance().getRoomData().getRoomDetail().getEmotions();
        }
        infoList.addAll(collectEmoticons(emoticonType, vipEmotions));
        if (emoticonType == 0)
            infoList.addAll(collectJugglery(vipEmotions));

        // One page set holds all items, laid out with 2 lines and 4 rows per page, and the delete
        // button is hidden.
        final PageSetEntity lettersBoardSetEntity = new EmoticonPageSetEntity.Builder()
                .setLine(2)
                .setRow(4)
                .setEmoticonList(infoList)
                .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(RoomEmotionAdapter.class,
                        new EmoticonClickListener() {
                            @Override
                            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                                if (o instanceof EmotionSenInfo) {

                                    // Missing VIP info counts as level 0.
                                    int level = 0;
                                    if (LoginManager2.getInstance().getUserInfo().getViplevInfo() == null) {
                                        level = 0;
                                    } else {
                                        level = LoginManager2.getInstance().getUserInfo().getViplevInfo().getLevel();
                                    }

                                    EmotionSenInfo entity = ((EmotionSenInfo) o);
                                    // Items whose type is 1 need a non-zero VIP level; without it
                                    // the host gets onVipRequired(1) and nothing is sent.
                                    if (entity.getType() == 1 && level == 0) {
                                        if (callback != null) {
                                            callback.onVipRequired(1);
                                        }
                                    } else {
                                        sending = true;
                                        int type = entity.getEventType();
                                        int id = entity.getId();
                                        int d = entity.getDuration();
                                        // Adds 200 ms to the animation time: an emoticon of 10
                                        // frames × 100 has duration 1000, so the mask stays up for
                                        // 1200 ms.
                                        int duration = d + 200;
                                        String name = entity.getContent();
                                        // With no callback nothing is sent and the mask is not
                                        // shown.
                                        if (callback != null) {
                                            callback.onEmoticonSend(type, id, name);
                                            // block further taps until the animation has played
                                            maskView.setVisibility(VISIBLE);
                                            postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    sending = false;
                                                    maskView.setVisibility(GONE);
                                                }
                                            }, duration);
                                        }
                                    }
                                }
                            }
                        }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                .build();

        // Forwards page moves within the set to the indicator dots.
        funcView.setOnIndicatorListener(new EmoticonsFuncView.OnEmoticonsPageViewListener() {


            @Override
            public void playTo(int position, PageSetEntity pageSetEntity) {
                indicatorView.playTo(position, pageSetEntity);
            }

            @Override
            public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
                indicatorView.playBy(oldPosition, newPosition, pageSetEntity);
            }

            @Override
            public void emoticonSetChanged(PageSetEntity pageSetEntity) {

            }
        });
        pageSetAdapter.add(lettersBoardSetEntity);
        funcView.setAdapter(pageSetAdapter);
        // Starts on the first page and resets the indicator so rebuilt pages show from the start.
        funcView.setCurrentItem(0);
        indicatorView.reset();
    }

    /**
     * Turns parser emoticons of the given type into sendable items. Unlock type 0 is always
     * listed, unlock type 1 only when vipEmotions has an entry with the same id and EmoType 1, and
     * any other unlock type is left out.
     */
    private ArrayList<EmotionSenInfo> collectEmoticons(int type, List<Emotion> vipEmotions) {
        ArrayList<EmotionSenInfo> data = new ArrayList<>();
        for (EmotionDataParser.EmotionInfo emotion : EmotionDataParser.initialize().getItemList()) {
            // The parser's file path becomes a local file URL for image loading.
            String imgUrl = "file://" + emotion.getFilePath();
            // Animation length is frame count times frame duration; it sets how long the mask
            // blocks taps after sending.
            int duration = emotion.getFrameCount() * emotion.getFrameDuration();
            if (emotion.getType() == type) {
                if (emotion.getUnlockType() == 0) {
                    EmotionSenInfo eInfo = new EmotionSenInfo(EmoticonGameType.Emoticon.getValue(), emotion.getId(), imgUrl, emotion.getName(), duration, emotion.getType());
                    data.add(eInfo);
                } else if (emotion.getUnlockType() == 1) {
                    if (vipEmotions == null) continue;
                    // only shown when the room data grants this emoticon
                    for (int j = 0; j < vipEmotions.size(); j++) {
                        Emotion subEmotion = vipEmotions.get(j);
                        if (subEmotion.EmoId == emotion.getId() && subEmotion.EmoType == 1) {
                            EmotionSenInfo eInfo = new EmotionSenInfo(EmoticonGameType.Emoticon.getValue(), emotion.getId(), imgUrl, emotion.getName(), duration, emotion.getType());
                            data.add(eInfo);
                            break;
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Applies the same unlock filter as collectEmoticons to games, but matches EmoType 2, skips
     * the type filter, and adds each game's extra duration to its animation time.
     */
    private ArrayList<EmotionSenInfo> collectJugglery(List<Emotion> vipEmotions) {
        ArrayList<EmotionSenInfo> data = new ArrayList<>();
        for (JuggleryDataParser.JuggleryInfo emotion : JuggleryDataParser.initialize().getItemList()) {
            String imgUrl = "file://" + emotion.getFilePath();
            int duration = emotion.getFrameCount() * emotion.getFrameDuration() + emotion.getExtraDuration();
            if (emotion.getUnlockType() == 0) {
                // Games pass 0 as the last argument, where emoticons pass their own type.
                EmotionSenInfo eInfo = new EmotionSenInfo(EmoticonGameType.Game.getValue(), emotion.getId(), imgUrl, emotion.getName(), duration, 0);
                data.add(eInfo);
            } else if (emotion.getUnlockType() == 1) {
                if (vipEmotions == null) continue;
                // only shown when the room data grants this game
                for (int j = 0; j < vipEmotions.size(); j++) {
                    Emotion subEmotion = vipEmotions.get(j);
                    if (subEmotion.EmoId == emotion.getId() && subEmotion.EmoType == 2) {
                        EmotionSenInfo eInfo = new EmotionSenInfo(EmoticonGameType.Game.getValue(), emotion.getId(), imgUrl, emotion.getName(), duration, 0);
                        data.add(eInfo);
                        break;
                    }
                }
            }
        }
        return data;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_emoticons_list_laytou, this);
        funcView = findViewById(R.id.view_epv);
        indicatorView = findViewById(R.id.view_eiv);
        maskView = findViewById(R.id.emoji_layout_switch);

        // Called for its side effect; the returned instance is not kept here, and
        // onAttachedToWindow asks for it again.
        EmotionDataParser.initialize();
    }
}
