package com.melvovex.app.ui.badge.fans;

import com.melvovex.app.acore.app.LoadingView;

import java.util.List;

/**
 * Contract for the badge selection screen. The presenter submits the chosen stamp ids, and the
 * view can show a message.
 */
public class SelectBadgeContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {

        void submitSelection(List<Long> stampIds);

    }

    interface View2 extends LoadingView {

        void onSelectionSubmitted();

        void showMessage(String content);

    }
}
