/*
 * Fetches the single-mic room tips from the model on the RxJava io scheduler. On the main thread
 * it converts each entry into an IDValue and hands the list to the view. Errors pass to the
 * inherited onError first and then to the view as a message.
 */
package com.melvovex.app.container.room.screen;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.RetSingleMicroRoomTips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TipsPresenter extends DefaultPresenter<TipsContract.View2> implements TipsContract.Presenter {

    public TipsPresenter(TipsContract.View2 view) {
        super(view);
    }

    @Override
    public void loadTips() {
        // The emitted 0 is ignored. It only triggers the blocking model call on the io thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetSingleMicroRoomTips>() {
                    @Override
                    public RetSingleMicroRoomTips apply(Integer integer) throws Exception {
                        return model.getSingleMicroRoomTips();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSingleMicroRoomTips>() {
                    @Override
                    public void onResult(RetSingleMicroRoomTips result) {
                        // The list keeps the server's order, with one entry per tip.
                        List<IDValue> tips  = new ArrayList<>();
                        for (int i = 0; i < result.TipList.size(); i++) {
                            long id = result.TipList.get(i).Id;
                            // The long id is narrowed to int, so ids beyond the int range wrap;
                            // for example, 4294967297 becomes 1.
                            tips.add(new IDValue((int) id, result.TipList.get(i).Tip));
                        }
                        view.showTips(tips);
                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        // The superclass handling runs before the view gets the message.
                        super.onError(info);
                        view.showError(info.getMessage());
                    }
                }));
    }
}
