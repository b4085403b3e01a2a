/*
 * Turns protocol group records into ChatGroupInfo models for the messaging UI. convert copies the
 * basic group fields. convertWithSetting builds on convert and adds the per-user silence flag and
 * order time. convertCreateGroup sends a create-group reply's group record and setting through
 * convertWithSetting.
 */
package com.melvovex.app.container.message.acore.group;

import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.GroupInfo;
import com.melvovex.app.proto.GroupSettingInfo;
import com.melvovex.app.proto.RetCreateGroup;

import java.util.ArrayList;

public class GroupInfoConverter {
    public static ChatGroupInfo convert(GroupInfo groupInfo) {
        long id = groupInfo.GroupId;
        String name = groupInfo.GroupName;
        String avatar = groupInfo.IconURL;
        String description = groupInfo.Notice;
        long owner = groupInfo.ManagerId;
        BaseInfo ownerInfo = new BaseInfo();
        ownerInfo.setUid(owner);
        long memberCount = groupInfo.MemCount;
        // The raw value is multiplied by 1000L, so the product is computed as a long, e.g. 5
        // becomes 5000. Updatetime and BtopTime below are scaled the same way.
        long createTime = groupInfo.Createtime * 1000L;
        long updateTime = groupInfo.Updatetime * 1000L;
        // verify is true only when InviteNeedAgree equals 2. Any other value, such as 0 or 1,
        // gives false.
        boolean verify = groupInfo.InviteNeedAgree.longValue() == 2L;

        // Icons is copied element by element into a new ArrayList, so the model holds its own list
        // instead of the protocol object's list.
        ArrayList<String> icons = new ArrayList<>();
        int length = groupInfo.Icons.size();
        for (int index = 0; index < length; index++) {
            icons.add(groupInfo.Icons.get(index));
        }
        return new ChatGroupInfo(
                id,
                name,
                avatar,
                icons,
                description,
                ownerInfo,
                memberCount,
                createTime,
                updateTime,
                verify);

    }

    public static ChatGroupInfo convertWithSetting(GroupInfo groupInfo, GroupSettingInfo setting) {
        ChatGroupInfo chatGroupInfo = convert(groupInfo);
        // With a null setting these defaults stand: not silenced and an order time of 0.
        boolean silence = false;
        long orderTime = 0L;
        if (setting != null) {
            // Silence is on only when Bopen is exactly 2.
            silence = setting.Bopen.intValue() == 2;
            orderTime = setting.BtopTime * 1000L;
        }
        chatGroupInfo.setSilence(silence);
        chatGroupInfo.setOrderTime(orderTime);
        return chatGroupInfo;
    }

    public static ChatGroupInfo convertCreateGroup(RetCreateGroup createGroup) {
        return convertWithSetting(createGroup.GroupInfo_, createGroup.Setting);
    }
}
