/*
 * Screen where the user names a gift for an activity. start checks the network and launches the
 * screen with activeId and topId extras, and onCreate asks the presenter for qualification. A
 * returned name skips straight to the success page, an empty one reveals the input, and a failed
 * load closes the screen. A typed name is checked locally, confirmed in a dialog and then
 * submitted; success forwards to the success page.
 */
package com.melvovex.app.container.bonus.giftnaming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.RetGetAword;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class HyGiftNamingSubmitActivity extends HyBaseActivity<GiftNamingContract.GiftNamingPresenter> implements
    GiftNamingContract.GiftNamingView {

  public static final String GIFT_NAMING_GIFT_NAME = "GIFT_NAMING_GIFT_NAME";
  /**
   * Compared against String.length(), which counts UTF-16 units, so a character outside the Basic
   * Multilingual Plane counts as two.
   */
  public static final int MAX_GIFT_NAME_LENGTH = 5;

  private BEditText nameEditText;
  private BTextView nameHintText;
  private BTextView submitButton;

  private long activeId;
  private long topId;

  /**
   * Without a network it only shows a toast and never creates the activity.
   */
  public static void start(Context context, long activeId, long topId) {
    if (!NetworkUtils.isNetworkAvailable()) {
      ToastUtils.show(R.string.bad_net_info);
      return;
    }

    final Intent intent = new Intent(context, HyGiftNamingSubmitActivity.class);
    intent.putExtra("activeId", activeId);
    intent.putExtra("topId", topId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gift_naming_submit_layout);
    createPresenter(new GiftNamingSubmitPresenter(this));

    // readExtras must run before loadQualification, because loadQualification reads topId. In the
    // other order it would still be 0.
    readExtras();
    bindViews();
    loadQualification();
  }

  private void loadQualification() {
    if (presenter != null) {
      presenter.loadQualification(topId);
    }
  }

  private void readExtras() {
    final Intent intent = getIntent();
    // Missing extras fall back to -1, which is then passed to the presenter unchanged.
    activeId = intent.getLongExtra("activeId", -1);
    topId = intent.getLongExtra("topId", -1);
  }

  private void bindViews() {
    nameEditText = findViewById(R.id.gift_naming_edittext);
    nameHintText = findViewById(R.id.gift_naming_textview);

    submitButton = findViewById(R.id.gift_naming_submit_btn);
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (nameEditText != null) {
          final String input = nameEditText.getText().toString();
          // Checks run in order: empty input gets the empty message, then input longer than
          // MAX_GIFT_NAME_LENGTH gets the overrun message; "abcdef" (6) is rejected, while "abcde"
          // (5) goes on to the confirm dialog.
          if (TextUtils.isEmpty(input)) {
            ToastUtils
                .show(getResources().getString(R.string.gift_naming_submit_empty));
          } else if (input.length() > MAX_GIFT_NAME_LENGTH) {
            ToastUtils
                .show(getResources().getString(R.string.gift_naming_submit_overrun));
          } else {
            showConfirmDialog(input);
          }
        }
      }
    });
  }

  private void showConfirmDialog(String name) {
    // The name is formatted into the confirm text; OK submits the edit text's content as it is at
    // that moment along with activeId and topId, and the cancel listener is empty.
    CommonDialogs.showOkCancelDialog(this,
        String.format(getString(R.string.gift_naming_submit_confirm), name),
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (presenter != null) {
              presenter.submitGiftName(nameEditText.getText().toString(), activeId, topId);
            }
          }
        }, new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        });
  }

  @Override
  public void hideLoading() {
    hideProgressDialog();
  }

  @Override
  public void showLoadingDialog() {
    showLoadingDialog("");
  }

  @Override
  public void onSubmitSucceed(String giftName) {

    // A fresh submission is shown as in progress (status 1), whatever the server later decides.
    openSuccessPage(giftName, HyGiftNamingSuccessActivity.GIFT_NAMING_STATUS_IN_PROGRESS);
  }

  @Override
  public void onSubmitFailed(int errorCode) {
    ToastUtils.show(getString(R.string.gift_naming_submit_failed));
  }

  @Override
  public void onGetQualificationSucceed(RetGetAword data) {
    String name = data.Name;
    int nameStatus = data.NameStatus;
    // Exist.
    if (!TextUtils.isEmpty(name)) {
      // The server's NameStatus is passed through as is, and HyGiftNamingSuccessActivity shows any
      // value other than 2 or 3 as in progress.
      openSuccessPage(name, nameStatus);
    } else {
      // Show input UI.
      if (nameHintText != null) {
        nameHintText.setVisibility(View.VISIBLE);
      }
      if (nameEditText != null) {
        nameEditText.setVisibility(View.VISIBLE);
      }
      if (submitButton != null) {
        submitButton.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onGetQualificationFailed(int errorCode) {
    // The screen closes after a generic error toast; errorCode itself is not shown.
    if (nameHintText != null) {
      nameHintText.setVisibility(View.GONE);
    }
    if (nameEditText != null) {
      nameEditText.setVisibility(View.GONE);
    }
    if (submitButton != null) {
      submitButton.setVisibility(View.GONE);
    }
    ToastUtils.show(getString(R.string.error_code_default));
    finish();
  }

  private void openSuccessPage(String giftName, int status) {
    // Name and status travel as extras; finishing here removes the submit screen from the back
    // stack, so going back from the success page does not return to it.
    final Intent intent = new Intent(this, HyGiftNamingSuccessActivity.class);
    intent.putExtra(
        GIFT_NAMING_GIFT_NAME, giftName);
    intent.putExtra(
        HyGiftNamingSuccessActivity.GIFT_NAMING_STATUS, status);
    startActivity(intent);
    finish();
  }
}
