/*
 * Full-screen, half-dimmed dialog that loads game data for a list of cards and shows it in a
 * GameInfoFragment. show stores the user, mode, cards and callback. initView turns the cards into
 * an id array and asks a GameDataPresenter to load them. onGameDataLoaded then adds the fragment,
 * whose select action goes to the caller's callback and whose close action dismisses the dialog. A
 * load error shows a toast and dismisses.
 */
package com.melvovex.app.container.game;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.container.room.dialog.GameDataPresenter;
import com.melvovex.app.container.room.dialog.GameDialogContracts;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;
import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GameSelectDialog extends BaseFullScreenDialog implements GameDialogContracts.GameDialogView {

    public interface OnGameSelectedCallback {
        void onResult(Object object);
    }

    /**
     * Despite the name, this holds the GameDataPresenter that loads the data and calls back into
     * this dialog.
     */
    private GameDataPresenter cardView;
    private long userId;
    private int mode;
    private GameSelectDialog.OnGameSelectedCallback callback;
    private List<RoomCardItemInfo> cards;

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.settings_bind_game_info_card_dialog_layout;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void initView(View view) {
        // With no cards there is nothing to load, so the dialog closes itself at once.
        if (cards == null) {
            dismiss();
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        });


        // One id per card, in card order; for example, cards with ids 7 and 9 give {7, 9}.
        int[] ids = new int[cards.size()];
        for (int i = 0; i < cards.size(); i++)
            ids[i] = cards.get(i).getId();

        cardView = new GameDataPresenter(this);
        cardView.loadGameData(userId, ids);
    }

    public void show(FragmentManager manager, long userId, int mode, List<RoomCardItemInfo> cards, OnGameSelectedCallback cb) {
        // The fields are assigned after super.show. initView sees them only if the view is created
        // after this method returns; otherwise cards is still null and the dialog dismisses
        // itself.
        super.show(manager);
        this.userId = userId;
        this.mode = mode;
        this.cards = cards;
        this.callback = cb;
    }


    @Override
    public void onGameDataLoaded(Map<Integer, Object> dataMap) {
        hideLoading();
        // Values go in the map's iteration order, and null values are dropped, so the fragment's
        // page count can be smaller than the number of cards.
        List<Object> games = new ArrayList<>();
        Iterator iter = dataMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            int key = (int) entry.getKey();
            Object val = entry.getValue();
            if (val != null)
                games.add(val);
        }
        GameInfoFragment fragment = new GameInfoFragment();
        // mode becomes the fragment's sourceType, the first page is index 0, and no back listener
        // is given, so the fragment hides its back action view.
        fragment.setConfig(userId, mode, games, 0, new GameInfoFragment.OnCloseListener() {
            @Override
            public void onClose() {

                dismiss();
            }
        }, null, new GameInfoFragment.OnGameSelectListener() {
            @Override
            public void onEdit(Object object) {
                if (callback != null) {
                    callback.onResult(object);
                }
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The fragment goes into the container view of this dialog's layout through the child
        // fragment manager, so it is tied to the dialog's lifecycle.
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void onGameError(String msg) {
        ToastUtils.show(msg);
        dismiss();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
