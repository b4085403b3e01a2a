/*
 * Converts Wire-generated protobuf messages from the socket layer into the app's model objects:
 * users, rooms, mic seats, gifts and their animation effects, teams, and store panels. Every
 * method is static and keeps no state. User and room mapping is delegated to ModelConverter or
 * MessageIds, and each list method applies its single-item converter in input order. toGiftEffect
 * reuses toSvgaRes, and toTeamMember reuses toQiuqiuUserBase. A backpack gift is built in two
 * calls: toGiftMessage first, then applyPackageLeftNum on its result. Only toGiftEffect and
 * toTaobaoStore accept a null argument; the others dereference theirs directly.
 */
package com.melvovex.app.arepository.socket.model.convert;

import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.GiftEffect;
import com.melvovex.app.model.push.SvgaRes;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.taobao.TaobaoStore;
import com.melvovex.app.model.room.taobao.TaobaoStoreItem;
import com.melvovex.app.model.team.QiuqiuUserBase;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.model.team.TeamMember;
import com.melvovex.app.proto.MicrophoneInfo;
import com.melvovex.app.proto.RTPlayerBase;
import com.melvovex.app.proto.RetSendPackageGift;
import com.melvovex.app.proto.TeamBase;
import com.melvovex.app.proto.UserBase;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

public class ProtoModelConverter {


    // ========== UserBase/BaseInfo 转换 ==========

    public static BaseInfo toBaseInfo(UserBase userBase) {
        // Delegates unchanged to ModelConverter, so any change to how users are mapped belongs
        // there, not here.
        return ModelConverter.toBaseInfo(userBase);
    }

    // ========== RoomInfo 转换 ==========

    public static RoomInfo toRoomInfo(com.melvovex.app.proto.RoomInfo roomInfo) {
        return ModelConverter.toRoomModel(roomInfo);
    }

    // ========== MicrophoneInfo 转换 ==========

    /**
     * 座位信息转换为实体类
     */
    public static RoomSeatInfo toRoomSeatInfo(MicrophoneInfo micInfo) {
        RoomSeatInfo info = new RoomSeatInfo();
        // Postion is read under its proto spelling, and the seat state is stored as the enum's
        // numeric value rather than the enum, so model code compares ints.
        info.setPosition(micInfo.Postion);
        info.setState(micInfo.State.getValue());
        info.setMeili(micInfo.CharmScore);
        // The seat's user goes through MessageIds.toBaseInfo, not ModelConverter as toBaseInfo
        // above does.
        BaseInfo userInfo = MessageIds.toBaseInfo(micInfo.User);
        info.setUserInfo(userInfo);
        return info;
    }

    // ========== 列表转换 ==========

    public static List<RoomSeatInfo> toRoomSeatInfoList(List<MicrophoneInfo> origins) {
        // The output has the same size and order as the input; a null list throws
        // NullPointerException in the loop.
        List<RoomSeatInfo> localInfos = new ArrayList<>();
        for (MicrophoneInfo origin : origins) {
            RoomSeatInfo roomSeatInfo = toRoomSeatInfo(origin);
            localInfos.add(roomSeatInfo);
        }
        return localInfos;
    }

    public static List<BaseInfo> toBaseInfoList(List<UserBase> userBases) {
        List<BaseInfo> list = new ArrayList<>();
        for (int i=0;i<userBases.size();i++) {
            // Calls ModelConverter directly, which gives the same result as this class's
            // toBaseInfo wrapper.
            list.add(ModelConverter.toBaseInfo(userBases.get(i)));
        }
        return list;
    }

    // ========== GiftMessage 转换 ==========

    public static GiftMessage toGiftMessage(com.melvovex.app.proto.GiftMessage gift) {
        GiftMessage giftMessage = new GiftMessage();
        giftMessage.setGiftId(gift.GiftID);
        giftMessage.setGiftName(gift.GiftName);
        // Wire.get returns its second argument when the field is null, so an unset Coin becomes
        // DEFAULT_COIN before intValue() converts it to the model's int price.
        giftMessage.setPrice(Wire.get(gift.Coin, com.melvovex.app.proto.GiftMessage.DEFAULT_COIN).intValue());
        // An absent url or text becomes "", so these two model fields are never null; GiftID,
        // GiftName and Number are copied as they are.
        giftMessage.setUrl(Wire.get(gift.GiftUrl, ""));
        // Type is read without a null check, so a gift message with no type throws here.
        giftMessage.setGiftType(gift.Type.getValue());
        giftMessage.setNumber(gift.Number);
        giftMessage.setText(Wire.get(gift.Text, ""));
        return giftMessage;
    }

    // ========== GiftEffect 转换 ==========

    public static GiftEffect toGiftEffect(com.melvovex.app.proto.GiftEffect giftEffect) {
        // A null effect returns null, so callers can pass an optional proto field straight in.
        if(giftEffect != null) {
            List<SvgaRes> svgaResList = new ArrayList<>();
            // A missing Res list yields an empty list rather than null, so the model always
            // receives a list.
            if(giftEffect != null && giftEffect.Res != null) {
                for (int i = 0; i < giftEffect.Res.size(); i++) {
                    svgaResList.add(toSvgaRes(giftEffect.Res.get(i)));
                }
            }
            return new GiftEffect(giftEffect.Svga, svgaResList, giftEffect.Start, giftEffect.Length, giftEffect.Times);
        } else {
            return null;
        }
    }

    public static SvgaRes toSvgaRes(com.melvovex.app.proto.SvgaRes svgaRes) {
        // Key, type and data are passed by position; the order must match the SvgaRes constructor.
        return new SvgaRes(svgaRes.Key, svgaRes.ResType, svgaRes.ResData);
    }

    // ========== RetSendPackageGift 转换 ==========

    /**
     * 背包礼物补充礼物数量
     */
    public static GiftMessage applyPackageLeftNum(RetSendPackageGift sendPackageGift, GiftMessage giftMessage) {
        // Sets the remaining count on the instance passed in and returns that same instance; no
        // copy is made.
        giftMessage.setPackageLeftNum(sendPackageGift.GiftLeftNum);
        return giftMessage;
    }

    public static TeamInfo toTeamInfo(TeamBase teamBase) {
        TeamInfo teamInfo = new TeamInfo();
        teamInfo.setTeamId(teamBase.TeamId);
        teamInfo.setTeamName(teamBase.Name);
        // The game mode is stored as its numeric enum value.
        teamInfo.setGameMode(teamBase.Model.getValue());
        teamInfo.setRoomId(teamBase.RoomId);
        teamInfo.setOwnerId(teamBase.Owner);
        teamInfo.setMaxNum(teamBase.MaxNum);
        teamInfo.setMenNUm(teamBase.MemNum);
        teamInfo.setLeaderId(teamBase.BBLeaderid);
        teamInfo.setQcode(teamBase.BBQCode);
        // Ext is always set to 0, whatever the proto carries.
        teamInfo.setExt(0);
        return teamInfo;
    }

    public static QiuqiuUserBase toQiuqiuUserBase(com.melvovex.app.proto.QiuqiuUserBase userBase) {
        QiuqiuUserBase qiuqiuUserBase = new QiuqiuUserBase();
        qiuqiuUserBase.setScore(userBase.BbScore);
        qiuqiuUserBase.setLevel(userBase.BbLevel);
        qiuqiuUserBase.setName(userBase.BbName);
        qiuqiuUserBase.setPlayType(userBase.BbPlayType);
        return qiuqiuUserBase;
    }

    public static TeamMember toTeamMember(RTPlayerBase teamMember) {
        TeamMember teamMemberNew = new TeamMember();
        // The base user is mapped unconditionally, while BbUser below is optional and becomes null
        // when absent.
        BaseInfo heyUserBase = ModelConverter.toBaseInfo(teamMember.ub);
        int state = teamMember.TeamState;
        QiuqiuUserBase qiuqiuUserBase = teamMember.BbUser != null?toQiuqiuUserBase(teamMember.BbUser):null;
        teamMemberNew.setHeyBaseInfo(heyUserBase);
        teamMemberNew.setTeamState(state);
        teamMemberNew.setQiuqiuUserBase(qiuqiuUserBase);
        return teamMemberNew;
    }

    public static List<TeamMember> toTeamMemberList(List<RTPlayerBase> players) {
        List<TeamMember> list = new ArrayList<>();
        for (RTPlayerBase player : players) {
            list.add(toTeamMember(player));
        }
        return list;
    }

    /**
     * Proto TaobaoStore 转 Model
     */
    public static TaobaoStore toTaobaoStore(com.melvovex.app.proto.TaobaoStore proto) {
        // A null proto returns null; a proto with no Items gives a store with an empty item list.
        if (proto == null) return null;
        List<TaobaoStoreItem> items = new ArrayList<>();
        if (proto.Items != null) {
            for (com.melvovex.app.proto.TaobaoStoreItem item : proto.Items) {
                // Constructor arguments are positional, so the field order here must follow the
                // TaobaoStoreItem constructor exactly.
                items.add(new TaobaoStoreItem(
                        item.IconPlus,
                        item.Icon,
                        item.Text,
                        item.Price,
                        item.JumpURL
                ));
            }
        }
        return new TaobaoStore(
                proto.Roomid,
                proto.Icon,
                proto.Text,
                proto.TextColor,
                proto.BgColor,
                proto.JumpURL,
                proto.StartedAt,
                proto.EndedAt,
                proto.Now,
                items
        );
    }

}
