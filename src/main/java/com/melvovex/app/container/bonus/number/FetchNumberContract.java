/*
 * Declares the screen and presenter interfaces for picking a number. The presenter takes the
 * activity id, idx and topId on every request and reports number lists, claimed numbers or error
 * codes back through the view callbacks.
 */
package com.melvovex.app.container.bonus.number;

import com.melvovex.app.acore.app.LoadingView;

import java.util.List;

public class FetchNumberContract {

    public interface View2 extends LoadingView {
        void onGetNumbersSucceed(List<Integer> numbers);

        void onGetNumbersFailed(int errCode);

        void onModifyNumberSucceed(int number);

        void onModifyNumberFailed(int errCode);
    }

    public interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void loadNumbers(long activeId, long idx, long topId);

        void modifyNumber(int number, long activeId, long idx, long topId);
    }
}
