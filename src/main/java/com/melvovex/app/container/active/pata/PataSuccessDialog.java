/*
 * Centered dialog that shows a reached level's picture, its level name and up to three gift
 * rewards, all from a PataCardInfo. The card is passed through show(manager, cardInfo), and
 * initView reads it without a null check, so it must be set before the view is built. initView
 * binds the views, loads images through ImageUtil, and decides from the gift list size which of
 * the three fixed gift slots to show. Tapping the button or the outer container dismisses the
 * dialog.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.model.pata.PataCardInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

public class PataSuccessDialog extends BaseCenterDialog {

    private TextView giftName1, giftName2, giftName3;
    private TextView goldTypeText;
    private ImageView giftImage1, giftImage2, giftImage3, bigBackground, taImage;
    private Button goldButton;
    private LinearLayout giftLayout1, giftLayout2, giftLayout3;
    /**
     * Taken from the inflated view in initView and used for every image load in it.
     */
    private Context context;
    /**
     * Null until show(manager, cardInfo) assigns it; initView and the gift branches all read it.
     */
    private PataCardInfo cardInfo;

    /**
     * Sets the card that initView reads, then shows the dialog.
     */
    public void show(FragmentManager manager, PataCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        super.show(manager);
    }

    @Override
    public void initView(View view) {
        context = view.getContext();
        giftName1 = view.findViewById(R.id.gift_name1);
        giftName2 = view.findViewById(R.id.gift_name2);
        giftName3 = view.findViewById(R.id.gift_name3);
        giftImage1 = view.findViewById(R.id.gift_sen1);
        giftImage2 = view.findViewById(R.id.gift_sen2);
        giftImage3 = view.findViewById(R.id.gift_sen3);
        goldButton = view.findViewById(R.id.get_gold_button);
        taImage = view.findViewById(R.id.ta_image);
        goldTypeText = view.findViewById(R.id.get_gold_type_txt);
        bigBackground = view.findViewById(R.id.big_bg);
        giftLayout1 = view.findViewById(R.id.gift_layout1);
        giftLayout2 = view.findViewById(R.id.gift_layout2);
        giftLayout3 = view.findViewById(R.id.gift_layout3);
        // Level artwork goes into taImage, and the title line is the level name followed by a
        // fixed suffix.
        ImageUtil.loadWithGlideDefault(context, cardInfo.getLvImage(), taImage);
        goldTypeText.setText(cardInfo.getLvName() + "级家园奖励");
        goldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Slot choice by gift count: 3 or more fills all three slots and ignores any extras (5
        // gifts shows items 0 to 2), 2 hides slot 3, and 1 hides slots 2 and 3. With 0 gifts no
        // branch runs, so the three slots keep whatever visibility the layout declares. The gift
        // list itself must be non-null for size() to work.
        int giftAmount = cardInfo.getPgiftInfos().size();
        if (giftAmount > 2) {
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.VISIBLE);
            giftLayout3.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(context, cardInfo.getPgiftInfos().get(0).getgImage(), giftImage1);
            ImageUtil.loadWithGlideDefault(context, cardInfo.getPgiftInfos().get(1).getgImage(), giftImage2);
            ImageUtil.loadWithGlideDefault(context, cardInfo.getPgiftInfos().get(2).getgImage(), giftImage3);
            giftName1.setText(cardInfo.getPgiftInfos().get(0).getgName());
            giftName2.setText(cardInfo.getPgiftInfos().get(1).getgName());
            giftName3.setText(cardInfo.getPgiftInfos().get(2).getgName());
        } else if (giftAmount == 2) {
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.VISIBLE);
            giftLayout3.setVisibility(View.GONE);
            ImageUtil.loadWithGlideDefault(context, cardInfo.getPgiftInfos().get(0).getgImage(), giftImage1);
            ImageUtil.loadWithGlideDefault(context, cardInfo.getPgiftInfos().get(1).getgImage(), giftImage2);
            giftName1.setText(cardInfo.getPgiftInfos().get(0).getgName());
            giftName2.setText(cardInfo.getPgiftInfos().get(1).getgName());
        } else if (giftAmount == 1) {
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.GONE);
            giftLayout3.setVisibility(View.GONE);
            ImageUtil.loadWithGlideDefault(context, cardInfo.getPgiftInfos().get(0).getgImage(), giftImage1);
            giftName1.setText(cardInfo.getPgiftInfos().get(0).getgName());
        }
        // The outer container dismisses on tap as well, so the user can close the dialog without
        // pressing the button.
        view.findViewById(R.id.mContainner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in initView; a missing id makes findViewById
        // return null and the setter call on it fail.
        return R.layout.pata_success_layout;
    }
}
