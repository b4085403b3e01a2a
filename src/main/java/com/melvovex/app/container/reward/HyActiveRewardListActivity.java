/*
 * Shows the user's award entries as a paged list, together with a daily sign-in button and a
 * gift-piece summary, and lets each row claim or open its award. The list comes from the
 * ActiveAwardPager view model. Its paged-list LiveData feeds the adapter, whose list changes
 * toggle the empty view, and its load-more status ends the pull-to-refresh and toasts errors.
 * Sign-in, piece counts and claims go through the RewardPresenter, whose answers come back through
 * the RewardCallback methods here. Rows reach the activity through receiveAction, while resuming,
 * choosing a filter, pulling to refresh and a dialog-free claim success all call postInit on the
 * view model.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.account.headerwidget.AccountUserWidgetActivity;
import com.melvovex.app.container.bonus.giftnaming.HyGiftNamingSubmitActivity;
import com.melvovex.app.container.bonus.number.HyFetchNumberActivity;
import com.melvovex.app.container.dialog.AwardDialog;
import com.melvovex.app.container.settings.SettingsAccountActivity;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.ActiveAwardInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftPiece;
import com.melvovex.app.model.signingold.SigninActionInfo;
import com.melvovex.app.model.signingold.TodaySigninInfo;
import com.melvovex.app.proto.RetGetFromAwardCenter;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HyActiveRewardListActivity extends HyBaseActivity<RewardContract.RewardView> implements RewardContract.RewardCallback,
    com.scwang.smart.refresh.layout.listener.OnRefreshListener {

  /**
   * Recreated on each menu tap and kept in a field so the selection listener can dismiss the same
   * instance it belongs to.
   */
  private AwardOptionDialog rewardDialog;

  private SmartRefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  private TextView signButton;
  private TextView signTimeView;
  private EmptyView2 emptyView;
  private View gapView;
  private TextView giftChipCountView;
  private TextView giftChipDesView;
  private LinearLayout giftChipDetailedLayout;

  /**
   * Checks the network before anything else; when it is unavailable, a toast is shown and no
   * activity is started.
   */
  public static void start(final Context context) {
    if (!NetworkUtils.isNetworkAvailable()) {
      ToastUtils.show(R.string.bad_net_info);
      return;
    }
    Intent intent = new Intent(context, HyActiveRewardListActivity.class);
    context.startActivity(intent);
  }

  /**
   * Stays null until onCreate obtains it, which is why onResume and the retry callback check it
   * first.
   */
  private ActiveAwardPager viewModel = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.active_reward_list_activity);

    // The presenter must exist before initViews wires the sign button and refresh callbacks
    // that use it.
    RewardPresenter presenter = new RewardPresenter(this);
    createPresenter(presenter);

    initViews();

    // ViewModelProviders scopes the pager to this activity, so the same instance and its LiveData
    // survive configuration changes.
    viewModel = ViewModelProviders.of(this)
        .get(ActiveAwardPager.class);

    // Each new PagedList stops the refresh animation and hides any progress dialog, such as the
    // one shown after a claim, before going to the adapter; the adapter's list-change hook then
    // updates the empty view.
    viewModel.getList().observe(this, new Observer<PagedList<ActiveAwardInfo>>() {
      public void renderList(PagedList<ActiveAwardInfo> pagedList) {
        refreshLayout.finishRefresh();
        hideLoading();
        adapter.submitList(pagedList);
      }

      @Override
      public void onChanged(PagedList<ActiveAwardInfo> pagedList) {
        renderList(pagedList);
      }
    });
    viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
      public void renderLoadMore(PageLoadMoreStatus loadMoreData) {
        // The refresh header is closed only when more pages remain and the status is anything
        // other than 0; an error toast is shown independently of that.
        if (loadMoreData.hasMore() && loadMoreData.getStatus() != 0) {
          refreshLayout.finishRefresh();
        }
        if (loadMoreData.getError() != null && !loadMoreData.getError().isSuccess()) {
          ToastUtils.show(loadMoreData.getError().getMessage());
        }
      }

      @Override
      public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
        renderLoadMore(pageLoadMoreStatus);
      }
    });
  }

  @Override
  protected void onResume() {
    // Runs on every resume, including the first one right after onCreate, so returning from an
    // opened page calls postInit again.
    super.onResume();
    if (viewModel != null) {
      viewModel.postInit();
    }
  }

  private void initViews() {
    BToolBar tool = findViewById(R.id.title_view);
    BadgeView badge = BadgeUtils.createBadge(tool.getMemuView());
    badge.setGravityOffset(0.0F, 0.0F, true);
    tool.setMenuAction(R.mipmap.room_option, new View.OnClickListener() {
      @Override
      public void onClick(View finDialogView) {
        // The award dot is marked only once: after the preference is set, later taps leave the
        // badge alone.
        if (!AppPreferences.getInstance().getAwardDot()) {
          AppPreferences.getInstance().markAwardDot();
          badge.setBadgeNumber(0);
        }
        rewardDialog = new AwardOptionDialog(HyActiveRewardListActivity.this.getActivity());
        rewardDialog.show2(getActivity().getSupportFragmentManager());
        rewardDialog.setOnSelectListener(new AwardOptionDialog.OptionSelectListener() {
          @Override
          public void onSelectionFinished() {
            rewardDialog.dismiss();
          }

          @Override
          public void onOptionSelected(int option) {
            // The chosen option becomes the pager's award type before postInit, so the next load
            // uses the new filter.
            viewModel.awardType = option;
            viewModel.postInit();
          }
        });
      }
    });

    gapView = findViewById(R.id.view_gap);

    giftChipCountView = findViewById(R.id.gift_chip_count);
    giftChipDesView = findViewById(R.id.gift_chip_des);
    giftChipDetailedLayout = findViewById(R.id.gift_chip_detailed);

    recyclerView = findViewById(R.id.recycler_view);
    signButton = findViewById(R.id.do_sign);
    signButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.loadSignRecord();
      }
    });
    signTimeView = findViewById(R.id.sign_time);

    refreshLayout = findViewById(R.id.smart_refresh);
    refreshLayout.setRefreshHeader(new MyRefreshHead(this));
    refreshLayout.setOnRefreshListener(this);
    giftChipDetailedLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        HyGiftChipDetailedActivity.start(HyActiveRewardListActivity.this);
      }
    });

    emptyView = findViewById(R.id.empty_view);
    emptyView.setEmptyText("暂无奖励");

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    // With no item animator, rows whose state changes are redrawn in place without change
    // animations.
    recyclerView.setItemAnimator(null);

    GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(this);
    GroupHeaderDecoration.HeaderCreator hc = new GroupHeaderDecoration.HeaderCreator() {
      @Override
      public GroupHeaderDecoration.HeaderSize create() {
        // Group 0 gets the same creator for both of its slots; the first two sizes are 0 dp and
        // the third is 1 dp converted to pixels.
        int space = ScreenUtils.dp2px(HyActiveRewardListActivity.this, 0.0);
        return new GroupHeaderDecoration.HeaderSize(space, space, ScreenUtils.dp2px(HyActiveRewardListActivity.this, 1.0));
      }
    };
    headerDecoration.putGroup(0, hc, hc);
    recyclerView.addItemDecoration(headerDecoration);

    // onRefresh dereferences viewModel, which onCreate assigns only after initViews returns, so
    // this relies on the refresh listener firing after this call rather than during it.
    refreshLayout.autoRefresh();
  }

  /**
   * Each view is null-checked on its own, so a callback arriving before initViews changes nothing.
   * The streak text is updated whether or not today is signed.
   */
  private void updateSignState(boolean isSign, int signDay) {
    if (signButton != null) {
      if (isSign) {
        signButton.setEnabled(false);
        signButton.setText("已签到");
        // Masking with 0x7fffffff clears the top alpha bit: 0xFFFFFFFF becomes 0x7FFFFFFF, which
        // is white at about half opacity on the disabled button.
        signButton.setTextColor(Color.WHITE & 0x7fffffff);
        signButton.setBackgroundResource(R.drawable.gray_stroke_8_radius);
      } else {
        signButton.setEnabled(true);
        signButton.setText("签到");
        signButton.setTextColor(Color.BLACK);
        signButton.setBackgroundResource(R.drawable.yellow_radius8_bg);
      }
    }
    if (signTimeView != null) {
      signTimeView.setText("已连续签到" + signDay + "天");
    }
  }

  /**
   * Reward rows are added only for positive amounts. For example, goldNum 0 and signCoin 5 give a
   * dialog with just the sign-coin row.
   */
  private void showSignRewardDialog(int goldNum, int day, String title, int signCoin) {
    AwardDialog awardDialog = new AwardDialog(this);
    awardDialog.showMessage("获得签到奖励", String.format("连续签到第%d天", day), title);

    if (goldNum > 0) {
      awardDialog.addItem(R.drawable.get_gold_coin_bg, "金币x" + goldNum);
    }
    if (signCoin > 0) {
      awardDialog.addItem(R.mipmap.sign_currency_icon, "签到币x" + signCoin);
    }
    awardDialog.show();

    awardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {

      }
    });
  }

  @Override
  public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    // Pull-to-refresh both restarts the paged list and asks the presenter for its data; the list
    // observer closes the header when the new page arrives.
    viewModel.postInit();
    presenter.loadData();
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
  public void onGetDailyactSucc(SigninActionInfo info) {
    // Reflects the server's sign state and streak count, so the button is enabled only when today
    // is not yet signed.
    updateSignState(info.isSign(), info.getSerialSign());
  }

  @Override
  public void onGetDailyactFailed(String msg) {
    ToastUtils.show(msg);
  }

  @Override
  public void onSetTodaySignSucc(TodaySigninInfo info) {
    // After a successful sign the button is forced into the signed state, and the returned serial
    // count serves both as the streak text and as the day in the reward dialog.
    updateSignState(true, info.getSerial());
    showSignRewardDialog(info.getGetGold(), info.getSerial(), info.getDesc(), info.getSignCoin());
  }

  @Override
  public void onSetTodaySignFailed(String msg) {
    ToastUtils.show(msg);
  }

  /**
   * Built during construction, before onCreate, so initViews can attach it to the RecyclerView.
   * Its retry callback asks the pager to repeat the failed page load.
   */
  protected PagedRecyclerAdapter adapter = new ActiveRewardAdapter(this, new PageAdapter.RetryCallback() {
    @Override
    public void retry() {
      if (viewModel != null) {
        viewModel.reTryLoadMore();
      }
    }
  });


  /**
   * Called by the adapter on every list change. The empty view is shown exactly when the adapter
   * has zero items, and it is skipped while emptyView is still unset.
   */
  final void updateEmptyView() {
    if (emptyView != null) {
      if (adapter.getItemCount() == 0) {
        emptyView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * A non-static inner class, so instances exist only alongside an activity. The activity is also
   * kept through a SoftReference, which the click handler uses to route claims to receiveAction.
   */
  class ActiveRewardHolder<T extends ActiveAwardInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

    private SoftReference<HyActiveRewardListActivity> activityRef;

    private TextView titleView;
    private TextView startTimeView;
    private TextView endTimeView;
    private ImageView statusIcon;
    private TextView activeView;
    private ImageView iconView;
    private ImageView lockView;

    public ActiveRewardHolder(ViewGroup parent, HyActiveRewardListActivity activity) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.active_reward_list_item, parent, false));
      if (itemView != null) {
        activityRef = new SoftReference<>(activity);

        // The title and icon ids are referenced through the com.dl7.tag R class rather than the
        // app's own R.
        titleView = itemView.findViewById(com.dl7.tag.R.id.title);
        startTimeView = itemView.findViewById(R.id.time1);
        endTimeView = itemView.findViewById(R.id.time2);
        statusIcon = itemView.findViewById(R.id.active_status);
        activeView = itemView.findViewById(R.id.active);
        iconView = itemView.findViewById(com.dl7.tag.R.id.icon);
        lockView = itemView.findViewById(R.id.lock);
      }
    }

    @Override
    public void bind(T item, int index) {
      final T info = item;
      ImageUtil.loadWithGlideDefault(itemView.getContext(), info.getIcon(), iconView);
      // Award times are seconds since the epoch and are scaled to milliseconds. For example, 86400
      // formats as 1970-01-02 and 00:00:00 when the device zone is UTC, split across the date and
      // time views.
      startTimeView.setText(formatDate(info.getGetAwardTime()));
      endTimeView.setText(formatTime(info.getGetAwardTime()));

      info.getActiveId();
      final String title = info.getAwardShowName();
      activeView.setText(info.getActiveName());

      // Holders are recycled, so enabled is reset to true before the branches below set the state
      // for this item.
      setButtonEnabled(true);
      // getAwardName returns an int type code. Code 2 distinguishes states 1 and 2, code 100
      // ignores state, and every other code maps states 1, 2, 4, 5, 6 and 7, with any other state
      // showing the overdue icon disabled. For example, code 5 with state 6 gets the edit-info
      // icon and stays enabled.
      if (info.getAwardName() == 2) {
        //命名奖励
        if (info.getState() == 1) {
          statusIcon.setImageResource(R.mipmap.submit_icon);
          setButtonEnabled(true);
        } else if (info.getState() == 2) {
          statusIcon.setImageResource(R.mipmap.over_submit);
          setButtonEnabled(false);
        } else {
          statusIcon.setImageResource(R.mipmap.overdue);
          setButtonEnabled(false);
        }
      } else if (info.getAwardName() == 100) {
        //看完
        statusIcon.setImageResource(R.mipmap.look_over);
        setButtonEnabled(true);

      } else {
        //剩余情况
        if (info.getState() == 1) {
          statusIcon.setImageResource(R.mipmap.recevie); // 领取
          setButtonEnabled(true);
        } else if (info.getState() == 2) {
          statusIcon.setImageResource(R.mipmap.over_receive); // 已领取
          setButtonEnabled(false);
        } else if (info.getState() == 4) {
          statusIcon.setImageResource(R.mipmap.grant); // 发放中
          setButtonEnabled(false);
        } else if (info.getState() == 5) {
          statusIcon.setImageResource(R.mipmap.over_grant); // 已发放
          setButtonEnabled(false);
        } else if (info.getState() == 6) {
          statusIcon.setImageResource(R.mipmap.award_center_edit_info);//待填信息
          setButtonEnabled(true);
        } else if (info.getState() == 7) {
          statusIcon.setImageResource(R.mipmap.over_submit); // 已填信息
          setButtonEnabled(false);
        } else {
          statusIcon.setImageResource(R.mipmap.overdue);
          setButtonEnabled(false);
        }
      }

      titleView.setText(title);

      // A disabled view does not deliver clicks, so rows set disabled above ignore taps. Enabled
      // rows dispatch on the same type code: most claim through receiveAction, some open another
      // screen, and codes 3 and 5 to 11 do nothing.
      statusIcon.setOnClickListener(new ClickListener() {
        @Override
        public void onSingleClick(View v) {
          switch (info.getAwardName()) {
            default:
              // Both branches make the same call, so codes 14 to 20 behave exactly like any other
              // unlisted code.
              if (info.getAwardName() >= 14 &&
                  info.getAwardName() <= 20) {
                if (activityRef != null) {
                  activityRef.get().receiveAction(info.getObjId(), false);
                }
              } else {
                if (activityRef != null) {
                  activityRef.get().receiveAction(info.getObjId(), false);
                }
              }
              break;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
              break;
            case 2:
              HyGiftNamingSubmitActivity.start(HyActiveRewardListActivity.this, info.getActiveId(), info.getTopID());
              break;
            case 12:
              if (activityRef != null) {
                activityRef.get().receiveAction(info.getObjId(), false);
              }
              break;
            case 13:
              if (activityRef != null) {
                activityRef.get().receiveAction(info.getObjId(), false);
              }
              break;
            case 22:
              // The icon is disabled before the claim is sent, so repeated taps on this row do
              // nothing until it is rebound.
              setButtonEnabled(false);

              if (activityRef != null) {
                activityRef.get().receiveAction(info.getObjId(), false);
              }
              break;
            case 4:
              // Opens the account page for the logged-in user's uid, not for anything stored on
              // the award item.
              BaseInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
              HyAccountActivity.start(HyActiveRewardListActivity.this, userInfo.getUid());
              break;
            case 1:
              HyFetchNumberActivity.start(HyActiveRewardListActivity.this, 0,
                  info.getActiveId(),
                  info.getIdx(),
                  info.getTopID());
              break;
            case 34:
              HyWebViewActivity.start(HyActiveRewardListActivity.this.getContext2(), info.getJumpUrl());
              break;
            case 100:
              AccountUserWidgetActivity.Companion.start(HyActiveRewardListActivity.this.getContext2(), 1);
              break;
            case 101:
              // Code 101 is the only path that passes true as the currency flag.
              if (activityRef != null) {
                activityRef.get().receiveAction(info.getObjId(), true);
              }
              break;
          }
        }
      });
    }

    private void setButtonEnabled(boolean enable) {
      if (enable) {
        statusIcon.setEnabled(true);
      } else {
        statusIcon.setEnabled(false);
      }
    }

    /**
     * A new formatter is created per call, using the device's default time zone.
     */
    private String formatTime(long time) {
      SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
      return formatter.format(new Date(time * 1000L));
    }

    public String formatDate(long time) {
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
      return formatter.format(new Date(time * 1000L));
    }
  }

  /**
   * Shared entry point for row claims and dialog confirmations; the row's object id and the
   * currency flag go straight to the presenter's showTip.
   */
  public void receiveAction(String id, boolean isFromCurrency) {
    presenter.showTip(id, isFromCurrency);
  }

  @Override
  public void onGetGiftPieceSucc(GiftPiece piece) {
    // The formatted piece count gets a multiplication-sign prefix. The user info is synced after
    // the piece data arrives.
    giftChipCountView.setText("×" + CommonUtils.formatCount(piece.getPiecesCount()));
    giftChipDesView.setText(piece.getPiecesDesc());

    LoginManager2.getInstance().syncUserInfo();
  }

  @Override
  public void onGetGiftPieceFailed(String msg) {
    ToastUtils.show(msg);
  }

  /**
   * The detail layout, the gap view and the data refresh all depend on the flag.
   */
  public void onGetShowPiecesCountSucc(boolean isShow) {
    if (isShow) {
      giftChipDetailedLayout.setVisibility(View.VISIBLE);
      gapView.setVisibility(View.VISIBLE);
      // Piece details are requested only when the section is shown; a false flag hides it and
      // leaves the old texts as they were.
      presenter.refreshData();
    } else {
      giftChipDetailedLayout.setVisibility(View.GONE);
      gapView.setVisibility(View.GONE);
    }
  }

  public void onGetShowPiecesCountFailed(String msg) {
    // A failure hides the section in the same way as a false flag, and the message is not shown.
    giftChipDetailedLayout.setVisibility(View.GONE);
    gapView.setVisibility(View.GONE);
  }

  @Override
  public void onReceiveAcitonSucc(RetGetFromAwardCenter ret, final String id) {
    if (ret.IsWindow) {

      String btn1 = "";
      String btn2 = "";
      // Button labels are filled only for exactly one or two buttons; any other count, such as
      // zero or three, leaves both labels empty.
      if (ret.Window_.Buttons.size() == 1) {
        btn1 = ret.Window_.Buttons.get(0).Desc;
      }
      if (ret.Window_.Buttons.size() == 2) {
        btn1 = ret.Window_.Buttons.get(0).Desc;
        btn2 = ret.Window_.Buttons.get(1).Desc;
      }

      CommonDialogs.createCenterTitleDialog(getActivity(),
          ret.Window_.Title,
          ret.Window_.Desc,
          btn1, btn2,
          dialog -> {
            // Each button repeats the claim only when its Confirm flag is set, and the repeat
            // always passes false as the currency flag. For example, with buttons [cancel (Confirm
            // false), ok (Confirm true)], only the second one calls receiveAction again.
            if (ret.Window_.Buttons.size() > 0 && ret.Window_.Buttons.get(0).Confirm) {
              receiveAction(id, false);
            }
          },
          dialog -> {
            if (ret.Window_.Buttons.size() > 1 && ret.Window_.Buttons.get(1).Confirm) {
              receiveAction(id, false);
            }
          });
    } else {
      ToastUtils.show("领取成功");
      // The progress dialog shown here is hidden by the list observer once postInit delivers the
      // next PagedList.
      showLoadingDialog();
      viewModel.postInit();
    }
  }

  @Override
  public void onReceiveAcitonFailed(int code, String errMsg) {
    // The progress dialog is closed before any prompt, so a failed claim never leaves it open.
    hideProgressDialog();
    // Code 42001 gets a dialog whose confirm button opens SettingsAccountActivity and whose cancel
    // button has no action; every other code just toasts errMsg.
    if (code == 42001) {
      CommonDialogs.showOkCancelButtonsDialog(this,
          "绑定球球帐号后，才可领取哦～",
          "去绑定",
          "取消",
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              SettingsAccountActivity.start(HyActiveRewardListActivity.this);
            }
          },
          (View.OnClickListener) null);
    } else {
      ToastUtils.show(errMsg);
    }
  }

}
