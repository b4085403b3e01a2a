/*
 * Keeps the local list of tip actions in step with the server. setTips replaces the list, and
 * updateTips and removeTip edit it, all under one lock, while hasTip reads it without the lock.
 * consumeTip asks the server to act on a tip with a positive count. fetchTips merges the server's
 * reply into the list and hands the list itself to an optional listener on the main thread.
 */
package com.melvovex.app.manager;

import android.text.TextUtils;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.proto.RetDoTipsAction;
import com.melvovex.app.proto.TipsAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TipsManager {
    private static TipsManager instance;
    /**
     * Entries are matched by Name, so every entry the lookups reach needs a non-null Name.
     */
    private List<TipsAction> tipsActions = new ArrayList<>();
    private Object lock = new Object();

    private TipsManager() {
    }

    public static TipsManager getInstance() {
        if (instance == null) {
            instance = new TipsManager();
        }
        return instance;
    }


    public void setTips(List<TipsAction> actions) {
        synchronized (lock) {
            // Null and empty input both leave the list empty.
            if (actions == null || actions.isEmpty()) {
                tipsActions.clear();
            } else {
                tipsActions.clear();
                tipsActions.addAll(actions);
            }
        }
    }

    /**
     * Only replaces existing entries that have the same Name; names not already in the list are
     * not added. If actions holds two entries with one name, the later one wins, because the inner
     * loop keeps going after a match.
     */
    public void updateTips(List<TipsAction> actions) {
        synchronized (lock) {
            if (actions == null || actions.isEmpty())
                return;

            for (int i = 0; i < tipsActions.size(); i++) {
                TipsAction action = tipsActions.get(i);
                if (action != null) {

                    for (TipsAction tips : actions) {
                        if (action.Name.equals(tips.Name)) {
                            tipsActions.set(i, tips);
                        }
                    }
                }
            }
        }
    }

    public void removeTip(String name) {
        synchronized (lock) {
            // Removes only the first entry with that name, then stops.
            for (int i = 0; i < tipsActions.size(); i++) {
                TipsAction action = tipsActions.get(i);
                if (action != null && action.Name.equals(name)) {
                    tipsActions.remove(i);
                    break;
                }
            }
        }
    }

    public boolean hasTip(String name) {

        if (TextUtils.isEmpty(name) || tipsActions.isEmpty())
            return false;

        boolean hasTips = false;

        for (TipsAction action : tipsActions) {
            // An entry with Count 0 counts as no tip: for an entry with Name "a" and Count 0,
            // hasTip("a") is false.
            if (action.Name.equals(name) && action.Count > 0) {
                hasTips = true;
                break;
            }
        }
        return hasTips;
    }

    public void consumeTip(String name) {
        if (!hasTip(name))
            return;
        // No listener is passed, so the refreshed list is only stored.
        fetchTips(name, null);
    }

    public void fetchTips(final String name, final Consumer<List<TipsAction>> listener) {

        io.reactivex.Observable.just(name)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<TipsAction>>() {

                    @Override
                    public List<TipsAction> apply(String name) throws Exception {
                        RetDoTipsAction action = ActivityApi.getInstance().doTipsAction(name);
                        // Merges the reply on the IO thread, under the lock, before the list is
                        // emitted.
                        updateTips(action.Actions);
                        // Emits the live list rather than a copy, so the listener also sees any
                        // later edits.
                        return tipsActions;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新 UI
                .subscribe(new Consumer<List<TipsAction>>() {
                    @Override
                    public void accept(List<TipsAction> actions) throws Exception {
                        if (listener != null) {
                            listener.accept(actions);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
