/*
 * Holds three result streams for the search screen and starts one task per request. search fills
 * searchResult through SearchMusicTask, loadHistory fills historyList through QueryHistoryTask,
 * and removeHistory fills removedHistory through DeleteHistoryTask. Each task receives this view
 * model as its enclosing instance.
 */
package com.melvovex.app.container.music.ui.server;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.model.TrackRef;
import com.melvovex.app.container.music.ui.MusicIndexItem;

import java.util.List;

public class SearchViewModel extends BaseViewModel {

    /**
     * Package-private. SearchMusicTask writes the keyword here before each request; it starts
     * empty.
     */
    String keyword = "";
    public ResultLiveData<List<MusicIndexItem>>  searchResult = new ResultLiveData<>();
    public ResultLiveData<List<TrackRef>>  historyList = new ResultLiveData<>();
    private ResultLiveData<List<TrackRef>>  removedHistory = new ResultLiveData<>();

    public ResultLiveData<List<MusicIndexItem>> getSearchResult() {
        return searchResult;
    }
    public ResultLiveData<List<TrackRef>> getHistory() {
        return historyList;
    }
    public ResultLiveData<List<TrackRef>> getRemovedHistory() {
        return removedHistory;
    }

    public void search(String keyword, String type) {
        exec(10, new SearchMusicTask(this, searchResult, keyword, type));
    }

    public void loadHistory() {
        exec(10, new QueryHistoryTask(this, historyList));
    }

    public void removeHistory(List<TrackRef> data) {
        // This call uses the single-argument exec overload, while search and loadHistory pass an
        // extra first argument of 10.
        exec(new DeleteHistoryTask(this, removedHistory, data));
    }

}
