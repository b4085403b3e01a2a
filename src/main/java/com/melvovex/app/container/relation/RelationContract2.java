/*
 * Defines the view callbacks that RelationPresenter reports to. Success brings the changed
 * FriendStatus and failure brings an error message, and each is tagged with the RelationAction
 * that was sent.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.RelationAction;

public class RelationContract2 {
    public interface RelationView extends LoadingView {

        void onRelationChanged(RelationAction action, FriendStatus friendStatus);

        void onRelationFailed(RelationAction action, String msg);

    }

}
