// Stand-in for cn.qqtheme.framework.picker.LinkagePicker of AndroidPicker (gzu-liyujiang): two or three wheels where each column's items follow the one before.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheels here are the platform's NumberPicker, unlike the AndroidPicker library, which draws
 * its own WheelView.
 */
public class LinkagePicker<Fst, Snd, Trd> extends WheelPicker {

    /** Gives the items of each column from the indexes picked before it. */
    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    /** Called with the picked texts when submit is tapped (third is empty with two columns). */
    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }

    private final DataProvider provider;
    private String firstLabel = "";
    private String secondLabel = "";
    private String thirdLabel = "";
    private List<String> firstData = new ArrayList<>();
    private List<String> secondData = new ArrayList<>();
    private List<String> thirdData = new ArrayList<>();
    private NumberPicker firstWheel;
    private NumberPicker secondWheel;
    private NumberPicker thirdWheel;
    private OnStringPickListener onStringPickListener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setLabel(String firstLabel, String secondLabel, String thirdLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.onStringPickListener = listener;
    }

    private static List<String> labelled(List<String> items, String label) {
        List<String> texts = new ArrayList<>();
        for (String item : items) {
            texts.add(item + label);
        }
        return texts;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout row = makeWheelRow();
        firstData = provider.provideFirstData();
        secondData = provider.provideSecondData(0);
        firstWheel = addWheel(row, labelled(firstData, firstLabel), 0);
        secondWheel = addWheel(row, labelled(secondData, secondLabel), 0);
        if (!provider.isOnlyTwo()) {
            thirdData = provider.provideThirdData(0, 0);
            thirdWheel = addWheel(row, labelled(thirdData, thirdLabel), 0);
        }
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                secondData = provider.provideSecondData(newVal);
                setWheelItems(secondWheel, labelled(secondData, secondLabel), 0);
                refreshThird();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshThird();
            }
        });
        return row;
    }

    private void refreshThird() {
        if (thirdWheel != null) {
            thirdData = provider.provideThirdData(firstWheel.getValue(), secondWheel.getValue());
            setWheelItems(thirdWheel, labelled(thirdData, thirdLabel), 0);
        }
    }

    private static String pick(List<String> data, NumberPicker wheel) {
        if (wheel == null || data.isEmpty()) {
            return "";
        }
        return data.get(Math.min(wheel.getValue(), data.size() - 1));
    }

    @Override
    protected void onSubmit() {
        if (onStringPickListener != null) {
            onStringPickListener.onPicked(pick(firstData, firstWheel), pick(secondData, secondWheel),
                    pick(thirdData, thirdWheel));
        }
    }
}
