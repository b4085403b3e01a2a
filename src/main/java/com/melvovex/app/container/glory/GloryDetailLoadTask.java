/*
 * Builds a GloryDetailInfo for one user's glory from two ActivityApi calls: the glory
 * configuration and the modal detail. call() simply runs loadDetail, so exceptions from either
 * request leave call() unhandled. The nickname is always set, but the item is null unless both a
 * base and a level are found in the configuration.
 */
package com.melvovex.app.container.glory;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.glory.data.GloryBase;
import com.melvovex.app.container.glory.data.GloryDataInfo;
import com.melvovex.app.container.glory.data.GloryLevel;
import com.melvovex.app.container.glory.model.GloryDetailInfo;
import com.melvovex.app.container.glory.model.GloryItemInfo;
import com.melvovex.app.container.glory.model.GloryModalInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetModalDetail;

import java.util.List;

class GloryDetailLoadTask extends BaseViewModel.LiveDataTask {
    final long userId;
    final long gloryId;
    final GloryDetailViewModel viewModel;

    GloryDetailLoadTask(GloryDetailViewModel viewModel, BaseViewModel.ResultLiveData liveData, long targetUid, long matId) {
        // LiveDataTask is an inner class of BaseViewModel, so its constructor needs the view model
        // as the enclosing instance.
        viewModel.super(liveData);
        this.viewModel = viewModel;
        userId = targetUid;
        gloryId = matId;
    }

    @Override
    public Object call() throws Exception {
        return loadDetail();
    }


    public GloryDetailInfo loadDetail() throws Exception {
        GloryDataInfo gloryData = ActivityApi.getInstance().getGloryConfig(userId);
        RetModalDetail retModalDetail = ActivityApi.getInstance().getModalDetail(userId, gloryId);
        GloryModalInfo info = ModelConverter.toGloryModalInfo(retModalDetail.Modal_);
        GloryBase base = gloryData.findBase(info.getBaseId());

        GloryLevel level = null;
        // A positive level id is looked up directly; otherwise the base's first level id is used.
        if (info.getLevelId() > 0)
            level = gloryData.findLevel(info.getLevelId());
        else if (base != null)
            level = gloryData.findLevel(base.getLevelIds().get(0));

        GloryItemInfo item = null;
        if (level != null && base != null) {
            List<GloryLevel> levels = gloryData.findLevels(base.getLevelIds());
            // Seconds become milliseconds through a long multiply. The boolean argument is true
            // when the fallback to the base's first level was taken.
            item = new GloryItemInfo(level.getId(), level.getName(),
                    levels, (int) info.getLevel(),
                    level.getMaxLevel(), 1000L * info.getTimeSeconds(),
                    info.getLevelId() <= 0, base.getName());
        }
        return new GloryDetailInfo(retModalDetail.NickName, item);
    }
}
