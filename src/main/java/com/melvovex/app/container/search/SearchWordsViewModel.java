/*
 * Fetches the search word list from ApiService2 and publishes it through wordsData. loadWords
 * wraps the call in a LiveDataTask handed to exec, so callers observe getWordsData for the result.
 */
package com.melvovex.app.container.search;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetSearchList124;

import java.util.List;

public class SearchWordsViewModel extends BaseViewModel {

    private ResultLiveData<List<RetSearchList124.RetSearchList124Node>> wordsData = new ResultLiveData<>();

    public ResultLiveData<List<RetSearchList124.RetSearchList124Node>> getWordsData() {
        return wordsData;
    }

    public void loadWords() {
        exec(10, new LiveDataTask(wordsData) {
            @Override
            public Object call() throws Exception {
                return queryWords();
            }
            private List<RetSearchList124.RetSearchList124Node> queryWords() throws Exception {
                // Only the words field of the response is kept, and the rest of the reply is
                // dropped.
                return ApiService2.getInstance().fetchSearchList().words;
            }
        });
    }
}
