/*
 * Declares the view callbacks for the lucky-draw screen: toasts, errors, the award list with coin
 * balance, balance updates, reward messages and award image URLs.
 */
package com.melvovex.app.container.room.active.luckdraw;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.b.ErrorInfo;

import java.util.List;

public interface LuckDrawContract {


    interface LuckDrawView extends LoadingView {
        void showToast(String tip);
        void showError(ErrorInfo errorInfo);
        void showAwards(List awards, long coinCount);
        void showCoinCount(long coinCount);
        void showRewardMessage(String message);
        void showAwardUrls(List<String> list);
    }
}
