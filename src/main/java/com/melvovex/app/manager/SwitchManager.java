/*
 * Sends one on/off setting to ApiService2's setInvestmentDetailOpen on an RxJava io thread. It
 * then reports the outcome on the main thread through an optional ValueCallback, whose errors
 * arrive as plain message strings.
 */
package com.melvovex.app.manager;

import com.melvovex.app.acore.api.ApiService2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SwitchManager {
    private static SwitchManager instance;


    /**
     * Creates the instance on first call, without locking.
     */
    public static SwitchManager getInstance() {
        if (instance == null) {
            instance = new SwitchManager();
        }
        return instance;
    }

    /**
     * Fire-and-forget form: passes a null callback, so the outcome is never reported.
     */
    public void updateSwitch(boolean invertmen) {
        updateSwitchWithCallback(invertmen,null);

    }

    /**
     * The worker returns 1 once setInvestmentDetailOpen returns, so onSuccess receives 1 whatever
     * the api did. An exception thrown by that call reaches onError with only its message, which
     * may be null.
     */
    public void updateSwitchWithCallback(boolean isOn, final ValueCallback<Integer> callback) {
        io.reactivex.Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return applySwitch((Integer) o);
                    }

                    private Integer applySwitch(Integer integer) {
                        ApiService2.getInstance().setInvestmentDetailOpen(isOn);
                        return 1;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSwitchSuccess((Integer) o);
                    }

                    private void onSwitchSuccess(Integer integer) throws Exception {
                        if(callback != null){
                            callback.onSuccess(integer);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSwitchError((Throwable) o);
                    }

                    private void onSwitchError(Throwable throwable) throws Exception {
                        if(callback != null){
                            callback.onError( throwable.getMessage());
                        }
                    }
                });
    }




    /**
     * Like ResultCallback, but failures arrive as a message string instead of ErrorInfo.
     */
    public interface ValueCallback<T>{
        void onSuccess(T value);

        void onError(String message);
    }
}
