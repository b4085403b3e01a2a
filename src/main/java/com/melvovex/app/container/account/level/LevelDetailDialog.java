/*
 * Dialog that docks a full-width panel to the bottom of the screen and shows the score of the base
 * level from a LevelInfo. It closes on back, on an outside tap or on a tap on the content view.
 */
package com.melvovex.app.container.account.level;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;

public class LevelDetailDialog extends Dialog {
    public LevelDetailDialog(Context context, LevelInfo levelInfo) {
        super(context, R.style.Level_Dialog);
        setContentView(R.layout.level_detail_dialog_layout);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // MATCH_PARENT width with WRAP_CONTENT height makes the panel span the screen and grow
        // only as tall as its content.
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        getWindow().setAttributes(layoutParams);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        TextView maxLevel = findViewById(R.id.max);
        // levelInfo and its base level must be non-null; the score is formatted through
        // CommonUtils.intToString.
        maxLevel.setText(CommonUtils.intToString(levelInfo.getBaseLevel().getScore()));

        findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
