/*
 * Draws the in-room PK card: red and blue avatars, a score bar, a countdown label and pulsing wave
 * backgrounds that follow each side's voice level. Data arrives through two RoomViewModel
 * observers that setEnabled registers. The card observer stores the latest PK2CardInfo and redraws
 * the card, and the volume observer reads that stored card to decide which wave to pulse. The
 * widget starts hidden and hides again when the card is null or its PK status is 5.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.lib.ui.drawable.PulseDrawable;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.util.ImageUtil;

public class PK2Widget extends FrameLayout {

    private FrameLayout redWaveLayout, blueWaveLayout;
    private ImageView redIcon, blueIcon, pkIcon;
    private ImageView redIcon1, blueIcon1;
    private ImageView redIcon2, blueIcon2;
    private PKProgressbar pkProgressBar;

    private TextView pkTimeView;

    private PK2CardInfo cardInfo;

    public PK2Widget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PK2Widget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View.inflate(context, R.layout.room_pk2_sign_widget, this);

        // An empty listener makes the widget clickable, so taps on the card are consumed here and
        // not passed to views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        blueWaveLayout = findViewById(R.id.wave_layout_blue);
        redWaveLayout = findViewById(R.id.wave_layout_red);
        pkIcon = findViewById(R.id.pk_ic);

        redIcon = findViewById(R.id.red_user_icon);
        blueIcon = findViewById(R.id.blue_user_icon);

        redIcon1 = findViewById(R.id.red_user_icon1);
        blueIcon1 = findViewById(R.id.blue_user_icon1);

        redIcon2 = findViewById(R.id.red_user_icon2);
        blueIcon2 = findViewById(R.id.blue_user_icon2);


        pkProgressBar = findViewById(R.id.pk_progress);
        pkTimeView = findViewById(R.id.pk_time_state);

        // Each side gets its own PulseDrawable, because the volume observer pulses the red and
        // blue backgrounds separately.
        applyWaveBackground(redWaveLayout);
        applyWaveBackground(blueWaveLayout);
        hide();
    }

    /**
     * Installs a new pulse drawable with no pending pulses as the layout's background;
     * setBackground exists only from Jelly Bean, so older versions use setBackgroundDrawable.
     */
    private void applyWaveBackground(FrameLayout waveLayout) {
        PulseDrawable pulseDrawable = createWaveDrawable(getContext());
        if (pulseDrawable != null) {
            pulseDrawable.clearPulses();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            waveLayout.setBackground(pulseDrawable);
        } else {
            waveLayout.setBackgroundDrawable(pulseDrawable);
        }
    }


    private PulseDrawable createWaveDrawable(Context context) {
        final PulseDrawable pd = new PulseDrawable(context, 0.666666666f, 1.0f);
        // SRC_ATOP tints the drawn pulses with translucent white while keeping the drawable's own
        // alpha.
        pd.setColorFilter(Color.parseColor("#33ffffff"), PorterDuff.Mode.SRC_ATOP);
        return pd;
    }

    /**
     * The host context must be a FragmentActivity, because the view model lookup and the
     * voice-slot observer are tied to it.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        FragmentActivity context = (FragmentActivity) getContext();
        bindObservers(context, enabled);
    }

    private void bindObservers(FragmentActivity activity, boolean shouldAdd) {
        if (!isEnabled()) return;
        RoomViewModel viewModel = RoomEngine.getInstance().getRoomViewModel(activity);
        if (shouldAdd) {
            // The card observer uses observeForever, so it stays registered whatever the
            // activity's lifecycle state until removeObserver is called; the voice-slot observer
            // follows the activity's lifecycle.
            viewModel.getPk2Card().observeForever(cardInfoObserver);
            viewModel.getVoiceSlots().observe(activity, volumeObserver);
        } else {
            viewModel.getPk2Card().removeObserver(cardInfoObserver);
            viewModel.getVoiceSlots().removeObserver(volumeObserver);
        }
    }

    public void hide() {
        showOnUpdate = true;
        setVisibility(GONE);
    }

    /**
     * While true, each new card makes the widget visible and redraws it; hide sets it back to
     * true.
     */
    private boolean showOnUpdate = true;

    private Observer<PK2CardInfo> cardInfoObserver = new Observer<PK2CardInfo>() {
        @Override
        public void onChanged(PK2CardInfo pk2CardInfo) {
            // Updates that arrive outside a room are ignored, and both the widget and the stored
            // card stay as they were.
            if (!RoomEngine.getInstance().isInRoom()) return;
            if (pk2CardInfo == null || pk2CardInfo.getPkStatus() == 5) {
                hide();
            } else {
                // The card is stored before any redraw so that the volume observer matches
                // speakers against the newest card.
                cardInfo = pk2CardInfo;
                if (showOnUpdate) {
                    setVisibility(VISIBLE);
                    updateCardView(cardInfo);
                }
            }
        }
    };

    private Observer<VoiceRange[]> volumeObserver = new Observer<VoiceRange[]>() {
        @Override
        public void onChanged(VoiceRange[] voiceRanges) {
            if (voiceRanges == null || !RoomEngine.getInstance().isInRoom() ||
                    cardInfo == null || cardInfo.getRedInfos() == null || cardInfo.getRedInfos().size() <= 0)
                return;

            // Each VoiceRange holds a user id in start and a value in end, which is divided by 255
            // before pulsing: an end of 255 gives 1.0 and 51 gives 0.2. Pulses happen only when
            // the red side has one member.
            for (VoiceRange range : voiceRanges
            ) {
                if (cardInfo.getRedInfos().size() <= 1) {
                    if (range.start == cardInfo.getRedInfos().get(0).getUser().getHyId()) {
                        ((PulseDrawable) redWaveLayout.getBackground()).pulse((float) range.end / 255);
                    }
                    // The blue side is checked on its own because its list may be null or empty
                    // even when red has a member.
                    if (cardInfo.getBlueInfos() != null && !cardInfo.getBlueInfos().isEmpty()
                            && range.start == cardInfo.getBlueInfos().get(0).getUser().getHyId()) {
                        ((PulseDrawable) blueWaveLayout.getBackground()).pulse((float) range.end / 255);
                    }
                }
            }
        }
    };

    private void updateCardView(PK2CardInfo cardInfo) {

        // Both sides need at least one member; otherwise nothing is updated, including the score
        // and the time.
        if (null == cardInfo || cardInfo.getRedInfos() == null || cardInfo.getBlueInfos() == null || cardInfo.getRedInfos().size() <= 0 || cardInfo.getBlueInfos().size() <= 0) {
            return;
        }

        // Equal sides of one member each use the single avatars, and equal sides of two use the
        // paired avatars. Any other mix leaves the avatar views as they were and only refreshes
        // the score and time.
        if (cardInfo.getBlueInfos().size() == cardInfo.getRedInfos().size() && cardInfo.getRedInfos().size() == 1) {
            redIcon.setVisibility(VISIBLE);
            blueIcon.setVisibility(VISIBLE);

            redIcon1.setVisibility(GONE);
            redIcon2.setVisibility(GONE);

            blueIcon1.setVisibility(GONE);
            blueIcon2.setVisibility(GONE);

            ImageUtil.loadCenterCropped(getContext(), cardInfo.getRedInfos().get(0).getUser().getIcon(), redIcon);
            ImageUtil.loadCenterCropped(getContext(), cardInfo.getBlueInfos().get(0).getUser().getIcon(), blueIcon);


        } else if (cardInfo.getBlueInfos().size() == cardInfo.getRedInfos().size() && cardInfo.getRedInfos().size() == 2) {
            redIcon1.setVisibility(VISIBLE);
            redIcon2.setVisibility(VISIBLE);

            blueIcon1.setVisibility(VISIBLE);
            blueIcon2.setVisibility(VISIBLE);
            redIcon.setVisibility(GONE);
            blueIcon.setVisibility(GONE);
            ImageUtil.loadCenterCropped(getContext(), cardInfo.getRedInfos().get(0).getUser().getIcon(), redIcon1);
            ImageUtil.loadCenterCropped(getContext(), cardInfo.getRedInfos().get(1).getUser().getIcon(), redIcon2);
            ImageUtil.loadCenterCropped(getContext(), cardInfo.getBlueInfos().get(0).getUser().getIcon(), blueIcon1);
            ImageUtil.loadCenterCropped(getContext(), cardInfo.getBlueInfos().get(1).getUser().getIcon(), blueIcon2);
        }

        pkProgressBar.setProgress(cardInfo.getRedScore(), cardInfo.getBlueScore());

        // At 0 or below the label shows the end text in 12sp bold. From 1 to 10 it shows the
        // remaining count in 16sp bold, so 7 shows "7". Above 10 the label hides and the PK icon
        // shows instead.
        if (cardInfo.getLeftTime() <= 0) {
            pkTimeView.setVisibility(VISIBLE);
            pkIcon.setVisibility(GONE);
            pkTimeView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            pkTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            pkTimeView.setTextSize(12f);
            pkTimeView.setText("结束");
        } else if (cardInfo.getLeftTime() <= 10) {
            pkTimeView.setVisibility(VISIBLE);
            pkIcon.setVisibility(GONE);
            pkTimeView.setText(cardInfo.getLeftTime() + "");
            pkTimeView.setTextSize(16f);
            pkTimeView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            pkTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            pkTimeView.setVisibility(GONE);
            pkIcon.setVisibility(VISIBLE);
        }
    }
}
