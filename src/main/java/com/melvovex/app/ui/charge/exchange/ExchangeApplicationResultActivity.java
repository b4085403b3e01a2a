/*
 * Shows the outcome of a submitted exchange from the result that start puts under "extra". It
 * displays the bank name, followed by the card's last four characters when the id has four or
 * more. The amount is shown after the currency string, and the commit button closes the screen.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.model.ExchangeCashResult;

/**
 * 提现结果界面
 */
public class ExchangeApplicationResultActivity extends HyBaseActivity {

    public static void start(Context context,ExchangeCashResult result){
        Intent intent = new Intent(context,ExchangeApplicationResultActivity.class);
        intent.putExtra("extra",result);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_application_result_activity);
        ExchangeCashResult result = getIntent().getParcelableExtra("extra");

        String cardNum = result.getBankCardId();
        // A null id, or one of three characters or fewer, is set to null so only the bank name is
        // shown; 6222001234 gives the tail 1234.
        if (cardNum!=null&&cardNum.length()>3){
            cardNum = cardNum.substring(cardNum.length()-4,cardNum.length());
        }else {
            cardNum = null;
        }
        TextView bankView = (TextView) findViewById(R.id.bank_card_view);
        if (cardNum!=null){
            bankView.setText(result.getBankName()+" 尾号"+cardNum);
        }else {
            bankView.setText(result.getBankName());
        }
        TextView moneyView = (TextView) findViewById(R.id.money_view);
        moneyView.setText(getString(R.string.rmb)+result.getMoney());
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
