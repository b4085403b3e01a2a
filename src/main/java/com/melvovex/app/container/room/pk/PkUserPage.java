/*
 * Builds the list behind a PK user picker. The first page holds the current user and the seated
 * room members, and outside mode 2 it also holds header strings and followed users fetched from
 * ActivityApi. Later pages add only more followed users. The setters must run before loading,
 * because both loads read the sort type, friend uids, mode and seats.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.userpk.PK2RoomUsersInfo;
import com.melvovex.app.proto.PkAttentionUser;

import java.util.ArrayList;
import java.util.List;

public class PkUserPage extends PagedViewModel {

    private int sortType;
    private List<Long> friendUids;
    private long roomId;
    private int pkMode;
    private List<RoomSeatInfo> seats;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setPkMode(int pkMode) {
        this.pkMode = pkMode;
    }

    /**
     * Copies the ids as Longs into a reused list, so later changes to the caller's list are not
     * seen; a null list throws.
     */
    public void setFriendUids(List<Integer> list) {
        if (friendUids == null) {
            friendUids = new ArrayList<>();
        }
        friendUids.clear();
        for (int i = 0; i < list.size(); i++) {
            friendUids.add(new Long(list.get(i)));
        }
    }

    public void setSeats(List<RoomSeatInfo> list) {
        seats = list;
    }

    @Override
    protected List getInitDataSync(int pageSize) throws Exception {
        List<RoomSeatInfo> roomMembers = new ArrayList<>();
        RoomSeatInfo roomSeatInfo = new RoomSeatInfo();
        // Position -1 marks the current user's own entry, which always comes first.
        roomSeatInfo.setPosition(-1);
        roomSeatInfo.setUserInfo(LoginManager2.getInstance().getUserInfo());
        roomMembers.add(roomSeatInfo);

        // Seats with no user are skipped, and seats must already be set when this runs.
        for (int i = 0; i < seats.size(); i++) {
            RoomSeatInfo item = seats.get(i);
            if (item.getUserInfo() != null)
                roomMembers.add(item);
        }
        ArrayList<Object> resultList = new ArrayList<>();
        // Mode 2 shows only the room users block and makes no request for followed users.
        if (pkMode == 2) {
            resultList.add(new PK2RoomUsersInfo(roomMembers));
        } else {
            List<PkAttentionUser> attentionUsers = ActivityApi.getInstance().getPk2AttentionUsers(sortType, friendUids, 0, pageSize).PkUsers;
            // roomMembers always holds the self entry, so this header is always added.
            if (roomMembers.size() > 0) {
                resultList.add("麦上用户");
            }
            resultList.add(new PK2RoomUsersInfo(roomMembers));
            if (attentionUsers.size() > 0) {
                resultList.add("在线的好友");
            }
            resultList.addAll(attentionUsers);
        }

        return resultList;
    }

    @Override
    protected List getMoreDataSync(int segmentId, int pageSize) throws Exception {
        List<PkAttentionUser> attentionUsers = ActivityApi.getInstance().getPk2AttentionUsers(
                sortType, friendUids, segmentId, pageSize).PkUsers;

        ArrayList<Object> resultList = new ArrayList<>();
        resultList.addAll(attentionUsers);
        return resultList;
    }
}
