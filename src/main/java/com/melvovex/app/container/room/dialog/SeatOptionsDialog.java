/*
 * Shows a bottom sheet for one user and fills it in two steps. setup has to come first; initView
 * then asks the presenter for the user's personal card and reports onShown. showPersonalCard puts
 * a RoomUserInfoDialog into the container with a listener that closes this sheet before forwarding
 * the chosen action. showError closes the sheet after a toast. Game info is loaded only when the
 * card asks for a refresh, through a GameInfoDetailPresenterImpl that onDestroy detaches.
 */
package com.melvovex.app.container.room.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.container.account.game.GameInfoDetailPresenterImpl;
import com.melvovex.app.container.settings.SettingsReportActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.PersonalCardInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.util.List;

import me.kareluo.ui.OptionMenu;

/**
 * The card of a user tapped on a seat or on the public screen: loads the user's personal card,
 * then shows it in a RoomUserInfoDialog with the given options. The game info of the room's
 * channel is loaded into the card once it is shown.
 */
public class SeatOptionsDialog extends BaseBottomDialog<PersonalCardContract.PersonalCardPresenterCallback>
        implements PersonalCardContract.PersonalCardView {

    public interface SeatOptionsListener {
        void onShown();

        void onDismissed();

        void onOptionSelected(OptionMenu option);

        /** The avatar was tapped: the user's profile opens. */
        void onRemove();

        /** Send gift (or a wish-gift help) was tapped: the gift panel opens for the user. */
        void onSeatLeave();
    }

    /**
     * Passed along with the uid when game info is loaded.
     */
    private int channelType;
    private BaseInfo user;
    private List<OptionMenu> options;
    private SeatOptionsListener listener;
    /**
     * A new one is created on each refresh request; onDestroy detaches the last one made.
     */
    private GameInfoDetailPresenterImpl gamePresenter;

    public void setup(int channelType, BaseInfo user, List<OptionMenu> options, SeatOptionsListener listener) {
        this.channelType = channelType;
        this.user = user;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_seat_options_dialog;
    }

    @Override
    public void initView(View view) {
        // Without a user there is nothing to load, so the sheet closes at once and onShown is
        // never reported.
        if (user == null) {
            dismiss();
            return;
        }
        // The presenter is created here, so requests and callbacks start only once the view
        // exists.
        setPresenter(new PersonalCardPresenter(this));
        // The result comes back through showPersonalCard or showError.
        presenter.requestPersonalCard(user.getUid());
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override
    public void showPersonalCard(PersonalCardInfo card) {
        final RoomUserInfoDialog cardView = new RoomUserInfoDialog();
        cardView.setCardData(-1, options, card, null, null, new RoomUserInfoDialog.Listener() {
            @Override
            public void onRefreshRequested() {
                gamePresenter = new GameInfoDetailPresenterImpl(cardView);
                gamePresenter.loadGameInfo(user.getUid(), channelType);
            }

            @Override
            public void onMenuItemSelected(OptionMenu item) {
                // Each action closes the sheet first; onDismiss then also sends onDismissed, so
                // the listener hears about both.
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(item);
                }
            }

            @Override
            public void onAvatarClicked() {
                dismiss();
                if (listener != null) {
                    listener.onRemove();
                }
            }

            @Override
            public void onReportClicked() {
                dismiss();
                // Reporting opens the report screen for this user directly, without going through
                // the listener.
                SettingsReportActivity.start(getContext(), user);
            }

            @Override
            public void onSendGiftClicked() {
                dismiss();
                if (listener != null) {
                    listener.onSeatLeave();
                }
            }

            @Override
            public void onGameClicked() {
            }

            @Override
            public void onRootClicked() {
                dismiss();
            }

            @Override
            public void onWishGiftAssist(RoomWishGift wishGift) {
                dismiss();
                if (listener != null) {
                    listener.onSeatLeave();
                }
            }
        });
        // commitAllowingStateLoss lets the card be attached even if the result arrives after the
        // host has saved its state, where commit would throw.
        getChildFragmentManager().beginTransaction().replace(R.id.container, cardView).commitAllowingStateLoss();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
        // A failed load closes the sheet, which still reports onDismissed.
        dismiss();
    }

    @Override
    public void showAttendResult(boolean result) {
    }

    @Override
    public void showFriendStatus(boolean result, FriendStatus friendStatus) {
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every way the sheet closes, including the dismiss calls in the card's actions
        // and in showError.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gamePresenter != null) {
            gamePresenter.detachView();
        }
    }
}
