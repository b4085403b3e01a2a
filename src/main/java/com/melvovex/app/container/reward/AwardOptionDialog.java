/*
 * A bottom-sheet dialog that offers three choices plus cancel and passes the user's pick to a
 * registered OptionSelectListener. initView finds four views in the layout returned by getLayoutId
 * and routes their clicks to onClick. onClick turns the id "all" into 0, "onlyboy" into 1 and
 * "onlygirl" into 2, and then calls onSelectionFinished. Cancel calls only onSelectionFinished.
 * setOnSelectListener has to be called before the dialog is shown, because onClick calls the
 * listener directly.
 */
package com.melvovex.app.container.reward;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class AwardOptionDialog extends BaseBottomDialog implements View.OnClickListener {

  public interface OptionSelectListener {

    public void onOptionSelected(int id);

    public void onSelectionFinished();
  }

  private TextView onlyGirlView;
  private TextView onlyBoyView;
  private TextView cancelView;
  private TextView allView;
  private OptionSelectListener listener;

  private Context context = null;

  public AwardOptionDialog() {
  }

  /**
   * With no network this shows a toast and returns early, so context stays null, but the dialog
   * object is still created.
   */
  public AwardOptionDialog(Context context) {
    if (!NetworkUtils.isNetworkAvailable()) {
      ToastUtils.showToast(R.string.bad_net_info);
      return;
    }
    this.context = context;

  }

  @Override
  public void initView(View view) {
    onlyGirlView = (TextView) view.findViewById(R.id.onlygirl);
    allView = (TextView) view.findViewById(R.id.all);
    onlyBoyView = (TextView) view.findViewById(R.id.onlyboy);
    cancelView = (TextView) view.findViewById(R.id.tv_cancel);
    cancelView.setOnClickListener(this);
    onlyGirlView.setOnClickListener(this);
    onlyBoyView.setOnClickListener(this);
    allView.setOnClickListener(this);

  }

  /**
   * The home item dismisses the dialog. The method returns true for every item, so the menu event
   * is always consumed.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        dismiss();
        break;
    }
    return true;
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.all:
        listener.onOptionSelected(0);
        listener.onSelectionFinished();
        break;
      case R.id.onlyboy:
        listener.onOptionSelected(1);
        listener.onSelectionFinished();
        break;
      case R.id.onlygirl:
        listener.onOptionSelected(2);
        listener.onSelectionFinished();
        break;
      // Cancel reports no option, only that the selection is over.
      case R.id.tv_cancel:
        listener.onSelectionFinished();
        break;
    }
  }

  public void setOnSelectListener(OptionSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_option_award_list;
  }


}
