/*
 * Builds, in code, a card for one reward level: a caption with the level name, the level image and
 * up to three gift slots of image and name. The constructor stores the PataCardInfo and inflates
 * pata_card_layout into this FrameLayout. It then resizes the image views through scaleSize
 * against the screen width and binds the card. Data is bound only once, at construction, since no
 * setter exists.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.pata.PataCardInfo;
import com.melvovex.app.model.pata.PgiftInfo;
import com.melvovex.app.util.ImageUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.List;

public class PataCardView extends FrameLayout {

    private PataCardInfo cardInfo;
    private Context context;
    private TextView levelText;
    private LinearLayout giftLayout1,giftLayout2,giftLayout3;
    private TextView giftName1,giftName2,giftName3;
    private ImageView cardImage,giftImage1,giftImage2,giftImage3;

    /**
     * The card must be passed here, because initViews binds it before the constructor returns.
     */
    public PataCardView(Context context,PataCardInfo cardInfo) {
        super(context);
        this.context = context;
        this.cardInfo = cardInfo;
        initViews(context);
    }

    // Scales a size laid out for an 800dp-wide screen to the current screen width
    private int scaleSize(int pxSize) {
        int screenWidth = UIUtil.getScreenWidth(context);
        // The product is taken in int before dividing, so remainders are dropped: with a screen
        // width of 1080 and dp2px(800) at 2400, scaleSize(200) computes 200 * 1080 / 2400 = 90,
        // which is then passed to dp2px.
        return UiUtils.dp2px(getContext(), (double) (pxSize * screenWidth / UiUtils.dp2px(context, 800.0)));
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.pata_card_layout,this);
        giftLayout1 = (LinearLayout) findViewById(R.id.gift_layout1);
        giftLayout2 = (LinearLayout) findViewById(R.id.gift_layout2);
        giftLayout3 = (LinearLayout) findViewById(R.id.gift_layout3);
        cardImage = (ImageView) findViewById(R.id.pa_image);
        giftImage1 = (ImageView) findViewById(R.id.gift_sen1);
        giftImage2 = (ImageView) findViewById(R.id.gift_sen2);
        giftImage3 = (ImageView) findViewById(R.id.gift_sen3);
        levelText = (TextView) findViewById(R.id.pa_lv);
        giftName1 = (TextView) findViewById(R.id.gift_name1);
        giftName2 = (TextView) findViewById(R.id.gift_name2);
        giftName3 = (TextView) findViewById(R.id.gift_name3);

        // The level image is sized from 200 and each gift image from 80, in the same scaleSize
        // units, so all keep one ratio on any screen width.
        ViewGroup.LayoutParams params=cardImage.getLayoutParams();
        params.width=scaleSize(200);
        params.height=scaleSize(200);
        cardImage.setLayoutParams(params);

        ViewGroup.LayoutParams params1=giftImage1.getLayoutParams();
        params1.width=scaleSize(80);
        params1.height=scaleSize(80);
        giftImage1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2=giftImage2.getLayoutParams();
        params2.width=scaleSize(80);
        params2.height=scaleSize(80);
        giftImage2.setLayoutParams(params2);

        ViewGroup.LayoutParams params3=giftImage3.getLayoutParams();
        params3.width=scaleSize(80);
        params3.height=scaleSize(80);
        giftImage3.setLayoutParams(params3);


        // Bound only after sizing, so images load into their final dimensions.
        bindData(context,cardInfo);

    }





    private void bindData(Context context, PataCardInfo cardInfo){
        // A null card leaves the inflated layout as it is.
        if (cardInfo==null) return;
        levelText.setText(cardInfo.getLvName()+"级家园奖励");
        ImageUtil.loadWithGlideDefault(context,cardInfo.getLvImage(),cardImage);
        List<PgiftInfo> pgiftInfos=cardInfo.getPgiftInfos();
        // Slot visibility follows the gift count. A count of 0 or above 3 matches no branch, so
        // visibility stays at the layout defaults and no gift is shown.
        if (pgiftInfos.size()==1){
            giftLayout1.setVisibility(VISIBLE);
            giftLayout2.setVisibility(GONE);
            giftLayout3.setVisibility(GONE);
            giftName1.setText(pgiftInfos.get(0).getgName());
            ImageUtil.loadWithGlideDefault(context,pgiftInfos.get(0).getgImage(),giftImage1);
        }else if (pgiftInfos.size()==2){
            giftLayout1.setVisibility(VISIBLE);
            giftLayout2.setVisibility(VISIBLE);
            giftLayout3.setVisibility(GONE);
            giftName1.setText(pgiftInfos.get(0).getgName());
            giftName2.setText(pgiftInfos.get(1).getgName());
            ImageUtil.loadWithGlideDefault(context,pgiftInfos.get(0).getgImage(),giftImage1);
            ImageUtil.loadWithGlideDefault(context,pgiftInfos.get(1).getgImage(),giftImage2);
        }else if (pgiftInfos.size()==3){
            giftLayout1.setVisibility(VISIBLE);
            giftLayout2.setVisibility(VISIBLE);
            giftLayout3.setVisibility(VISIBLE);
            giftName1.setText(pgiftInfos.get(0).getgName());
            giftName2.setText(pgiftInfos.get(1).getgName());
            giftName3.setText(pgiftInfos.get(2).getgName());
            ImageUtil.loadWithGlideDefault(context,pgiftInfos.get(0).getgImage(),giftImage1);
            ImageUtil.loadWithGlideDefault(context,pgiftInfos.get(1).getgImage(),giftImage2);
            ImageUtil.loadWithGlideDefault(context,pgiftInfos.get(2).getgImage(),giftImage3);
        }

    }



}
