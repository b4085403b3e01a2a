/*
 * Shows a centered dialog for a sculpture level still being prepared: the worship target, the
 * current count as text and as a horizontal progress bar, and a faded picture of that level. Every
 * value comes from the RetGetSculpture stored by show, which initView reads. The picture is looked
 * up in the SculptureConfigManager display config, and the one button only dismisses.
 */
package com.melvovex.app.container.active.pata;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.manager.SculptureConfigManager;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.SculptureDisplay;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;

/**
 * @ClassName PataBuildingDialog
 */
public class PataBuildingDialog extends BaseCenterDialog {

   RetGetSculpture sculpture;
    BuildingListener listener = null;

    @Override
    public void initView(View view) {
        int confirmLevel = sculpture.SculptureInfo_.Level;
        ImageView imageView = view.findViewById(R.id.title_image);
        View button = view.findViewById(R.id.get_gold_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView textTitle = view.findViewById(R.id.title);
        TextView textSubTitle = view.findViewById(R.id.sub_title);

        TextView textTotal = view.findViewById(R.id.total);
        TextView textProgre = view.findViewById(R.id.progress);

        textTotal.setText("需要被膜拜"+sculpture.SculptureInfo_.WorshipTask+"次");
        textProgre.setText(sculpture.SculptureInfo_.WorshipCount+"/"+sculpture.SculptureInfo_.WorshipTask);

        ProgressBar progressBar = view.findViewById(R.id.progress_bar_h);


        // Computed in double and truncated: 7 of 20 gives 35, 1 of 3 gives 33. A WorshipTask of 0
        // yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int progress = (int)(sculpture.SculptureInfo_.WorshipCount*100.0/sculpture.SculptureInfo_.WorshipTask);
        progressBar.setProgress(progress);


        textTitle.setText(sculpture.SculptureInfo_.Level+"级家园建造准备中");
        textSubTitle.setText("只有完成任务后才能建造哦");


        String image = getDisplayImage(confirmLevel);
        // getDisplayImage returns null when nothing matches, so the image view then keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(image)) {
            ImageUtil.loadResized(getContext(), image, imageView, ViewUtils.dpToPx(260.0F),  ViewUtils.dpToPx(245.0F));
            // Alpha 0.4 shows the level picture faded.
            imageView.setAlpha(0.4f);
        }

    }

    public void show(FragmentManager manager,RetGetSculpture sculpture) {
        super.show(manager);
        this.sculpture = sculpture;
    }



    /**
     * Returns the Image of the first display entry whose Level equals level, or null when the
     * config is missing, has no display entries or has no match.
     */
    public String getDisplayImage(int level){
        if (SculptureConfigManager.getInstance().getConfig() != null &&
                !SculptureConfigManager.getInstance().getConfig().SculptureDisplay_.isEmpty()) {
            for (SculptureDisplay display : SculptureConfigManager.getInstance().getConfig().SculptureDisplay_) {
                if (display.Level.intValue() == level) {
                    return display.Image;
                }
            }
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pata_uptips_building_layout;
    }

    interface BuildingListener{
    }
}
