/*
 * A check-in screen that connects three view models through LiveData observers, all registered in
 * onCreate. The today-sign result, which is requested only when the is_sign extra is false, may
 * show a reward dialog. It then reloads the detail and sends signal 21. The detail result fills
 * the streak text, sets the repair button state and builds a four-column grid of days. A repair
 * result shows its own dialog and reloads the detail. VIP info sets the treasure-box text and icon
 * and decides where a tap on the box leads. Detail and VIP loads are started at the end of
 * onCreate, once their observers exist.
 */
package com.melvovex.app.container.reward;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.dialog.AwardDialog;
import com.melvovex.app.container.vip.vip2.Vip2CenterActivity;
import com.melvovex.app.container.vip.vip2.Vip2ViewModel;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.signingold.TodaySigninInfo;
import com.melvovex.app.proto.RetSignRepair;
import com.melvovex.app.proto.RetSigndetail;
import com.melvovex.app.proto.Vip2InfoRet;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面
 */
public class HySignRewardActivity extends HyBaseActivity2 {

  /**
   * The adapter is created when the field is initialised. SignDayItem rows are registered on it
   * later in onCreate.
   */
  private RecyclerListAdapter adapter = new RecyclerListAdapter() {
  };
  private TextView signNumText;
  private TextView resignText;
  private Button resignButton;
  private ImageView rewardActiveView;
  private TextView treasureBoxDesc;
  private ImageView treasureBoxButton;
  private RecyclerView signRecyclerView;
  private View signContentLayout;
  private LinearLayout resignFinishLayout;

  /**
   * Read from the "is_sign" extra, false by default. When true, today's sign request is skipped.
   */
  private boolean isSign;
  /**
   * Stays null until the VIP info arrives, and until then treasure-box taps do nothing.
   */
  private Vip2InfoRet vipInfo;

  /**
   * Without a network the method shows a toast and does not start the activity. The flag travels
   * as the "is_sign" extra.
   */
  public static void start(Context context, boolean isSign) {
    if (!NetworkUtils.isNetworkAvailable()) {
      ToastUtils.showToast(R.string.bad_net_info);
      return;
    }
    Intent start = new Intent(context, HySignRewardActivity.class);
    start.putExtra("is_sign", isSign);
    context.startActivity(start);
  }

  @Override
  protected Class<BaseViewModel>[] getViewModelClasses() {
    return new Class[]{SignViewModel.class, SignRepairViewModel.class, Vip2ViewModel.class};
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setTransparent(this);
    setContentView(R.layout.activity_sign_reward);

    isSign = getIntent().getBooleanExtra("is_sign", false);

    signContentLayout = findViewById(R.id.sign_content_layout);
    resignFinishLayout = findViewById(R.id.resign_finish_layout);

    signNumText = findViewById(R.id.sign_num);
    resignText = findViewById(R.id.resign_text);

    resignButton = findViewById(R.id.resign_btn);
    // The button stays disabled until a detail response with repairs left and missed days enables
    // it.
    resignButton.setEnabled(false);
    resignButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getViewModel(SignRepairViewModel.class).loadRepair();
      }
    });

    BToolBar bToolBar = findViewById(R.id.toolbar);
    bToolBar.setTitle("我的签到");
    bToolBar.setTintColor(Color.WHITE);
    // The top margin is set only when the toolbar sits in a ConstraintLayout. It moves the toolbar
    // down by the status bar's height.
    if (bToolBar.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bToolBar.getLayoutParams();
      layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
      bToolBar.setLayoutParams(layoutParams);
    }

    rewardActiveView = findViewById(R.id.reward_active);

    signRecyclerView = findViewById(R.id.recycler);
    // Four day cells per row.
    signRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    signRecyclerView.setAdapter(adapter);
    adapter.register(SignDayItem.class,
        new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
          @Override
          public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
            return new SignDayViewHolder(parent);
          }
        });

    treasureBoxDesc = findViewById(R.id.treasure_box_des);
    treasureBoxButton = findViewById(R.id.sign_open_treasure_box);
    treasureBoxButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (vipInfo == null) {
          return;
        }
        // Without remaining VIP time the tap opens the VIP center. Otherwise it shows
        // SignTreasureDialog.
        if (vipInfo.LeftTime <= 0) {
          Vip2CenterActivity.start(HySignRewardActivity.this);
        } else {
          new SignTreasureDialog().show2(getSupportFragmentManager());
        }
      }
    });

    getViewModel(SignViewModel.class)
        .getTodaySignData()
        .observe(HySignRewardActivity.this, new BaseViewModel.ResultObserver<TodaySigninInfo>() {
          @Override
          public void onSuccess(TodaySigninInfo data) {
            // The dialog appears only when gold was gained, so a sign coin reward with zero gold
            // shows no dialog. For example, serial 3 gives the content "连续签到第3天".
            if (data.getGetGold() > 0) {
              int reward = data.getGetGold();
              String title = "获得签到奖励";
              String content = String.format("连续签到第%d天", data.getSerial());
              String desc = data.getDesc();
              showRewardDialog(reward, title, content, desc, data.getSignCoin());
            }
            // The detail is reloaded and signal 21 is sent on both success and error. So when
            // is_sign is false the detail is requested twice: once at the end of onCreate and once
            // here.
            getViewModel(SignViewModel.class).loadDetail();
            ComponentSignalManager.sendSignal(21);
          }

          @Override
          public void onError(ErrorInfo info) {
            getViewModel(SignViewModel.class).loadDetail();
            ComponentSignalManager.sendSignal(21);
          }
        });

    getViewModel(SignViewModel.class)
        .getDetailData()
        .observe(HySignRewardActivity.this, new BaseViewModel.ResultObserver<RetSigndetail>() {
          @Override
          public void onSuccess(RetSigndetail data) {
            rewardActiveView.setVisibility(View.GONE);
            signNumText.setText("" + data.SerialNum);
            // For example, LeakNum 2 and LeftRepairNum 1 give "共漏签2天，还可以补签1次". The button is
            // enabled only when both numbers are positive. It is dimmed and disabled when repairs
            // are left but no days were missed. It is hidden when no repairs are left.
            resignText.setText("共漏签" + data.LeakNum + "天，还可以补签" + data.LeftRepairNum + "次");
            // 显示补签按钮或隐藏
            if (data.LeftRepairNum > 0 && data.LeakNum > 0) {
              resignButton.setBackgroundResource(R.mipmap.resign_btn_bg);
              resignButton.setEnabled(true);
              resignButton.setAlpha(1F);
              resignButton.setVisibility(View.VISIBLE);
            } else if (data.LeftRepairNum > 0 && data.LeakNum <= 0) {
              resignButton.setVisibility(View.VISIBLE);
              resignButton.setBackgroundResource(R.mipmap.resign_btn_bg);
              resignButton.setAlpha(0.5F);
              resignButton.setEnabled(false);
            } else {
              // INVISIBLE hides the button but keeps its space in the layout.
              resignButton.setVisibility(View.INVISIBLE);
            }
            // The day grid is built only when days were missed. Otherwise the finished layout
            // replaces the sign content.
            if (data.LeakNum > 0) {
              signContentLayout.setVisibility(View.VISIBLE);
              resignFinishLayout.setVisibility(View.GONE);
              List<SignDayItem> items = new ArrayList<>();
              // The first entry gets false in the third argument, the last entry gets false in the
              // fourth, and middle entries get true in both. A single entry takes the first
              // branch, giving (false, true). An empty list sets empty data.
              for (int i = 0; i < data.List.size(); i++) {
                if (i == 0) {
                  items.add(new SignDayItem(data.List.get(i).Date, data.List.get(i).Status, false, true));
                } else if (i == data.List.size() - 1) {
                  items.add(new SignDayItem(data.List.get(i).Date, data.List.get(i).Status, true, false));
                } else {
                  items.add(new SignDayItem(data.List.get(i).Date, data.List.get(i).Status, true, true));
                }
              }
              adapter.setData(items);
            } else {
              signContentLayout.setVisibility(View.GONE);
              resignFinishLayout.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onError(ErrorInfo info) {
            super.onError(info);
            // On error both layouts are hidden and the counters show "-" placeholders.
            signContentLayout.setVisibility(View.GONE);
            resignFinishLayout.setVisibility(View.GONE);
            signNumText.setText("-天");
            resignText.setText("共漏签-次，还可补签-次");
          }
        });

    // This request goes out only when the caller has not already signed in.
    if (!isSign) {
      getViewModel(SignViewModel.class).loadTodaySign();
    }
    getViewModel(SignRepairViewModel.class)
        .getRepairResult()
        .observe(HySignRewardActivity.this, new BaseViewModel.ResultObserver<RetSignRepair>() {
          @Override
          public void onSuccess(RetSignRepair data) {
            // The dialog uses the repair's gold and sign coins. The detail is reloaded on success
            // and error alike, so the counts and the grid refresh either way.
            int reward = data.GetGold;
            String title = "获得补签奖励";
            String content = "已补签" + data.RepaireDay + "天";
            String desc = "只能补签最近一周的签到记录哦";
            showRewardDialog(reward, title, content, desc, data.GetSignCoin);
            getViewModel(SignViewModel.class).loadDetail();
          }

          @Override
          public void onError(ErrorInfo info) {
            super.onError(info);
            getViewModel(SignViewModel.class).loadDetail();
          }
        });

    getViewModel(Vip2ViewModel.class)
        .getInfoData()
        .observe(HySignRewardActivity.this, new BaseViewModel.ResultObserver<Vip2InfoRet>() {
          @Override
          public void onSuccess(Vip2InfoRet data) {
            // No remaining VIP time switches to the subscribe prompt and icon. The data is stored
            // after the views are updated, and the treasure-box click reads it.
            if (data.LeftTime <= 0) {
              treasureBoxDesc.setText("开通会员即可签到获得宝箱哦");
              treasureBoxButton.setImageResource(R.mipmap.sign_pay_treasure_box);
            } else {
              treasureBoxDesc.setText("记得每天来签到领取宝箱哦");
              treasureBoxButton.setImageResource(R.mipmap.sign_open_treasure_box);
            }
            vipInfo = data;
          }
        });

    // These loads run after every observer is registered, so no result arrives before a listener
    // exists.
    getViewModel(SignViewModel.class).loadDetail();
    getViewModel(Vip2ViewModel.class).loadInfo();
  }

  /**
   * Fills an AwardDialog with the message and adds one item for each positive amount. For example,
   * reward 10 and signCoin 0 add only "金币x10". If both are zero, the dialog has the message alone.
   */
  private void showRewardDialog(int reward, String title, String content, String desc, int signCoin) {
    AwardDialog awardDialog = new AwardDialog(this);
    awardDialog.showMessage(title, content, desc);
    if (reward > 0) {
      awardDialog.addItem(R.drawable.get_gold_coin_bg, "金币x" + reward);
    }
    if (signCoin > 0) {
      awardDialog.addItem(R.mipmap.sign_currency_icon, "签到币x" + signCoin);
    }
    // The dismiss listener is empty, so closing the dialog starts nothing.
    awardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
      }
    });
  }

  /**
   * Binds one day cell. The status sets the colours and background, the two flags show or hide the
   * gap views, and the position sets the day label.
   */
  private class SignDayViewHolder extends RecyclerListAdapter.BaseViewHolder<SignDayItem> {

    private TextView timeText;
    private TextView statusText;
    private TextView signNumText;
    private View gapView;
    private View gapView2;
    private ImageView circleMark;
    private LinearLayout signInfoLayout;

    public SignDayViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_view, parent, false));
      timeText = itemView.findViewById(R.id.time_text);
      statusText = itemView.findViewById(R.id.status_text);
      signNumText = itemView.findViewById(R.id.sign_num);
      circleMark = itemView.findViewById(R.id.circle_mark);
      gapView = itemView.findViewById(R.id.gap_view);
      gapView2 = itemView.findViewById(R.id.gap_view2);
      signInfoLayout = itemView.findViewById(R.id.sign_info_layout);
      itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void bind(SignDayItem data, int index) {
      timeText.setText(data.getTime());
      // Status 1 uses pink text and background 1, status 2 uses white text and background 2. Any
      // other status leaves the recycled view's previous look.
      switch (data.getStatus()) {
        case 1:
          statusText.setText("已签到");
          signInfoLayout.setBackgroundResource(R.mipmap.sign_view_bg1);
          circleMark.setBackgroundResource(R.drawable.sign_view_mark_bg_shape);
          // 时间、状态文字颜色
          timeText.setTextColor(Color.parseColor("#F87BB7"));
          statusText.setTextColor(Color.parseColor("#F87BB7"));
          break;
        case 2:
          statusText.setText("补签");
          signInfoLayout.setBackgroundResource(R.mipmap.sign_view_bg2);
          circleMark.setBackgroundResource(R.drawable.sign_view_mark_bg_shape);
          timeText.setTextColor(Color.parseColor("#FFFFFF"));
          statusText.setTextColor(Color.parseColor("#FFFFFF"));
          break;
      }

      // The two flags control the upper and lower gap views separately.
      if (!data.hasTopGap()) {
        gapView.setVisibility(View.GONE);
      } else {
        gapView.setVisibility(View.VISIBLE);
      }

      if (!data.hasBottomGap()) {
        gapView2.setVisibility(View.GONE);
      } else {
        gapView2.setVisibility(View.VISIBLE);
      }

      // The label comes from the adapter position, not the date, so index 0 shows "第1天".
      signNumText.setText("第" + (index + 1) + "天");
    }
  }
}
