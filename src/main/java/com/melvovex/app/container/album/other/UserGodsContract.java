/*
 * Defines how a screen loads a user's accompany items. The screen calls loadGods, and the answer
 * carries the same uid with either the display item list or an error message.
 */
package com.melvovex.app.container.album.other;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.accompany.GodDisplayItemInfo;

import java.util.ArrayList;

public class UserGodsContract {

    public interface UserGodsView extends LoadingView {
        void onGetUserGodsSucc(long uid, ArrayList<GodDisplayItemInfo> items);
        void onGetUserGodsFail(long uid, String errorMessage);
    }

    public interface UserGodsPresenter extends Presenter {
        void loadGods(long userId);

    }

}
