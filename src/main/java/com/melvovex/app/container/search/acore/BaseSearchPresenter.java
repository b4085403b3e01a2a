/*
 * Runs searches and search-history reads and writes on the RxJava io scheduler and hands each
 * outcome to the view on the main thread. Each operation first calls view.showLoadingDialog, then
 * passes a BaseCallback to DefaultPresenter.createObserver. A search also records its keyword in
 * the SearchHistoryDBDao table before calling the subclass's querySearchResults. History rows are
 * grouped by the value of getSearchType, and reads return them newest first by _id. A failed
 * history read gives the view an empty list.
 */
package com.melvovex.app.container.search.acore;

import android.content.Context;
import android.text.TextUtils;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.search.acore.model.SearchCondition;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.database.GreenDaoManager;

import greendao.SearchHistoryDBDao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchPresenter<ITEM, E extends SearchContract.SearchView<ITEM>> extends DefaultPresenter<E> implements SearchPresenterContract {

    public BaseSearchPresenter(E view) {
        super(view);
    }

    /**
     * Used for the first page and for every load-more page; searchType only reaches
     * querySearchResults, while history is filed under getSearchType.
     */
    public void searchItems(int searchType, String keyword, int pageSize, int page) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(buildSearchTask(searchType,keyword, pageSize, page))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResultObserver(pageSize, page));
    }

    public void loadSearchHistory() {
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public List<SearchCondition> apply(Object o) throws Exception {
                Context context = HyApplicationProxy.getInstance().getApplicationContext();

                // Only rows of this presenter's type, with the highest _id, the most recently
                // inserted, first.
                List<SearchCondition> searchConditions = GreenDaoManager.getInstance().getDaoSession(context).getSearchHistoryDBDao().queryBuilder()
                        .where(SearchHistoryDBDao.Properties.Type.eq(getSearchType()))
                        .orderDesc(SearchHistoryDBDao.Properties._id).list();
                return searchConditions;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(
                new BaseCallback<List<SearchCondition>>() {
                    @Override
                    public void onResult(List<SearchCondition> searchConditions) {
                        view.onGetSearchHistory(searchConditions);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetSearchHistory(new ArrayList<SearchCondition>());
                    }
                }
        ));

    }

    /**
     * Deletes the given rows in one transaction, then re-reads the remaining history of this type,
     * so the view receives the stored state rather than a local edit.
     */
    public void removeHistory(final List<SearchCondition> histories) {
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public List<SearchCondition> apply(Object o) throws Exception {
                Context context = HyApplicationProxy.getInstance().getApplicationContext();

                SearchHistoryDBDao searchHistoryDBDao = GreenDaoManager.getInstance().getDaoSession(context).getSearchHistoryDBDao();
                searchHistoryDBDao.deleteInTx(histories);

                List<SearchCondition> searchConditions = searchHistoryDBDao.queryBuilder()
                        .where(SearchHistoryDBDao.Properties.Type.eq(getSearchType()))
                        .orderDesc(SearchHistoryDBDao.Properties._id).list();

                return searchConditions;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(
                new BaseCallback<List<SearchCondition>>() {
                    @Override
                    public void onResult(List<SearchCondition> searchConditions) {
                        view.onGetSearchHistory(searchConditions);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetSearchHistory(new ArrayList<SearchCondition>());
                    }
                }
        ));
    }

    /**
     * Runs on the io thread. Every call, including load-more pages, deletes and reinserts the
     * keyword's row, so it gets a new _id and sorts as newest. An empty keyword skips history but
     * still queries results.
     */
    private io.reactivex.functions.Function buildSearchTask(final int searchType, final String keyword, final int pageSize, final int page) {
        return new io.reactivex.functions.Function() {
            @Override
            public List<ITEM> apply(Object o) throws Exception {
                if (!TextUtils.isEmpty(keyword)) {
                    Context context = HyApplicationProxy.getInstance().getApplicationContext();

                    SearchHistoryDBDao searchHistoryDBDao = GreenDaoManager.getInstance().getDaoSession(context).getSearchHistoryDBDao();

                    //如果有重复的，删掉后再插入
                    searchHistoryDBDao.deleteInTx(searchHistoryDBDao.queryBuilder().where(
                            SearchHistoryDBDao.Properties.Key.eq(keyword),
                            SearchHistoryDBDao.Properties.Type.eq(getSearchType())
                    ).list());

                    //限制100条
                    List<SearchCondition> historys = searchHistoryDBDao.queryBuilder().orderDesc(SearchHistoryDBDao.Properties._id)
                            .where(SearchHistoryDBDao.Properties.Type.eq(getSearchType())).list();
                    // The list is newest first, so its last element is the oldest row; once the
                    // count passes 100, only that one row is removed per search.
                    if (historys.size() > 100) {
                        SearchCondition last = historys.get(historys.size() - 1);
                        searchHistoryDBDao.delete(last);
                    }

                    SearchCondition condition = new SearchCondition();
                    condition.setKeyword(keyword);
                    condition.setType(getSearchType());

                    searchHistoryDBDao.insert(condition);
                }
                return querySearchResults(searchType, keyword, pageSize, page);
            }
        };
    }

    /**
     * pageSize and page are captured so onSearchSucceed can tell a fresh list from an appended
     * page and detect the last page.
     */
    private io.reactivex.Observer createResultObserver(final int pageSize, final int page) {
        return createObserver(new BaseCallback<List<ITEM>>() {
            @Override
            public void onResult(List<ITEM> items) {
                view.onSearchSucceed(items, pageSize, page);
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onSearchFailed(error.getMessage());
            }
        });
    }

    /**
     * Runs on the io thread inside the map step, so it may block; an exception thrown here ends
     * the stream with an error that goes to the observer built by createObserver.
     */
    protected abstract List<ITEM> querySearchResults(int searchType, final String keyword, final int pageSize, final int page);

    /**
     * Key that scopes history rows; it is read on the io thread for every history query and
     * insert.
     */
    protected abstract int getSearchType();
}
