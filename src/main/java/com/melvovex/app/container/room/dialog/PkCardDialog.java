/*
 * Shows a full-screen PK card comparing a red and a blue participant. It displays their icons,
 * their coin counts, a progress bar fed with both counts, a tip, and either the time left or an
 * ended label. The card is drawn at once from PkManager2's current card, then redrawn whenever the
 * room view model's PK card LiveData changes, through an observer added with observeForever in
 * initView and removed in onDestroy. Tapping a user icon forwards that user to PkCardListener, and
 * the dismiss and cancel paths both go through notifyCardDismissed, which reports onCardDismissed
 * once.
 */
package com.melvovex.app.container.room.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.pk.PKProgressbar;
import com.melvovex.app.container.room.pk.PkIconView;
import com.melvovex.app.manager.room.pk.PkManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.userpk.PKCardInfo;
import com.melvovex.app.model.room.userpk.UserPKInfo;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;
import com.melvovex.app.util.TimeFormatter;

public class PkCardDialog extends BaseFullScreenDialog {

    private PKProgressbar progressBar;
    private PkIconView redUserIcon;
    private PkIconView blueUserIcon;
    private ImageView timeIcon;
    private TextView timeStateText;
    private TextView redCountText, blueCountText;
    private TextView tipText;
    private PKCardInfo pkCardInfo;
    private PkCardListener listener;
    /**
     * Set on the first dismissal report. If the dialog is cancelled and then dismissed, or dismiss
     * is called more than once, the listener is still told only once.
     */
    private boolean finished;

    @Override
    public void initView(View view) {
        progressBar = view.findViewById(R.id.pk_progress);
        redUserIcon = view.findViewById(R.id.red_user);
        blueUserIcon = view.findViewById(R.id.blue_user);
        timeIcon = view.findViewById(R.id.pk_time_icon);
        timeStateText = view.findViewById(R.id.pk_time_state);
        redCountText = view.findViewById(R.id.red_count);
        blueCountText = view.findViewById(R.id.blue_count);
        tipText = view.findViewById(R.id.pk_tip);

        progressBar.setProgress(123, 65);
        redUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pkCardInfo != null) {
                    // Uses the card stored by the observer, and taps are ignored while that field
                    // is null.
                    BaseInfo data = pkCardInfo.getRedInfo().getUser();
                    if (listener != null) {
                        listener.onUserClicked(data);
                    }
                }
            }
        });
        blueUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pkCardInfo != null) {
                    BaseInfo data = pkCardInfo.getBlueInfo().getUser();
                    if (listener != null) {
                        listener.onUserClicked(data);
                    }
                }
            }
        });

        view.findViewById(R.id.pk_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap anywhere on the root view closes the card, as the close button also does.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // getContext must be a FragmentActivity here, or the cast throws.
        bindCardObserver((FragmentActivity) getContext());
        PKCardInfo pkCard = PkManager2.getInstance().getPkCard();
        if (pkCard != null) {
            showPkCard(pkCard);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // observeForever is not tied to a lifecycle, so this removal is what stops updates from
        // reaching a destroyed dialog.
        unbindCardObserver((FragmentActivity) getContext());
    }

    private void bindCardObserver(FragmentActivity activity) {
        RoomEngine.getInstance().getRoomViewModel(activity).getPkCard().observeForever(cardObserver);
    }

    private void unbindCardObserver(FragmentActivity activity) {
        RoomEngine.getInstance().getRoomViewModel(activity).getPkCard().removeObserver(cardObserver);
    }

    private Observer<PKCardInfo> cardObserver = new Observer<PKCardInfo>() {
        @Override
        public void onChanged(PKCardInfo pkCardInfo) {
            showCardIfValid(pkCardInfo);
        }

        // Drops an update when the dialog is detached, its activity is destroyed or finishing, or
        // the user is no longer in the room. A null card clears the stored card without redrawing.
        public void showCardIfValid(PKCardInfo pkCardInfo) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            Activity activity = (Activity) context;
            // Activity.isDestroyed exists only from API 17, so older devices rely on the
            // isFinishing check alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
            if (activity.isFinishing()) {
                return;
            }
            if (!RoomEngine.getInstance().isInRoom()) {
                return;
            }
            if (pkCardInfo != null) {
                PkCardDialog.this.pkCardInfo = pkCardInfo;
                showPkCard(pkCardInfo);
            } else {
                PkCardDialog.this.pkCardInfo = null;
            }
        }
    };

    private void showPkCard(PKCardInfo pkCardInfo) {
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
        UserPKInfo red = pkCardInfo.getRedInfo();
        UserPKInfo blue = pkCardInfo.getBlueInfo();
        // A leftTime of zero or less marks the PK as ended. Both icons get that flag, and below,
        // the time area shows the ended label and hides its icon.
        redUserIcon.bind(red, pkCardInfo.getLeftTime() <= 0);
        redUserIcon.setBorderColor(Color.parseColor("#F63366"));
        blueUserIcon.bind(blue, pkCardInfo.getLeftTime() <= 0);
        blueUserIcon.setBorderColor(Color.parseColor("#7653EB"));

        // The bar gets both coin totals, and the same totals are shown as plain numbers.
        progressBar.setProgress(red.getCoin(), blue.getCoin());
        redCountText.setText(red.getCoin() + "");
        blueCountText.setText(blue.getCoin() + "");

        tipText.setText(pkCardInfo.getTip());

        if (pkCardInfo.getLeftTime() <= 0) {
            timeStateText.setText("已结束");
            timeIcon.setVisibility(View.GONE);
        } else {
            // leftTime is narrowed to int before it is passed to the formatter.
            String timeText = TimeFormatter.formatMmSsClamped((int) pkCardInfo.getLeftTime());
            timeStateText.setText(timeText);
            timeIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        notifyCardDismissed();
    }

    private void notifyCardDismissed() {
        if (finished) {
            return;
        }
        finished = true;
        if (listener != null) {
            listener.onCardDismissed(pkCardInfo);
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are swallowed, so the listener is still told that the
        // card closed.
        try {
            super.dismiss();
        } catch (Exception e) {

        }
        notifyCardDismissed();
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // A touch outside the content cancels the dialog, and that is reported through onCancel.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_pk_dialog;
    }


    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    public interface PkCardListener {
        void onUserClicked(BaseInfo user);

        void onCardDismissed(PKCardInfo card);
    }
}
