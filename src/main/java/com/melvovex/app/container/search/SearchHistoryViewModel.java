/*
 * Reads and deletes saved search conditions in the local GreenDao database and publishes the
 * results through two live-data holders. loadHistory posts the 12 rows of one type with the
 * highest _id into historyData. deleteHistory removes the chosen rows in one transaction, then
 * posts all remaining rows of the current type into deleteResultData. Both jobs run as
 * LiveDataTask instances handed to exec, so callers observe the getters rather than reading a
 * return value.
 */
package com.melvovex.app.container.search;

import android.content.Context;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.search.acore.model.SearchCondition;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.database.GreenDaoManager;

import greendao.SearchHistoryDBDao;

import java.util.List;

public class SearchHistoryViewModel extends BaseViewModel {

    private ResultLiveData<List<SearchCondition>> historyData = new ResultLiveData<>();
    private ResultLiveData<List<SearchCondition>> deleteResultData = new ResultLiveData<>();

    public ResultLiveData<List<SearchCondition>> getHistoryData() {
        return historyData;
    }

    /**
     * type filters rows by their Type column, and only rows that match it are returned.
     */
    public void loadHistory(final int type) {
        exec(new LiveDataTask(historyData) {
            @Override
            public Object call() throws Exception {
                return queryHistory();
            }

            private List<SearchCondition> queryHistory() throws Exception {
                Context context = HyApplicationProxy.getInstance().getApplicationContext();
                // Rows come out highest _id first and are capped at 12. For example, 15 stored
                // rows of a type give the 12 with the largest ids.
                return GreenDaoManager.getInstance().getDaoSession(context)
                        .getSearchHistoryDBDao()
                        .queryBuilder()
                        .where(SearchHistoryDBDao.Properties.Type.eq(type))
                        .orderDesc(SearchHistoryDBDao.Properties._id)
                        .offset(0)
                        .limit(12)
                        .list();
            }
        });
    }

    public ResultLiveData<List<SearchCondition>> getDeleteResultData() {
        return deleteResultData;
    }

    /**
     * currentType picks which rows are re-read after the delete and need not match the types of
     * the deleted rows.
     */
    public void deleteHistory(final List<SearchCondition> deleteChoose, final int currentType) {
        exec(new LiveDataTask(deleteResultData) {
            @Override
            public Object call() throws Exception {
                return deleteAndQueryHistory();
            }

            private List<SearchCondition> deleteAndQueryHistory() throws Exception {
                Context context = HyApplicationProxy.getInstance().getApplicationContext();
                SearchHistoryDBDao myDao = GreenDaoManager.getInstance().getDaoSession(context).getSearchHistoryDBDao();
                // The delete happens before the query, so the returned list no longer contains the
                // removed rows.
                myDao.deleteInTx(deleteChoose);
                // Unlike loadHistory, this query has no offset(0) and limit(12) steps, so the two lists
                // can differ in size.
                return myDao.queryBuilder()
                        .where(SearchHistoryDBDao.Properties.Type.eq(currentType))
                        .orderDesc(SearchHistoryDBDao.Properties._id)
                        .list();
            }
        });
    }
}
