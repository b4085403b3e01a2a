/*
 * Decides in the background whether to show the app-market CommentDialog. The server's comment
 * open time is fetched on an IO thread. Then, on the main thread, it is compared with the stored
 * market-feedback time, and the dialog appears only when the server time is later and a market
 * package is found. The context and fragment manager are held weakly, so the pending request does
 * not keep them alive; if either is gone when the result arrives, nothing happens, and errors are
 * ignored.
 */
package com.melvovex.app.manager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.container.room.dialog.CommentDialog;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.PackageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class OpenTimeDialogHelper {

    public static void showOpenTimeDialog(final Context context, final FragmentManager fm) {

        final WeakReference<Context> contextRef = new WeakReference<>(context);
        final WeakReference<FragmentManager> managerRef = new WeakReference<>(fm);

        io.reactivex.Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, Long>() {
                    @Override
                    public Long apply(Integer value) throws Exception {
                        return ActivityApi.getInstance().canComment().OpenTime.longValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新 UI
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long openTime) throws Exception {

                        if (contextRef == null || contextRef.get() == null)
                            return;
                        if (managerRef == null || managerRef.get() == null)
                            return;

                        long hasFeedbackOpenTime = AppPreferences.getInstance().getMarketFeedback();

                        // The comparison is strictly greater: with open time 5 and a stored value
                        // of 5 nothing shows, while a stored value of 3 does show. This method
                        // never writes the stored value.
                        boolean show = openTime > hasFeedbackOpenTime;
                        if (show) {
                            // With no market app found there is no dialog, even when the time
                            // check passes.
                            boolean havePackage = PackageUtil.getMarketPackage(contextRef.get()) != null;
                            if (havePackage) {
                                CommentDialog dlg = new CommentDialog();
                                dlg.show(managerRef.get());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
