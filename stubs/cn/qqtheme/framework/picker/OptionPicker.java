// Stand-in for cn.qqtheme.framework.picker.OptionPicker of AndroidPicker (gzu-liyujiang): a one-wheel picker of strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

public class OptionPicker extends SinglePicker<String> {

    /** Called with the picked option when submit is tapped. */
    public static abstract class OnOptionPickListener implements OnItemPickListener<String> {

        public abstract void onOptionPicked(int index, String item);

        @Override
        public final void onItemPicked(int index, String item) {
            onOptionPicked(index, item);
        }
    }

    public OptionPicker(Activity activity, String[] items) {
        super(activity, items);
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity, items);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        setOnItemPickListener(listener);
    }
}
