/*
 * Sends a report for the row chosen in BottomSettingDialog. The report call runs on an io thread,
 * and its outcome reaches the view's onAction overloads on the main thread.
 */
package com.melvovex.app.ui.widget.dialog;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BottomSettingPresenter  extends DefaultPresenter<DialogListeners.ActionListener> implements DialogListeners.ResultListener {
    public BottomSettingPresenter(DialogListeners.ActionListener v) {
        super(v);
    }

    @Override
    public void onResult(String content, long targetId, int type) {
        if(view != null) view.showLoadingDialog();
        Observable.just(targetId)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object integer) throws Exception {
                        // The emitted value is the boxed targetId, so this cast back to Long
                        // matches it.
                        long roomId = (Long) integer;
                        // Type 0 reports a room and type 5 calls reportUser2; any other type makes
                        // no call yet still emits true, so the view sees success. Example: type 5
                        // with targetId 42 calls reportUser2(42, content).
                        if(type == 0) {
                            model.reportRoom(roomId, content);
                        } else if(type == 5){
                            model.reportUser2(roomId, content);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean b) {
                        view.onAction();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // A failure reaches the view as a message string through onAction(String).
                        view.onAction(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void detachView() {

    }
}
