/*
 * Declares the view callbacks for the lottery-ticket purchase screen: the presenter pushes the
 * coin balance with the item list, purchase results, errors and toasts through them.
 */
package com.melvovex.app.container.room.active.luckdraw;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.room.luckdraw.LuckBuyItemInfo;

import java.util.List;

public interface LuckBuyContract {
    interface LuckBuyView extends LoadingView {
        void showToast(String tip);
        void showBuyResult(long count, long coinCount);
        void showError(ErrorInfo errorInfo);
        void showItems(long coinCount, List<LuckBuyItemInfo> items);
    }
}
