/*
 * Holds two live data streams for a letters screen: the letter list with its received count, and a
 * separate number. Each load method runs a task through exec, which writes its result into the
 * matching stream, and holdCache is passed straight through to exec.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.relation.IntimacyLetterInfo;

import java.util.ArrayList;

public class IntimacyLetterViewModel extends BaseViewModel {

    private ResultLiveData<LetterListResult> letters = new ResultLiveData<>();
    private ResultLiveData<Integer> count = new ResultLiveData<>();

    public ResultLiveData<LetterListResult> getLetters() {
        return letters;
    }

    public ResultLiveData<Integer> getCount() {
        return count;
    }

    public void loadLetters(boolean holdCache) {
        exec(holdCache, new LoadLettersTask(this, letters));
    }

    public void loadCount(boolean holdCache) {
        exec(holdCache, new LoadCountTask(this, count));
    }

    /**
     * Filled by LoadLettersTask through package-access fields; receivedCount is how many of the
     * letters have received status.
     */
    public static class LetterListResult {
        ArrayList<IntimacyLetterInfo> letters;
        long receivedCount;

        public ArrayList<IntimacyLetterInfo> getLetters() {
            return letters;
        }

        public long getReceivedCount() {
            return receivedCount;
        }
    }
}
