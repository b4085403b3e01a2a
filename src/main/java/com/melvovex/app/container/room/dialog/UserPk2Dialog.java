/*
 * Shows a full-screen card for a running PK between a red side and a blue side, drawn from the
 * card held by PkManager and from the room view model. initView finds the views, wires the click
 * handlers and registers a card observer and a voice observer. It then renders the current card
 * through updateCard, or dismisses the dialog when there is none. Each card update passes through
 * cardObserver into updateCard, which picks the one-on-one or two-on-two layout and binds the
 * scores, results, top lists and countdown. Mic and follow actions go to the presenter, whose
 * success callbacks write back into PkManager's card, and closing reports the last card to the
 * listener once per showDialog.
 */
package com.melvovex.app.container.room.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.pk.PKProgressbar;
import com.melvovex.app.container.room.pk.Pk2DoubleIconView;
import com.melvovex.app.container.room.pk.Pk2SignIconView;
import com.melvovex.app.container.room.pk.Pk2TopView;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.ui.drawable.PulseDrawable;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.model.room.userpk.UserPKInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.TimeFormatter;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

/**
 * PK卡片
 */
public class UserPk2Dialog extends BaseFullScreenDialog<UserPkContract.Presenter> implements UserPkContract.View2 {

    /**
     * Callbacks to the host. onCardUpdate comes only from notifyCardUpdate, so it fires at most
     * once between two showDialog calls.
     */
    public interface PkDialogListener {
        /**
         * 点击了某个用户
         */
        void onUserClick(BaseInfo userInfo);

        /**
         * 弹框关闭时回传当前PK卡片
         */
        void onCardUpdate(PK2CardInfo cardInfo);
    }

    /**
     * Consumes taps so they do not fall through to the root view's click handler, which dismisses
     * the dialog.
     */
    private FrameLayout container;
    private SVGAImageView svgaView;
    private PKProgressbar pkProgressBar;
    private ImageView pkSpeakerIcon;
    private Pk2TopView pkTopView;
    /**
     * Large avatars used only in the one-on-one layout; onVoiceChanged pulses the wave backgrounds
     * of these two.
     */
    private Pk2SignIconView redSignView;
    private Pk2SignIconView blueSignView;
    /**
     * Small avatars used only in the two-on-two layout, two per side.
     */
    private Pk2DoubleIconView redIconView1;
    private Pk2DoubleIconView blueIconView1;
    private Pk2DoubleIconView redIconView2;
    private Pk2DoubleIconView blueIconView2;

    private ImageView pkTimeIcon;
    private TextView pkTimeText;
    private TextView redCountText;
    private TextView blueCountText;
    private TextView pkTipText;

    /**
     * Set by notifyCardUpdate so the listener is told once even when both onCancel and dismiss
     * run; showDialog resets it to false.
     */
    private boolean dismissed;

    /**
     * 用户操作监听
     */
    private PkDialogListener listener;

    /**
     * 弹框是否处于resume状态
     */
    protected boolean resumed;
    /**
     * Users behind the large avatars, always taken from index 0 of each side whenever that side is
     * non-empty; the click handlers hand them to the listener.
     */
    private BaseInfo redUserInfo = null;
    private BaseInfo blueUserInfo = null;

    //普通头像列表
    private BaseInfo redUserInfo1 = null;
    /**
     * Set only when the red side has more than one entry, so they keep earlier values when a later
     * card shrinks to one user.
     */
    private BaseInfo redUserInfo2 = null;
    //普通头像列表
    private BaseInfo blueUserInfo1 = null;
    /**
     * Same rule as the red pair: written only when the blue side holds more than one entry.
     */
    private BaseInfo blueUserInfo2 = null;


    /**
     * 卡片数据
     */
    private PK2CardInfo pkCardInfo;

    //语音观察者，仅处理一对一的情况
    private androidx.lifecycle.Observer voiceObserver = new androidx.lifecycle.Observer() {
        // The LiveData payload is cast to VoiceRange[]; any other type would throw
        // ClassCastException here.
        @Override
        public void onChanged(Object o) {
            onVoiceChanged((VoiceRange[]) o);
        }

        // Each range's start is compared with the hyId of the first red user and the first blue
        // user, and its end is scaled from 0..255 into 0..1 for the pulse; for example end 128
        // gives a pulse of about 0.502.
        private void onVoiceChanged(VoiceRange[] voiceRanges) {
            // Voice events are dropped while the dialog is not resumed. resumed is set in onResume() and
            // cleared in onPause().
            if (!isVisible() || !resumed) {
                //当前弹框已销毁或未激活
                return;
            }

            if (voiceRanges == null) {
                return;
            }
            if (RoomEngine.getInstance().isInRoom() == false) {
                return;
            }
            // Requires at least one red entry, so the get(0) calls on the red list below cannot go
            // out of range.
            if (pkCardInfo == null || pkCardInfo.getRedInfos() == null || pkCardInfo.getRedInfos().size() <= 0) {
                return;
            }

            for (VoiceRange voiceRange : voiceRanges) {
                // Only a red side with exactly one entry gets pulses, which matches the one-on-one
                // layout; in the two-on-two layout the sign views are hidden and nothing is
                // pulsed.
                if (pkCardInfo.getRedInfos().size() <= 1) {
                    if (voiceRange.start == pkCardInfo.getRedInfos().get(0).getUser().getHyId()) {
                        ((PulseDrawable) redSignView.getWaveLayout().getBackground()).pulse(voiceRange.end / 255.0f);
                    }
                    // The blue list gets its own null and size check because the guard above
                    // covers only the red list.
                    if (pkCardInfo.getBlueInfos() != null && pkCardInfo.getBlueInfos().size() > 0 && voiceRange.start == pkCardInfo.getBlueInfos().get(0).getUser().getHyId()) {
                        ((PulseDrawable) blueSignView.getWaveLayout().getBackground()).pulse(voiceRange.end / 255.0f);
                    }
                }
            }
        }
    };

    @Override
    public void initView(View mView) {
        // The presenter is set first because the mic, follow and speaker handlers below all call
        // presenter.
        setPresenter(new UserPkPresenter(this));

        Typeface typeface = FontManager.getInstance().getFuturaFont(getContext());
        // An empty handler consumes taps on the card background so they do not reach mView's
        // handler, which would dismiss.
        mView.findViewById(R.id.bg_pk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件消耗掉
            }
        });

        svgaView = (SVGAImageView) mView.findViewById(R.id.svga_imageview);
        pkSpeakerIcon = (ImageView) mView.findViewById(R.id.pk_sp);

        pkSpeakerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mic toggling needs the isRoomConfigRecordNew preference; otherwise only a toast
                // is shown.
                if (AppPreferences.getInstance().isRoomConfigRecordNew()) {
                    // Switch state and status come from PkManager's card, while the user lists
                    // below come from the pkCardInfo field set by updateCard.
                    final PK2CardInfo card = PkManager.getInstance().getPkCardInfo();
                    // With no card, or with pkStatus 5, the icon is hidden and nothing is sent.
                    if (card == null || card.getPkStatus() == 5) {
                        pkSpeakerIcon.setVisibility(View.GONE);
                        return;
                    }

                    // Switch value 1 leads to a confirmation and a request with value 2; any other
                    // value sends value 1 straight away.
                    if (card.getMicroSwitch() == 1)//如果开麦麦则点击是关麦
                    {
                        // Only the positive button has an action; cancelling sends nothing.
                        CommonDialogs.showCenterTwoButtonDialog(getContext(), "确认关闭对方声音？", "确定", "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (pkCardInfo != null && pkCardInfo.getBlueInfos().size() > 0 && pkCardInfo.getRedInfos().size() > 0) {

                                            LogUtil.i("UserPK2Dialog", "按钮点击关闭 heyId=" + LoginManager2.getInstance().getHyId() + ",redHeyId=" + pkCardInfo.getRedInfos().get(0).getUser().getHyId() + ",blueHeyId=" + pkCardInfo.getBlueInfos().get(0).getUser().getHyId() + "RoomId=" + RoomEngine.getInstance().getRoomId());


                                            // The current user is skipped by hyId, so when they
                                            // are one of the two players only the opponent's
                                            // switch is sent. Otherwise requests go for both first
                                            // users.
                                            if (LoginManager2.getInstance().getHyId() != pkCardInfo.getBlueInfos().get(0).getUser().getHyId()) {
                                                presenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 2, pkCardInfo.getBlueInfos().get(0).getUser().getHyId());
                                            }

                                            if (LoginManager2.getInstance().getHyId() != pkCardInfo.getRedInfos().get(0).getUser().getHyId()) {
                                                presenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 2, pkCardInfo.getRedInfos().get(0).getUser().getHyId());
                                            }
                                        }
                                    }
                                }, null);
                    } else {
                        //如果是关闭麦则点击是开麦
                        if (pkCardInfo != null && pkCardInfo.getBlueInfos().size() > 0 && pkCardInfo.getRedInfos().size() > 0) {


                            LogUtil.i("UserPK2Dialog", "heyId2打开=" + LoginManager2.getInstance().getHyId() + "redHeyId=" + pkCardInfo.getRedInfos().get(0).getUser().getHyId() + ",blueHeyId=" + pkCardInfo.getBlueInfos().get(0).getUser().getHyId() + "RoomId=" + RoomEngine.getInstance().getRoomId());

                            // Same skip rule as the closing branch, but with value 1 and no
                            // confirmation dialog.
                            if (LoginManager2.getInstance().getHyId() != pkCardInfo.getBlueInfos().get(0).getUser().getHyId()) {
                                presenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 1, pkCardInfo.getBlueInfos().get(0).getUser().getHyId());
                            }

                            if (LoginManager2.getInstance().getHyId() != pkCardInfo.getRedInfos().get(0).getUser().getHyId()) {
                                presenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 1, pkCardInfo.getRedInfos().get(0).getUser().getHyId());
                            }
                        }
                    }

                } else {
                    ToastUtils.show("请打开麦克风后进行操作");
                }
            }
        });

        svgaView.setVisibility(View.VISIBLE);
        // The VS animation plays once rather than looping.
        svgaView.setLoops(1);

        pkProgressBar = (PKProgressbar) mView.findViewById(R.id.pk_progress);
        pkTopView = (Pk2TopView) mView.findViewById(R.id.pk2topview);
        // This id is resolved from com.keyboard.view.R, not from the app's own R class.
        container = (FrameLayout) mView.findViewById(com.keyboard.view.R.id.container);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件消耗掉
            }
        });

        redIconView1 = (Pk2DoubleIconView) mView.findViewById(R.id.red_user1);   //普通红方1
        redIconView2 = (Pk2DoubleIconView) mView.findViewById(R.id.red_user2);   //普通红方2
        blueIconView1 = (Pk2DoubleIconView) mView.findViewById(R.id.blue_user1); //普通蓝方1
        blueIconView2 = (Pk2DoubleIconView) mView.findViewById(R.id.blue_user2); //普通蓝方2

        redSignView = (Pk2SignIconView) mView.findViewById(R.id.red_user);         //大头像 红方
        blueSignView = (Pk2SignIconView) mView.findViewById(R.id.blue_user);       //大头像 蓝方

        pkTimeIcon = (ImageView) mView.findViewById(R.id.pk_time_icon);
        pkTimeText = (TextView) mView.findViewById(R.id.pk_time_state);
        redCountText = (TextView) mView.findViewById(R.id.red_count);
        redCountText.setTypeface(typeface);
        blueCountText = (TextView) mView.findViewById(R.id.blue_count);
        blueCountText.setTypeface(typeface);

        pkTipText = (TextView) mView.findViewById(R.id.pk_tip);

        // Initial progress of 123 to 65; updateCard at the end of initView overwrites it with the
        // card's scores, and with no card the dialog is dismissed.
        pkProgressBar.setProgress(123L, 65L);

        pkTopView.setClickIc(new Pk2TopView.OnItemClickListener() {
            @Override
            public void onItemClick(BaseInfo item) {
                // Taps on a top-list entry pass that entry's BaseInfo to the listener.
                listener.onUserClick(item);
            }
        });

        redSignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener is set by showDialog and updateCard has cached
                // the user for this avatar.
                if (listener != null && redUserInfo != null) {


                    listener.onUserClick(redUserInfo);
                }
            }
        });

        blueSignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && blueUserInfo != null) {

                    listener.onUserClick(blueUserInfo);
                }
            }
        });

        redIconView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && redUserInfo1 != null) {


                    listener.onUserClick(redUserInfo1);
                }
            }
        });

        redIconView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && redUserInfo2 != null) {


                    listener.onUserClick(redUserInfo2);
                }
            }
        });

        blueIconView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && blueUserInfo1 != null) {


                    listener.onUserClick(blueUserInfo1);
                }
            }
        });

        blueIconView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && blueUserInfo2 != null) {

                    listener.onUserClick(blueUserInfo2);
                }
            }
        });

        // Each of the six avatars gets its own PulseDrawable background. onVoiceChanged casts the
        // sign views' backgrounds to PulseDrawable, so this must run before voice events arrive.
        applyWaveBackground(redIconView1);
        applyWaveBackground(redIconView2);
        applyWaveBackground(blueIconView1);
        applyWaveBackground(blueIconView2);
        applyWaveBackground(redSignView);
        applyWaveBackground(blueSignView);


        //关闭当前弹窗
        mView.findViewById(R.id.pk_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Any tap on the root view closes the dialog; children with their own click handlers
        // consume taps first.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });


        // Both observers are removed again in onDestroy(). The voice observer is registered together with
        // the activity, while the card observer is registered alone.
        registerObservers((FragmentActivity) getContext());

        // LiveData.observeForever delivers any value already held, so cardObserver may have
        // rendered the card before this line. Reading PkManager directly still covers the case
        // where the view model holds nothing yet.
        PK2CardInfo card = PkManager.getInstance().getPkCardInfo();
        if (card != null) {
            updateCard(card);
        } else {
            dismiss();
        }

        // Set after the card is rendered; svgaView was made visible and limited to one loop
        // earlier in initView.
        svgaView.setImageResource(R.mipmap.room_pk2_vs);
    }

    /**
     * Builds a fresh drawable with no pending pulses and sets it as the wave layout's background.
     * Below API 16 it uses the older setBackgroundDrawable call.
     */
    private void applyWaveBackground(Pk2SignIconView view) {
        PulseDrawable drawable = createWaveDrawable(getActivity());
        if (drawable != null) {
            drawable.clearPulses();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getWaveLayout().setBackground(drawable);
        } else {
            view.getWaveLayout().setBackgroundDrawable(drawable);
        }
    }

    /**
     * Same steps as the Pk2SignIconView overload; there are two overloads only because the two
     * view classes share no type that exposes getWaveLayout.
     */
    private void applyWaveBackground(Pk2DoubleIconView view) {
        PulseDrawable drawable = createWaveDrawable(getActivity());
        if (drawable != null) {
            drawable.clearPulses();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getWaveLayout().setBackground(drawable);
        } else {
            view.getWaveLayout().setBackgroundDrawable(drawable);
        }
    }

    /**
     * Removing cardObserver here is the only thing that detaches it, since observeForever does not
     * follow a lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterObservers((FragmentActivity) getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read by onVoiceChanged together with isVisible() to decide whether to pulse.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        resumed = false;
    }

    /**
     * The view model is looked up from the activity, so passing the same activity at register and
     * unregister reaches the same LiveData objects.
     */
    private void registerObservers(FragmentActivity fragmentActivity) {
        RoomViewModel model = RoomEngine.getInstance().getRoomViewModel(fragmentActivity);
        model.getPk2Card().observeForever(cardObserver);
        model.getVoiceSlots().observe(fragmentActivity, voiceObserver);
    }

    private void unregisterObservers(FragmentActivity fragmentActivity) {
        RoomViewModel model = RoomEngine.getInstance().getRoomViewModel(fragmentActivity);
        model.getPk2Card().removeObserver(cardObserver);
        model.getVoiceSlots().removeObserver(voiceObserver);
    }

    /**
     * Each call returns a new, non-null drawable tinted with a SRC_ATOP color filter, so every
     * avatar pulses on its own.
     */
    private PulseDrawable createWaveDrawable(Context context_) {
        PulseDrawable drawable = new PulseDrawable(context_, 0.6666666667f, 1f);
        drawable.setColorFilter(Color.parseColor("#33ffffff"), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }


    private androidx.lifecycle.Observer cardObserver = new androidx.lifecycle.Observer() {
        @Override
        public void onChanged(Object o) {
            onCardChanged((PK2CardInfo) o);

        }

        // Updates are ignored when the context is gone, the activity is finishing or destroyed
        // (isDestroyed is checked only on API 17+), or the user is no longer in the room.
        private void onCardChanged(PK2CardInfo cardInfo) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
            if (activity.isFinishing()) {
                return;
            }

            if (RoomEngine.getInstance().isInRoom() == false) {
                return;
            }

            // A non-null card replaces pkCardInfo and redraws the views.
            if (cardInfo != null) {
                //更新PK数据
                pkCardInfo = cardInfo;
                // A null card only clears pkCardInfo; the views keep the last drawn state and the
                // dialog stays open, while voice pulses and the mic actions stop.
                updateCard(cardInfo);
            } else {
                //无PK或PK结束
                pkCardInfo = null;
            }
        }
    };

    /**
     * Stores the card first so that click handlers, the voice observer and notifyCardUpdate see it
     * even if the activity check below returns early. It then refreshes the speaker icon, the
     * cached users, the result codes, the layout, the progress bar, the scores and the countdown,
     * in that order.
     */
    private void updateCard(PK2CardInfo cardInfo) {
        pkCardInfo = cardInfo;
        int microSwitch = cardInfo.getMicroSwitch();
        if (pkCardInfo != null && pkCardInfo.getBlueInfos() != null && pkCardInfo.getBlueInfos().size() > 0 && pkCardInfo.getRedInfos() != null && pkCardInfo.getRedInfos().size() > 0) {

            // The speaker icon appears only in a one-on-one PK; any other mix of side sizes hides
            // it.
            if (pkCardInfo.getRedInfos().size() == 1 && pkCardInfo.getBlueInfos().size() == 1) {
                long heyId = LoginManager2.getInstance().getUid();
                UserPK2RelationInfo red = pkCardInfo.getRedInfos().get(0); //红方1
                UserPK2RelationInfo blue = pkCardInfo.getBlueInfos().get(0); //蓝方1

                //仅当前用户是其中一方时显示开关麦按钮
                BaseInfo redUser = red.getUser();
                BaseInfo blueUser = blue.getUser();
                // True when exactly one of the two players has the current user's uid and pkStatus
                // is 3; a user on both sides, or on neither, hides the icon. The icon image
                // follows microSwitch, with 1 showing room_pk_sp.
                if (((redUser.getUid() == heyId && blueUser.getUid() != heyId) || (blueUser.getUid() == heyId && redUser.getUid() != heyId)) && pkCardInfo.getPkStatus() == 3)
                {
                    pkSpeakerIcon.setVisibility(View.VISIBLE);
                    pkSpeakerIcon.setImageResource(microSwitch == 1 ? R.mipmap.room_pk_sp : R.mipmap.room_pk_sp_un);
                } else {
                    pkSpeakerIcon.setVisibility(View.GONE);
                }
            } else {
                pkSpeakerIcon.setVisibility(View.GONE);
            }

        } else {
            pkSpeakerIcon.setVisibility(View.GONE);
        }

        // These caches are overwritten only when the card has entries, so users missing from a
        // later card keep their earlier values.
        if (pkCardInfo != null && pkCardInfo.getRedInfos() != null && pkCardInfo.getRedInfos().size() > 0) {
            redUserInfo = pkCardInfo.getRedInfos().get(0).getUser();
        }
        //大图标
        if (pkCardInfo != null && pkCardInfo.getBlueInfos() != null && pkCardInfo.getBlueInfos().size() > 0) {
            blueUserInfo = pkCardInfo.getBlueInfos().get(0).getUser();
        }

        //普通头像
        if (pkCardInfo != null && pkCardInfo.getRedInfos() != null && pkCardInfo.getRedInfos().size() > 1) {
            redUserInfo1 = pkCardInfo.getRedInfos().get(0).getUser();
        }

        if (pkCardInfo != null && pkCardInfo.getRedInfos() != null && pkCardInfo.getRedInfos().size() > 1) {
            redUserInfo2 = pkCardInfo.getRedInfos().get(1).getUser();
        }

        if (pkCardInfo != null && pkCardInfo.getBlueInfos() != null && pkCardInfo.getBlueInfos().size() > 1) {
            blueUserInfo1 = pkCardInfo.getBlueInfos().get(0).getUser();
        }

        if (pkCardInfo != null && pkCardInfo.getBlueInfos() != null && pkCardInfo.getBlueInfos().size() > 1) {
            blueUserInfo2 = pkCardInfo.getBlueInfos().get(1).getUser();
        }


        // The user caches above are refreshed even when the activity is gone; only the drawing
        // below is skipped.
        Context context = getContext();
        if (context == null) {
            return;
        }
        Activity activity = (Activity) context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }
        if (activity.isFinishing()) {
            return;
        }

        long redScore = cardInfo.getRedScore();
        long blueScore = cardInfo.getBlueScore();

        // The higher score gets 1 and the lower gets 2, and a tie gives 3 to both. For example red
        // 120 and blue 80 give red 1 and blue 2.
        int redResult = 0;
        int blueResult = 0;
        if (redScore > blueScore) {
            redResult = 1;
            blueResult = 2;
        } else if (redScore < blueScore) {
            redResult = 2;
            blueResult = 1;
        } else {
            redResult = 3;
            blueResult = 3;
        }


        //PK顶部
        if (cardInfo.getLeftTime() <= 0) {
            if (redResult == 1) {
                pkTopView.setData(cardInfo.getRedTop3(), cardInfo.getBlueTop3(), 1);
            } else if (redResult == 2) {
                pkTopView.setData(cardInfo.getRedTop3(), cardInfo.getBlueTop3(), 2);
            } else {
                pkTopView.setData(cardInfo.getRedTop3(), cardInfo.getBlueTop3(), 0);
            }
        } else {
            pkTopView.setData(cardInfo.getRedTop3(), cardInfo.getBlueTop3(), 0);
        }


        // Only equal side sizes of 1 or 2 change the layout. Other shapes keep the previous
        // visibility and bindings, while the scores, progress and countdown below still update.
        if (cardInfo.getRedInfos().size() == cardInfo.getBlueInfos().size()) {
            if (cardInfo.getRedInfos().size() == 1 && cardInfo.getBlueInfos().size() == 1) {
                redSignView.setVisibility(View.VISIBLE);
                redIconView1.setVisibility(View.GONE);
                redIconView2.setVisibility(View.GONE);

                blueSignView.setVisibility(View.VISIBLE);
                blueIconView1.setVisibility(View.GONE);
                blueIconView2.setVisibility(View.GONE);

                BaseInfo redUser = cardInfo.getRedInfos().get(0).getUser();
                BaseInfo blueUser = cardInfo.getBlueInfos().get(0).getUser();
                // Each bind gets the side's score and result, an ended flag, the side number (1
                // red, 2 blue) and the follow relation. The follow type passed to followUser (1
                // and 2 here, 3 to 6 below) comes back to onFollowed to pick the view.
                redSignView.bind(new UserPKInfo(redUser, redScore, redResult), cardInfo.getLeftTime() <= 0, 1, cardInfo.getRedInfos().get(0).getRelation(), new Pk2SignIconView.FollowCallback() {
                    @Override
                    public void onFollowClick() {
                        presenter.followUser(1, redUser.getUid());
                    }
                });
                redSignView.setBorderColor(Color.parseColor("#F63366"));
                blueSignView.bind(new UserPKInfo(blueUser, blueScore, blueResult), cardInfo.getLeftTime() <= 0, 2, cardInfo.getBlueInfos().get(0).getRelation(), new Pk2SignIconView.FollowCallback() {
                    @Override
                    public void onFollowClick() {
                        presenter.followUser(2, blueUser.getUid());
                    }
                });
                blueSignView.setBorderColor(Color.parseColor("#7653EB"));

            } else if (cardInfo.getRedInfos().size() == 2 && cardInfo.getBlueInfos().size() == 2) {
                redSignView.setVisibility(View.GONE);
                redIconView1.setVisibility(View.VISIBLE);
                redIconView2.setVisibility(View.VISIBLE);

                blueSignView.setVisibility(View.GONE);
                blueIconView1.setVisibility(View.VISIBLE);
                blueIconView2.setVisibility(View.VISIBLE);


                // Index 0 of each side goes to the first small icon and index 1 to the second,
                // matching the caches set above.
                BaseInfo redUser = cardInfo.getRedInfos().get(0).getUser();
                BaseInfo redUser1 = cardInfo.getRedInfos().get(1).getUser();
                BaseInfo blueUser = cardInfo.getBlueInfos().get(0).getUser();
                BaseInfo blueUser1 = cardInfo.getBlueInfos().get(1).getUser();
                redIconView1.bind(new UserPKInfo(redUser, redScore, redResult), cardInfo.getLeftTime() <= 0, 1, cardInfo.getRedInfos().get(0).getRelation(), new Pk2DoubleIconView.FollowCallback() {
                    @Override
                    public void onFollowClick() {
                        presenter.followUser(3, redUser.getUid());
                    }
                });
                redIconView1.setBorderColor(Color.parseColor("#F63366"));

                redIconView2.bind(new UserPKInfo(redUser1, redScore, redResult), cardInfo.getLeftTime() <= 0, 1, cardInfo.getRedInfos().get(1).getRelation(), new Pk2DoubleIconView.FollowCallback() {
                    @Override
                    public void onFollowClick() {
                        presenter.followUser(4, redUser1.getUid());
                    }
                });
                redIconView2.setBorderColor(Color.parseColor("#F63366"));


                blueIconView1.bind(new UserPKInfo(blueUser, blueScore, blueResult), cardInfo.getLeftTime() <= 0, 2, cardInfo.getBlueInfos().get(0).getRelation(), new Pk2DoubleIconView.FollowCallback() {
                    @Override
                    public void onFollowClick() {
                        presenter.followUser(5, blueUser.getUid());
                    }
                });
                blueIconView1.setBorderColor(Color.parseColor("#7653EB"));

                blueIconView2.bind(new UserPKInfo(blueUser1, blueScore, blueResult), cardInfo.getLeftTime() <= 0, 2, cardInfo.getBlueInfos().get(1).getRelation(), new Pk2DoubleIconView.FollowCallback() {
                    @Override
                    public void onFollowClick() {
                        presenter.followUser(6, blueUser1.getUid());
                    }
                });
                blueIconView2.setBorderColor(Color.parseColor("#7653EB"));

            }
        }

        // Scores are shown as plain numbers with no formatting.
        pkProgressBar.setProgress(redScore, blueScore);
        redCountText.setText("" + redScore);
        blueCountText.setText("" + blueScore);
        // leftTime of 0 or less shows the ended text and hides the clock icon; otherwise the value
        // is cast to int and passed to the formatter.
        if (cardInfo.getLeftTime() <= 0) {    //结束倒计时
            pkTimeText.setText("已结束");
            pkTimeIcon.setVisibility(View.GONE);
        } else {
            String timeStr = TimeFormatter.formatMmSsClamped((int) cardInfo.getLeftTime()); //更新PK倒计时
            pkTimeText.setText(timeStr);
            pkTimeIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back-press cancel also reports the card; dismissed keeps this from firing twice if
        // dismiss runs too.
        super.onCancel(dialog);

        notifyCardUpdate();
    }

    @Override
    public void dismiss() {
        try {
            // An exception from the base dismiss is swallowed so that notifyCardUpdate still runs.
            super.dismiss();
        } catch (Exception e) {

        }

        notifyCardUpdate();
    }

    /**
     * Reports pkCardInfo, which is null if the last card update was null or none arrived.
     */
    private void notifyCardUpdate() {
        if (dismissed) {
            return;
        }
        dismissed = true;

        if (listener != null) {
            listener.onCardUpdate(pkCardInfo);
        }
    }

    public void showDialog(FragmentManager manager, PkDialogListener listener) {
        super.show(manager);
        // Reset after show so that a dialog shown again reports its card once more on close.
        dismissed = false;
        this.listener = listener;
    }

    /**
     * Hides the follow button on the avatar matching the type and sets relation 1 on the matching
     * entry of PkManager's card, then pushes that card back through updatePkStatus. Types 3 to 6
     * change the list only when that side has more than one entry.
     */
    @Override
    public void onFollowed(int type) {

        PK2CardInfo card = PkManager.getInstance().getPkCardInfo();
        if (card == null) {
            return;
        }
        List<UserPK2RelationInfo> redList = card.getRedInfos();
        List<UserPK2RelationInfo> blueList = card.getBlueInfos();

        if (redList != null && blueList != null) {
            switch (type) {
                case 1://红方大头像
                    redSignView.setFollowVisi(false);
                    if (redList.size() > 0) {
                        redList.get(0).setRelation(1);
                    }
                    break;
                case 2: //蓝方大头像
                    blueSignView.setFollowVisi(false);
                    if (blueList.size() > 0) {
                        blueList.get(0).setRelation(1);
                    }
                    break;

                case 3: //红方1
                    redIconView1.setFollowVisi(false);
                    if (redList.size() > 1) {
                        redList.get(0).setRelation(1);
                    }
                    break;
                case 4://红方2
                    redIconView2.setFollowVisi(false);
                    if (redList.size() > 1) {
                        redList.get(1).setRelation(1);
                    }
                    break;
                case 5://蓝方1
                    blueIconView1.setFollowVisi(false);
                    if (blueList.size() > 1) {
                        blueList.get(0).setRelation(1);
                    }
                    break;
                case 6://蓝方2
                    blueIconView2.setFollowVisi(false);
                    if (blueList.size() > 1) {
                        blueList.get(1).setRelation(1);
                    }
                    break;
            }
        }

        // Runs even when a list is null or the type is not 1 to 6, so the card is always
        // re-published.
        PkManager.getInstance().updatePkStatus(card);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onPkMicroSetSuccess(long rid, int microSwitch, long speekerId) {


        // The shared card gets the new switch before the icon changes. updateVoiceVolume then receives
        // 100 when the switch is 1 and 0 otherwise.
        PK2CardInfo card = PkManager.getInstance().getPkCardInfo();
        if (card != null) {
            card.setMicroSwitch(microSwitch);
            PkManager.getInstance().updatePkStatus(card);
        }
        // The icon changes even when PkManager holds no card.
        pkSpeakerIcon.setImageResource(microSwitch == 1 ? R.mipmap.room_pk_sp : R.mipmap.room_pk_sp_un);
        LogUtil.d("UserPK2Dialog", "PK禁麦点击事件处理--- onSetPKSwitchSucc->microSwitch" + microSwitch + ",speekerId=" + speekerId);
        // The volume change is applied for the current user's hyId in room rid, for the given
        // speekerId.
        PkManager.getInstance().updateVoiceVolume(microSwitch == 1 ? 100 : 0, LoginManager2.getInstance().getHyId(), rid, speekerId);
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.show(toast);
    }

    @Override
    public float getDimAmount() {
        // Dim of the window behind the dialog.
        return 0.5f;
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.room_pk2_dialog;
    }


    /**
     * Outside touches do not cancel; taps that reach the root view still close the dialog through
     * its click handler.
     */
    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void showLoadingDialog() {

    }


}
