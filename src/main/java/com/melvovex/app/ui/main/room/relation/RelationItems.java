/*
 * Groups row models for the relation screen. RoomRelationItem bundles a room with its display
 * texts, its counts, its members and its status; the constructor sets every field, and the class
 * has no setters.
 */
package com.melvovex.app.ui.main.room.relation;

import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.RoomStatusType;

import java.util.List;

public interface RelationItems {

    class RoomRelationItem {
        private String title;
        private String subtitle;
        private RoomInfo room;
        private String desc;
        private int onlineCount;
        private int maxCount;
        private List<NodePerson> members;
        private RoomStatusType status;

        /**
         * Stores every argument as it is given. RoomViewHolder binds nothing when room is null.
         */
        public RoomRelationItem(String title, String subtitle, RoomInfo room, String desc,
                                int onlineCount, int maxCount, List<NodePerson> members, RoomStatusType status) {
            this.title = title;
            this.subtitle = subtitle;
            this.room = room;
            this.desc = desc;
            this.onlineCount = onlineCount;
            this.maxCount = maxCount;
            this.members = members;
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        /**
         * The room is used both for binding the row and for RelationRoomViewModel's comparison of
         * owner uids.
         */
        public RoomInfo getRoom() {
            return room;
        }

        public String getDesc() {
            return desc;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public List<NodePerson> getMembers() {
            return members;
        }

        public RoomStatusType getStatus() {
            return status;
        }

    }
}
