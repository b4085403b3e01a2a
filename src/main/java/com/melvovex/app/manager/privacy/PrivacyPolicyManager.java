/*
 * Fetches the privacy policy state from the server off the main thread, then decides on the main
 * thread whether to prompt the user. A prompt appears on the tracked current activity only when
 * the server switch is on and the returned content hash is non-empty and differs from the hash
 * saved in preferences. Agreeing saves the new hash, so the same content does not prompt again.
 * Disagreeing or a failed request saves nothing, so the next check prompts again.
 */
package com.melvovex.app.manager.privacy;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.manager.ActivityTracker;
import com.melvovex.app.proto.RetPrivacyPolicyNew;
import com.melvovex.app.ui.widget.dialog.PrivacyDialog;
import com.melvovex.app.util.AppPreferences;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class PrivacyPolicyManager {

    private static PrivacyPolicyManager instance;

    private PrivacyPolicyManager() {

    }

    /**
     * Creates the single instance lazily on the first call and returns that same object
     * afterwards; the class holds no other fields.
     */
    public static PrivacyPolicyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyPolicyManager();
        }
        return instance;
    }

    public void checkPrivacyPolicyChange() {
        Log.e("melvovex","发起请求isprivacypolicychanged");

        // The emitted 0 is only a trigger: map ignores it and makes the blocking request on the io
        // scheduler chosen by subscribeOn.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetPrivacyPolicyNew>() {
                    @Override
                    public RetPrivacyPolicyNew apply(Integer integer) throws Exception {
                        return ActivityApi.getInstance().getPrivacyPolicy();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetPrivacyPolicyNew>() {
                       @Override
                       public void accept(final RetPrivacyPolicyNew retPrivacyPolicy) throws Exception {
                           Log.e("melvovex","返回结果isprivacypolicychanged" + retPrivacyPolicy.Switch);
                           // For example, a true switch with a returned hash that differs from the
                           // saved one opens the dialog; a matching hash, an empty hash or a false
                           // switch ends here with nothing shown.
                           if (retPrivacyPolicy.Switch
                                   && !TextUtils.isEmpty(retPrivacyPolicy.PrivacyPolicyContentMD5) && !AppPreferences.getInstance().getPrivateMd5().equals(retPrivacyPolicy.PrivacyPolicyContentMD5)) {
                               Activity activity = ActivityTracker.getInstance().getActivity();
                               // With no activity to attach the dialog to, the check ends without
                               // saving the hash, so a later call retries.
                               if (activity == null) {
                                   return;
                               }
                               PrivacyDialog privacyDialog = new PrivacyDialog(activity, new PrivacyDialog.PrivacyCallback() {
                                   @Override
                                   public void onAgree() {
                                       AppPreferences.getInstance().setPrivateMd5(retPrivacyPolicy.PrivacyPolicyContentMD5);
                                       Log.e("melvovex","点击同意");

                                   }

                                   @Override
                                   public void onDisagree() {
                                       Log.e("melvovex","点击不同意");
                                   }
                               });
                               privacyDialog.show();
                           }
                       }
                   },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("melvovex","返回出错isprivacypolicychanged");
                    }
                });
    }

}
