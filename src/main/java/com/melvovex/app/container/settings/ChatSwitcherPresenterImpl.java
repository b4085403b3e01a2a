/*
 * Reads and writes a user's chat switch through the base presenter's model and reports the state
 * to the view. Both methods share one pattern: show a loading dialog, run the model call on an io
 * thread inside a one-item Observable, then on the main thread pass either a derived flag or the
 * error message to the view. Success in both goes to onChatSwitcherChanged, so the view handles
 * set and get results the same way.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGetTalkCfg;
import com.melvovex.app.proto.RetSetTalkCfg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ChatSwitcherPresenterImpl extends DefaultPresenter<ChatSwitcherContract.ChatSwitcherView> implements ChatSwitcherContract.ChatSwitcherPresenter {
    public ChatSwitcherPresenterImpl(ChatSwitcherContract.ChatSwitcherView v) {
        super(v);
    }

    @Override
    public void setChatSwitcher(long uid, boolean whiteList) {
        view.showLoadingDialog();
        // The seed value 0 is unused; it only starts the chain so the model call runs on
        // Schedulers.io().
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetSetTalkCfg>() {
                    @Override
                    public RetSetTalkCfg apply(Integer integer) throws Exception {
                        return model.setTalkConfig(uid, whiteList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSetTalkCfg>() {
                    @Override
                    public void onResult(RetSetTalkCfg retSetTalkCfg) {
                        // The switch is reported as enabled only when the reply's Op is 0; any
                        // other Op, such as 1, gives false.
                        view.onChatSwitcherChanged(retSetTalkCfg.Op == 0);
                    }

                    @Override
                    public void onError(ErrorInfo e) {
                        // Only the message string reaches the view, not the whole ErrorInfo.
                        view.onChatSwitcherChangedFailed(e.getMessage());
                    }
                }));
    }

    @Override
    public void getChatSwitcher(long uid) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetGetTalkCfg>() {
                    @Override
                    public RetGetTalkCfg apply(Integer integer) throws Exception {
                        return model.getTalkConfig(uid);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetTalkCfg>() {
                    @Override
                    public void onResult(RetGetTalkCfg retGetTalkCfg) {
                        // Same Op-to-flag rule as the set path, so a fetched state and a freshly
                        // set one read alike in the view.
                        view.onChatSwitcherChanged(retGetTalkCfg.Op == 0);
                    }

                    @Override
                    public void onError(ErrorInfo e) {
                        view.onChatSwitcherChangedFailed(e.getMessage());
                    }
                }));
    }
}
