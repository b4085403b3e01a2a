/*
 * Declares the contract between the game-publishing screen and its presenter: publishGame starts
 * the request, and the view, which can show loading, receives either the publish result or an
 * error message.
 */
package com.melvovex.app.container.room.playgame;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.GameGroupValue;
import com.melvovex.app.proto.RetRoomGamePublish;

import java.util.List;

public interface GameGroupContract {

    interface PublishView extends LoadingView {
        public void onPublishSuccess(RetRoomGamePublish retRoomGamePublish);
        public void onPublishError(String msg);
    }

    interface PublishPresenter extends Presenter {
        public void publishGame(final List<GameGroupValue> gameGroupValues, int supportSmallGame, int bootType, final long activeId);
    }
}
