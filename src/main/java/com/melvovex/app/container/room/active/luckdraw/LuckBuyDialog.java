/*
 * Bottom-sheet dialog that hosts the purchase fragment in its container and passes a finished
 * purchase on to the caller. Callers use show(manager, listener). initView then adds the fragment
 * with a callback. A purchase sends the bought ticket count to that listener and dismisses the
 * dialog, while closing the fragment only dismisses it.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

public class LuckBuyDialog extends BaseBottomDialog {

    /**
     * Must be set before the fragment reports a purchase, since onBought calls it directly; show
     * stores it only after the dialog has been shown.
     */
    private BuyResultListener buyListener;

    @Override
    public void initView(View view) {
        LuckBuyFragment luckBuyFragment = new LuckBuyFragment();
        luckBuyFragment.setCallback(new LuckBuyFragment.LuckBuyCallback() {
            @Override
            public void onBought(long lotteryCount) {
                buyListener.onBought(lotteryCount);
                dismiss();
            }

            @Override
            public void onClosed() {
                dismiss();
            }

        });

        FragmentManager childFragmentManager = getChildFragmentManager();
        // The tag lookup stops a second purchase fragment from being added while one is already
        // held under this tag.
        if (!luckBuyFragment.isAdded() && childFragmentManager.findFragmentByTag("LUCKDRAWFRAGMENT_TAG") == null) {
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            beginTransaction.add(R.id.container, luckBuyFragment, "LUCKDRAWFRAGMENT_TAG");
            beginTransaction.commit();
        }

    }

    public void show(FragmentManager fragmentManager, BuyResultListener listener) {
        try {
            // Removes any earlier instance of this dialog from the manager before showing it
            // again. Any exception here or in show2 is printed and ignored, and the listener is
            // still stored.
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            show2(fragmentManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.buyListener = listener;
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are printed and swallowed, so both fragment callbacks
        // can call dismiss without guarding it.
        try {
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public interface BuyResultListener {
        void onBought(long lotteryCount);
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_luck_buy_dialog;
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }
}
