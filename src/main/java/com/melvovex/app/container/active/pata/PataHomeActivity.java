/*
 * Renders one user's sculpture page: a level card pager while the sculpture is still locked, or
 * once unlocked the built image with progress, reward and upgrade prompts, plus two paged comment
 * lists under "latest" and "hot" tabs. Rendering needs the shared sculpture config, so onCreate
 * either reuses the config cached in SculptureConfigManager or fetches it first; only then are the
 * sculpture and the first comment page requested through the presenter. Each presenter result
 * comes back through one of the PataContract view callbacks, which update the fields shared by the
 * click listeners, dialogs and list holders. Owner and visitor layouts are chosen by comparing the
 * logged-in uid with profileUserId. Claiming an upgrade reward chains several steps: award success
 * sets awardPending, a fade-in plays, the sculpture is reloaded, and that reload may start a
 * fade-out and fade-in of the new image.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.SculptureConfigManager;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.pata.PataCardInfo;
import com.melvovex.app.model.pata.PataWorshipInfo;
import com.melvovex.app.model.pata.PgiftInfo;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.RetGetSculptureAward;
import com.melvovex.app.proto.RetGetSculptureConfig;
import com.melvovex.app.proto.RetGetUserTask;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.proto.SculptureDisplay;
import com.melvovex.app.proto.SculptureInfo;
import com.melvovex.app.proto.SculptureLevelAward;
import com.melvovex.app.proto.TowerAward;
import com.melvovex.app.proto.UserBasicInfo;
import com.melvovex.app.proto.UserTower;
import com.melvovex.app.ui.main.community.BottomSettingDialog;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.CustomViewPager;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.TabEmuView;
import com.melvovex.app.ui.widget.SlideRecyclerView;
import com.melvovex.app.ui.widget.ViewListPagerAdapter;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Activity acting as the PataContract view: the presenter's on...Succ and on...Failed methods land
 * here, and the refresh layout calls onRefresh and onLoadMore to page the comment list of the
 * selected tab.
 */
public class PataHomeActivity extends HyBaseActivity<PataContract.PataPresenter> implements
        View.OnClickListener,
        PataContract.PataView,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Intent extra keys filled by start and read in onCreate; a missing extra reads as 0.
     */
    public static final String PATA_USER_ID = "pata_user_id";
    public static final String PATA_AC_ID = "pata_ac_id";

    /**
     * Pager pages for the locked state; only display entries with a level above 0 get a page, so
     * with consecutive levels page index p shows level p + 1.
     */
    private List<View> cardViews = new ArrayList<>();
    /**
     * One description per display entry, level 0 included, so the index here is one ahead of the
     * pager page index; page p shows cardDescs.get(p + 1).
     */
    private List<String> cardDescs = new ArrayList<>();
    /**
     * Holds at most one level per sculpture load: the first upgrade award not yet claimed, and
     * only if its worship threshold is already met.
     */
    private List<Integer> claimableLevels = new ArrayList<>();
    private List<String> cardBackgrounds = new ArrayList<>();
    /**
     * Card models indexed by level, because each card is inserted at the position equal to its
     * level id; later code reads cards.get(level).
     */
    private List<PataCardInfo> cards = new ArrayList<>();
    /**
     * Mirrors SculptureInfo_.Level from the latest load; the image and progress click listeners
     * read it at click time, not at bind time.
     */
    private int level = 0;
    private FrameLayout sendTipLayout;
    private ImageView bgImage;
    private ImageView backButton;
    private CircleImageView avatarImage;
    private View avatarFrame;
    private FrameLayout followLayout;
    private ImageView arrowIcon;
    private LinearLayout taskLayout;
    private ImageView leverIcon;
    private LinearLayout leverLayout;
    private FrameLayout leverProgressLayout;
    private FrameLayout taskProgressLayout;
    private FrameLayout taskIconLayout;
    private ImageView taskImage;
    private ImageView giftAnimIcon;
    private ImageView taImage;
    private FrameLayout fokLayout;
    private LinearLayout sendLayout;
    private FrameLayout sendTopLayout;
    private TextView fokNumText;
    private TextView sendNumText;
    private TextView totalTaskText;
    private FrameLayout bottomCommLayout;
    private FrameLayout giftPagerLayout;
    private FrameLayout myPataLayout;
    private ImageView shareButton;
    private TextView sendTopText;
    private FrameLayout uncreatedLayout;
    private LinearLayout fokListLayout;
    private FrameLayout commLayout;
    private ImageView changeBottomLeft;
    private ImageView changeBottomRight;
    private CustomViewPager giftViewPager;
    private MagicIndicator magicIndicator;
    private TextView giftTipText;
    private ImageView topImage;
    /**
     * Icon and name of the gift reward picked for the current level; both feed the share text, and
     * an empty icon makes the share fall back to the logged-in user's icon.
     */
    private String rewardIcon = "";
    private String rewardName = "";
    private LinearLayout taLayout;

    private String userNickname = "";
    private String userIcon = "";
    private LinearLayout taPataLayout;
    private ImageView myPataImage;
    /**
     * Id of the selected comment tab, 0 or 1; every list callback uses it to decide which adapter
     * to change, so a response arriving after a tab switch is applied to the newly selected tab.
     */
    private int selectedTab = 0;
    private SmartRefreshLayout refreshLayout;
    private SlideRecyclerView latestList;
    private SlideRecyclerView hotList;
    private View emptyView;

    private TextView mainProgressText;
    private TextView levelText;

    /**
     * Owner of the page being shown; comparing it with the logged-in uid decides between owner and
     * visitor layouts throughout.
     */
    private long profileUserId;
    private int activityId;
    /**
     * Page number used by load-more; onGetWorshipSucceed sets it to the returned page index plus
     * one.
     */
    private int nextPage = 1;
    private LinearLayout commitLayout;
    private TextView commitEditText;
    private TabEmuView tabView;
    private TextView commitSendText;
    private FrameLayout progressLayout;
    private TextView customLevelText;

    private PataProgressBar mainProgressBar;
    private PataProgressBar levelProgressBar;
    private PataProgressBar taskProgressBar;
    PataUnlockedDialog unlockDialog;
    //升级弹窗
    PataUnlockDialog upgradeDialog;

    PataUpgradeDialog awardDialog;
    //建筑弹窗
    PataBuildingDialog infoDialog;
    /**
     * Gifts still available today, computed as TotalGift minus SentGift on each sculpture load;
     * sendGift sends only while it is at least 1.
     */
    private int remainingGifts = 0;

    /**
     * Screen size captured in onCreate before initViews, because scaleSize divides by nothing else
     * and would return 0 with a zero width.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Gift counters behind the "sent/total" text; sentGift is bumped on each successful gift so
     * the text moves without reloading the sculpture.
     */
    private int totalGift;
    private int sentGift;

    /**
     * Today's worship count and limit, boxed; set only in the visitor branch of onGetSculptureSucc
     * and shown in both the send label and the input dialog title.
     */
    private Integer worshipsToday;
    private Integer worshipLimit;

    boolean initialized = false;

    //保存后台数据
    RetGetSculpture sculpture = null;
    /**
     * Must be non-null before onGetSculptureSucc runs, since it reads the display and award lists
     * from it; onCreate only requests the sculpture once a config is present.
     */
    private RetGetSculptureConfig sculptureConfig;
    /**
     * Whole-number percentage of WorshipCount over WorshipTask, stored as a double after
     * truncation, for example 37 of 50 gives 74.
     */
    private double worshipPercent = 0;
    private double worshipProgress;
    /**
     * Card and icon of the display entry whose level is one above the current level; they keep
     * their previous values if no such entry exists.
     */
    private PataCardInfo nextCard = null;
    private String nextLevelIcon = "";
    private SculptureDisplay display;
    /**
     * Image of the display entry matching VisitorLevel, shown to visitors in the "my page"
     * shortcut.
     */
    private String currentLevelImage = "";

    /**
     * Set when a reward claim succeeds; the next sculpture load then skips reloading taImage at
     * the start of the unlocked branch, and if the owner's task is not yet complete it runs the
     * fade-out and fade-in chain and clears the flag.
     */
    boolean awardPending = false;

    /**
     * User id of the sculpture's owner from the last load, opened when the avatar is tapped.
     */
    private long ownerUserId;

    /**
     * Entry point; with no network it shows a toast and does not open the screen. The two ids
     * travel as intent extras.
     */
    public static void start(Context ctx, long profileUserId, int activityId) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(ctx, PataHomeActivity.class);
        intent.putExtra(PATA_USER_ID, profileUserId);
        intent.putExtra(PATA_AC_ID, activityId);
        ctx.startActivity(intent);
    }

    /**
     * The instance initializer registers one holder creator for PataWorshipInfo; both adapters
     * share the holder class but keep separate data lists.
     */
    private RecyclerListAdapter latestAdapter = new RecyclerListAdapter() {
        {
            register(PataWorshipInfo.class, new RecyclerListAdapter.ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new WorshipViewHolder<PataWorshipInfo>(parent, PataHomeActivity.this);
                }
            });
        }
    };
    private RecyclerListAdapter hotAdapter = new RecyclerListAdapter() {
        {
            register(PataWorshipInfo.class, new RecyclerListAdapter.ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new WorshipViewHolder<PataWorshipInfo>(parent, PataHomeActivity.this);
                }
            });
        }
    };

    private String commitText = "";

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper.
     */
    private Handler handler = new Handler();
    /**
     * Keeps the delayed keyboard request made by showCommentInput.
     */
    private Runnable pendingRunnable;

    /**
     * Cached report reasons; while it is empty, showReportTips fetches them and shows the dialog
     * from the callback instead.
     */
    private List<RetReportTips.ReportItem> reportItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before createPresenter and before any findViewById below, since
        // the presenter and the views are used straight after.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pata_main_activity);
        createPresenter(new PataPresenterImpl(this));
        // The placeholder view under the status bar is resized to the bar's height so content
        // starts below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //顶部占位View，高度即为状态栏的高度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.getStatusBarHeight(this));
            View view = findViewById(R.id.view_statue);
            if (null != view) {
                view.setLayoutParams(params);
            }
        }
        //举报
        presenter.getReportTips(false,0,"",4);

        // Both ids are read after the report tips request, which does not use them; every later
        // presenter call does.
        profileUserId = getIntent().getLongExtra(PATA_USER_ID, 0);
        activityId = getIntent().getIntExtra(PATA_AC_ID, 0);
        // Screen metrics come first because initViews calls scaleSize, which depends on
        // screenWidth.
        screenHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenHeight(PataHomeActivity.this.getActivity());
        screenWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenWidth(PataHomeActivity.this.getActivity());

        StatusBarUtil.setStatusBar(this);
        initViews();
        // With a cached config the sculpture and the first comment page are requested at once;
        // otherwise onGetSculptureConfigSucc makes the same requests once the config arrives.
        if(SculptureConfigManager.getInstance().getConfig() != null){
            sculptureConfig = SculptureConfigManager.getInstance().getConfig();
            presenter.getSculpture(profileUserId, activityId);
            // Passes tab id 0 literally, which matches selectedTab's initial value.
            presenter.getWorship(profileUserId, activityId, nextPage, 0, false);
        }else {
            presenter.getSculptureConfig();
        }

    }

    /**
     * 缩放尺寸
     */
    private int scaleSize(int value) {
        // Converts a size given in an 800 dp wide design to this screen: value times screen width
        // over the pixel width of 800 dp, then back through dp2px. For example at 1080 px wide and
        // density 3, 800 dp is 2400 px, so 276 maps to about 124 dp, about 372 px.
        int scaleSize = UiUtils.dp2px(this, (double) (value * screenWidth / UiUtils.dp2px(this, 800.0)));
        return scaleSize;
    }

    /**
     * Builds the titles above the card pager, one per page; adjust mode spreads them across the
     * width, no indicator line is drawn, and each title swaps its selected and unselected views as
     * pages change.
     */
    private void setupIndicator(final int tabCount) {
        CommonNavigator titleNavigator = new CommonNavigator(getContext2());
        titleNavigator.setAdjustMode(true);
        titleNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabCount;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                LeftTestPagerTitleView titleView = new LeftTestPagerTitleView(context);
                titleView.setContentView(R.layout.pata_vp_index_view);
                final View selectView = titleView.findViewById(R.id.select_view);
                final LinearLayout unSelectView = (LinearLayout) titleView.findViewById(R.id.unselect_view);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        selectView.setVisibility(View.VISIBLE);
                        unSelectView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        selectView.setVisibility(View.GONE);
                        unSelectView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return titleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // The navigator must be attached before its title container exists, so the divider setting
        // comes after setNavigator.
        magicIndicator.setNavigator(titleNavigator);
        titleNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Binding keeps the titles and the pager in step both for swipes and for title taps.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, giftViewPager);

    }

    /**
     * Looks up every view once and wires listeners; the fields it sets are used by all callbacks,
     * so it has to run before any presenter result is handled.
     */
    private void initViews() {

        tabView = (TabEmuView) findViewById(R.id.tabview);
        mainProgressBar = (PataProgressBar) findViewById(R.id.main_pros);
        levelProgressBar = (PataProgressBar) findViewById(R.id.lev_pros);
        taskProgressBar = (PataProgressBar) findViewById(R.id.task_pros);
        magicIndicator = (MagicIndicator) findViewById(R.id.gift_emu_layout);
        myPataLayout = (FrameLayout) findViewById(R.id.my_pata_layout);
        taPataLayout = (LinearLayout) findViewById(R.id.ta_pata_layout);
        bgImage = (ImageView) findViewById(R.id.main_bg);
        taLayout = (LinearLayout) findViewById(R.id.main_ta_layout);
        taImage = (ImageView) findViewById(R.id.main_ta_img);
        followLayout = (FrameLayout) findViewById(R.id.user_flfollow);
        arrowIcon = (ImageView) findViewById(R.id.main_arrow);
        avatarFrame = findViewById(R.id.iv_mask_avatar);
        taskLayout = (LinearLayout) findViewById(R.id.main_task_layout);
        taskIconLayout = (FrameLayout) findViewById(R.id.main_task_icon);
        progressLayout = (FrameLayout) findViewById(R.id.main_pro_layout);
        uncreatedLayout = (FrameLayout) findViewById(R.id.un_creat_layout);
        fokListLayout = (LinearLayout) findViewById(R.id.fok_list_layout);
        commLayout = (FrameLayout) findViewById(R.id.comm_layout);

        myPataLayout.setOnClickListener(this);
        sendTipLayout = (FrameLayout) findViewById(R.id.main_send_tip);
        backButton = (ImageView) findViewById(R.id.top_back);
        avatarImage = (CircleImageView) findViewById(R.id.user_icon_iv);
        leverIcon = (ImageView) findViewById(R.id.main_lever_icon);
        leverLayout = (LinearLayout) findViewById(R.id.main_lever_layout);
        leverProgressLayout = (FrameLayout) findViewById(R.id.main_lever_pro);
        taskProgressLayout = (FrameLayout) findViewById(R.id.main_task_pro);
        taskImage = (ImageView) findViewById(R.id.main_task);
        mainProgressText = (TextView) findViewById(R.id.main_pro_txt);
        levelText = (TextView) findViewById(R.id.lev_txt);
        customLevelText = (TextView) findViewById(R.id.cus_lv);
        giftAnimIcon = (ImageView) findViewById(R.id.gif_icon);

        fokLayout = (FrameLayout) findViewById(R.id.fok_layout);
        fokNumText = (TextView) findViewById(R.id.fok_num);
        sendLayout = (LinearLayout) findViewById(R.id.send_layout);
        sendTopLayout = (FrameLayout) findViewById(R.id.send_top_layout);
        sendNumText = (TextView) findViewById(R.id.send_num);
        totalTaskText = (TextView) findViewById(R.id.total_task);
        sendTopText = (TextView) findViewById(R.id.send_top_txt);

        giftPagerLayout = (FrameLayout) findViewById(R.id.gift_pager_layout);
        bottomCommLayout = (FrameLayout) findViewById(R.id.buttom_comm);
        giftTipText = (TextView) findViewById(R.id.gift_tip_text);

        changeBottomLeft = (ImageView) findViewById(R.id.change_bottom_left);
        changeBottomRight = (ImageView) findViewById(R.id.change_bottom_right);
        giftViewPager = (CustomViewPager) findViewById(R.id.gift_view_pager);

        refreshLayout = findViewById(R.id.refresh_layout);
        latestList = findViewById(R.id.recycler_view);
        hotList = findViewById(R.id.recycler_view2);
        emptyView = findViewById(R.id.empty_view);

        commitLayout = (LinearLayout) findViewById(R.id.commit_layout);
        commitEditText = (TextView) findViewById(R.id.commit_edit);
        commitSendText = (TextView) findViewById(R.id.commit_send);
        topImage = (ImageView) findViewById(R.id.top_image);
        shareButton = (ImageView) findViewById(R.id.top_share);
        myPataImage = (ImageView) findViewById(R.id.my_pata);

        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // The explicit cast selects the refresh-only listener interface, since this activity
        // implements both refresh interfaces.
        refreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) PataHomeActivity.this);

        refreshLayout.setEnableRefresh(true);
        // Load-more happens only on an explicit pull, not automatically at the list end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        commitSendText.setOnClickListener(this);
        commitEditText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        changeBottomLeft.setOnClickListener(this);
        changeBottomRight.setOnClickListener(this);
        avatarImage.setOnClickListener(this);

        followLayout.setOnClickListener(this);
        taskIconLayout.setOnClickListener(this);

        leverIcon.setOnClickListener(this);

        List<IDValue> headers = new ArrayList<>();
        headers.add(new IDValue(0, "最新"));
        headers.add(new IDValue(1, "热门"));
        // Tab ids 0 and 1 map to latestList and hotList; selecting a tab shows its list and asks
        // for page 1 without appending, so the reply replaces that adapter's data.
        tabView.setTabs(headers, new TabEmuView.OnTabSelectListener() {
            @Override
            public void onTabSelected(IDValue value, int currentPosition) {
                selectedTab = value.getId();
                if (value.getId() == 0) {
                    latestList.setVisibility(View.VISIBLE);
                    hotList.setVisibility(View.GONE);
                } else {
                    latestList.setVisibility(View.GONE);
                    hotList.setVisibility(View.VISIBLE);
                }
                presenter.getWorship(profileUserId, activityId, 1, value.getId(), false);
            }
        });

        latestList.setLayoutManager(new LinearLayoutManager(this));
        latestList.setAdapter(latestAdapter);
        // Removing the item animator makes the in-place notifyItemChanged and insert or remove
        // calls from the callbacks apply without animation.
        latestList.setItemAnimator(null);
        hotList.setLayoutManager(new LinearLayoutManager(this));
        hotList.setAdapter(hotAdapter);
        hotList.setItemAnimator(null);
        // Starts the header refresh, which calls onRefresh and requests page 1 of the selected
        // tab.
        refreshLayout.autoRefresh();

        ViewGroup.LayoutParams layoutParams2 = giftPagerLayout.getLayoutParams();
        // The pager area is 276 design units high, scaled to this screen.
        layoutParams2.height = scaleSize(280 - 4);

        giftPagerLayout.setLayoutParams(layoutParams2);

        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) taLayout.getLayoutParams();
        // A negative top margin pulls the image area up by 10 scaled units over the content above
        // it.
        layoutParams3.setMargins(0, scaleSize(-10), 0, 0);
        taLayout.setLayoutParams(layoutParams3);
    }

    /**
     * Called with (activityId, profileUserId); builds share data whose text carries the nickname
     * and reward name from the last sculpture load and whose link carries uid and acid as query
     * parameters, then hands it to the share activity.
     */
    private void shareInvite(long id, long uid) {
        HyBaseActivity activity = PataHomeActivity.this.getActivity();
        ShareDataItemInfo dataItemInfo = new ShareDataItemInfo("邀请", "邀请好友", "" + userNickname + "邀请你来这逛逛啦", "这里还有" + rewardName + "哦，快来留言刷屏看见你吧",
                (TextUtils.isEmpty(rewardIcon) ? LoginManager2.getInstance().getIcon() : rewardIcon),
                "melvovex://pata?uid=" + uid + "&acid=" + id);
        HyShareManagerActivity.startActivityForShareDataToHeyHey(activity, dataItemInfo, null);

    }

    @Override
    public void onClick(View v) {

        // Each case is keyed by view id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.change_bottom_left:
                // The pager arrows move one page and stop at the first and last card.
                if (giftViewPager.getCurrentItem() > 0) {
                    giftViewPager.setCurrentItem(giftViewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.change_bottom_right:
                if (giftViewPager.getCurrentItem() < cardViews.size() - 1) {
                    giftViewPager.setCurrentItem(giftViewPager.getCurrentItem() + 1);
                }
                break;
            case R.id.top_share:
                shareInvite(activityId, profileUserId);
                break;
            case R.id.commit_edit:
                showCommentInput(commitText);
                break;
            case R.id.commit_send:
                // commitText holds the text kept when the input dialog was dismissed, so this
                // button sends only that stored text.
                if (!TextUtils.isEmpty(commitText)) {
                    presenter.sendWorship(profileUserId, activityId, commitText);
                } else {
                    ToastUtils.show("留言不能为空");
                }
                break;
            case R.id.user_flfollow:
                // The follow button is hidden immediately, before the reply; onFollowSucceed hides
                // it again.
                presenter.followUser(profileUserId);
                followLayout.setVisibility(View.GONE);
                break;
            case R.id.user_icon_iv:
                HyAccountActivity.start(this, ownerUserId);
                break;
            case R.id.main_task_icon:
                PataAwardDialog pendingFragment = new PataAwardDialog();
                // The award dialog needs the loaded sculpture, so nothing opens before the first
                // load.
                if (sculpture != null) {
                    pendingFragment.show(getSupportFragmentManager(), sculpture);
                }
                break;
            case R.id.my_pata_layout:
                // Opens a new instance of this screen for the logged-in user in the same activity
                // id.
                start(PataHomeActivity.this,LoginManager2.getInstance().getUid(),activityId);
                break;
            case R.id.main_lever_icon:

                // Acts only while the lever area is visible. If the next level is within
                // UnLockLevel the unlocked dialog opens; otherwise the locked dialog opens for the
                // next level number.
                if (leverLayout.getVisibility() == View.VISIBLE) {
                        if ((sculpture.SculptureInfo_.Level + 1) <= sculpture.UnLockLevel) {
                            unlockDialog = new PataUnlockedDialog();
                            unlockDialog.show(getSupportFragmentManager(), sculpture, new PataUnlockedDialog.UnlockListener() {
                            });
                        } else {
                            upgradeDialog = new PataUnlockDialog();
                            upgradeDialog.show(getSupportFragmentManager(), sculpture, sculpture.SculptureInfo_.Level + 1);
                        }

                }
                break;
        }

    }

    /**
     * Opens the input dialog with today's count in its title. A non-empty send goes to the
     * presenter and closes the dialog, and exceptions from that are swallowed. On dismiss the
     * typed text is kept in commitText and mirrored in the bar, or the placeholder is restored
     * when empty. When the input is ready it is pre-filled with defText and the cursor placed at
     * its end.
     */
    private void showCommentInput(final String defText) {
        if (sendTipLayout.getVisibility() == View.VISIBLE) {
            sendTipLayout.setVisibility(View.GONE);
        }
        final PataSendDialog sendDialog = new PataSendDialog();
        sendDialog.setPendingText("膜拜("+worshipsToday+"/"+worshipLimit+")");
        sendDialog.show(getSupportFragmentManager());
        sendDialog.setListener(new PataSendDialog.SendListener() {
            @Override
            public void onSend(String text) {
                if (!TextUtils.isEmpty(text)) {
                    try {
                        presenter.sendWorship(profileUserId, activityId, text);
                        sendDialog.dismissDialog();
                    } catch (Exception e) {

                    }
                } else {
                    ToastUtils.show("留言不能为空");
                }

            }

            @Override
            public void onDismissed(String text) {
                if (commitEditText != null) {
                    if (!TextUtils.isEmpty(text)) {
                        commitText = text;
                        commitEditText.setText("" + text + "");
                    } else {
                        commitText = "";
                        commitEditText.setText("说点什么吧");
                    }
                }
            }

            @Override
            public void onInputReady(EditText input) {
                if (input != null) {
                    if (!TextUtils.isEmpty(defText)) {
                        input.setText(defText);
                        input.setSelection(defText.length());
                    }
                }
            }
        });

        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                sendDialog.showKeyboard();
            }
        };

        // The keyboard request is posted 200 ms later on the main handler, so it runs after show
        // has returned and the dialog's fragment transaction has had a chance to run.
        handler.postDelayed(pendingRunnable, 200);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Refresh always asks for page 1 of the selected tab without appending.
        presenter.getWorship(profileUserId, activityId, 1, selectedTab, false);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Load-more asks for nextPage and appends the reply.
        presenter.getWorship(profileUserId, activityId, nextPage, selectedTab, true);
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
    public void onGetSculptureSucc(RetGetSculpture sculpture) {
        // bindSculpture has an empty body, so this call changes nothing.
        bindSculpture(sculpture);
        //Sculpture 不为空
        if (null != sculpture && null != sculpture.SculptureInfo_) {
            // Stored only when both the response and its info are present; getStatus and the click
            // listeners read this field later.
            this.sculpture = sculpture;

            // The server's activity id replaces the one from the intent, so later requests and
            // shares use it.
            activityId = sculpture.SculptureInfo_.ActivityId;

            userNickname = sculpture.SculptureInfo_.User.NickName;
            userIcon = sculpture.SculptureInfo_.User.Icon;

            //保存数据
            SculptureConfigManager.getInstance().setSelectedIndex(activityId);

            // All derived lists are cleared first, since this method runs again after every reward
            // claim and would otherwise pile up entries.
            claimableLevels.clear();
            cards.clear();
            //卡片的背景图
            cardBackgrounds.clear();
            cardDescs.clear();

            int currentVisitorDispPage = sculpture.VisitorLevel;
            Integer currentLevel = sculpture.SculptureInfo_.Level;
            level = currentLevel;

            // Needs sculptureConfig non-null; the display list drives the cards, the upgrade
            // awards the card gifts, and the Gifts list the share reward.
            List<SculptureDisplay> SculptureDisplay = sculptureConfig.SculptureDisplay_;
            List<SculptureLevelAward> upgradeAwards = sculptureConfig.UpgradeAwards;
            List<SculptureLevelAward> levelAwards = sculptureConfig.WorshipAwards;
            List<SculptureLevelAward> giftAwards = sculptureConfig.Gifts;
            //玩家数据
            SculptureInfo sculptureInfo = sculpture.SculptureInfo_;
            List<UserTower> userTowers = sculptureInfo.UserTowers;

            List<Integer> awardedLevels = sculptureInfo.AwardedLevels;
            // For example WorshipCount 37 and WorshipTask 50 gives 74.
            worshipPercent = (int) ((sculpture.SculptureInfo_.WorshipCount * 100.0) / sculpture.SculptureInfo_.WorshipTask);

            // 第一个尚未领取的升级奖励，达到次数要求时记为可领取
            for (int i = 0; i < upgradeAwards.size(); i++) {
                // Walks the upgrade awards in config order, skipping claimed levels; at the first
                // unclaimed one it records the level if TaskLimit is at most TotalWorshipCount,
                // then stops either way. With claimed [1], limits 10, 50, 200 for levels 1 to 3
                // and a total of 60, level 2 is recorded.
                boolean claimedLevel = awardedLevels.contains(new Integer(upgradeAwards.get(i).Level));

                if (claimedLevel) {
                    continue;
                } else {
                    if (upgradeAwards.get(i).TaskLimit <= sculpture.TotalWorshipCount) {
                        claimableLevels.add(upgradeAwards.get(i).Level);
                    }
                    break;
                }

            }

            display = sculptureInfo.Display;
            // The placeholder shows until the background image loads.
            ImageUtil.loadWithPlaceholderRes(PataHomeActivity.this, R.mipmap.pata_main_def_bg, display.Background, bgImage);

            // The follow button shows only to a visitor who is not yet a fan; it stays hidden on
            // the user's own page.
            if (sculpture.IsFans) {
                followLayout.setVisibility(View.GONE);
            } else {
                if (profileUserId == LoginManager2.getInstance().getUid()) {
                    followLayout.setVisibility(View.GONE);
                } else {
                    followLayout.setVisibility(View.VISIBLE);
                }

            }
            if (LoginManager2.getInstance().getUid() == profileUserId) {
                avatarFrame.setVisibility(View.GONE);
            } else {
                avatarFrame.setVisibility(View.VISIBLE);
            }
            // ownerUserId keeps its previous value when the response has no user.
            if (sculpture.SculptureInfo_.User != null) {
                ImageUtil.loadCenterCropped(this, sculpture.SculptureInfo_.User.Icon, avatarImage);
                //个人信息
                ownerUserId = sculpture.SculptureInfo_.User.UserId;
            }
            long clickCount = sculpture.TotalWorshipCount;
            // Shown with the w and k suffixes from formatWorshipCount.
            fokNumText.setText("膜拜总数：" + formatWorshipCount(clickCount));

            sendNumText.setText(sculpture.SculptureInfo_.SentGift + "/" + sculpture.SculptureInfo_.TotalGift);
            sendTopText.setText("每天都可以赠送给" + sculpture.SculptureInfo_.TotalGift + "个人钥匙哦");
            // Gift counters are reset from the server on every load, overwriting local increments
            // from onWorshipGiftSucc.
            remainingGifts = sculpture.SculptureInfo_.TotalGift - sculpture.SculptureInfo_.SentGift;
            totalGift = sculpture.SculptureInfo_.TotalGift;
            sentGift = sculpture.SculptureInfo_.SentGift;

            Typeface futura = FontManager.getInstance().getFuturaFont(getContext2());
            customLevelText.setTypeface(futura);
            // The level badge is hidden at level 0.
            if (currentLevel > 0) {
                customLevelText.setVisibility(View.VISIBLE);
                customLevelText.setText("Lv." + currentLevel);
            } else {
                customLevelText.setVisibility(View.GONE);
            }

            // The pager pages are rebuilt from scratch on each load.
            cardViews.clear();

            // Builds one card per display entry: id and name from Level, image from Image, icon
            // from Extra, and gift items from the upgrade award with the same level. An entry with
            // no matching award gets an empty gift list.
            for (int i = 0; i < SculptureDisplay.size(); i++) {

                PataCardInfo cardInfo = new PataCardInfo();
                cardInfo.setId(SculptureDisplay.get(i).Level);
                cardInfo.setLvName("" + SculptureDisplay.get(i).Level);
                cardInfo.setLvImage(SculptureDisplay.get(i).Image);
                cardInfo.setLvIcon(SculptureDisplay.get(i).Extra);

                List<PgiftInfo> gifts = new ArrayList<>();

                for (int k = 0; k < upgradeAwards.size(); k++) {
                    if (SculptureDisplay.get(i).Level == upgradeAwards.get(k).Level) {
                        List<TowerAward> style = upgradeAwards.get(k).Awards;
                        for (int j = 0; j < style.size(); j++) {
                            PgiftInfo pGift = new PgiftInfo();
                            pGift.setgImage(style.get(j).Item.Icon);
                            pGift.setgName(style.get(j).Item.Name);
                            pGift.setGid(style.get(j).Item.Id);
                            gifts.add(pGift);
                        }

                    }
                }
                cardInfo.setPgiftInfos(gifts);
                PataCardView cardView = new PataCardView(getContext2(), cardInfo);
                // Inserting at index getId() needs the display entries ordered by consecutive
                // levels starting at 0, so that each list position equals the level read back
                // through cards.get(level).
                cards.add(cardInfo.getId(), cardInfo);

                // level already holds the current level here, so this selects the entry one above
                // it.
                int nextLevel = level + 1;
                if (SculptureDisplay.get(i).Level == nextLevel) {
                    nextLevelIcon = SculptureDisplay.get(i).Extra;
                    nextCard = cardInfo;
                }
                // Level 0 gets no pager page but still contributes a description and a background
                // below.
                if (SculptureDisplay.get(i).Level > 0) {
                    cardViews.add(cardView);
                }

                cardDescs.add(SculptureDisplay.get(i).Desc);
                cardBackgrounds.add(SculptureDisplay.get(i).Background);

                // VisitorLevel, not the sculpture level, picks the image shown in the visitor's
                // shortcut.
                if (currentVisitorDispPage == SculptureDisplay.get(i).Level) {
                    currentLevelImage = SculptureDisplay.get(i).Image;
                }

            }

            // At level 0 the first gift entry is used whatever its level; otherwise the first
            // entry whose level equals the current one. Only the first award item of the entry is
            // read, and when nothing matches the previous reward is kept.
            for (int k = 0; k < giftAwards.size(); k++) {
                if (level == 0) {
                    rewardIcon = giftAwards.get(k).Awards.get(0).Item.Icon;
                    rewardName = giftAwards.get(k).Awards.get(0).Item.Name;
                    break;
                } else {
                    if (giftAwards.get(k).Level == level) {
                        rewardIcon = giftAwards.get(k).Awards.get(0).Item.Icon;
                        rewardName = giftAwards.get(k).Awards.get(0).Item.Name;
                        break;
                    }
                }
            }

            // The header image differs between a visitor's view and the owner's view.
            if (LoginManager2.getInstance().getUid() != profileUserId) {
                topImage.setImageResource(R.mipmap.pata_def_maintop);
            } else {
                topImage.setImageResource(R.mipmap.pata_def_my);
            }

            // UnLockLevel 0 means nothing is built yet: the lock image, the card pager and the
            // unlock progress show, while the comment list, task and lever areas are hidden.
            if (sculpture.UnLockLevel == 0) {
                ImageUtil.loadWithGlideDefault(this, sculptureInfo.Display.LockImage, taImage);
                uncreatedLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                fokListLayout.setVisibility(View.GONE);
                taskLayout.setVisibility(View.GONE);
                leverLayout.setVisibility(View.GONE);
                changeBottomLeft.setVisibility(View.GONE);

                // The left arrow starts hidden because the pager opens on page 0; with a single
                // card both arrows are hidden.
                if(cardViews.size() == 1){
                    changeBottomLeft.setVisibility(View.GONE);
                    changeBottomRight.setVisibility(View.GONE);
                }else{
                    changeBottomLeft.setVisibility(View.GONE);
                }

                // One title per display entry minus one, which matches the page count when exactly
                // one entry has level 0 or below.
                setupIndicator(SculptureDisplay.size() - 1);
                ViewListPagerAdapter adapter = new ViewListPagerAdapter(cardViews);
                giftViewPager.setAdapter(adapter);
                // Arrows hide at the ends of the pager, and the tip switches to the description
                // one index ahead: page 0 shows cardDescs.get(1), the first level above 0.
                giftViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                        if (position == 0) {
                            changeBottomLeft.setVisibility(View.GONE);
                            changeBottomRight.setVisibility(View.VISIBLE);
                        } else if (position == cardViews.size() - 1) {
                            changeBottomLeft.setVisibility(View.VISIBLE);
                            changeBottomRight.setVisibility(View.GONE);
                        } else {
                            changeBottomLeft.setVisibility(View.VISIBLE);
                            changeBottomRight.setVisibility(View.VISIBLE);
                        }

                        if (cardDescs.size() > position + 1) {
                            giftTipText.setText(cardDescs.get(position + 1));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                mainProgressText.setText("解锁需要通关1座小镇");
                // The first page's tip is set directly further down, not through the page
                // listener.
                giftViewPager.setCurrentItem(0);

                // Visitors see no unlock progress; for the owner the bar shows the best completion
                // over all towers, for example 3 of 5 games gives 60 and the highest such value
                // wins.
                if (LoginManager2.getInstance().getUid() != profileUserId) {
                    mainProgressBar.setProgress(0);
                    progressLayout.setVisibility(View.GONE);
                } else {
                    progressLayout.setVisibility(View.VISIBLE);
                    int per = 0;
                    for (UserTower value : sculpture.SculptureInfo_.UserTowers) {
                        int p = (int) (value.Games * 1.0 / value.TotalGames * 100.0);
                        if (per < p) {
                            per = p;
                        }
                    }

                    mainProgressBar.setProgress(per);
                }
                if (cardDescs.size() > 1) {
                    giftTipText.setText(cardDescs.get(1));
                }
                // The lever icon uses the card of level 2 when at least three cards exist.
                if (cards != null && cards.size() > 2) {
                    ImageUtil.loadWithGlideDefault(PataHomeActivity.this, cards.get(2).getLvIcon(), leverIcon);
                }

            } else {
                // While a claim animation is pending, the image is not reloaded here so the
                // running fade keeps its picture.
                if(!awardPending) {
                    ImageUtil.loadWithGlideDefault(PataHomeActivity.this, display.Image, taImage);
                }
                mainProgressBar.setProgress(0);
                uncreatedLayout.setVisibility(View.GONE);
                fokListLayout.setVisibility(View.VISIBLE);

                // Visitor view of a built sculpture: shorter lists, owner-only areas hidden, the
                // "my page" shortcut and the comment bar shown, and a tip that hides itself after
                // 5 seconds.
                if (LoginManager2.getInstance().getUid() != profileUserId) {
                    LogUtil.log("PataMainActivity","pUserId="+profileUserId+"他的家园");
                    progressLayout.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = latestList.getLayoutParams();
                    layoutParams.height = scaleSize(416 - 66);
                    latestList.setLayoutParams(layoutParams);
                    hotList.setLayoutParams(layoutParams);
                    taskLayout.setVisibility(View.GONE);
                    leverLayout.setVisibility(View.GONE);
                    sendTopLayout.setVisibility(View.GONE);
                    //显示“我的巴塔图标”
                    myPataLayout.setVisibility(View.VISIBLE);
                    taPataLayout.setVisibility(View.GONE);
                    sendTipLayout.setVisibility(View.VISIBLE);

                    // postDelayed on the view runs the hide 5000 ms later on the main thread.
                    sendTipLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendTipLayout.setVisibility(View.GONE);
                        }
                    }, 5000);

                    //显示输入框
                    commitLayout.setVisibility(View.VISIBLE);
                    // Kept in fields because the input dialog title and onWorshipSucc use them
                    // after this method returns.
                    worshipsToday = sculpture.SculptureInfo_.WorshipsToday;
                    worshipLimit = sculpture.SculptureInfo_.WorshipLimit;
                    commitSendText.setText("膜拜("+worshipsToday+"/"+worshipLimit+")");
                    // When today's count equals the limit, the send label is dimmed and the input
                    // is disabled with a notice.
                    if (worshipsToday == worshipLimit) {
                        //显示为灰色
                        commitSendText.setAlpha(0.4f);
                        commitEditText.setText("今日膜拜太多啦，明天再来吧。");
                        commitEditText.setEnabled( false );
                    } else {
                        //显示为正常颜色
                        commitSendText.setAlpha(1f);
                        commitEditText.setText("say something～");
                        commitEditText.setEnabled( true );
                    }

                    ImageUtil.loadWithGlideDefault(PataHomeActivity.this, currentLevelImage, myPataImage);

                    // The image is fully opaque only when the task is done, the current level's
                    // reward is claimed and the next level lies above UnLockLevel; otherwise it is
                    // dimmed to 0.4. Level 2, claimed [1, 2], UnLockLevel 2 gives 3 > 2, so
                    // opacity 1.
                    if (sculpture.SculptureInfo_.WorshipCount >= sculpture.SculptureInfo_.WorshipTask) {
                        if (!getStatus(level)) {
                            taImage.setAlpha(0.4f);
                        } else {
                            if ((level + 1) <= sculpture.UnLockLevel) {
                                taImage.setAlpha(0.4f);
                            } else {
                                taImage.setAlpha(1f);
                            }
                        }
                    } else {
                        taImage.setAlpha(0.4f);
                    }
                    // Returning here skips the progress click listener and the task image set
                    // after this branch, so visitors get neither.
                    return;

                } else {
                    // Owner view of a built sculpture: list heights, task counter and progress
                    // bar, the reward icon, and the lever area, then the image state by task and
                    // claim status.
                    ViewGroup.LayoutParams layoutParams = latestList.getLayoutParams();
                    layoutParams.height = scaleSize(416 - 66);
                    latestList.setLayoutParams(layoutParams);
                    hotList.setLayoutParams(layoutParams);
                    progressLayout.setVisibility(View.VISIBLE);
                    totalTaskText.setText(sculpture.SculptureInfo_.WorshipCount + "/" + sculpture.SculptureInfo_.WorshipTask + "位用户膜拜你");
                    // Fraction of the task done; for example 30 of 40 gives 0.75 and the bar shows
                    // 75.
                    worshipProgress = (sculpture.SculptureInfo_.WorshipCount * 1.0) / (sculpture.SculptureInfo_.WorshipTask);
                    taskProgressBar.setProgress((int) (worshipProgress * 100));
                    commitLayout.setVisibility(View.GONE);
                    taskLayout.setVisibility(View.VISIBLE);
                    myPataLayout.setVisibility(View.GONE);
                    sendTipLayout.setVisibility(View.GONE);
                    taPataLayout.setVisibility(View.VISIBLE);
                    sendTopLayout.setVisibility(View.VISIBLE);

                    ImageUtil.loadWithGlideDefault(PataHomeActivity.this, rewardIcon, giftAnimIcon);

                    // INVISIBLE, not GONE, so the hidden tip still keeps its space in the layout.
                    sendTopLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendTopLayout.setVisibility(View.INVISIBLE);
                        }
                    }, 5000);
                    leverLayout.setVisibility(View.VISIBLE);

                    // Task complete: the current image loads at once, and the text shows the
                    // unlock requirement for next levels 2 to 4; other levels leave the previous
                    // text.
                    if (sculpture.SculptureInfo_.WorshipCount >= sculpture.SculptureInfo_.WorshipTask) {
                        ImageUtil.loadWithGlideDefault(PataHomeActivity.this, display.Image, taImage);

                        if ((currentLevel + 1) == 2) {
                            levelText.setText("解锁需要通关赛波小镇或威尔小镇");
                        } else if ((currentLevel + 1) == 3) {
                            levelText.setText("解锁需要通关2座小镇");
                        } else if ((currentLevel + 1) == 4) {
                            levelText.setText("解锁需要通关所有小镇");
                        }

                        // Reward not yet claimed: the image stays dimmed and the award dialog
                        // opens by itself. Its build button requests the award for the level the
                        // dialog passes, and the reply arrives in onGetSculptureAwardSucc.
                        if (!getStatus(level)) {
                            taImage.setAlpha(0.4f);

                            awardDialog = new PataUpgradeDialog();
                            awardDialog.show(getSupportFragmentManager(), sculpture, new PataUpgradeDialog.UpgradeListener() {
                                @Override
                                public void onBuildClick(int level) {
                                    presenter.getSculptureAward(profileUserId, activityId, level);
                                }
                            });

                            int per = (int) (sculpture.SculptureInfo_.WorshipCount * 1.0 / sculpture.SculptureInfo_.WorshipTask * 100);
                            mainProgressBar.setProgress(per);
                            // The count in the text is capped at the task, so 55 of 50 reads as
                            // 50/50 and the bar is forced to 100.
                            if (sculpture.SculptureInfo_.WorshipCount <= sculpture.SculptureInfo_.WorshipTask) {
                                mainProgressText.setText("被膜拜" + sculpture.SculptureInfo_.WorshipTask + "次(" + sculpture.SculptureInfo_.WorshipCount + "/" + sculpture.SculptureInfo_.WorshipTask + ")");
                            } else {
                                mainProgressText.setText("被膜拜" + sculpture.SculptureInfo_.WorshipTask + "次(" + sculpture.SculptureInfo_.WorshipTask + "/" + sculpture.SculptureInfo_.WorshipTask + ")");
                                mainProgressBar.setProgress(100);
                            }
                            arrowIcon.setVisibility(View.VISIBLE);
                            leverProgressLayout.setVisibility(View.INVISIBLE);
                            progressLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Reward claimed: the progress block is hidden, and the lever progress
                            // shows with a full-opacity image only when the next level lies above
                            // UnLockLevel.
                            progressLayout.setVisibility(View.INVISIBLE);
                            if ((level + 1) <= sculpture.UnLockLevel) {
                                leverProgressLayout.setVisibility(View.INVISIBLE);
                                taImage.setAlpha(0.4f);
                            } else {
                                leverProgressLayout.setVisibility(View.VISIBLE);
                                taImage.setAlpha(1f);
                            }
                        }
                    } else {
                        // Task not complete: after a claim the old image fades out and the new one
                        // fades in dimmed, and the flag is cleared here; otherwise the image just
                        // loads dimmed.
                        progressLayout.setVisibility(View.VISIBLE);
                        if(awardPending) {
                            fadeOutTaImage();

                            awardPending = false;
                        }else{
                            ImageUtil.loadWithGlideDefault(PataHomeActivity.this, display.Image, taImage);
                            taImage.setAlpha(0.4f);
                        }
                        int per = (int) (sculpture.SculptureInfo_.WorshipCount * 1.0 / sculpture.SculptureInfo_.WorshipTask * 100);
                        mainProgressBar.setProgress(per);

                        if (sculpture.SculptureInfo_.WorshipTask <= sculpture.SculptureInfo_.WorshipTask) {
                            mainProgressText.setText("被膜拜" + sculpture.SculptureInfo_.WorshipTask + "次(" + sculpture.SculptureInfo_.WorshipCount + "/" + sculpture.SculptureInfo_.WorshipTask + ")");
                        } else {
                            mainProgressText.setText("被膜拜" + sculpture.SculptureInfo_.WorshipTask + "次(" + sculpture.SculptureInfo_.WorshipTask + "/" + sculpture.SculptureInfo_.WorshipTask + ")");
                            mainProgressBar.setProgress(100);
                        }
                        arrowIcon.setVisibility(View.VISIBLE);
                        leverProgressLayout.setVisibility(View.INVISIBLE);
                    }

                    // From level 4 up the lever area is hidden.
                    if (currentLevel >= 4) {
                        leverLayout.setVisibility(View.GONE);
                    }

                    // Decision made at click time from level and the latest sculpture: within
                    // UnLockLevel with the task done and the reward unclaimed, the award dialog
                    // opens; task done and claimed does nothing; task not done shows the building
                    // dialog; above UnLockLevel the unlock dialog opens for the current level.
                    taImage.setOnClickListener(new com.sobot.chat.listener.NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            if (level <= PataHomeActivity.this.sculpture.UnLockLevel) {
                                if (PataHomeActivity.this.sculpture.SculptureInfo_.WorshipCount >= PataHomeActivity.this.sculpture.SculptureInfo_.WorshipTask) {
                                    if (!getStatus(level)) {
                                        awardDialog = new PataUpgradeDialog();
                                        awardDialog.show(getSupportFragmentManager(), PataHomeActivity.this.sculpture, new PataUpgradeDialog.UpgradeListener() {
                                            @Override
                                            public void onBuildClick(int level) {
                                                presenter.getSculptureAward(profileUserId, activityId, level);
                                            }
                                        });
                                    }
                                } else {
                                    infoDialog = new PataBuildingDialog();
                                    infoDialog.show(getSupportFragmentManager(), PataHomeActivity.this.sculpture);
                                }
                            } else {
                                upgradeDialog = new PataUnlockDialog();
                                upgradeDialog.show(getSupportFragmentManager(), PataHomeActivity.this.sculpture, level);

                            }
                        }
                    });

                    // Loads the current level's card icon only when a card after it exists.
                    if (cards != null && cards.size() > currentLevel + 1) {
                        ImageUtil.loadWithGlideDefault(PataHomeActivity.this, cards.get(currentLevel).getLvIcon(), leverIcon);
                    }
                }

                // Same decision tree as the image click; it is reached only in the owner's
                // unlocked view, since visitors return earlier.
                progressLayout.setOnClickListener(new com.sobot.chat.listener.NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (level <= PataHomeActivity.this.sculpture.UnLockLevel) {
                            if (PataHomeActivity.this.sculpture.SculptureInfo_.WorshipCount >= PataHomeActivity.this.sculpture.SculptureInfo_.WorshipTask) {
                                if (!getStatus(level)) {
                                    awardDialog = new PataUpgradeDialog();
                                    awardDialog.show(getSupportFragmentManager(), PataHomeActivity.this.sculpture, new PataUpgradeDialog.UpgradeListener() {
                                        @Override
                                        public void onBuildClick(int level) {
                                            presenter.getSculptureAward(profileUserId, activityId, level);
                                        }
                                    });
                                }
                            } else {
                                infoDialog = new PataBuildingDialog();
                                infoDialog.show(getSupportFragmentManager(), PataHomeActivity.this.sculpture);
                            }
                        } else {
                            upgradeDialog = new PataUnlockDialog();
                            upgradeDialog.show(getSupportFragmentManager(), PataHomeActivity.this.sculpture, level);
                        }
                    }
                });

                if (cards != null && cards.size() > currentLevel) {
                    // Needs the current level's card to have at least one gift item, since the
                    // first item's image is read without a check.
                    ImageUtil.loadWithGlideDefault(PataHomeActivity.this, cards.get(currentLevel).getPgiftInfos().get(0).getgImage(), taskImage);
                }
            }

        }
    }



    @Override
    public void onGetSculptureFailed(String msg) {
        // The error text from the presenter is shown as is; the screen keeps its previous state.
        ToastUtils.showError(msg);
    }

    //领取成功
    @Override
    public void onGetSculptureAwardSucc(RetGetSculptureAward rsp) {
        // awardDialog is the dialog that issued the award request. Its dismissal must come before
        // startFadeInAnimation starts the animation behind it.
        awardDialog.dismissDialog();

        // Read by the sculpture reload that startFadeInAnimation triggers when it ends, which
        // decides whether the fade-out and fade-in chain runs.
        awardPending = true;
        startFadeInAnimation();
    }


    /**
     * Brings the image from 0.4 to full opacity over 1500 ms and holds the end state; only when it
     * finishes are the view's alpha set to 1 and the sculpture reloaded, so the reload never
     * overlaps the fade.
     */
    private void startFadeInAnimation() {

        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.4f, 1);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation1.setDuration(1500);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //升级完成后，请求后台更新数据
                taImage.setAlpha(1f);

                presenter.getSculpture(profileUserId, activityId);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        taImage.startAnimation(alphaAnimation1);
    }

    /**
     * First half of the image swap after a claim: fades the image out over 1500 ms, then starts
     * fadeInLockedImage.
     */
    private void fadeOutTaImage(){
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1f, 0);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation1.setDuration(1500);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                taImage.setAlpha(0f);


                fadeInLockedImage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        taImage.startAnimation(alphaAnimation1);
    }

    /**
     * Second half of the swap: loads display.Image from the latest load into the faded-out view
     * and fades it from 0 to 0.4 over 1500 ms, leaving it dimmed like an unfinished task.
     */
    private void fadeInLockedImage(){

        ImageUtil.loadWithGlideDefault(PataHomeActivity.this, display.Image, taImage);

        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0f, 0.4f);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation1.setDuration(1500);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                taImage.setAlpha(0.4f);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        taImage.startAnimation(alphaAnimation1);
    }

    @Override
    public void onGetSculptureAwardFailed(String msg) {
        ToastUtils.showError(msg);
    }

    /**
     * Shows the error; nothing else on the screen changes.
     */
    public void onGetUserTaskFailed(String msg) {
        ToastUtils.showError(msg);
    }

    /**
     * Empty body; onGetSculptureSucc calls it before its own null check.
     */
    private void bindSculpture(RetGetSculpture sculpture) {

    }

    @Override
    public void onGetSculptureConfigSucc(RetGetSculptureConfig rsp) {
        // Stored both here and in the manager, so later openings of this screen skip the config
        // request in onCreate.
        sculptureConfig = rsp;
        SculptureConfigManager.getInstance().setConfig(rsp);

        presenter.getSculpture(profileUserId, activityId);

        // Only the selected tab is requested after the first config load. The other tab loads
        // when it is selected.
        presenter.getWorship(profileUserId, activityId, nextPage, selectedTab, false);
    }

    @Override
    public void onGetSculptureConfigFailed(String msg) {
        // The screen cannot render without the config, so it closes after the error.
        ToastUtils.showError(msg);
        finish();
    }

    /**
     * Empty because the holder already switched the like icon and count when tapped.
     */
    @Override
    public void onLikeWorshipSucc(int position, String id, boolean liked) {

    }

    @Override
    public void onLikeWorshipFailed(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public void onPinWorshipSucc(int position, String id, boolean top) {
        // Pinning an item that is not first moves the same object to the top: insert at 0, then
        // remove the old copy, now at position + 1. With [a, b, c, d] and position 3 this gives
        // [d, a, b, c, d], then [d, a, b, c]. Unpinning, or pinning the first item, only flips the
        // flag.
        if (selectedTab == 0) {
            List<PataWorshipInfo> worshipInfos = latestAdapter.getData();
            if (top && position > 0) {
                PataWorshipInfo worshipInfo = worshipInfos.get(position);
                worshipInfo.setTop(true);
                worshipInfos.add(0, worshipInfo);
                latestAdapter.notifyItemInserted(0);
                worshipInfos.remove(position + 1);
                latestAdapter.notifyItemRemoved(position + 1);
            } else {
                worshipInfos.get(position).setTop(top);
                latestAdapter.notifyItemChanged(position);
            }

        } else {
            List<PataWorshipInfo> hotWorshipInfos = hotAdapter.getData();
            if (top && position > 0) {
                PataWorshipInfo worshipInfo = hotWorshipInfos.get(position);
                worshipInfo.setTop(true);
                hotWorshipInfos.add(0, worshipInfo);
                hotAdapter.notifyItemInserted(0);
                hotWorshipInfos.remove(position + 1);
                hotAdapter.notifyItemRemoved(position + 1);
            } else {
                hotWorshipInfos.get(position).setTop(top);
                hotAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onPinWorshipFailed(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public void onDeleteWorshipSucc(int position, String id) {
        // The position comes from the holder's last bind; removal happens in the selected tab's
        // list.
        if (selectedTab == 0) {
            latestAdapter.getData().remove(position);
            latestAdapter.notifyItemRemoved(position);
        } else {
            hotAdapter.getData().remove(position);
            hotAdapter.notifyItemRemoved(position);
        }
        updateEmptyView();
    }

    @Override
    public void onDeleteWorshipFailed(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public void onWorshipGiftSucc(int position, String id) {
        // The shown counter is capped at the total, so with a total of 3, a fourth success still
        // reads 3/3.
        sentGift++;

        if (sentGift > totalGift) {
            sendNumText.setText("" + totalGift + "/" + totalGift);
        } else {
            sendNumText.setText("" + sentGift + "/" + totalGift);
        }

        // Marks the item as gifted so its holder swaps the gift button for the badge.
        if (selectedTab == 0) {
            PataWorshipInfo worshipInfo = (PataWorshipInfo) latestAdapter.getData().get(position);
            worshipInfo.setHasGift(true);
            latestAdapter.notifyItemChanged(position);
        } else {
            PataWorshipInfo worshipInfo = (PataWorshipInfo) hotAdapter.getData().get(position);
            worshipInfo.setHasGift(true);
            hotAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onWorshipGiftFailed(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public void onWorshipSucc(List<TowerAward> rewards, String worshipId, String content) {
        // Clears the stored text and restores the placeholder, so a later tap on send without new
        // input shows the empty-message toast.
        commitText = "";
        commitEditText.setText("说点什么吧");
        worshipsToday++;
        commitSendText.setText("膜拜("+worshipsToday+"/"+worshipLimit+")");
        // Builds the new comment locally from the logged-in user's name and icon, with no likes,
        // gift or pin, instead of reloading the list.
        PataWorshipInfo worshipInfo = new PataWorshipInfo();
        worshipInfo.setHasGift(false);
        worshipInfo.setShowEmu(false);
        worshipInfo.setTop(false);
        worshipInfo.setDel(false);
        worshipInfo.setId(worshipId);
        worshipInfo.setLiked(false);
        worshipInfo.setComment(content);
        worshipInfo.setLikedCount(0L);
        worshipInfo.setUser(new UserBasicInfo(LoginManager2.getInstance().getUid(), LoginManager2.getInstance().getName(), LoginManager2.getInstance().getIcon()));
        if (selectedTab == 0) {
            // On the latest tab the new comment goes to the top.
            latestAdapter.getData().add(0, worshipInfo);
            latestAdapter.notifyItemInserted(0);
        } else {
            hotAdapter.getData().add(worshipInfo);
            hotAdapter.notifyItemInserted(0);
        }

        // A reward dialog opens only when the reply carries at least one reward.
        if (rewards != null && rewards.size() > 0) {
            PataCommDialog pataCommDialog = new PataCommDialog();
            pataCommDialog.setAwards(rewards);
            pataCommDialog.show(getSupportFragmentManager());
        }
        updateEmptyView();
    }

    @Override
    public void onWorshipFailed(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public void onFollowSucceed(int toTargetUser) {
        followLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFollowError(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public void onGetWorshipSucceed(List<PataWorshipInfo> list, int pageIndex, boolean isMore) {
        // For example a reply for page 2 makes the next load-more ask for page 3.
        nextPage = pageIndex + 1;
        // Both the refresh and the load-more states are ended, since the same callback serves
        // both.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (selectedTab == 0) {
            // A non-append reply replaces the adapter's data; an append reply adds to it.
            if (!isMore) {
                latestAdapter.clear();
            }
            latestAdapter.addAll(list);
        } else {
            if (!isMore) {
                hotAdapter.clear();
            }
            hotAdapter.addAll(list);
        }
        // An empty page turns off further load-more until a non-empty page arrives.
        if (list.size() < 1) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }

        updateEmptyView();
    }

    @Override
    public void onGetWorshipError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onGetReportTipsSucc(boolean showDialog, long uId, String worshipId, List<RetReportTips.ReportItem> rspMsg) {
        // The cache is replaced by the reply's list; when the request asked for a dialog, it is
        // shown with the user and comment ids passed into the request.
        reportItems.clear();
        reportItems = rspMsg;
        if (showDialog) {
            final BottomSettingDialog dialog = new BottomSettingDialog();
            dialog.setReportItems(reportItems);
            dialog.show(getSupportFragmentManager());

            dialog.setListener(new BottomSettingDialog.ReportItemListener() {
                @Override
                public void onCancel() {
                    dialog.dismissDialog();
                }
                @Override
                public void onItemSelected(int index, RetReportTips.ReportItem item) {
                    presenter.reportTips(uId, worshipId, item);
                    dialog.dismissDialog();
                }
            });
        }
    }

    @Override
    public void onGetReportTipsFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onRepoPataComSucc(long userId) {
        ToastUtils.show("举报成功");
    }

    @Override
    public void onRepoPataComFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Closes the open slide menu first; with an empty cache the reasons are fetched and the dialog
     * opens from onGetReportTipsSucc, otherwise it opens at once.
     */
    private void showReportTips(String worshipId, long userId) {
        if (selectedTab == 0) {
            latestList.closeMenu();
        } else {
            hotList.closeMenu();
        }
        if (reportItems.size() < 1) {
            presenter.getReportTips(true, userId, worshipId,4);
        } else {
            final BottomSettingDialog dialog = new BottomSettingDialog();
            dialog.setReportItems(reportItems);
            dialog.show(getSupportFragmentManager());
            dialog.setListener(new BottomSettingDialog.ReportItemListener() {
                @Override
                public void onCancel() {
                    dialog.dismissDialog();
                }

                @Override
                public void onItemSelected(int index, RetReportTips.ReportItem item) {
                    presenter.reportTips(userId, worshipId, item);
                    dialog.dismissDialog();
                }
            });
        }
    }

    private void deleteWorship(int position, String worshipId) {
        // The menu is closed on the latest list only, whichever tab is selected.
        latestList.closeMenu();
        presenter.deleteWorship(position, worshipId);
    }

    private void sendGift(int position, String worshipId) {
        if (selectedTab == 0) {
            latestList.closeMenu();
        } else {
            hotList.closeMenu();
        }
        // The check uses the count from the last sculpture load.
        if (remainingGifts >= 1) {
            presenter.giftWorship(position, worshipId);
        } else {
            ToastUtils.show("今日份的名额已经没有啦");
        }
    }

    private void likeWorship(int position, String worshipId, boolean liked) {
        // The holder has already updated its own icon and count before this request is sent.
        presenter.likeWorship(position, worshipId, liked);
    }

    private void pinWorship(int position, String worshipId, boolean pin) {
        if (selectedTab == 0) {
            latestList.closeMenu();
        } else {
            hotList.closeMenu();
        }
        presenter.pinWorship(position, worshipId, pin);
    }

    private void openAccount(long userId) {
        HyAccountActivity.start(this, userId);
    }

    /**
     * Shows the empty view when the selected tab's adapter has no items; a missing view is
     * skipped.
     */
    private void updateEmptyView() {
        if (emptyView != null) {
            if (selectedTab == 0) {
                if (latestAdapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                if (hotAdapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Values above 10000 are shown in units of 10000 with a w suffix, values above 999 in
     * thousands with a k suffix, both to two decimals, and smaller values as is. For example 12345
     * gives 1.23w, 1500 gives 1.50k, 10000 gives 10.00k and 999 stays 999.
     */
    private String formatWorshipCount(long tag_num) {

        String cc;
        if (tag_num > 10000) {
            cc = String.format("%.2f", tag_num * 1.0 / 10000) + "w";
        } else if (tag_num > 999) {
            cc = String.format("%.2f", tag_num * 1.0 / 1000) + "k";
        } else {
            cc = tag_num + "";
        }

        return cc;
    }

    /**
     * Returns the Image field of the first display entry with the given level from the shared
     * config, or null when there is no config, no entries or no match.
     */
    public String getLevelBg(int level) {
        String levelBackgroundUrl = null;
        if (SculptureConfigManager.getInstance().getConfig() != null) {
            if (!SculptureConfigManager.getInstance().getConfig().SculptureDisplay_.isEmpty()) {
                for (SculptureDisplay chapterDisplay : SculptureConfigManager.getInstance().getConfig().SculptureDisplay_) {
                    if (chapterDisplay.Level == level) {
                        levelBackgroundUrl = chapterDisplay.Image;
                        break;
                    }
                }
            }
        }
        return levelBackgroundUrl;
    }

    /**
     * True when the given level is in the sculpture's AwardedLevels, comparing after unboxing;
     * needs a loaded sculpture.
     */
    public Boolean getStatus(int currentLevel) {
        Boolean hasClaimed = false;
        if(!sculpture.SculptureInfo_.AwardedLevels.isEmpty()){
            for (int m = 0; m < sculpture.SculptureInfo_.AwardedLevels.size(); m++) {
                if (currentLevel == sculpture.SculptureInfo_.AwardedLevels.get(m)) {
                    hasClaimed = true;
                    break;
                }
            }
        }
        return hasClaimed;
    }

    public void onGetUserTaskSucc(RetGetUserTask rsp) {
    }

    /**
     * Inner holder for one comment row; owner-only controls are shown per bind, and every tap is
     * forwarded to the activity's private methods through a soft reference together with the
     * position captured at bind time.
     */
    class WorshipViewHolder<T extends PataWorshipInfo> extends RecyclerListAdapter.BaseViewHolder<T> {//自定义的Holder要继承BaseViewHolder
        private SoftReference<PataHomeActivity> activityRef;
        private ImageView bgView;
        private ImageView avatarView;
        private ImageView topIcon;
        private ImageView untopIcon;
        private TextView nameText;
        private ImageView giftBadge;
        private ImageView deleteIcon;
        private ImageView reportIcon;
        private ImageView giftIcon;
        private ImageView likeIcon;
        private TextView likeCountText;
        private TextView bodyText;
        private FrameLayout rootLayout;
        private TextView topTag;
        private LinearLayout emojiLayout;
        private LinearLayout likeLayout;

        public WorshipViewHolder(ViewGroup parent, PataHomeActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pata_commit_list_item, parent, false));
            // A null itemView leaves every field unset, and bind would then fail on them.
            if (this.itemView == null) {
                return;
            }
            activityRef = new SoftReference<PataHomeActivity>(activity);
            giftBadge = (ImageView) itemView.findViewById(R.id.sendd_layout);
            bodyText = (TextView) itemView.findViewById(R.id.comm_body);
            likeCountText = (TextView) itemView.findViewById(R.id.like_num);
            likeIcon = (ImageView) itemView.findViewById(R.id.comm_like);
            bgView = (ImageView) itemView.findViewById(R.id.comm_bgview);
            // The avatar and name views use ids from a library's R class, not the app's.
            avatarView = (ImageView) itemView.findViewById(com.dl7.tag.R.id.icon);
            giftIcon = (ImageView) itemView.findViewById(R.id.send_gif);
            topIcon = (ImageView) itemView.findViewById(R.id.pt_top);
            untopIcon = (ImageView) itemView.findViewById(R.id.pt_utop);
            deleteIcon = (ImageView) itemView.findViewById(R.id.pt_del);
            reportIcon = (ImageView) itemView.findViewById(R.id.pt_pr);
            nameText = (TextView) itemView.findViewById(com.dl7.tag.R.id.title);
            topTag = (TextView) itemView.findViewById(R.id.top_tag);
            rootLayout = (FrameLayout) itemView.findViewById(R.id.send_root);
            emojiLayout = (LinearLayout) itemView.findViewById(R.id.enmu_layout);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.like_layout);
        }

        @Override
        public void bind(final PataWorshipInfo info, final int position) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // A null or deleted item is collapsed to zero width and height and hidden instead of
            // being removed from the list.
            if (info == null || info.isDel()) {
                this.itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                itemView.setLayoutParams(layoutParams);
                return;
            } else {
                itemView.setLayoutParams(layoutParams);
                itemView.setVisibility(View.VISIBLE);
            }

            // Only the page owner sees the management controls; the pin or unpin button matches
            // the item's pinned state.
            if (activityRef != null && activityRef.get() != null) {
                if (LoginManager2.getInstance().getUid() == activityRef.get().profileUserId) {
                    rootLayout.setVisibility(View.VISIBLE);
                    emojiLayout.setVisibility(View.VISIBLE);
                    if (info.isTop()) {
                        topIcon.setVisibility(View.GONE);
                        untopIcon.setVisibility(View.VISIBLE);
                    } else {
                        topIcon.setVisibility(View.VISIBLE);
                        untopIcon.setVisibility(View.GONE);
                    }
                } else {
                    rootLayout.setVisibility(View.GONE);
                    emojiLayout.setVisibility(View.GONE);
                    topIcon.setVisibility(View.GONE);
                    untopIcon.setVisibility(View.GONE);
                }
            }
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getUser().Icon, avatarView);

            topTag.setVisibility(info.isTop() ? View.VISIBLE : View.GONE);
            likeIcon.setImageResource(info.isLiked() ? R.mipmap.pata_like : R.mipmap.pata_unlike);
            if (info.isHasGift()) {
                giftIcon.setVisibility(View.GONE);
                giftBadge.setVisibility(View.VISIBLE);
            } else {
                giftIcon.setVisibility(View.VISIBLE);
                giftBadge.setVisibility(View.GONE);
            }

            nameText.setText(info.getUser().NickName);
            bodyText.setText(info.getComment());
            likeCountText.setText(CommonUtils.formatCount(info.getLikedCount()));

            // Each tap flips the listener's own liked state, sends the request and redraws at
            // once; the count shown is the item's stored count plus one when liked or minus one,
            // floored at 0, when unliked, and the item itself is not changed here.
            likeLayout.setOnClickListener(new View.OnClickListener() {
                boolean liked = info.isLiked();

                @Override
                public void onClick(View v) {
                    if (activityRef != null) {
                        liked=!liked;
                        activityRef.get().likeWorship(position, info.getId(), liked);

                        likeIcon.setImageResource(liked ? R.mipmap.pata_like : R.mipmap.pata_unlike);
                        if(liked){
                            likeCountText.setText(CommonUtils.formatCount(info.getLikedCount() +1));
                        }else {
                            if (info.getLikedCount() -1 < 0) {
                                likeCountText.setText("0");
                            } else {
                                likeCountText.setText(CommonUtils.formatCount(info.getLikedCount() - 1));
                            }
                        }

                    }
                }
            });


            giftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null) {
                        // Passes the position captured at bind time, which the success callbacks
                        // use to find the item.
                        activityRef.get().sendGift(position, info.getId());
                    }
                }
            });

            topIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null) {
                        activityRef.get().pinWorship(position, info.getId(), true);
                    }
                }
            });
            untopIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null) {
                        activityRef.get().pinWorship(position, info.getId(), false);
                    }
                }
            });

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null) {
                        activityRef.get().deleteWorship(position, info.getId());
                    }
                }
            });

            reportIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null) {
                        // Passes the comment author's id, which is sent along with the chosen
                        // report reason.
                        activityRef.get().showReportTips(info.getId(), info.getUser().UserId);
                    }
                }
            });

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null) {
                        activityRef.get().openAccount(info.getUser().UserId);
                    }
                }
            });

        }


    }
}
