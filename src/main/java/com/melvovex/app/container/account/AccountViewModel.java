/*
 * Builds the item list for a user's account page in the background and later pages in more
 * moments. setUserInfo must be called first. loadAccount then fetches the birthday, glory, album,
 * mount and moments sections, in that order, into one mixed list. Each section sits in its own try
 * block, so one failing request drops only that section. Both loads publish into the same
 * resultLiveData as a Pair whose first value is 0 for the full list and 1 for an extra moments
 * page. momentOffset is shared: the account load seeds it and each loadMoments call advances it.
 */
package com.melvovex.app.container.account;

import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.account.headerwidget.UserMountItem;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.glory.data.GloryDataInfo;
import com.melvovex.app.container.glory.data.GloryLevel;
import com.melvovex.app.container.glory.model.GloryModalInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.account.AccountAlbumInfo;
import com.melvovex.app.model.account.AccountBirthdaytInfo;
import com.melvovex.app.model.account.AccountGlortInfo;
import com.melvovex.app.model.account.AccountMountInfo;
import com.melvovex.app.model.account.AccountTextInfo;
import com.melvovex.app.model.account.GloryIconInfo;
import com.melvovex.app.proto.ListComments;
import com.melvovex.app.proto.RetBirthdayEntrance;
import com.melvovex.app.proto.RetCommentListGet;
import com.melvovex.app.proto.RetMountList;
import com.melvovex.app.proto.RetUserMomentsList;
import com.melvovex.app.proto.UserMount;
import com.melvovex.app.util.ClickThrottle;
import com.melvovex.app.util.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class AccountViewModel extends BaseViewModel {
    /**
     * Profile being shown. Both builders read it, so it has to be set before any load runs.
     */
    UserInfo userInfo;
    /**
     * Index of the next moment to fetch. It is set to the first page's size when the moments
     * section is built, and buildMomentsPage advances it.
     */
    int momentOffset=0;
    /**
     * Number of moments requested per call, for the first page and each later page alike.
     */
    int pageSize=10;
    private ResultLiveData<Pair<Integer, List>> resultLiveData = new ResultLiveData<>();

    public ResultLiveData<Pair<Integer, List>> getResultLiveData() {
        return resultLiveData;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    public void loadAccount() {
        exec(new LiveDataTask<Pair<Integer, List>>(resultLiveData) {
            @Override
            public Pair<Integer, List> call() throws Exception {
                return buildAccountList();
            }
        });
    }

    /**
     * Relies on momentOffset from an earlier loadAccount. If it is called before that, paging
     * starts from offset 0.
     */
    protected void loadMoments(){
        exec(new LiveDataTask<Pair<Integer, List>>(resultLiveData) {
            @Override
            public Pair<Integer, List> call() throws Exception {
                return buildMomentsPage();
            }
        });
    }

    private Pair<Integer, List> buildAccountList() {
        ArrayList ret = new ArrayList<>();
        // True when the viewed uid equals the logged-in uid. Owners get empty album and moments
        // sections that other viewers would not see.
        boolean userSelf = userInfo.getUid() == LoginManager2.getInstance().getUid();
        if (userInfo != null) {
            try {
                RetBirthdayEntrance ri = ApiService2.getInstance().fetchBirthdayEntrance(userInfo.getUid());
                // The birthday item is added only when the server reports an entrance.
                if (ri != null && ri.HasEntrance) {
                    ret.add(new AccountBirthdaytInfo(ri.HasEntrance, ri.IconUrl, ri.JumpUrl));
                }
            } catch (Exception e) {
            }
        }


        try {
            GloryDataInfo loadedGloryData = ActivityApi.getInstance().getGloryConfig(userInfo.getUid());
            if (userInfo.getUserGloryInfo() != null && userInfo.getUserGloryInfo().getGloryList() != null) {

                List<GloryModalInfo> gloryModals = userInfo.getUserGloryInfo().getGloryList();

                List<GloryIconInfo> icons = new ArrayList<>();

                // Icons are collected only when the reported count is positive. Each modal whose
                // level id resolves to a GloryLevel adds one icon; the others are skipped.
                if (userInfo.getUserGloryInfo().getGloryCount() > 0) {
                    for (int i = 0; i < gloryModals.size(); i++) {

                        loadedGloryData.findBase(gloryModals.get(i).getBaseId());

                        GloryLevel level = loadedGloryData.findLevel(gloryModals.get(i).getLevelId());

                        if (level != null) {
                            String iconUrl = level.getIconUrl();

                            icons.add(new GloryIconInfo(gloryModals.get(i), iconUrl));
                        }
                    }
                    // The section shows getGloryCount, which can exceed the number of icons. If no
                    // level resolves, the whole section is left out.
                    if (icons.size() > 0) {
                        ret.add(new AccountGlortInfo(userInfo.getUserGloryInfo().getGloryCount(), icons));
                    }
                }
            }

        } catch (Exception e) {
        }


        if (userInfo != null) {
            try {
                ArrayList<HyDynamicInfo> dynamicList = new ArrayList<>();
                RetCommentListGet retCommentListGet = ActivityApi.getInstance().getCommentList(userInfo.getUid(), "");
                // Added when the user has comments, or always on one's own page so the owner sees
                // an empty album.
                if (retCommentListGet.Num > 0 || userSelf) {
                    for (ListComments comments : retCommentListGet.List) {
                        HyDynamicInfo info = ModelConverter.toDynamicInfo(comments);
                        // Null conversions are dropped and at most 11 items are kept. For example,
                        // 15 convertible comments yield 11, while Num still carries the server
                        // total.
                        if (info != null && dynamicList.size() < 11) {
                            dynamicList.add(info);
                        }
                    }
                    ret.add(new AccountAlbumInfo(retCommentListGet.Num, dynamicList, userInfo.getUid(), userInfo.getDisableAccStatus()));
                }


            } catch (Exception e) {
                // A failed request still gives the owner an empty album section.
                if (userSelf) {
                    ret.add(new AccountAlbumInfo(0, new ArrayList<HyDynamicInfo>(), userInfo.getUid(), userInfo.getDisableAccStatus()));
                }
            }

            try {
                ArrayList<UserMountItem> mountList = new ArrayList<>();
                int mountGroupIndex = 0;
                // All groups are flattened into one list. mountGroupIndex counts mounts, not
                // groups, so groups of 3 and 2 give 5.
                RetMountList retMountList = ApiService2.getInstance().fetchMountList(1, userInfo.getUid());
                if (retMountList.Groups.size() > 0) {
                    for (int x = 0; x < retMountList.Groups.size(); ++x) {
                        RetMountList.Group group = retMountList.Groups.get(x);
                        for (int y = 0; y < group.Infos.size(); ++y) {
                            UserMount mount = group.Infos.get(y);

                            long mountId = mount.MountId.longValue();
                            String mountName = mount.Name;
                            String mountUrl = mount.Url;
                            String aUrl = mount.AUrl;
                            long time = mount.Duration.longValue();
                            long status = mount.Status.longValue();
                            String BgColor = mount.BgColor;

                            String Desc = mount.Desc;
                            String IconPlus = mount.IconPlus;
                            String TipUrl = mount.TipUrl;
                            String Note = mount.Note;

                            int VipLevel = mount.VipLevel;
                            Integer mount_type = mount.type;
                            mountList.add(new UserMountItem(mountId, mountName, mountUrl, aUrl, time, status, BgColor, Desc, IconPlus, TipUrl, Note, VipLevel, mount_type));
                            ++mountGroupIndex;
                        }
                    }
                    // No section is added when every group was empty.
                    if (mountGroupIndex > 0) {
                        AccountMountInfo mountInfo = new AccountMountInfo(mountGroupIndex, mountList, userSelf);
                        ret.add(mountInfo);
                    }
                }

            } catch (Exception e) {
            }



            try {
                // The first page starts at offset 0 and requests pageSize items.
                RetUserMomentsList retUserMomentsList = ApiService2.getInstance().fetchUserMoments(userInfo.getUid(), 0, pageSize);
                if (retUserMomentsList.TotalCount > 0 || userSelf) {
                    ret.add(new AccountTextInfo(retUserMomentsList.TotalCount, userSelf));
                    // Seeds paging: if 10 moments come back, the next loadMoments asks from offset
                    // 10.
                    momentOffset = retUserMomentsList.Moms.size();
                    ret.addAll(ModelConverter.toUserMomentList(retUserMomentsList));
                }

                // Tracking fires only for users who have moments, including when viewing someone
                // else's page.
                if(retUserMomentsList.TotalCount > 0){
                    ClickThrottle.runIfNotRecent(() -> trackMomentsView());
                }

            } catch (Exception e) {
                // On failure the owner still gets a moments header with a zero count.
                if (userSelf) {
                    ret.add(new AccountTextInfo(0l, userSelf));
                }
            }

        }else{
            ret.add(new AccountAlbumInfo(0, new ArrayList<HyDynamicInfo>(), userInfo.getUid(), userInfo.getDisableAccStatus()));
            ret.add(new AccountTextInfo(0l, userSelf));
        }
        return new Pair<Integer, List>(0, ret);
    }


    /**
     * Reports a moments view with fixed event ids.
     */
    private static void trackMomentsView() {
        EventTracker.INSTANCE.trackWithDefineId(1, 8, "");
    }

    private Pair<Integer, List> buildMomentsPage() {
        RetUserMomentsList retUserMomentsList = ApiService2.getInstance().fetchUserMoments(userInfo.getUid(), momentOffset, pageSize);
        // The offset grows by what actually came back: offset 10 plus 7 returned gives 17. A null
        // list leaves it unchanged, so the next call asks for the same page again.
        if (retUserMomentsList.Moms != null) {
            momentOffset += retUserMomentsList.Moms.size();
        }
        // Tagged 1 to set it apart from the full list, which is tagged 0.
        return new Pair<Integer, List>(1, ModelConverter.toUserMomentList(retUserMomentsList));
    }
}
