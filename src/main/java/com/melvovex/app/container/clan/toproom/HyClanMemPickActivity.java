/*
 * Shows a paged, pull-to-refresh list of clan members and lets the user pick one member, with
 * rules that depend on the pick type: manager, title, top room or message. A launcher packs the
 * clan info or a family id and the pick type into a Bundle under "extra_info". onCreate reads that
 * Bundle, sets the family id and mode on ClanMemberPageLoader, and observes its paged list and
 * load-more status. The adapter draws member rows with MemberViewHolder and section headers with
 * GapViewHolder. Rows that do not qualify are hidden at zero size. A tap either returns the member
 * to the caller through finish(item), or in title mode opens the title editor, and the list
 * reloads when the user comes back.
 */
package com.melvovex.app.container.clan.toproom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.container.clan.title.HyClanTitleSetActivity;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.model.clan.GapIDVlaue;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;

/**
 * Implements MusicSearchCallback so the search fragment can report its closing through
 * onFragmentFinsh, and OnRefreshListener for the pull-to-refresh header.
 */
public class HyClanMemPickActivity extends HyBaseActivity2
        implements MusicSearchCallback, OnRefreshListener {
  private RecyclerView recyclerView;
  private SmartRefreshLayout refreshLayout;
  private View fadeSearchLayout;
  private BLinearLayout searchStartView;
  private ClanBaseInfo clanInfo;
  /**
   * Holds one of the SET_CLAN_* values read from the intent. The same value sets the loader mode,
   * decides each holder's itemType and is passed to the search fragment.
   */
  public int pickType;
  private ClanMemberPageLoader viewModel;
  private long familyId;
  /**
   * These counters are copied from the view model each time the paged list changes. The holders
   * read them in bind() as position boundaries and limits. Each field takes the getter named in
   * updateList, so read that code rather than the field name.
   */
  private int managerCount = 0, vicePresidentCount = 0, topRoomCount = 0, memberTotal = 0,titleCount=0,titleLimit=0;
  /**
   * Stays false until the first onResume, so the reload in onResume is skipped right after
   * onCreate and runs only on later returns to this screen.
   */
  private boolean resumed = false;
  private ConstraintLayout emptyLayout;
  private BToolBar toolBar;
  /**
   * Computed only in title mode from titleCount and titleLimit, then passed to the search
   * fragment. It stays true in the other modes.
   */
  private boolean canAddTitle = true;

  @Override
  protected Class<BaseViewModel>[] getViewModelClasses() {
    // Tells the base activity which view model to create, so
    // getViewModel(ClanMemberPageLoader.class) has an instance to return.
    return new Class[] {ClanMemberPageLoader.class};
  }

  @Override
  protected void onResume() {
    super.onResume();
    // In title mode, a return to this screen (for example from HyClanTitleSetActivity) sets the
    // mode and family again and calls postInit, the same reload used by pull-to-refresh. The new
    // titles then show in the list.
    if (resumed && pickType==1) {
      getViewModel(ClanMemberPageLoader.class).setMode(pickType);
      getViewModel(ClanMemberPageLoader.class).setFamilyId(familyId);
      getViewModel(ClanMemberPageLoader.class).postInit();
    }
    resumed = true;
  }

  /**
   * The values 0 to 3 are the pick_type values. GapViewHolder compares against the raw numbers 2
   * and 3, which are SET_CLAN_TOP_ROOM and SET_CLAN_MESSAGE.
   */
  public static final int SET_CLAN_MANAGER = 0, SET_CLAN_TITLE = 1, SET_CLAN_TOP_ROOM = 2,SET_CLAN_MESSAGE=3;

  /**
   * Launches without expecting a result. The family id comes from the ClanBaseInfo in the
   * "clan_info" entry.
   */
  public static void start(Context context, ClanBaseInfo selfInfo, int mPickType) {
    Intent intent = new Intent(context, HyClanMemPickActivity.class);
    Bundle bl = new Bundle();
    bl.putParcelable("clan_info", selfInfo);
    bl.putInt("pick_type", mPickType);
    intent.putExtra("extra_info", bl);

    context.startActivity(intent);
  }

  /**
   * Passes only a family id, so clanInfo stays null in onCreate. The manager and top-room modes
   * read clanInfo.getMemCount() in updateList, so those modes need the overload that passes
   * ClanBaseInfo.
   */
  public static void startForResult(
      Activity activity, long familyId, int selectType, int requestCode) {
    Intent intent = new Intent(activity, HyClanMemPickActivity.class);
    Bundle bl = new Bundle();
    bl.putLong("family_id", familyId);
    bl.putInt("pick_type", selectType);
    intent.putExtra("extra_info", bl);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startForResult(
      Activity activity, ClanBaseInfo selfInfo, int selectType, int requestCode) {
    Intent intent = new Intent(activity, HyClanMemPickActivity.class);
    Bundle bl = new Bundle();
    bl.putParcelable("clan_info", selfInfo);
    bl.putInt("pick_type", selectType);
    intent.putExtra("extra_info", bl);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Reads the result written by finish(item). In the result intent, the "extra_info" key holds the
   * member itself, not a Bundle as in the launch intent.
   */
  public static ClanMemberItemInfo2 parseIntent(Intent data) {
    return data.getParcelableExtra("extra_info");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_clan_mem_pick);

    ImageView finishView = (ImageView) findViewById(R.id.iv_finish);
    finishView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });

    // The family id is taken from clan_info when present and from family_id otherwise. Every start
    // method puts the "extra_info" Bundle, which these lookups depend on.
    clanInfo = getIntent().getBundleExtra("extra_info").getParcelable("clan_info");
    if (clanInfo != null) {
      familyId = clanInfo.getFamilyId();
    } else {
      familyId = getIntent().getBundleExtra("extra_info").getLong("family_id");
    }
    pickType = getIntent().getBundleExtra("extra_info").getInt("pick_type");
    recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
    fadeSearchLayout = findViewById(R.id.fade_search_layout);
    searchStartView = (BLinearLayout) findViewById(R.id.search_start);
    toolBar = findViewById(R.id.toolbar);
    searchStartView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            statrSearch();
          }
        });

    emptyLayout=findViewById(R.id.empty_layout);
    TextView emptyText=findViewById(R.id.empty_text);
    // This text is shown when the manager or top-room count check in updateList finds no member
    // left to add.
    emptyText.setText("没有当前可添加的成员");

    refreshLayout.setRefreshHeader(new MyRefreshHead(this));
    refreshLayout.setOnRefreshListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(null);

    // The paged list mixes member items and header items, and the adapter picks the holder from
    // the item class. Member holders receive pickType as it stands when each holder is created.
    pagingAdapter.addViewType(
        ClanMemberItemInfo2.class,
        new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
          @Override
          public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
            return new MemberViewHolder(parent, pickType, HyClanMemPickActivity.this);
          }
        });
    pagingAdapter.addViewType(
        GapIDVlaue.class,
        new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
          @Override
          public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
            return new GapViewHolder(parent);
          }
        });

    viewModel = getViewModel(ClanMemberPageLoader.class);
    viewModel.setFamilyId(familyId);
    viewModel.setMode(pickType);
    viewModel
        .getList()
        .observe(
            this,
            new Observer<PagedList<Object>>() {
              @Override
              public void onChanged(PagedList<Object> cards) {
                updateList(cards);
              }

              public void updateList(PagedList<Object> cards) {
                pagingAdapter.submitList(cards);
                // Manager mode: the number of addable members is the member count minus
                // getManagerTotal(). For example, 12 members with a manager total of 12 gives 0,
                // so the list is swapped for the empty layout.
                if(pickType==SET_CLAN_MANAGER){
                  int count=clanInfo.getMemCount()-viewModel.getManagerTotal();
                  if(count==0){
                    refreshLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                  }else{
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                  }
                }
                // These are refreshed on every list change, right after submitList. Member rows
                // bound later compare their position against them.
                managerCount = viewModel.getTotalCount();
                vicePresidentCount = viewModel.getManagerCount();
                topRoomCount = viewModel.getTitleCount();
                memberTotal = viewModel.getTopRoomCount();
                // Title mode: titles can still be added while fewer than the limit are used. For
                // example, 3 of 5 gives true and 5 of 5 gives false. The click handler in bindItem
                // checks titleCount against titleLimit again.
                if(pickType==SET_CLAN_TITLE){//公会头衔带入参数
                  titleCount=viewModel.getTitleNum();
                  titleLimit=viewModel.getTitleLimit();
                  if(titleCount<titleLimit){
                    canAddTitle=true;
                  }else{
                    canAddTitle=false;
                  }
                }else if(pickType==SET_CLAN_TOP_ROOM){
                  // Top-room mode subtracts one more than the member count alone, plus
                  // getNormalTopRoomCount(). For example, 8 members with 7 normal top rooms gives
                  // 8 - 1 - 7 = 0, so the empty layout is shown.
                  int count=clanInfo.getMemCount()-1-viewModel.getNormalTopRoomCount();
                  if(count==0){
                    refreshLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                  }else{
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                  }
                }

              }
            });
    viewModel
        .getLoadMoreStatus()
        .observe(
            this,
            new Observer<PageLoadMoreStatus>() {
              @Override
              public void onChanged(PageLoadMoreStatus loadingState) {
                updateLoadMoreStatus(loadingState);
              }

              public void updateLoadMoreStatus(PageLoadMoreStatus loadingState) {
                // The refresh header is closed, after a 200 ms delay, only when the status is 0
                // and more pages remain. Other states leave it as it is.
                if (loadingState.hasMore() && loadingState.getStatus() == 0) {
                  refreshLayout.finishRefresh(200);
                }
              }
            });
    recyclerView.setAdapter(pagingAdapter);
  }

  @Override
  public void onItemAdd(boolean add, MusicInfo mi) {}

  public void onItemCheck(androidx.collection.ArrayMap<String, MusicInfo> select) {}

  /**
   * Hides the fake search bar and adds the search fragment over R.id.search_layout with the tag
   * "searchclanmem". This activity is registered as its callback, so onFragmentFinsh can show the
   * bar again.
   */
  public void statrSearch() {
    fadeSearchLayout.setVisibility(View.GONE);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    ClanMemberSearchFragment searchFragment =
        ClanMemberSearchFragment.newInstance(familyId,pickType,canAddTitle);
    transaction.add(R.id.search_layout, searchFragment, "searchclanmem");
    searchFragment.setMusicServer(this);
    transaction.commit();
  }

  @Override
  public void onFragmentFinsh() {
    fadeSearchLayout.setVisibility(View.VISIBLE);
  }

  /**
   * This is a field initializer, so it runs before onCreate assigns viewModel. That is why the
   * retry callback checks viewModel for null before retrying the load-more.
   */
  private com.melvovex.app.arepository.page.PagedRecyclerAdapter pagingAdapter =
      new com.melvovex.app.arepository.page.PagedRecyclerAdapter<>(
          new PageAdapter.RetryCallback() {
            @Override
            public void retry() {
              if (viewModel != null) {
                viewModel.reTryLoadMore();
              }
            }
          });

  /**
   * Draws the section header rows in the list. The header height depends on the pick type, and in
   * top-room mode the header can be hidden entirely.
   */
  public class GapViewHolder extends RecyclerListAdapter.BaseViewHolder<GapIDVlaue> {
    private TextView tipText;
    private ConstraintLayout gapLayout;

    public GapViewHolder(ViewGroup parent) {
      super(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.clan_mem_pick_linearitem, parent, false));
      tipText = itemView.findViewById(R.id.tip_text);
      gapLayout = itemView.findViewById(R.id.gap_layout);
    }

    @Override
    public void bind(GapIDVlaue item, int position) {
      ConstraintLayout.LayoutParams lp= new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
      // Top-room mode: the header is collapsed to 0x0 and GONE when vicePresidentCount equals
      // memberTotal + 2. For example, 5 and 3 hide it, while 6 and 3 keep it visible at 15dp.
      if (pickType == 2) {
        if (vicePresidentCount == memberTotal + 2) {
          lp.height = 0;
          lp.width = 0;
          itemView.setVisibility(View.GONE);
          itemView.setLayoutParams(lp);
        } else {
          if(pickType==2||pickType==3){
            itemView.setVisibility(View.VISIBLE);
            lp.width=ConstraintLayout.LayoutParams.MATCH_PARENT;
            lp.height= UiUtils.dp2px(getActivity(),15.0);
            itemView.setLayoutParams(lp);
          }else{
            itemView.setVisibility(View.VISIBLE);
            lp.width=ConstraintLayout.LayoutParams.MATCH_PARENT;
            lp.height= UiUtils.dp2px(getActivity(),40.0);
            itemView.setLayoutParams(lp);
          }

          tipText.setText(item.getValue());
          if (item.isTop()) {
            gapLayout.setBackgroundResource(R.color.center_color);
          } else {
            gapLayout.setBackgroundResource(R.color.center_color);
          }
        }
      } else {
        // Outside top-room mode the header is never hidden. It is 15dp tall in message mode and
        // 40dp in manager and title modes.
        if(pickType==2||pickType==3){
          itemView.setVisibility(View.VISIBLE);
          lp.width=ConstraintLayout.LayoutParams.MATCH_PARENT;
          lp.height= UiUtils.dp2px(getActivity(),15.0);
          itemView.setLayoutParams(lp);
        }else{
          itemView.setVisibility(View.VISIBLE);
          lp.width=ConstraintLayout.LayoutParams.MATCH_PARENT;
          lp.height= UiUtils.dp2px(getActivity(),40.0);
          itemView.setLayoutParams(lp);
        }

        tipText.setText(item.getValue());
        if (item.isTop()) {
          gapLayout.setBackgroundResource(R.color.center_color);
        } else {
          gapLayout.setBackgroundResource(R.color.center_color);
        }
      }
    }
  }



  /**
   * Draws one member row. itemType is fixed when the holder is created, and bind() decides from
   * the role, title, ban, top-room flag and position whether the row shows at all.
   */
  public class MemberViewHolder extends RecyclerListAdapter.BaseViewHolder<ClanMemberItemInfo2> {
    protected TextView nameText, titleText, gradeText;
    protected ImageView avatarView;
    private ImageView roomIcon, roleIcon, levelIcon, sexIcon;
    private View followIcon, checkBox;
    private int itemType;
    /**
     * Used in bindItem to reach the activity's finish(item) when a row is tapped in the non-title
     * modes.
     */
    private SoftReference<HyClanMemPickActivity> activityRef;

    public MemberViewHolder(ViewGroup parent, int type, HyClanMemPickActivity activity) {
      super(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.clan_mem_item, parent, false));
      activityRef = new SoftReference<>(activity);
      this.itemType = type;
      if (itemView != null) {
        nameText = itemView.findViewById(R.id.name);
        avatarView = itemView.findViewById(R.id.icon);
        roomIcon = itemView.findViewById(R.id.room_icon);
        roleIcon = itemView.findViewById(R.id.role_icon);
        titleText = itemView.findViewById(R.id.clan_title);
        gradeText = itemView.findViewById(R.id.grade_value);
        levelIcon = itemView.findViewById(R.id.level_icon);
        sexIcon = itemView.findViewById(R.id.member_sex);
        followIcon = itemView.findViewById(R.id.follow_icon);
        checkBox = itemView.findViewById(R.id.check_box);
        // The check box is always hidden, because a tap on the row itself makes the choice.
        checkBox.setVisibility(View.GONE);
      }
    }

    @Override
    public void bind(ClanMemberItemInfo2 item, int position) {
      // Hidden rows get 0x0 layout params plus GONE, so they take no space in the RecyclerView.
      // Holders are reused, so bindItem must reset visibility and size to 80dp each time a row is
      // shown.
      ConstraintLayout.LayoutParams lp= new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
      // A member without base info is hidden in every mode. bindItem relies on this when it reads
      // getBaseInfo().
      if (item.getBaseInfo() == null) {
        lp.height = 0;
        lp.width = 0;
        itemView.setVisibility(View.GONE);
        itemView.setLayoutParams(lp);
        return;
      }
      switch (itemType) {
        // Manager mode: role 1 and role 2 are always hidden. At or after position managerCount,
        // members with a title are hidden too. Rows before that position are shown whatever their
        // title.
        case SET_CLAN_MANAGER:
          if (item.getRole() == 1 || item.getRole() == 2 || item.getBaseInfo() == null) {
            lp.height = 0;
            lp.width = 0;
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(lp);
          } else if (position >= managerCount) {
            if (!TextUtils.isEmpty(item.getTitle())) {
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            } else {
              bindItem(item, itemType);
            }
          } else {
            bindItem(item, itemType);
          }
          break;
        // Title mode: positions from 0 up to vicePresidentCount are hidden. Positions from there
        // up to managerCount show everyone except role 1. Later positions show only members with
        // no title who are not role 1.
        case SET_CLAN_TITLE:
          if (position >= managerCount) {
            if(TextUtils.isEmpty(item.getTitle())&&item.getRole()!=1){ //会长带不进来
              bindItem(item, itemType);
            }else{
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            }
          } else if (position >= 0 && position < vicePresidentCount) {
            lp.height = 0;
            lp.width = 0;
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(lp);
          } else {
            if(item.getRole()==1){//会长带不进来
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            }else{
              bindItem(item, itemType);
            }
          }
          break;
        // Top-room mode: members flagged isTopRoom 1 and role 1 are hidden at every position. From
        // vicePresidentCount onward, role 2 is hidden too. From managerCount onward, members with
        // a title are also hidden.
        case SET_CLAN_TOP_ROOM:
          if (position >= managerCount) {
            if (item.getRole() != 1 && item.getRole() != 2&&item.getBaseInfo() != null&&TextUtils.isEmpty(item.getTitle())&&item.getIsTopRoom()!=1) { //有头衔的不带入参数 因为在上面了
              bindItem(item, itemType);
            } else {
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            }
          } else if (position >= vicePresidentCount && position < managerCount) {
            if (item.getRole() != 1 && item.getRole() != 2&&item.getIsTopRoom()!=1) {
              bindItem(item, itemType);
            } else {
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            }
          } else {
            if (item.getRole() != 1&&item.getIsTopRoom()!=1) {
              bindItem(item, itemType);
            } else {
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            }
          }

          break;
        // Message mode: banned members are hidden everywhere. Before vicePresidentCount, every
        // member who is not banned is shown. From there on, role 1 and role 2 are hidden, and from
        // managerCount members with a title are also hidden.
        case SET_CLAN_MESSAGE:
          if (position >= managerCount) {
            if (item.getRole() == 1 || item.getRole() == 2||item.getIsBan()==1||!TextUtils.isEmpty(item.getTitle())) {
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            } else {
              bindItem(item, itemType);
            }
          } else if (position >= 0 && position < vicePresidentCount) {
            if(item.getIsBan()==1){
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            }else{
              bindItem(item, itemType);
            }
          } else {
            if (item.getIsBan() == 1||item.getRole()==2||item.getRole()==1) {
              lp.height = 0;
              lp.width = 0;
              itemView.setVisibility(View.GONE);
              itemView.setLayoutParams(lp);
            } else {
              bindItem(item, itemType);
            }
          }
          break;
      }
    }

    /**
     * Makes the row visible again at 80dp and fills its views. In title mode a tap opens the title
     * editor, and in the other modes a tap returns the member to the caller.
     */
    public void bindItem(ClanMemberItemInfo2 item, int itemType) {
      LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
      itemView.setVisibility(View.VISIBLE);
      lp.width=ConstraintLayout.LayoutParams.MATCH_PARENT;
      lp.height=UiUtils.dp2px(getActivity(),80.0);
      itemView.setLayoutParams(lp);
      if (activityRef != null) {
        HyClanMemPickActivity activity = activityRef.get();
        if (gradeText != null) {
          gradeText.setVisibility(View.VISIBLE);
          // The grade line is the clan_grade_title string followed by the member's experience
          // value.
          gradeText.setText(getString(R.string.clan_grade_title) + item.getExp());
        }
        followIcon.setVisibility(View.GONE);

        if (nameText != null) {
          // Assumes getBaseInfo() and its level are non-null. bind hides rows with a null base
          // info in every mode before calling this. A remark set by the
          // viewer takes precedence over the member's name.
          if (!TextUtils.isEmpty(item.getBaseInfo().getMark())) {
            nameText.setText(item.getBaseInfo().getMark());
          } else {
            nameText.setText(item.getBaseInfo().getName());
          }
        }

        if (levelIcon != null) {
          // The level badge is shown and its icon loaded only when the level has a non-empty name.
          // Otherwise the badge is hidden.
          if (!TextUtils.isEmpty(item.getBaseInfo().getLevel().getName())) {
            levelIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(
                itemView.getContext(), item.getBaseInfo().getLevel().getIcon(), levelIcon);
          } else {
            levelIcon.setVisibility(View.GONE);
          }
        }

        if (sexIcon != null) {
          // Sex 0 shows the girl icon and 1 the boy icon. Any other value clears the image with
          // resource id 0.
          if (item.getBaseInfo().getSex() == 0) {
            sexIcon.setImageResource(R.mipmap.circle_girl);
          } else if (item.getBaseInfo().getSex() == 1) {
            sexIcon.setImageResource(R.mipmap.circle_boy);
          } else {
            sexIcon.setImageResource(0);
          }
        }

        ImageUtil.loadCenterCropped(
            itemView.getContext(), item.getBaseInfo().getIcon(), avatarView);

        // Title mode never shows the role icon. The title text appears only when the member has a
        // title.
        if (itemType == SET_CLAN_TITLE) {
          roleIcon.setVisibility(View.GONE);
          if (TextUtils.isEmpty(item.getTitle())) {
            titleText.setVisibility(View.GONE);
          } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(item.getTitle()); // 显示公会头衔
          }
        } else {
          // In the other modes, role 1 shows the president icon and role 2 the vice-president
          // icon. Role 2 also hides the title text, so only the icon marks that member.
          if (item.getRole() == 1) {
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.icon_clan_president);
          } else if (item.getRole() == 2) {
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.icon_clan_vice_president);
          } else {
            roleIcon.setVisibility(View.GONE);
          }
          if (item.getRole() == 2) {
            titleText.setVisibility(View.GONE);
          } else {
            if (TextUtils.isEmpty(item.getTitle())) {
              titleText.setVisibility(View.GONE);
            } else {
              titleText.setVisibility(View.VISIBLE);
              titleText.setText(item.getTitle()); // 显示公会头衔
            }
          }
        }

        // The room icon can appear only in top-room and message modes, and only when roomId is
        // non-zero. Tapping it opens the room loading screen for that member.
        if ((itemType != SET_CLAN_MANAGER) && (itemType != SET_CLAN_TITLE)) {
          this.roomIcon.setVisibility(
              item.getRoomId() == 0 ? View.GONE : View.VISIBLE); // 判断是否在房间
          this.roomIcon.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  HyRoomInfoLoadingActivity.start(v.getContext(), item.getBaseInfo());
                }
              });
        } else {
          this.roomIcon.setVisibility(View.GONE);
        }
        // The name is narrowed to leave room for badges: 8 ems when the room and role icons both
        // show, 7 ems for the room icon with a title, and 10 ems otherwise.
        if (roomIcon.getVisibility() == View.VISIBLE && roleIcon.getVisibility() == View.VISIBLE) {
          nameText.setMaxEms(8);
        } else if (roomIcon.getVisibility() == View.VISIBLE
            && titleText.getVisibility() == View.VISIBLE) {
          nameText.setMaxEms(7);
        } else {
          nameText.setMaxEms(10);
        }

        // While titles remain, any row opens the title editor. At the limit, only members who
        // already hold a title can open it, so their title can be edited, and the others get the
        // clan_title_enough toast.
        if (itemType == SET_CLAN_TITLE) {
          this.itemView.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if(titleCount<titleLimit){
                    HyClanTitleSetActivity.start(itemView.getContext(), familyId, item);
                  }else{
                    if (!TextUtils.isEmpty(item.getTitle())) {
                      HyClanTitleSetActivity.start(itemView.getContext(), familyId, item);
                    }else {
                      ToastUtils.show(getString(R.string.clan_title_enough));
                    }
                  }

                }
              });
        } else {
          // Hands the tapped member to the activity's finish(item), which ends this screen with a
          // result.
          this.itemView.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  activity.finish(item);
                }
              });
        }
      }
    }
  }

  /**
   * Puts the member under "extra_info" with RESULT_OK and closes the screen. Callers read the
   * member back with parseIntent.
   */
  public void finish(ClanMemberItemInfo2 item) {
    Intent intent = new Intent();
    intent.putExtra("extra_info", item);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    viewModel.postInit();
  }
}
