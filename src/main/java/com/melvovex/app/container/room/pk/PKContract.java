/*
 * Callback interfaces for the PK screens. PKActionView shows a chosen PK user, animated messages,
 * a sent invitation and errors. PKListView, which extends Presenter, gets per-index results and
 * the blue and red team id lists of a PK.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.UserBase;

import java.util.List;

public interface PKContract {
    interface PKActionView extends LoadingView {

        void showPkUser(UserBase userBase, int position, int pki_index);

        void showPkMessage(String message, int animationType, int start);

        void onPkInviteSent();

        void showPkError(String errorMsg);
    }

    interface PKListView extends Presenter {
        void onPkResult(int pki_index, int status);
        /**
         * The teams arrive as two lists of ids tied to one pkId.
         */
        void onPkTeamsLoaded(long pkId, List<Long> blueTeamList, List<Long> redTeamList);
    }
}
