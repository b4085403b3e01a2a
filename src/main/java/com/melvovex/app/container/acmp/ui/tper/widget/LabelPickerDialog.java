/*
 * Bottom dialog that hosts a TopPlayerLabelFragment as a child fragment and relays its outcome. A
 * confirmed id list goes to LabelPickerListener.onSelected, after which the dialog dismisses
 * itself; cancelling the dialog goes to onCancel. show stores the label type, preselected ids,
 * label list and listener that initView later hands to the fragment.
 */
package com.melvovex.app.container.acmp.ui.tper.widget;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.container.acmp.ui.tper.activity.TopPlayerLabelFragment;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

public class LabelPickerDialog extends BaseBottomDialog {
    private LabelPickerListener listener;
    private int labelType;
    private List<Integer> selectedIds;
    private List<IDValue> labels;
    TopPlayerLabelFragment pickerFragment;

    @Override
    public void initView(View v) {
        // Each initView call builds a new fragment from the fields that show assigns, so those
        // fields must already be set when the view is built.
        pickerFragment = new TopPlayerLabelFragment();
        pickerFragment.setData(labelType, selectedIds, labels, new TopPlayerLabelFragment.OnLabelsSelectedListener() {
            @Override
            public void onSelected(ArrayList<Integer> labelList) {
                if(listener != null) {
                    // The listener gets the selection before dismiss() runs.
                    listener.onSelected(labelList);
                }
                dismiss();
            }
        });

        // The child fragment manager ties the picker to this dialog's lifetime. The container id
        // comes from the keyboard module's R class, while the layout comes from the app's.
        FragmentTransaction ts = getChildFragmentManager().beginTransaction();
        ts.add(R.id.container, pickerFragment);
        ts.commit();
    }

    /**
     * Cancelling the dialog, as opposed to confirming a selection, reports onCancel; a selection
     * dismisses without calling it here.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.game_room_label_dialog;
    }

    /**
     * Arguments are kept in plain fields rather than a Bundle, so they live only on this dialog
     * instance.
     */
    public void show(FragmentManager fragmentManager, int labelType, List<Integer> selectedIds, List<IDValue> labels, LabelPickerListener listener) {
        super.show2(fragmentManager);
        this.labelType = labelType;
        this.selectedIds = selectedIds;
        this.labels = labels;
        this.listener = listener;
    }

    public interface LabelPickerListener {
        void onCancel();
        void onSelected(List<Integer> labelList);
    }
}
