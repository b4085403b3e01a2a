/*
 * Shows the opening view of voice recording with an inspiration button. Each tap asks
 * InspirationViewModel for a random topic. The observed result is shown as fading-in text and
 * passed to an optional OnSubTopicListener. onViewCreated wires the button and then calls
 * initViewModels, which creates the ViewModel the click handler uses. onDestroy cancels the fade
 * animation and empties the handler's queue.
 */
package com.melvovex.app.container.community.publish.voice;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.topic.HySubTopicInfo;
import com.keyboard.userdef.KeyboardUtils;

/**
 * 录音的时候的灵感
 */
public class InspirationFragment extends VoiceBaseFragment {

    private InspirationViewModel inspirationViewModel;
    private TextView inspirationButton;
    private TextView inspirationText;
    private OnSubTopicListener subTopicListener;
    private ViewAnimator subTopicAnimator;
    private View container;
    /**
     * Bound to the looper of the thread that creates the fragment; emptied in onDestroy().
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not resolved
        // against the container.
        return inflater.inflate(R.layout.moment_voice_init_record_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = view.findViewById(com.keyboard.view.R.id.container);
        inspirationButton = view.findViewById(R.id.inspiration_btn);
        inspirationButton.setVisibility(View.VISIBLE);
        inspirationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rapid repeat taps are filtered inside requestInspiration.
                inspirationViewModel.requestInspiration();
            }

        });
        inspirationText = (TextView) view.findViewById(R.id.inspiration_text);
        // Sets the starting prompt text through the keyboard emoticon filter.
        KeyboardUtils.spannableEmoticonFilter(inspirationText, "分享你的声音\ud83d\ude0a");
        initViewModels();
    }

    private void initViewModels() {
        // Scoped to this fragment by ViewModelProviders.of(this), so the same InspirationViewModel
        // is returned for this fragment across configuration changes.
        inspirationViewModel = ViewModelProviders.of(this).get(InspirationViewModel.class);
        inspirationViewModel.getInspirationData().observe(this, new Observer() {

            @Override
            public void onChanged(Object data) {
                onSubTopicLoaded((BaseViewModel.Result<HySubTopicInfo>) data);
            }

            // Hides the loading dialog and shows the sub-topic description at text size 14, fading
            // from alpha 0 to 1 over 400 ms. The animator is kept so onDestroy can cancel it, and
            // the listener, if set, gets the same HySubTopicInfo.
            public void onSubTopicLoaded(BaseViewModel.Result<HySubTopicInfo> result) {
                hideLoadingDialog();
                HySubTopicInfo data = result.getData();
                inspirationText.setTextSize(14);
                inspirationText.setText(data.getSubTopicDesc());
                subTopicAnimator = ViewAnimator.animate(inspirationText).alpha(0, 1).duration(400).start();
                if (subTopicListener != null) subTopicListener.onGetSubTopicInfo(data);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running fade and drops its listeners so the animation does not act on the view
        // after the fragment is gone.
        if (subTopicAnimator != null) {
            subTopicAnimator.cancel();
            subTopicAnimator.removeAllListeners();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void setSubTopicListener(OnSubTopicListener subTopicListener) {
        this.subTopicListener = subTopicListener;
    }

    public interface OnSubTopicListener {
        void onGetSubTopicInfo(HySubTopicInfo inspirationSubTopic);
    }

}
