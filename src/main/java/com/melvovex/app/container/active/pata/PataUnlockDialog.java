/*
 * Centered dialog telling the user that a home level is still locked. It puts the level in the
 * title, sets a fixed subtitle, and shows an unlock hint looked up by level in the sculpture
 * config held by SculptureConfigManager. The title image is always the bundled unlock icon. Both
 * the button and the outer container dismiss it.
 */
package com.melvovex.app.container.active.pata;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.manager.SculptureConfigManager;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.SculptureDisplay;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;

public class PataUnlockDialog extends BaseCenterDialog {


    UnlockListener listener = null;
    RetGetSculpture sculpture;

    /**
     * Level shown in the title and used as the key for the config lookups; it stays 0 until show
     * assigns it.
     */
    private int level = 0;


    @Override
    public void initView(View view) {
        ImageView titleImg = (ImageView) view.findViewById(R.id.title_image);
        TextView titleDesc = (TextView) view.findViewById(R.id.sub_title);


        view.findViewById(R.id.get_gold_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        titleDesc.setText("只有解锁家园后才能建造哦");

        TextView mTitle = (TextView) view.findViewById(R.id.title);
        TextView mTips = (TextView) view.findViewById(R.id.tips);
        mTitle.setText(level + "级家园未解锁");

        // When the config has no entry for this level, or the entry's tip is empty, the tips view
        // keeps the text from the layout.
        String tips = findUnlockTips(level);
        if (!TextUtils.isEmpty(tips))
            mTips.setText(tips);
        String url = findLockImage(level);
        TextUtils.isEmpty(url);

        // The bundled icon is resized to 260 by 245 dp, converted to pixels for the current screen
        // density.
        ImageUtil.loadResIdResized(getContext(), R.drawable.icon_unlock, titleImg, ViewUtils.dpToPx(260),
                ViewUtils.dpToPx(245));

        view.findViewById(R.id.mContainner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void show(FragmentManager manager, RetGetSculpture sculpture, int level) {
        super.show(manager);
        this.sculpture = sculpture;
        this.level = level;
    }


    /**
     * Scans SculptureDisplay_ in order and returns the UnLockTips of the first entry whose Level
     * equals targetLevel. It returns null when the config is missing, the list is empty, or no
     * level matches. Level is unboxed with intValue, so each entry needs a non-null Level.
     */
    public String findUnlockTips(int targetLevel) {
        if (SculptureConfigManager.getInstance().getConfig() == null || SculptureConfigManager.getInstance().getConfig().SculptureDisplay_.isEmpty()) {
            return null;
        }
        for (SculptureDisplay sculptureDisplay : SculptureConfigManager.getInstance().getConfig().SculptureDisplay_) {

            if (sculptureDisplay.Level.intValue() == targetLevel) {
                return sculptureDisplay.UnLockTips;
            }
        }
        return null;
    }

    /**
     * Same level lookup as findUnlockTips, but it returns the entry's LockImage.
     */
    public String findLockImage(int targetLevel) {
        if (SculptureConfigManager.getInstance().getConfig() == null || SculptureConfigManager.getInstance().getConfig().SculptureDisplay_.isEmpty()) {
            return null;
        }
        for (SculptureDisplay sculptureDisplay : SculptureConfigManager.getInstance().getConfig().SculptureDisplay_) {
            if (sculptureDisplay.Level.intValue() == targetLevel) {
                return sculptureDisplay.LockImage;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pata_uptips_unlock_layout;

    }

    interface UnlockListener {
    }
}
