/*
 * Base for the voice publishing fragments. It reports each resume and pause to an optional
 * VoiceBaseCallback as onShow and onHide, and it holds the MomentPublishHost that subclasses use.
 */
package com.melvovex.app.container.community.publish.voice;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;

public class VoiceBaseFragment extends BaseViewModelFragment {

    public interface VoiceBaseCallback {
        void onShow();
        void onHide();
    }

    protected VoiceBaseCallback baseCallback;
    /**
     * Assigned only by setHost; null until then, so users must check it.
     */
    protected MomentPublishHost voiceHost;

    public void setBaseCallback(VoiceBaseCallback baseCallback) {
        this.baseCallback = baseCallback;
    }

    public void setHost(MomentPublishHost voiceHost){
        this.voiceHost = voiceHost;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback runs after super.onResume on every resume, not only the first one.
        if (baseCallback != null) {
            baseCallback.onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (baseCallback != null) {
            baseCallback.onHide();
        }
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Declares no view model classes for this fragment.
        return new Class[0];
    }
}
