/*
 * Fetches a player's accompany info in one background task, keeps the entry for the requested
 * game, and converts it and the reply's user into a detail entity. It then fills in names from the
 * accompany config, which is refreshed on the same background call. The entity, or any exception
 * thrown on the way, reaches observers through data, and swipe-style progress is shown while the
 * task runs.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyDetailEntity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.GameAccompanyInfo;
import com.melvovex.app.proto.RetGetAccompanyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one player's offer for one game. The reply's ids are turned into names from the accompany
 * config: the game name goes into remark, the level name into nickname and the tag names into
 * imageUrls, which the detail page shows as chips.
 */
public class AccompanyDetailViewModel extends BaseViewModel {

    /**
     * The only output of this model: observers receive either the entity or the exception that
     * call threw.
     */
    private ResultLiveData<HyAccompanyDetailEntity> data = new ResultLiveData<>();

    public ResultLiveData<HyAccompanyDetailEntity> getData() {
        return data;
    }

    public void loadAccompanyDetail(final long topPlayerId, final int gameId) {
        exec(PROGRESS_TYPE_SWIPE, new LiveDataTask<HyAccompanyDetailEntity>(data) {
            @Override
            public HyAccompanyDetailEntity call() throws Exception {
                RetGetAccompanyInfo ret = ActivityApi.getInstance().getAccompanyInfo(topPlayerId, gameId);
                GameAccompanyInfo info = null;
                for (GameAccompanyInfo item : ret.list) {
                    // The null check comes first because GameID is unboxed for the comparison with
                    // the int. Only the first matching entry is used, so any later entries for the
                    // same game are ignored.
                    if (item.GameID != null && item.GameID == gameId) {
                        info = item;
                        break;
                    }
                }
                // Throwing turns a missing game into an error on data rather than an entity with
                // no content.
                if (info == null) {
                    throw new RuntimeException("no accompany info for game " + gameId);
                }

                HyAccompanyDetailEntity entity = ModelConverter.toAccompanyDetailEntity(info);
                entity.setBaseInfo(ModelConverter.toBaseInfo(ret.user));

                List<String> tagNames = new ArrayList<>();
                // The config may be absent at any level, and every lookup is guarded. Without it,
                // remark and nickname keep whatever the converter set, and imageUrls becomes an
                // empty list.
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = accompanyInfo != null && accompanyInfo.getGroup() != null
                        ? accompanyInfo.getGroup().getAccompany(gameId) : null;
                if (accompany != null) {
                    entity.setRemark(accompany.getName());
                    if (accompany.getLevel() != null && info.LvlID != null) {
                        entity.setNickname(accompany.getLevel().getValue(info.LvlID));
                    }
                    if (accompany.getTags() != null && info.TagID != null) {
                        // Tag ids that have no name in the config are dropped. For example, TagID
                        // [3, 7] where only 3 has a name gives a single chip.
                        for (Integer tagId : info.TagID) {
                            String name = accompany.getTags().getValue(tagId);
                            if (name != null) {
                                tagNames.add(name);
                            }
                        }
                    }
                }
                // Always set, even when empty, so the entity never carries the converter's own
                // list here.
                entity.setImageUrls(tagNames);
                return entity;
            }
        });
    }
}
