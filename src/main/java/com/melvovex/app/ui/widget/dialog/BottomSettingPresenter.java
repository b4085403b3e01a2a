package com.melvovex.app.ui.widget.dialog;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;

import io.reactivex.e_2;

public class BottomSettingPresenter  extends DefaultPresenter<DialogListeners.ActionListener> implements DialogListeners.ResultListener {
    public BottomSettingPresenter(DialogListeners.ActionListener v) {
        super(v);
    }

    /**
     * Type 0 calls reportTarget and type 5 calls reportContent. Any other type makes no API call
     * but still reaches the success callback.
     */
    @Override
    public void onResult(String content, long targetId, int type) {
        if(view != null) view.showLoadingDialog();
        // targetId is boxed into the stream and cast back to Long inside apply.
        e_2.b_(targetId)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e() {
                    @Override
                    public Object apply(Object integer) throws Exception {
                        long roomId = (Long) integer;
                        if(type == 0) {
                            ((ActivityApi) model).reportRoom(roomId, content);
                        } else if(type == 5){
                            ((ActivityApi) model).reportUser2(roomId, content);
                        }
                        // The value is always true and the success callback ignores it.
                        return true;
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean b) {
                        view.onAction();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.onAction(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void detachView() {

    }
}
