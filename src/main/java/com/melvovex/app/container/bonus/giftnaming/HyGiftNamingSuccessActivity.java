/*
 * Shows the outcome of a gift naming from two extras: the gift name and a status of in progress,
 * success or fail. initViews colours the two step labels and picks the status text and image. It
 * then writes the name into the completion message as HTML and wires the finish button.
 */
package com.melvovex.app.container.bonus.giftnaming;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.manager.OpenTimeDialogHelper;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.BTextView;

public class HyGiftNamingSuccessActivity extends HyBaseActivity {

  public static final String GIFT_NAMING_STATUS = "GIFT_NAMING_STATUS";
  /**
   * Status values shared with the submit screen, which forwards the server's NameStatus; a missing
   * extra defaults to in progress.
   */
  public static final int GIFT_NAMING_STATUS_IN_PROGRESS = 1;
  public static final int GIFT_NAMING_STATUS_SUCCESS = 2;
  public static final int GIFT_NAMING_STATUS_FAIL = 3;

  private String giftName;
  private int status;

  private BTextView completeText;
  private BTextView inProgressText;
  private BTextView successText;
  private BImageView statusImage;
  private BTextView completeButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gift_naming_success_layout);

    final Intent intent = getIntent();
    giftName = intent.getStringExtra(HyGiftNamingSubmitActivity.GIFT_NAMING_GIFT_NAME);
    status = intent.getIntExtra(GIFT_NAMING_STATUS, GIFT_NAMING_STATUS_IN_PROGRESS);

    initViews();
  }

  private void initViews() {
    completeText = findViewById(R.id.gift_naming_complete_txt);
    inProgressText = findViewById(R.id.gift_naming_in_progress_txt);
    successText = findViewById(R.id.gift_naming_success_txt);
    statusImage = findViewById(R.id.gift_naming_img);

    switch (status) {
      // default sits on the in-progress case, so any unknown status, such as 0 or 4, renders as in
      // progress; success and fail differ only in the message text.
      default:
      case GIFT_NAMING_STATUS_IN_PROGRESS: {
        // The current step label gets 0xFFFCDB00, the same colour as the gift name in the message
        // below, and the other label gets 0xFFD2D2D2.
        inProgressText.setTextColor(0xFFFCDB00);
        successText.setTextColor(0xFFD2D2D2);
        successText.setText(R.string.gift_naming_submit_success_3);
        statusImage.setImageResource(R.drawable.gift_naming_success_progress);
        break;
      }
      case GIFT_NAMING_STATUS_SUCCESS: {
        inProgressText.setTextColor(0xFFD2D2D2);
        successText.setTextColor(0xFFFCDB00);
        successText.setText(R.string.gift_naming_submit_success_4);
        statusImage.setImageResource(R.drawable.gift_naming_success_finish);
        break;
      }
      case GIFT_NAMING_STATUS_FAIL: {
        inProgressText.setTextColor(0xFFD2D2D2);
        successText.setTextColor(0xFFFCDB00);
        successText.setText(R.string.gift_naming_submit_success_5);
        statusImage.setImageResource(R.drawable.gift_naming_success_finish);
        break;
      }
    }

    // The name is HTML-escaped before being wrapped in a font tag, so a name like a<b shows as
    // typed instead of becoming markup; a null name is concatenated as the text null.
    String text = String.format(getString(R.string.gift_naming_submit_success_1),
        "<font color='#FCDB00'>" + (giftName == null ? null : TextUtils.htmlEncode(giftName)) + "</font>");
    completeText.setText(Html.fromHtml(text));


    completeButton = findViewById(R.id.gift_naming_complete_btn);
    completeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The activity is finished first, and the helper then gets this activity and its fragment
        // manager.
        finish();
        OpenTimeDialogHelper.showOpenTimeDialog(HyGiftNamingSuccessActivity.this, getSupportFragmentManager());
      }
    });
  }
}
