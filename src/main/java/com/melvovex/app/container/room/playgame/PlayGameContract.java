/*
 * Pairs the room game presenter with its view. The presenter publishes a game or loads the room's
 * game items. The view gets the loading state, messages, the publish result and the loaded items.
 */
package com.melvovex.app.container.room.playgame;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.proto.GameGroupValue;
import com.melvovex.app.proto.RetRoomGameItems;

import java.util.List;

public interface PlayGameContract {

  interface Presenter extends com.melvovex.app.acore.app.Presenter {
    void publishGame(List<GameGroupValue> groups, int type, long roomId, int channel);

    void loadGameItems(long roomId);
  }

  interface View2 extends LoadingView {
    void showMessage(String message);

    void onGameClosed(boolean success);

    void showGameItems(RetRoomGameItems data);
  }
}
