/*
 * Body for group invitation notices, stored as raw bytes with type 13. When parse runs, onParse
 * decodes a GroupMsgItem and uses MessageManager to resolve the inviter and the group. From these
 * it builds three strings: a summary sentence, a preview prefixed with the inviter's name, and a
 * detail list of invitee names.
 */
package com.melvovex.app.container.message.model;

import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.GroupMsgItem;

import java.util.List;

public class MessageGroupAcceptBody extends MessageUnKnowBody implements Cloneable {

    private GroupMsgItem messgae = null;

    public GroupMsgItem getMessgae() {
        return messgae;
    }

    private String summary;
    private String preview ="";
    private String detail="";
    private BaseInfo owner = null;

    public MessageGroupAcceptBody(byte[] values) {
        super(13, values, null);
    }

    public String getSummary() {
        return summary;
    }

    public String getDetail() {
        return detail;
    }

    public BaseInfo getOwner() {
        return owner;
    }

    @Override
    protected void onParse() throws Exception {
        super.onParse();
        messgae = GroupMsgItem.ADAPTER.decode(getValues());
        owner = MessageManager.getInstance().getBaseInfo(messgae.InviteUser);
        StringBuilder stringBuilder = new StringBuilder();
        //邀请信息
        stringBuilder.append("邀请");
        // MsgType 1 or 3 appends 你, 2 appends the invitee count and 位好友, and any other value
        // appends nothing. With type 2 and 4 invitees the summary is 邀请4位好友加入 followed by the
        // group name.
        switch (messgae.MsgType) {
            case 1:
                stringBuilder.append("你");
                break;
            case 2:
                stringBuilder.append(messgae.InviteeUsers.size()).append("位好友");
                break;
            case 3:
                stringBuilder.append("你");
                break;
        }
        stringBuilder.append("加入").append(MessageManager.getInstance().getGroupInfoById(messgae.GroupId).getName());
        summary = stringBuilder.toString();

        preview = owner.getName() + "：" + summary;

        List<Long> users = messgae.InviteeUsers;
        //最多显示3个被邀请人
        int total = Math.min(3, users.size());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < total; i++) {
            names.append(MessageManager.getInstance().getBaseInfo(users.get(i)).getName());
            if (i < total - 1) {
                names.append("、");
            }
        }
        detail = names.toString();
    }

    public String getPreview() {
        return preview;
    }

    @Override
    public MessageGroupAcceptBody clone() throws CloneNotSupportedException {
        return (MessageGroupAcceptBody) super.clone();
    }
}
