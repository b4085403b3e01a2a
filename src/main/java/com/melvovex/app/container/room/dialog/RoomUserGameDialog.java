/*
 * Bottom dialog that shows one user's game card for a game type by hosting a GameInfoFragment in
 * read-only mode. show stores the user, the game type, the items and a dismiss listener, and
 * initView builds the child fragment from them. Close, back and a tap outside the card all dismiss
 * the dialog; only back also notifies the listener.
 */
package com.melvovex.app.container.room.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.container.game.GameInfoFragment;
import com.keyboard.view.R;

import java.util.List;

public class RoomUserGameDialog extends BaseBottomDialog {

    private BaseInfo userInfo;
    private int gameType;
    private List<Object> gameItems;
    private OnDismissListener dismissListener;

    @Override
    public void initView(View view) {
        // Without a user or items there is nothing to show, so the dialog closes itself at once.
        if (userInfo == null || gameItems == null) {
            dismiss();
            return;
        }
        GameInfoFragment fragment = new GameInfoFragment();
        // The last fragment argument and the 0 are passed as given; close only dismisses, while
        // back also reports through dismissListener.
        fragment.setConfig(userInfo.getUid(), gameType, gameItems, 0, new GameInfoFragment.OnCloseListener() {
            @Override
            public void onClose() {
                dismiss();
            }
        }, new GameInfoFragment.OnBackListener() {
            @Override
            public void onBack() {
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }, null);
        // Read-only: the card cannot be edited from inside a room.
        fragment.setEditable(false);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // This R is com.keyboard.view.R, while the layout and theme use com.melvovex.app.R.
        transaction.add(R.id.container, fragment);
        transaction.commit();

        // A tap on the root view outside the card closes the dialog.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(FragmentManager manager, BaseInfo userInfo, int gameType, List<Object> gameItems, OnDismissListener listener) {
        super.show(manager);
        this.userInfo = userInfo;
        this.gameType = gameType;
        this.gameItems = gameItems;
        this.dismissListener = listener;
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_user_game_dialog;
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }

    public interface OnDismissListener{
        void onDismiss();
    }
}
