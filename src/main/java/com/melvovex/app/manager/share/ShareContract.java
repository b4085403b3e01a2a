/*
 * Declares the view and presenter sides of the sharing screen's contract. The view has seven
 * outcomes, each with a success callback and a failure callback that carries a message string. The
 * presenter offers seven operations over lists of user ids.
 */
package com.melvovex.app.manager.share;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.room.RoomInfo;

import java.util.List;

public class ShareContract {
    /**
     * Besides LoadingView, the view receives results: created chat group info, clan and room
     * lists, or a failure message for each operation.
     */
    interface ShareView extends LoadingView {
        void onCreateChatGroupSucceed(ChatGroupInfo chatGroupInfo);

        void onCreateChatGroupFailed(String msg);

        void onAddGroupUsersSucceed();

        void onAddGroupUsersFailed(String msg);

        void onGetClanInfoSucceed(List<ClanBaseInfo> clans);

        void onGetClanInfoFailed(String msg);

        void onGetRoomInfoSucceed(List<RoomInfo> rooms);

        void onGetRoomInfoFailed(String msg);

        void onInviteJoinFamilySucceed();

        void onInviteJoinFamilyFailed(String msg);

        void onInviteGameSucced();

        void onInviteGameFailed(String msg);

        void onShareMomentSucced();

        void onShareMomentFailed(String msg);
    }

    /**
     * Each operation takes the target user ids plus, where needed, a group, family, game or room
     * id to invite into, or the moment to share.
     */
    interface SharePresenter extends Presenter {
        void addGroupUsers(List<Long> users);

        void createChatGroup(List<Long> uids);

        void inviteToFamily(boolean flag, long familyId, List<Long> users);

        void inviteToGroup(final long groupId, final List<Long> fuids);

        void shareMoment(final MomentNewItem momentNewItem, final List<Long> uids);

        void inviteFriends(final List<Long> uids);

        void inviteToClan(int gameId, long roomId, List<Long> users);

    }
}
