/*
 * Reads every stored music search history row, ordered by descending _id. call delegates to
 * queryHistory and returns that list as the result of the task, which is built around the live
 * data passed to its constructor. An empty table yields an empty list.
 */
package com.melvovex.app.container.music.ui.server;

import android.content.Context;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.model.TrackRef;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.database.GreenDaoManager;

import greendao.MusicSearchHistoryDBDao;

import java.util.List;

class QueryHistoryTask extends BaseViewModel.LiveDataTask {

    final SearchViewModel viewModel;

    QueryHistoryTask(SearchViewModel viewModel, BaseViewModel.ResultLiveData liveData) {
        // The qualified super call gives the inner LiveDataTask class its enclosing BaseViewModel
        // instance.
        viewModel.super(liveData);
        this.viewModel = viewModel;
    }

    @Override
    public List<TrackRef> call() throws Exception {
        return queryHistory();
    }

    public List<TrackRef> queryHistory() throws Exception{
        Context context = HyApplicationProxy.getApplication().getApplicationContext();
        greendao.MusicSearchHistoryDBDao historyDao
                = GreenDaoManager.getInstance().getDaoSession(context).getMusicSearchHistoryDBDao();
        return historyDao.queryBuilder().orderDesc(MusicSearchHistoryDBDao.Properties._id).list();
    }
}
