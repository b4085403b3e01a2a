/*
 * Shows a centered level-up dialog with the level image, a congratulation line and up to three
 * gift slots, all taken from one PataCardInfo. show stores the card and a LevelDismissListener
 * before calling super.show, so both are set by the time initView or onDismiss read them. On
 * close, onDismiss hands the listener the level number parsed from the card's level name.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.content.DialogInterface;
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

public class PataGetGfDialog extends BaseCenterDialog {

    /**
     * Callback that receives the level of the card just shown as an int once the dialog closes.
     */
    interface LevelDismissListener {
        void onDismissed(int level);
    }

    private PataCardInfo cardInfo;
    private Context context;
    private LevelDismissListener listener;
    private LinearLayout giftLayout1,giftLayout2,giftLayout3;
    private TextView giftName1,giftName2,giftName3;
    private ImageView giftImage1,giftImage2,giftImage3;
    private Button getGoldButton ;
    private ImageView taImage;
    private TextView getGoldTypeText;
    private ImageView bigBg;


    public PataGetGfDialog() {
    }

    /**
     * Sets the card that initView and onDismiss read, and the listener told of its level, then
     * shows the dialog.
     */
    public void show(FragmentManager manager, PataCardInfo cardInfo, LevelDismissListener listener) {
        this.cardInfo = cardInfo;
        this.listener = listener;
        // Called last, so anything super.show sets off at once already sees cardInfo and listener
        // in place.
        super.show(manager);
    }


    @Override
    public void initView(View view) {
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
        context = view.getContext();

        ImageUtil.loadWithGlideDefault(context,cardInfo.getLvImage(),taImage);
        // The level name goes into the text as is; onDismiss later parses the same string into a
        // number.
        getGoldTypeText.setText("恭喜你升级"+cardInfo.getLvName()+"级家园");
        getGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        // Same slot rule as the other reward dialogs: more than two gifts show the first three,
        // and zero gifts leave the layout defaults.
        int giftCount = cardInfo.getPgiftInfos().size();

        if (giftCount > 2){
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.VISIBLE);
            giftLayout3.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(context,cardInfo.getPgiftInfos().get(0).getgImage(),giftImage1);
            ImageUtil.loadWithGlideDefault(context,cardInfo.getPgiftInfos().get(1).getgImage(),giftImage2);
            ImageUtil.loadWithGlideDefault(context,cardInfo.getPgiftInfos().get(2).getgImage(),giftImage3);
            giftName1.setText(cardInfo.getPgiftInfos().get(0).getgName());
            giftName2.setText(cardInfo.getPgiftInfos().get(1).getgName());
            giftName3.setText(cardInfo.getPgiftInfos().get(2).getgName());

        }
        else if (giftCount == 2){
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.VISIBLE);
            giftLayout3.setVisibility(View.GONE);
            ImageUtil.loadWithGlideDefault(context,cardInfo.getPgiftInfos().get(0).getgImage(),giftImage1);
            ImageUtil.loadWithGlideDefault(context,cardInfo.getPgiftInfos().get(1).getgImage(),giftImage2);
            giftName1.setText(cardInfo.getPgiftInfos().get(0).getgName());
            giftName2.setText(cardInfo.getPgiftInfos().get(1).getgName());

        }
        else if (giftCount == 1){
            giftLayout1.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.GONE);
            giftLayout3.setVisibility(View.GONE);
            ImageUtil.loadWithGlideDefault(context,cardInfo.getPgiftInfos().get(0).getgImage(),giftImage1);
            giftName1.setText(cardInfo.getPgiftInfos().get(0).getgName());
        }

    }

    /**
     * Informs the listener before the base dismiss logic runs. A level name such as "5" gives 5,
     * while a non-numeric name makes Integer.parseInt throw NumberFormatException before
     * super.onDismiss is reached.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismissed(Integer.parseInt(cardInfo.getLvName()));
        }
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pata_getgf_layout;
    }
}
