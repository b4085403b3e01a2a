package com.melvovex.app.acore.api;

import android.text.TextUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.proto.CViewPower;
import com.melvovex.app.proto.CommentsBase;
import com.melvovex.app.proto.CommentsDo;
import com.melvovex.app.proto.CommentsType;
import com.melvovex.app.proto.FieldPair;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqChoseVipBubble;
import com.melvovex.app.proto.ReqCommentDel;
import com.melvovex.app.proto.ReqCommentDoListPage;
import com.melvovex.app.proto.ReqCommentGet;
import com.melvovex.app.proto.ReqCommentListGet;
import com.melvovex.app.proto.ReqCommentPut;
import com.melvovex.app.proto.ReqCommentRead;
import com.melvovex.app.proto.ReqCommentsWrite;
import com.melvovex.app.proto.ReqCommentsWriteListPage;
import com.melvovex.app.proto.ReqDoAttention;
import com.melvovex.app.proto.ReqDoTipsAction;
import com.melvovex.app.proto.ReqGameBookUser;
import com.melvovex.app.proto.ReqGetNearby;
import com.melvovex.app.proto.ReqGetUserInfoByPhone;
import com.melvovex.app.proto.ReqGetUserList;
import com.melvovex.app.proto.ReqIconPlusList;
import com.melvovex.app.proto.ReqIsLikeU;
import com.melvovex.app.proto.ReqLikeU;
import com.melvovex.app.proto.ReqLoginVerify;
import com.melvovex.app.proto.ReqLogout;
import com.melvovex.app.proto.ReqLover;
import com.melvovex.app.proto.ReqMsgBubble;
import com.melvovex.app.proto.ReqMusicSearch;
import com.melvovex.app.proto.ReqMyMusicList;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.ReqRemoveWrite;
import com.melvovex.app.proto.ReqSearchAttention;
import com.melvovex.app.proto.ReqSearchFans;
import com.melvovex.app.proto.ReqSearchRoom2;
import com.melvovex.app.proto.ReqSearchUser;
import com.melvovex.app.proto.ReqSetAlias;
import com.melvovex.app.proto.ReqSetNearby;
import com.melvovex.app.proto.ReqStartFaceVerify;
import com.melvovex.app.proto.ReqUpdateUserInfo;
import com.melvovex.app.proto.ReqUserRelationList;
import com.melvovex.app.proto.RetChoseVipBubble;
import com.melvovex.app.proto.RetCommentDel;
import com.melvovex.app.proto.RetCommentDoListPage;
import com.melvovex.app.proto.RetCommentGet;
import com.melvovex.app.proto.RetCommentListGet;
import com.melvovex.app.proto.RetCommentPut;
import com.melvovex.app.proto.RetCommentRead;
import com.melvovex.app.proto.RetCommentsWrite;
import com.melvovex.app.proto.RetCommentsWriteListPage;
import com.melvovex.app.proto.RetDoAttention;
import com.melvovex.app.proto.RetDoTipsAction;
import com.melvovex.app.proto.RetGameBookUser;
import com.melvovex.app.proto.RetGetNearby;
import com.melvovex.app.proto.RetGetUserInfoByPhone;
import com.melvovex.app.proto.RetGetUserList;
import com.melvovex.app.proto.RetIconPlusList;
import com.melvovex.app.proto.RetIsLikeU;
import com.melvovex.app.proto.RetLikeU;
import com.melvovex.app.proto.RetLoginVerify;
import com.melvovex.app.proto.RetLogout;
import com.melvovex.app.proto.RetLover;
import com.melvovex.app.proto.RetMsgBubble;
import com.melvovex.app.proto.RetMusicSearch;
import com.melvovex.app.proto.RetMyMusicList;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.proto.RetRemoveWrite;
import com.melvovex.app.proto.RetSearchAttention;
import com.melvovex.app.proto.RetSearchFans;
import com.melvovex.app.proto.RetSearchRoom2;
import com.melvovex.app.proto.RetSearchUser;
import com.melvovex.app.proto.RetSetAlias;
import com.melvovex.app.proto.RetSetNearby;
import com.melvovex.app.proto.RetStartFaceVerify;
import com.melvovex.app.proto.RetUpdateUserInfo;
import com.melvovex.app.proto.RetUserRelationList;
import com.melvovex.app.proto.TipsAction;
import com.melvovex.app.proto.UserInfoFiledIdx;
import com.melvovex.app.proto.VideoInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityApi extends ApiBase {
    public static ActivityApi instance;

    public static ActivityApi getInstance() {
        if (instance == null) {
            instance = new ActivityApi();
        }
        return instance;
    }

    /**
     * This is the only method here that declares IOException. Callers must catch it, unlike the
     * other calls, which return the execute2 result directly.
     */
    public RetRelation updateRelation(long bear, RelationAction action) throws IOException {
        ReqRelation.Builder builder = new ReqRelation.Builder();
        // The current user is the acting side (Atack) and bear is the target of the relation
        // action.
        builder.Atack(getUserId());
        builder.Bear(bear);
        builder.SessionId(getSessionId());
        builder.Acction(action);
        return execute2(getApi().relation(buildRequest(builder.build())), RetRelation.class);
    }

    /**
     * 更新用户资料
     */
    public RetUpdateUserInfo updateUserInfo(long phone, UserInfo info, int operate, long inviteCause) {
        // Delegates with widgetIdx -1, so no mount index is added to the update.
        return updateUserInfo(phone, info, -1, operate, inviteCause);
    }

    /**
     * 更新用户资料
     */
    public RetUpdateUserInfo updateUserInfo(long phone, UserInfo info, long widgetIdx, int operate) {
        // Delegates with inviteCause 0, so no invite field is added to the update.
        return updateUserInfo(phone, info, widgetIdx, operate, 0);
    }

    /**
     * 更新用户资料
     */
    public RetUpdateUserInfo updateUserInfo(long phone, UserInfo info, long widgetIdx, int operate, long inviteCause) {
        ReqUpdateUserInfo.Builder builder = new ReqUpdateUserInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(phone);
        builder.Operate(operate);

        // Builds a diff against the cached login profile, so only fields that differ from it are
        // sent. The cached UserInfo must be non-null. Its string fields and level must also be
        // non-null, because equals and getLevel are called on them.
        UserInfo oldInfo = LoginManager2.instance.getUserInfo();
        // Each FieldPair pairs a UserInfoFiledIdx with a string value. The list order follows the
        // checks below, but that order does not matter to this method.
        List<FieldPair> fieldPairList = new ArrayList<>();
        if (oldInfo.getSex() != info.getSex()) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Sex, String.valueOf(info.getSex()));
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getName().equals(info.getName())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.NickName, String.valueOf(info.getName()));
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getIcon().equals(info.getIcon())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Icon, info.getIcon());
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getSign().equals(info.getSign())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Signature, info.getSign());
            fieldPairList.add(fieldPair);
        }
        if (oldInfo.getBirthday() != info.getBirthday()) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Birthday, String.valueOf(info.getBirthday()));
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getArea().equals(info.getArea())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Area, info.getArea());
            fieldPairList.add(fieldPair);
        }
        if (oldInfo.isShowNotificationDetail() != info.isShowNotificationDetail()) {
            // The boolean travels as a string: true becomes "1" and false becomes "0".
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.NotificationSwitch, info.isShowNotificationDetail() ? "1" : "0");
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getInterests().equals(info.getInterests())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Love, info.getInterests());
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getPreview().equals(info.getPreview())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.BackIcon, info.getPreview());
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getWidget().equals(info.getWidget())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.IconPlus, info.getWidget());
            fieldPairList.add(fieldPair);
        }
        // Both the old and the new level object are dereferenced here, so neither getLevel() may
        // return null.
        if (oldInfo.getLevel().getLevelPlusSwitch() != info.getLevel().getLevelPlusSwitch()) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.LevelPlus, info.getLevel().getLevelPlusSwitch() + "");
            fieldPairList.add(fieldPair);
        }


        // -1 means "no mount index to send". The overload that takes inviteCause passes -1, so its
        // calls never include UserMountIdx. Any other value, including 0, is sent.
        if (widgetIdx != -1) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.UserMountIdx, String.valueOf(widgetIdx));
            fieldPairList.add(fieldPair);
        }

        // The invite field is sent only for positive values. The overload that takes widgetIdx
        // passes 0, so its calls never include Invite.
        if (inviteCause > 0) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Invite, String.valueOf(inviteCause));
            fieldPairList.add(fieldPair);
        }

        // The lists count as equal only when they have the same size and equal elements at every
        // position. The same tags in a different order count as a change, and the whole list is
        // then resent.
        boolean sameAttr = true;
        if (oldInfo.getAttrList().size() == info.getAttrList().size()) {
            for (int i = 0; i < info.getAttrList().size(); i++) {
                if (!oldInfo.getAttrList().get(i).equals(info.getAttrList().get(i))) {
                    sameAttr = false;
                }
            }
        } else {
            sameAttr = false;
        }

        // The new attribute list is joined with commas and no trailing separator. For example,
        // ["a", "b", "c"] becomes "a,b,c". An empty new list sends "", which replaces a non-empty
        // old list.
        if (!sameAttr) {
            List<String> attrList = info.getAttrList();
            StringBuilder attr = new StringBuilder();
            for (int i = 0, len = attrList.size(); i < len; i++) {
                attr.append(attrList.get(i));
                if (i < len - 1) {
                    attr.append(",");
                }
            }
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Attr, attr.toString());
            fieldPairList.add(fieldPair);
        }
        // When nothing differs and neither widgetIdx nor inviteCause adds a pair, the request
        // still goes out with an empty field list.
        builder.UpdateField(fieldPairList);
        return execute2(getApi().updateUserInfo(buildRequest(builder.build())), RetUpdateUserInfo.class);
    }


    private static FieldPair buildFieldPair(UserInfoFiledIdx userInfoFiledIdx, String value) {
        FieldPair.Builder fieldPairBuilder = new FieldPair.Builder();
        fieldPairBuilder.NameIdx(userInfoFiledIdx);
        fieldPairBuilder.Value(value);
        return fieldPairBuilder.build();
    }


    public RetGetUserList getUserList(long bear) {
        ReqGetUserList.Builder builder = new ReqGetUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());
        List list = new ArrayList();
        list.add(bear);
        builder.UserList(list);

        RetGetUserList list1 = execute2(getApi().getUserList(buildRequest(builder.build())), RetGetUserList.class);
        // An empty result is only logged, with a RuntimeException attached for the stack trace,
        // and it is still returned. Callers must check UserList themselves before indexing into
        // it.
        if (list1.UserList == null || list1.UserList.isEmpty()) {
            LogUtil.error("getUserInfoSync", "查询用户信息为空 getUserInfoSync", new RuntimeException("查询用户信息为空"));
        }
        return list1;
    }

    /**
     * Sends the caller's list as is. No empty or duplicate check happens here.
     */
    public RetGetUserList getUserList(List<Long> bears) {
        ReqGetUserList.Builder builder = new ReqGetUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());
        builder.UserList(bears);
        return execute2(getApi().getUserList(buildRequest(builder.build())), RetGetUserList.class);
    }

    /**
     * Uses the phone and session passed in rather than getUserId() and getSessionId(). This lets a
     * lookup run with credentials that are not the stored ones.
     */
    public RetGetUserList getUserList(long phone, long bear, String sessionId) {
        ReqGetUserList.Builder builder = new ReqGetUserList.Builder();
        builder.SessionId(sessionId);
        builder.Phone(phone);
        List list = new ArrayList();
        list.add(bear);
        builder.UserList(list);

        return execute2(getApi().getUserList(buildRequest(builder.build())), RetGetUserList.class);
    }

    public RetLikeU likeUser(long bear) {
        ReqLikeU.Builder builder = new ReqLikeU.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        // Op is fixed at 1 here, as it is in isLikeUser.
        builder.Op(1);
        builder.Bear(bear);
        return execute2(getApi().likeU(buildRequest(builder.build())), RetLikeU.class);
    }

    public RetIsLikeU isLikeUser(long bear) {
        ReqIsLikeU.Builder builder = new ReqIsLikeU.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Op(1);
        builder.Bear(bear);
        return execute2(getApi().isLikeU(buildRequest(builder.build())), RetIsLikeU.class);
    }


    public RetLover getLover(long who) {
        ReqLover.Builder builder = new ReqLover.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Who(who);
        return execute2(getApi().lover(buildRequest(builder.build())), RetLover.class);
    }

    public RetCommentPut putPhotoComment(List<PhotoInfo> photoInfos, CViewPower cViewPower) {
        ReqCommentPut.Builder builder = new ReqCommentPut.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());

        // The comment type must match the media list: CT_Photo with Photo here and CT_Video with
        // Video in putVideoComment.
        CommentsBase comments = new CommentsBase.Builder().Photo(photoInfos).Type(CommentsType.CT_Photo)
                .ViewPower(cViewPower).build();
        builder.Comments(comments);

        return execute2(getApi().commentPut(buildRequest(builder.build())), RetCommentPut.class);
    }

    public RetCommentPut putVideoComment(List<VideoInfo> photoInfos, CViewPower cViewPower) {
        ReqCommentPut.Builder builder = new ReqCommentPut.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());

        CommentsBase comments = new CommentsBase.Builder().Video(photoInfos).Type(CommentsType.CT_Video)
                .ViewPower(cViewPower).build();
        builder.Comments(comments);

        return execute2(getApi().commentPut(buildRequest(builder.build())), RetCommentPut.class);
    }

    public RetCommentGet getComment(String commentId) {
        ReqCommentGet.Builder builder = new ReqCommentGet.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CommentsId(commentId);
        return execute2(getApi().commentGet(buildRequest(builder.build())), RetCommentGet.class);
    }

    public RetCommentListGet getCommentList(long who, String startCommentId) {
        ReqCommentListGet.Builder builder = new ReqCommentListGet.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.Who(who);
        // startCommentId is the paging cursor for this request.
        builder.StartCommentsId(startCommentId);
        // ListType -1 and a page size of 20 are fixed for every call.
        builder.ListType(-1);
        builder.Num(20);
        return execute2(getApi().commentListGet(buildRequest(builder.build())), RetCommentListGet.class);
    }

    public RetCommentDel deleteComment(String commentId) {
        ReqCommentDel.Builder builder = new ReqCommentDel.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CommentsId(commentId);
        return execute2(getApi().commentDel(buildRequest(builder.build())), RetCommentDel.class);
    }

    /**
     * 获取我的音乐列表
     */
    public RetMyMusicList getMyMusicList() {
        ReqMyMusicList.Builder builder = new ReqMyMusicList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().myMusicList(buildRequest(builder.build())), RetMyMusicList.class);
    }

    /**
     * 搜索音乐
     */
    public RetMusicSearch searchMusic(String query, String index) {
        ReqMusicSearch.Builder builder = new ReqMusicSearch.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // Count is set to Integer.MAX_VALUE, so the number of results is not limited from this
        // side. Paging is driven by index.
        builder.Count(Integer.MAX_VALUE);
        builder.Index(index);
        builder.Query(query);
        return execute2(getApi().musicSearch(buildRequest(builder.build())), RetMusicSearch.class);
    }


    public RetSearchRoom2 searchRoom(String query, int count, int page) {
        ReqSearchRoom2.Builder builder = new ReqSearchRoom2.Builder();
        builder.SessionId(getSessionId());
        builder.Query(query);
        builder.User(getUserId());
        builder.Count(count);
        builder.Page(page);
        return execute2(getApi().searchRoom2(buildRequest(builder.build())), RetSearchRoom2.class);
    }

    public RetSearchUser searchUser(String query, int count, int page) {
        ReqSearchUser.Builder builder = new ReqSearchUser.Builder();
        builder.SessionId(getSessionId());
        builder.Query(query);
        builder.User(getUserId());
        builder.Count(count);
        builder.Page(page);
        return execute2(getApi().searchUser(buildRequest(builder.build())), RetSearchUser.class);
    }

    public RetSearchAttention searchAttention(String name, int count, int page) {
        ReqSearchAttention.Builder builder = new ReqSearchAttention.Builder();
        builder.SessionId(getSessionId());
        builder.Name(name);
        builder.Userid(getUserId());
        return execute2(getApi().searchAttention(buildRequest(builder.build())), RetSearchAttention.class);
    }

    public RetSearchFans searchFans(String name, int count, int page) {
        ReqSearchFans.Builder builder = new ReqSearchFans.Builder();
        builder.SessionId(getSessionId());
        builder.Name(name);
        builder.Userid(getUserId());
        return execute2(getApi().searchFans(buildRequest(builder.build())), RetSearchFans.class);
    }

    public RetSearchAttention searchAttentionByName(String name) {
        ReqSearchAttention.Builder builder = new ReqSearchAttention.Builder();
        builder.SessionId(getSessionId());
        builder.Name(name);
        builder.Userid(getUserId());
        return execute2(getApi().searchAttentionByName(buildRequest(builder.build())), RetSearchAttention.class);
    }


    public RetDoAttention doAttention(List<Long> whos) {
        ReqDoAttention.Builder builder = new ReqDoAttention.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Whos(whos);
        return execute2(getApi().doAttention(buildRequest(builder.build())), RetDoAttention.class);
    }

    /**
     * 提示相关
     */
    public RetDoTipsAction doTipsAction(String params) {
        // Sends exactly one action built from params, with 1 as its second value.
        TipsAction tipsAction = new TipsAction(params, 1);

        List<TipsAction> tipsActionList = new ArrayList<>();
        tipsActionList.add(tipsAction);
        ReqDoTipsAction.Builder reqDoTipsAction = new ReqDoTipsAction.Builder();
        reqDoTipsAction.Actions(tipsActionList);
        // Goes through executeCall with false instead of execute2, as logout does.
        return executeCall(getApi().doTipsAction(buildRequest(reqDoTipsAction.build())), RetDoTipsAction.class, false);

    }

    public RetLoginVerify loginVerify(long phone, int verifyType, String token) {
        ReqLoginVerify.Builder reqLoginVerify = new ReqLoginVerify.Builder();
        reqLoginVerify.PhoneNum(phone);
        reqLoginVerify.VerifyType(verifyType);
        // The token is set only when it is non-null and non-empty. Otherwise the field stays unset
        // rather than being sent as an empty string.
        if (!TextUtils.isEmpty(token))
            reqLoginVerify.Token(token);
        return execute2(getApi().loginVerify(buildRequest(reqLoginVerify.build())), RetLoginVerify.class);
    }

    public RetStartFaceVerify startFaceVerify(long hyid) {
        ReqStartFaceVerify.Builder reqLoginVerify = new ReqStartFaceVerify.Builder();
        reqLoginVerify.HyId(hyid);
        return execute2(getApi().startFaceVerify(buildRequest(reqLoginVerify.build())), RetStartFaceVerify.class);
    }


    /**
     * The int type is converted through AccountType.fromValue before it is set.
     */
    public RetGetUserInfoByPhone getUserInfoByPhone(int type, long phone) {
        ReqGetUserInfoByPhone.Builder reqLoginVerify = new ReqGetUserInfoByPhone.Builder();
        reqLoginVerify.Phone(phone);
        reqLoginVerify.AType(AccountType.fromValue(type));
        return execute2(getApi().getUserInfoByPhone(buildRequest(reqLoginVerify.build())), RetGetUserInfoByPhone.class);
    }

    public RetLogout logout() {
        ReqLogout.Builder builder = new ReqLogout.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // Uses executeCall with false instead of execute2, like doTipsAction.
        return executeCall(getApi().logout(buildRequest(builder.build())), RetLogout.class, false);
    }

    public RetSetAlias setAlias(long bear, String alias) {
        ReqSetAlias.Builder builder = new ReqSetAlias.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Bear(bear);
        builder.Alias(alias);
        return execute2(getApi().setAlias(buildRequest(builder.build())), RetSetAlias.class);
    }

    public RetSetNearby setNearby(int op) {
        ReqSetNearby.Builder builder = new ReqSetNearby.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Operate(op);
        return execute2(getApi().setNearby(buildRequest(builder.build())), RetSetNearby.class);
    }

    public RetGameBookUser gameBookUser(long pId, String message, int channel) {
        ReqGameBookUser.Builder builder = new ReqGameBookUser.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Other(pId);
        builder.Message(message);
        builder.Channel(channel);
        return execute2(getApi().gameBookUser(buildRequest(builder.build())), RetGameBookUser.class);
    }

    public RetGetNearby getNearby() {
        ReqGetNearby.Builder builder = new ReqGetNearby.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getNearby(buildRequest(builder.build())), RetGetNearby.class);
    }

    /**
     * Every Throwable thrown while building or executing the request is swallowed, and the method
     * then returns null. Callers must treat null as "no relation data".
     */
    public RetUserRelationList getUserRelationList(List<Long> users) {
        try {
            ReqUserRelationList.Builder builder = new ReqUserRelationList.Builder();
            builder.Atack(getUserId());
            builder.Users(users);
            builder.SessionId(getSessionId());
            return execute2(getApi().userRelationList(buildRequest(builder.build())), RetUserRelationList.class);
        } catch (Throwable ignored) {

        }
        return null;
    }


    public RetIconPlusList getIconPlusList() {
        ReqIconPlusList.Builder builder = new ReqIconPlusList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().iconPlusList(buildRequest(builder.build())), RetIconPlusList.class);
    }


    public RetChoseVipBubble choseVipBubble(int bubbleId) {
        ReqChoseVipBubble.Builder builder = new ReqChoseVipBubble.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.BubbleId(bubbleId);
        return execute2(getApi().choseVipBubble(buildRequest(builder.build())), RetChoseVipBubble.class);
    }


    public RetMsgBubble getMsgBubble() {
        ReqMsgBubble.Builder builder = new ReqMsgBubble.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().msgBubble(buildRequest(builder.build())), RetMsgBubble.class);
    }


    /**
     * readReceiver is sent as Reader, while the current user goes in Uid.
     */
    public RetCommentRead readComment(String commentsId, long readReceiver) {
        ReqCommentRead.Builder builder = new ReqCommentRead.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Reader(readReceiver);
        builder.Uid(getUserId());
        return execute2(getApi().commentRead(buildRequest(builder.build())), RetCommentRead.class);
    }


    // -------------------评论区 ----------------


    public RetCommentDoListPage getCommentDoListPage(String commentsId, int limit, int count, CommentsDo operator, int type) {
        ReqCommentDoListPage.Builder builder = new ReqCommentDoListPage.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Limit(limit);
        builder.Count(count);
        builder.Uid(getUserId());
        builder.Operate(operator);
        return execute2(getApi().commentDoListPage(buildRequest(builder.build())), RetCommentDoListPage.class);
    }


    public RetCommentsWriteListPage getCommentsWriteListPage(String commentsId, int limit, int count, int type) {
        ReqCommentsWriteListPage.Builder builder = new ReqCommentsWriteListPage.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Limit(limit);
        builder.Count(count);
        builder.Uid(getUserId());
        return execute2(getApi().commentsWriteListPage(buildRequest(builder.build())), RetCommentsWriteListPage.class);
    }

    /**
     * Writes into the comment area of commentsId as the current user.
     */
    public RetCommentsWrite writeComment(String commentsId, String content, long refUid, long refcc) {
        ReqCommentsWrite.Builder builder = new ReqCommentsWrite.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Uid(getUserId());
        builder.Content(content);
        // 0 means "not a reply". The reference fields are set only when nonzero, so a top-level
        // write leaves both RefUid and Refccid unset.
        if (refUid != 0)
            builder.RefUid(refUid);
        if (refcc != 0)
            builder.Refccid(refcc);
        return execute2(getApi().commentsWrite(buildRequest(builder.build())), RetCommentsWrite.class);
    }

    /**
     * ccId identifies the single written entry inside commentsId that is to be removed.
     */
    public RetRemoveWrite removeWrite(String commentsId, long ccId) {
        ReqRemoveWrite.Builder builder = new ReqRemoveWrite.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Uid(getUserId());
        builder.CCid(ccId);
        return execute2(getApi().removeWrite(buildRequest(builder.build())), RetRemoveWrite.class);
    }
}
