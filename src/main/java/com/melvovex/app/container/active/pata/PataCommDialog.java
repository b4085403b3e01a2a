/*
 * Shows a centered dialog with up to three TowerAward rewards, each as an icon and a name.
 * setAwards must come before the view is built, because initView reads awards.size() at once. The
 * button only dismisses the dialog.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.TowerAward;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class PataCommDialog extends BaseCenterDialog {

    /**
     * Set by setAwards and read only in initView. The list reference is stored as given.
     */
    private List<TowerAward> awards;
    private LinearLayout giftLayout1,giftLayout2,giftLayout3;
    private TextView giftName1,giftName2,giftName3;
    private Context context;
    private Button getGoldButton;
    private TextView getGoldTypeText;
    private ImageView bigBg;
    private ImageView taImage;
    private ImageView giftImage1,giftImage2,giftImage3;

    public PataCommDialog() {
    }

    public void setAwards(List<TowerAward> awards) {
        this.awards = awards;
    }



    @Override
    public void initView(View view) {
        // The context comes from the inflated view, so image loads use the dialog's own context.
        context = view.getContext();
        giftName1 = (TextView)view.findViewById(R.id.gift_name1);
        giftName2 = (TextView)view.findViewById(R.id.gift_name2);
        giftName3 = (TextView)view.findViewById(R.id.gift_name3);
        giftImage1 = (ImageView)view.findViewById(R.id.gift_sen1);
        giftImage2 = (ImageView)view.findViewById(R.id.gift_sen2);
        giftImage3 = (ImageView)view.findViewById(R.id.gift_sen3);
        getGoldButton = (Button)view.findViewById(R.id.get_gold_button);
        taImage = (ImageView)view.findViewById(R.id.ta_image);
        getGoldTypeText = (TextView)view.findViewById(R.id.get_gold_type_txt);
        bigBg = (ImageView) view.findViewById(R.id.big_bg);
        giftLayout1 = (LinearLayout) view.findViewById(R.id.gift_layout1);
        giftLayout2 = (LinearLayout) view.findViewById(R.id.gift_layout2);
        giftLayout3 = (LinearLayout) view.findViewById(R.id.gift_layout3);

        getGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Throws if setAwards was never called, since awards is then null.
        int giftCount = awards.size();

        // More than two awards show the first three; a list of 5 shows indexes 0 to 2 and drops
        // the rest.
        if (giftCount > 2){
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.VISIBLE);
            giftLayout3.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(context,awards.get(0).Item.Icon,giftImage1);
            ImageUtil.loadWithGlideDefault(context,awards.get(1).Item.Icon,giftImage2);
            ImageUtil.loadWithGlideDefault(context,awards.get(2).Item.Icon,giftImage3);
            giftName1.setText(awards.get(0).Item.Name);
            giftName2.setText(awards.get(1).Item.Name);
            giftName3.setText(awards.get(2).Item.Name);

        }
        else if (giftCount == 2){
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.VISIBLE);
            giftLayout3.setVisibility(View.GONE);
            ImageUtil.loadWithGlideDefault(context,awards.get(0).Item.Icon,giftImage1);
            ImageUtil.loadWithGlideDefault(context,awards.get(1).Item.Icon,giftImage2);
            giftName1.setText(awards.get(0).Item.Name);
            giftName2.setText(awards.get(1).Item.Name);

        }
        else if (giftCount == 1){
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.GONE);
            giftLayout3.setVisibility(View.GONE);
            ImageUtil.loadWithGlideDefault(context,awards.get(0).Item.Icon,giftImage1);
            giftName1.setText(awards.get(0).Item.Name);
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.pata_comm_layout;
    }
}
