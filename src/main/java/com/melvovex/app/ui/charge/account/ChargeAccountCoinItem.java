/*
 * Compound view that inflates a coin row into itself and offers setters for its title, icon,
 * subtitle and button.
 */
package com.melvovex.app.ui.charge.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;

public class ChargeAccountCoinItem extends FrameLayout {
    private TextView titleView;
    private TextView subtitleView;
    private TextView confirmButton;
    private ImageView coinIcon;

    /**
     * Inflating in the constructor binds all four child views before any setter can run.
     */
    public ChargeAccountCoinItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.charge_account_diamond_coins_item, this);
        // The title id comes from the com.dl7.tag library's R class, not the app's own R.
        titleView = findViewById(com.dl7.tag.R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        confirmButton = findViewById(R.id.confirm_button);
        coinIcon = findViewById(R.id.coin_icon);
    }

    public void setData(String title, int coinIconRes, String subtitle, String buttonText){
        titleView.setText(title);
        subtitleView.setText(subtitle);
        coinIcon.setImageResource(coinIconRes);
        confirmButton.setText(buttonText);
    }

    public void setEnable(View.OnClickListener listener){
        // A null listener greys the button text to 0xFF7F7F7F and removes any earlier click
        // listener; a non-null one uses the lighter 0xFFD2D2D2.
        if (listener == null){
            confirmButton.setTextColor(0xFF7F7F7F);
        }else {
            confirmButton.setTextColor(0xFFD2D2D2);
        }
        confirmButton.setOnClickListener(listener);
    }
}
