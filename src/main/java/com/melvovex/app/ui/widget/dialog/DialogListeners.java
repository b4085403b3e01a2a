/*
 * Groups two callback interfaces: one for actions with or without text content, and one reporting
 * a text result, a time in milliseconds and a click value.
 */
package com.melvovex.app.ui.widget.dialog;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public class DialogListeners {
    public interface ActionListener extends LoadingView {
        void onAction();

        void onAction(String content);
    }

    public interface ResultListener extends Presenter {
        void onResult(String content, long timeMs, int click);
    }

}
