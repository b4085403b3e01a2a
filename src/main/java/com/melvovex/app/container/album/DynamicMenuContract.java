/*
 * Contract for a menu that selects or cancels an option by comment id. The view gets separate
 * success and failure callbacks for each action, and each failure carries a message.
 */
package com.melvovex.app.container.album;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface DynamicMenuContract {

    interface MenuView extends LoadingView {
        public void onOptionSucceed();
        public void onOptionFailed(String msg);
        public void onCancelSucceed();
        public void onCancelFailed(String msg);
    }

    interface MenuPresenterContract extends Presenter {

        public void selectOption(String commentId);
        public void cancelOption(String commentId);
    }
}
