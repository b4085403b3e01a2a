/*
 * Declares the callbacks for room member management: ManageView adds or removes members by Long id
 * on top of an attention presenter, while MemberListView takes Integer ids, errors, toasts and
 * attention success.
 */
package com.melvovex.app.container.room;

import java.util.List;

import com.melvovex.app.container.relation.RelationContract;

public interface RoomManageContract{
    interface ManageView extends RelationContract.AttentionPresenter{
        void addMembers(List<Long> result);
        void removeMembers(List<Long> result);
    }
    interface MemberListView extends RelationContract.AttentionView{
        void showError(String msg);
        void addMembers(List<Integer> result);
        void showToast(String msg);
        void onAttentionSuccess();
    }
}
