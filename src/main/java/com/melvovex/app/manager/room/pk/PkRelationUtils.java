/*
 * Finds the sides of a PK card, but only for a 1v1 card with exactly one red and one blue entry.
 * Every method returns null for a null card, missing lists or other sizes. Two lookups match by
 * room id and return either the side in that room or the other side, and one matches by the
 * logged-in uid and returns the other player.
 */
package com.melvovex.app.manager.room.pk;

import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;

import java.util.List;

/**
 * PK关系结构工具类
 */
public class PkRelationUtils {
    /**
     * 找到PK的对方
     */
    public static UserPK2RelationInfo findOpponentByRoomId(PK2CardInfo pk2CardInfo, long roomId) {
        //1v1
        if (pk2CardInfo == null) {
            return null;
        }
        if (pk2CardInfo.getBlueInfos() == null || pk2CardInfo.getRedInfos() == null) return null;
        List<UserPK2RelationInfo> blueInfos = pk2CardInfo.getBlueInfos();
        List<UserPK2RelationInfo> redInfos = pk2CardInfo.getRedInfos();
        if (blueInfos.size() == 1 && redInfos.size() == 1) {
            UserPK2RelationInfo redInfo = pk2CardInfo.getRedInfos().get(0);
            UserPK2RelationInfo blueInfo = pk2CardInfo.getBlueInfos().get(0);

            // Red is checked first, so when both sides share a room id, say 5, the blue side is
            // returned as the opponent; a room matching neither side gives null.
            if (roomId == redInfo.getRoomId()) {
                return blueInfo;
            } else if (roomId == blueInfo.getRoomId()) {
                return redInfo;
            }
        }
        return null;
    }

    /**
     * 找到在当前房间的PK关系
     */
    public static UserPK2RelationInfo findSelfByRoomId(PK2CardInfo pk2CardInfo, long roomId) {
        //1v1
        if (pk2CardInfo == null) {
            return null;
        }
        if (pk2CardInfo.getBlueInfos() == null || pk2CardInfo.getRedInfos() == null) return null;
        List<UserPK2RelationInfo> blueInfos = pk2CardInfo.getBlueInfos();
        List<UserPK2RelationInfo> redInfos = pk2CardInfo.getRedInfos();
        if (blueInfos.size() == 1 && redInfos.size() == 1) {
            UserPK2RelationInfo redInfo = pk2CardInfo.getRedInfos().get(0);
            UserPK2RelationInfo blueInfo = pk2CardInfo.getBlueInfos().get(0);

            // The same red-first order applies, so if both sides are in room 5, red is returned as
            // self.
            if (roomId == redInfo.getRoomId()) {
                return redInfo;
            } else if (roomId == blueInfo.getRoomId()) {
                return blueInfo;
            }

        }

        return null;
    }

    /**
     * 找到PK对方
     */
    public static UserPK2RelationInfo findOpponentByUserId(PK2CardInfo pk2CardInfo) {
        //1v1
        if (pk2CardInfo == null) {
            return null;
        }
        if (pk2CardInfo.getBlueInfos() == null || pk2CardInfo.getRedInfos() == null) return null;
        List<UserPK2RelationInfo> blueInfos = pk2CardInfo.getBlueInfos();
        List<UserPK2RelationInfo> redInfos = pk2CardInfo.getRedInfos();
        if (blueInfos.size() == 1 && redInfos.size() == 1) {
            long selfUid = LoginManager2.getInstance().getUid();
            UserPK2RelationInfo redInfo = pk2CardInfo.getRedInfos().get(0);
            UserPK2RelationInfo blueInfo = pk2CardInfo.getBlueInfos().get(0);

            // A user who is neither player gets null; if both entries carry the same uid, red
            // matches first and blue is returned.
            if (selfUid == redInfo.getUser().getUid() || selfUid == blueInfo.getUser().getUid()) {
                if (selfUid == redInfo.getUser().getUid()) {
                    return blueInfo;
                } else if (selfUid == blueInfo.getUser().getUid()) {
                    return redInfo;
                }
            }

        }
        return null;
    }

}
