/*
 * Builds the glory account screen model in a background LiveDataTask and publishes the result
 * through accountData. It fetches the glory config (types, bases, levels, rule) and the user's
 * modal list for the same user id. For each type group it joins every modal to its base and level
 * in the config and produces one GloryFragmentInfo of GloryItemInfo entries. Totals, tip, user,
 * number details and rule text are then wrapped into a single GloryAccountInfo.
 */
package com.melvovex.app.container.glory;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.glory.data.GloryBase;
import com.melvovex.app.container.glory.data.GloryDataInfo;
import com.melvovex.app.container.glory.data.GloryLevel;
import com.melvovex.app.container.glory.model.GloryAccountInfo;
import com.melvovex.app.container.glory.model.GloryFragmentInfo;
import com.melvovex.app.container.glory.model.GloryItemInfo;
import com.melvovex.app.container.glory.model.GloryModalInfo;
import com.melvovex.app.container.glory.model.GloryTypDetailInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetUserModalList;

import java.util.ArrayList;
import java.util.List;

public class GloryViewModel extends BaseViewModel{

    /**
     * Observers read loaded account data, or the task's error, from this holder; it is filled only
     * by loadAccount.
     */
    private ResultLiveData<GloryAccountInfo> accountData = new ResultLiveData<>();

    public ResultLiveData<GloryAccountInfo> getAccountData() {
        return accountData;
    }

    /**
     * Makes two blocking API calls one after the other inside the task, first the config and then
     * the modal list, because the join below needs both.
     */
    public void loadAccount(final long userId) {
        exec(new LiveDataTask<GloryAccountInfo>(accountData) {
            @Override
            public GloryAccountInfo call() throws Exception {
                GloryDataInfo gloryDataInfo = ActivityApi.getInstance().getGloryConfig(userId);

                RetUserModalList retUserModalList = ActivityApi.getInstance().getUserModalList(userId);
                ArrayList<GloryTypDetailInfo> gloryTypDetailList = ModelConverter.toGloryTypDetailList(retUserModalList);

                List<GloryFragmentInfo> gloryFragmentList = new ArrayList<>();
                for (int i = 0; i < gloryTypDetailList.size(); i++) {
                    GloryFragmentInfo fragmentInfo = new GloryFragmentInfo();
                    fragmentInfo.setId(gloryTypDetailList.get(i).getType());
                    // findType returns null for a type id absent from the config, so every type in
                    // the modal list must exist in the config.
                    fragmentInfo.setName(gloryDataInfo.findType(gloryTypDetailList.get(i).getType()).getName());

                    List<GloryItemInfo> gloryItemInfoList = new ArrayList<>();

                    ArrayList<GloryModalInfo> gloryModals = gloryTypDetailList.get(i).getModals();
                    for (int j = 0; j < gloryModals.size(); j++) {
                        GloryModalInfo modal = gloryModals.get(j);
                        GloryBase base = gloryDataInfo.findBase(modal.getBaseId());
                        GloryLevel level;
                        // A positive levelId selects that level directly. Otherwise the first id
                        // in the base's level list is used, so a modal with levelId 0 and a base
                        // whose levelIds are [12, 13] resolves to level 12.
                        if (modal.getLevelId() > 0) {
                            level = gloryDataInfo.findLevel(modal.getLevelId());
                        } else {
                            level = base != null ? gloryDataInfo.findLevel(base.getLevelIds().get(0)) : null;
                        }
                        // Modals whose base or level is missing from the config are dropped rather
                        // than added half filled.
                        if (level != null && base != null) {
                            List<GloryLevel> levels = gloryDataInfo.findLevels(base.getLevelIds());
                            // time is converted from seconds to milliseconds
                            GloryItemInfo detailInfo = new GloryItemInfo(level.getId(), level.getName(), levels,
                                    (int) modal.getLevel(), level.getMaxLevel(), modal.getTime() * 1000L, modal.getLevelId() > 0? false:true, base.getName());
                            gloryItemInfoList.add(detailInfo);
                        }
                        // Because this call sits inside the inner loop, a type with no modals
                        // never gets setItems and keeps null items instead of an empty list.
                        fragmentInfo.setItems(gloryItemInfoList);
                    }
                    gloryFragmentList.add(fragmentInfo);
                }

                // Counts, score, tip and user come straight from the modal response, while the
                // rule text comes from the config.
                GloryAccountInfo gloryAccountInfo = new GloryAccountInfo(
                        retUserModalList.TotalCount, retUserModalList.TotalSocre,
                        retUserModalList.Tip, ModelConverter.toBaseInfo(retUserModalList.User),
                        ModelConverter.toGloryNumDetailList(retUserModalList), gloryFragmentList,
                        gloryDataInfo.getRule().getContent());

                return gloryAccountInfo;
            }
        });
    }
}
