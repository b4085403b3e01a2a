/*
 * Deletes the given history rows from the music search history table in one transaction, then
 * reads back every row left, highest _id first. call returns that list as the task result.
 */
package com.melvovex.app.container.music.ui.server;

import android.content.Context;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.model.TrackRef;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.database.GreenDaoManager;

import greendao.MusicSearchHistoryDBDao;

import java.util.List;

class DeleteHistoryTask extends BaseViewModel.LiveDataTask {

    final SearchViewModel viewModel;
    final List<TrackRef> items;

    DeleteHistoryTask(SearchViewModel viewModel, BaseViewModel.ResultLiveData liveData, List<TrackRef> items) {
        // LiveDataTask is an inner class of BaseViewModel, so its constructor needs an enclosing
        // instance; the qualified viewModel.super call supplies the view model for that role.
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public List<TrackRef> call() throws Exception {
        return deleteAndQueryHistory();
    }

    public List<TrackRef> deleteAndQueryHistory() throws Exception{
        Context context = HyApplicationProxy.getApplication().getApplicationContext();
        greendao.MusicSearchHistoryDBDao historyDao
                = GreenDaoManager.getInstance().getDaoSession(context).getMusicSearchHistoryDBDao();
        // deleteInTx removes all the items within a single transaction, so the query below sees
        // the table only after the whole delete.
        historyDao.deleteInTx(items);
        return historyDao.queryBuilder().orderDesc(MusicSearchHistoryDBDao.Properties._id).list();
    }
}
