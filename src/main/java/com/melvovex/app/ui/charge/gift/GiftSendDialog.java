/*
 * Centered dialog that previews one gift's image, name and price, with a send button that hands
 * the gift back to the caller. show stores the gift and the listener and decides whether sending
 * is allowed. initView reads those fields when it builds the view, so the view must be built after
 * show returns. Sending is offered only when the target user is not the logged-in user and the
 * gift is enabled.
 */
package com.melvovex.app.ui.charge.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

public class GiftSendDialog extends BaseCenterDialog {

    public interface GiftSendListener {
        void onSendGift(GiftInfo giftInfo);
    }

    private GiftInfo gift;
    /**
     * Stays false until show computes it, so the send button is hidden by default.
     */
    private boolean canSend = false;
    private GiftSendListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.gift_send_dialog_layout;
    }

    @Override
    public void initView(View parentView) {
        ImageView imageView = parentView.findViewById(R.id.gift_image);
        TextView nameText = parentView.findViewById(R.id.gift_name);
        TextView priceText = parentView.findViewById(R.id.gift_price);
        ImageView priceView = parentView.findViewById(R.id.gift_price_icon);


        View sendButton = parentView.findViewById(R.id.send_gift_button);

        ImageUtil.loadWithDefault(getContext(), gift.getUrl(), imageView);

        nameText.setText(gift.getName());

        // Price order: a non-zero new-coin amount wins, then a non-zero red-coin amount, and only
        // then the plain price. For the plain price, type 1 and type 2 pick an icon and any other
        // type keeps the layout's icon.
        if (gift.getNewCoin() != 0) {
            priceView.setImageResource(R.mipmap.newcoin_36x36);
            priceText.setText(gift.getNewCoin() + "");
        }else if (gift.getRedCoin() != 0) {
            priceView.setImageResource(R.mipmap.icon_red_diamond);
            priceText.setText(gift.getRedCoin() + "");
        }else{
            if (gift.getType() == 1){
                priceView.setImageResource(R.mipmap.coin);
            }else if(gift.getType() == 2){
                priceView.setImageResource(R.mipmap.gold_coin);
            }
            priceText.setText(gift.getPrice() + "");
        }

        if (!canSend) {
            sendButton.setVisibility(View.GONE);
        }else {
            sendButton.setVisibility(View.VISIBLE);
        }
        // The click only forwards the gift to the listener; this handler does not close the
        // dialog.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSendGift(gift);
                }
            }
        });
    }

    public void show(FragmentManager fm, GiftInfo info, BaseInfo bsifo, GiftSendListener listener){
        super.show(fm);
        this.gift = info;
        this.listener = listener;
        // bsifo is the user the gift would be sent to; sending is blocked when that uid equals the
        // logged-in uid, or when the gift reports it is not enabled.
        this.canSend = LoginManager2.getInstance().getUid() != bsifo.getUid() && this.gift.isEnable();
    }

    @Override
    public float getDimAmount()
    {
        // Dims the screen behind the dialog to half strength.
        return 0.5f;
    }
}
