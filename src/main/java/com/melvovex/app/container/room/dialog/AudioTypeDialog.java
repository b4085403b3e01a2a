/*
 * Shows a centered picker for an audio type numbered 1 to 3. The caller passes the current type
 * and a listener to show(). initView wires the rows and, on a later pass of the message loop,
 * checks the box for that type. Tapping a row reports its number to the listener and closes the
 * dialog, while tapping the background closes it without a report.
 */
package com.melvovex.app.container.room.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.BaseCenterDialog;

public class AudioTypeDialog extends BaseCenterDialog implements View.OnClickListener {

    private AudioTypeListener listener;
    private BCheckBox checkbox1;
    private BCheckBox checkbox2;
    private BCheckBox checkbox3;
    /**
     * Type to pre-check. It stays 0 until show() sets it, and 0 or any value outside 1 to 3 checks
     * the second box.
     */
    private int selectedType;


    @Override
    public int getLayoutId() {
        return R.layout.room_audio_type_dialog;
    }

    @Override
    public void initView(View root) {

        View item1 = root.findViewById(R.id.item_1);
        View item2 = root.findViewById(R.id.item_2);
        View item3 = root.findViewById(R.id.item_3);

        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        checkbox1 = root.findViewById(R.id.checkbox_1);
        checkbox2 = root.findViewById(R.id.checkbox_2);
        checkbox3 = root.findViewById(R.id.checkbox_3);
        // Posted so the check is applied on a later pass, after show() has stored selectedType,
        // which it does only after super.show().
        root.post(new Runnable() {
            @Override
            public void run() {
                selectType(selectedType);
            }
        });
    }

    /**
     * All three boxes are cleared first so exactly one ends up checked. For example, type 3 checks
     * only checkbox3, and type 0 checks only checkbox2.
     */
    private void selectType(int type) {
        checkbox1.setChecked(false);
        checkbox2.setChecked(false);
        checkbox3.setChecked(false);
        if (type == 1) {
            checkbox1.setChecked(true);
        } else if (type == 2) {
            checkbox2.setChecked(true);
        } else if (type == 3) {
            checkbox3.setChecked(true);
        } else {
            checkbox2.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        int type = 0;
        if (v.getId() == R.id.item_1) {
            type = 1;
        } else if (v.getId() == R.id.item_2) {
            type = 2;
        } else if (v.getId() == R.id.item_3) {
            type = 3;
        }
        if (listener != null) {
            listener.onTypeSelected(type);
        }
        dismiss();
    }

    public void show(FragmentManager manager, int type, AudioTypeListener listener) {
        super.show(manager);
        this.selectedType = type;
        this.listener = listener;
    }

    public interface AudioTypeListener {
        void onTypeSelected(int type);
    }
}
