/*
 * Loads the one page of invite candidates that the paging base class asks for, choosing the source
 * by listType. Type 6 asks the group chat socket for friends who can be invited to groupId. Every
 * other type fetches the first 20 mutual-attention users, and type 5 first adds a marker when the
 * user belongs to any group. Loading more always returns nothing, so the whole list is this first
 * page.
 */
package com.melvovex.app.manager.share;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.clan.ClanRelationListRoomInfo;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.ReqInviteFriendList;
import com.melvovex.app.proto.ReqUserAllGroup;
import com.melvovex.app.proto.RetDoubleAttentionList;
import com.melvovex.app.proto.RetInviteFriendList;
import com.melvovex.app.proto.RetUserAllGroup;
import com.melvovex.app.proto.SocketGroupChatCmd;
import com.melvovex.app.proto.SocketMainCmd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Set the group id, user id and list type before the first load, because getInitDataSync reads
 * them when it runs. userId is stored but no load here reads it.
 */
public class InviteListLoader extends PagedViewModel<ClanRelationListRoomInfo> {
    private int listType = 1;
    private long groupId = 0;
    private long userId = 0;

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    /**
     * Returns a raw list, so the 6 branch returns converted invite-friend items only. The other
     * branches return an optional "" marker followed by the converted attention users.
     */
    @Override
    protected List<ClanRelationListRoomInfo> getInitDataSync(int count) throws Exception {
        // raw list: a "" entry is added as a marker alongside the room infos
        List result = new ArrayList<>();

        if(listType == 6) {
            // This is the only branch that uses the page size passed in as count. It always starts
            // at offset 0.
            ReqInviteFriendList req = new ReqInviteFriendList.Builder().Offset(0L).Count(1L * count).GroupId(groupId).build();
            TcpMsg msg = TcpMsg.create(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_InviteFriendList.getValue(), req.encode());
            RetInviteFriendList data = (RetInviteFriendList) SocketManager2.getInstance().sendRequest(msg, new TcpClient.QuietCallback() {
                @Override
                public Object decode(byte[] body) throws IOException {
                    return parseInviteFriendList(body);
                }

                public RetInviteFriendList parseInviteFriendList(byte[] body) throws IOException {
                    return RetInviteFriendList.ADAPTER.decode(body);
                }
            });

            // The response is cast and used directly. A null response or null Items would throw
            // here and fail the load.
            for (int i = 0, size = data.Items.size(); i < size; ++i) {
                result.add(ModelConverter.toInviteFriendClanInfo(data.Items.get(i)));
            }
            return result;
        }

        // The mutual-attention list is always requested as offset 0 with 20 entries, whatever
        // count is.
        RetDoubleAttentionList data = ActivityApi.getInstance().getDoubleAttentionList(0, 20);
        // In the 5 branch, any failure in the group request is swallowed. The list then loads
        // without the marker instead of failing.
        if(listType == 5) {
            try {
                ReqUserAllGroup req = new ReqUserAllGroup.Builder().Offset(0).Count(20).build();
                TcpMsg suid = TcpMsg.create(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_UserAllGroup.getValue(),
                        req.encode());
                RetUserAllGroup response = (RetUserAllGroup) SocketManager2.getInstance().sendRequest(suid, new TcpClient.QuietCallback() {
                    @Override
                    public Object decode(byte[] body) throws IOException {
                        return parseUserAllGroup(body);
                    }

                    public RetUserAllGroup parseUserAllGroup(byte[] body) throws IOException {
                        return RetUserAllGroup.ADAPTER.decode(body);
                    }
                });

                // Adds at most one marker, no matter how many groups come back, and puts it ahead
                // of all the attention users.
                if(response.List.size() > 0) {
                    result.add("");
                }
            } catch (Exception e) {

            }
        }

        List<AttentionData> items = data.UserList;
        for (int i = 0, size = items.size(); i < size; ++i) {
            result.add(ModelConverter.toClanRelationListRoomInfo(items.get(i)));
        }

        return result;
    }

    /**
     * Always returns an empty list.
     */
    @Override
    protected List<ClanRelationListRoomInfo> getMoreDataSync(int count, int offset) throws Exception {
        // 不支持更多加载
        return new ArrayList<>();
    }
}
