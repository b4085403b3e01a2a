/*
 * Shows a bottom dialog with the sign coin balance and the counts of two box kinds, and lets the
 * user open either box. initView gets a Vip2ViewModel scoped to this dialog, wires the buttons,
 * observes two LiveData streams and then requests the box data. Box data is kept in boxInfo, which
 * drives the count texts and the introduction link. Opening a box calls loadSignAward; a non-empty
 * result shows an AwardDialog and reloads the box data so the counts refresh. dismiss notifies an
 * optional callback before closing.
 */
package com.melvovex.app.container.reward;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.dialog.AwardDialog;
import com.melvovex.app.container.vip.vip2.Vip2ViewModel;
import com.melvovex.app.proto.Vip2SignAwardRet;
import com.melvovex.app.proto.Vip2SignBoxRet;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class SignTreasureDialog extends BaseBottomDialog {

    public interface DismissCallback {
        void onClose();
    }

    /**
     * If set, this is called from dismiss before the dialog closes.
     */
    private DismissCallback dismissCallback;

    private Vip2ViewModel viewModel;

    /**
     * Holds the latest box data; it stays null until the first load succeeds, and the intro click
     * and refreshBoxCounts check for that.
     */
    private Vip2SignBoxRet boxInfo;

    private TextView coinText;
    private TextView normalBoxCountText;
    private TextView advancedBoxCountText;

    @Override
    protected int getBottomOffset() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_treasure_box_dialog;
    }

    @Override
    public void initView(View rootView) {
        // The view model is scoped to this dialog, so its data lasts as long as the dialog does.
        viewModel = ViewModelProviders.of(this).get(Vip2ViewModel.class);

        coinText = (TextView) rootView.findViewById(R.id.sign_treasure_coin);

        normalBoxCountText = (TextView) rootView.findViewById(R.id.sign_treasure_normal_box_count_view);
        advancedBoxCountText = (TextView) rootView.findViewById(R.id.sign_treasure_advanced_box_count_view);

        rootView.findViewById(R.id.sign_treasure_introduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until box data has arrived, tapping the introduction does nothing.
                if (boxInfo != null) {
                    HyWebViewActivity.start(getContext(), boxInfo.Url);
                }
            }
        });

        rootView.findViewById(R.id.sign_treasure_normal_box_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The normal box button passes 1 and the advanced box button below passes 2.
                viewModel.loadSignAward(1);
            }
        });

        rootView.findViewById(R.id.sign_treasure_advanced_box_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadSignAward(2);
            }
        });

        // The casts fit the dialog and the typed ResultObserver to the observe signature.
        viewModel.getSignBoxData().observe((LifecycleOwner) this, (Observer) new BaseViewModel.ResultObserver<Vip2SignBoxRet>() {
            @Override
            public void onSuccess(Vip2SignBoxRet data) {
                boxInfo = data;
                refreshBoxCounts();
            }
        });

        viewModel.getSignAwardData().observe((LifecycleOwner) this, (Observer) new BaseViewModel.ResultObserver<Vip2SignAwardRet>() {
            @Override
            public void onSuccess(Vip2SignAwardRet data) {
                // An empty result shows no dialog and also skips the box reload below.
                if (data.Items.isEmpty())
                    return;

                List<AwardDialog.AwardItem> list = new ArrayList<>();
                for (Vip2SignAwardRet.AwardItem item : data.Items) {
                    AwardDialog.AwardItem awardItem = new AwardDialog.AwardItem();
                    awardItem.iconUrl = item.Icon;
                    // Each line reads as the name, then "x", then the count; for example, Name
                    // "Gem" with Count 5 becomes "Gemx5".
                    awardItem.text = item.Name + "x" + item.Count;

                    list.add(awardItem);
                }

                // The title is the string literal, and the other two text arguments are empty.
                new AwardDialog(getContext()).showMessage("签到宝箱", "", "").setItems(list).show();

                // Refresh the box counts after opening a box.
                viewModel.loadSignBox();
            }
        });

        // This first load reaches the UI only through the signBox observer, which stores boxInfo
        // and refreshes the counts.
        viewModel.loadSignBox();
    }

    private void refreshBoxCounts() {
        if (boxInfo == null)
            return;

        coinText.setText(String.valueOf(boxInfo.SignCoin));
        // Each count is shown with an "x" prefix; for example, CommonCoin 3 is displayed as "x3".
        normalBoxCountText.setText("x" + boxInfo.CommonCoin);
        advancedBoxCountText.setText("x" + boxInfo.AdvsCoin);
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getHorizontalMargin() {
        return 0;
    }

    @Override
    public void dismiss() {
        // The callback runs before super.dismiss, and any exception from either is caught and
        // printed, so dismiss does not throw it.
        try {
            if (dismissCallback != null)
                dismissCallback.onClose();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
