/*
 * Pairs a group id with a list of its members, where each Member carries a name, a BaseInfo, a
 * post code and a join time. addMember appends to the very list passed to the constructor, so that
 * list must be non-null and modifiable, or the call throws.
 */
package com.melvovex.app.container.message.model.group;

import com.melvovex.app.model.BaseInfo;

import java.util.List;

public class ChatGroupMember {
    private long groupId;
    private List<Member> members;

    public List<Member> getMembers() {
        return members;
    }

    public long getGroupId() {
        return groupId;
    }

    public ChatGroupMember(long groupId, List<Member> members) {
        this.members = members;
        this.groupId = groupId;
    }

    public void addMember(Member member) {
        members.add(member);
    }

    public static class Member{

        private String name;
        private BaseInfo info;
        private int post;
        private long joinTime;

        public String getName() {
            return name;
        }

        public BaseInfo getInfo() {
            return info;
        }

        public int getPost() {
            return post;
        }

        public void setInfo(BaseInfo info) {
            this.info = info;
        }

        public void setPost(int post) {
            this.post = post;
        }

        public long getJoinTime() {
            return joinTime;
        }

        /**
         * After construction, setInfo and setPost can change info and post, while name and
         * joinTime stay as given here.
         */
        public Member(BaseInfo info, int post, String name, long joinTime) {
            this.info = info;
            this.post = post;
            this.name = name;
            this.joinTime = joinTime;
        }

        //用户身份，1 群主
        public static int MEMBER_POST_KICK_ERROR = -1;
        /**
         * These constants are static but not final, so any code can reassign them at runtime.
         */
        public static int MEMBER_POST_KICK = -2;
        public static int MEMBER_POST_OWNER = 1;

    }
}
