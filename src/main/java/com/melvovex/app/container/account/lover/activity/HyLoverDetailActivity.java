/*
 * Shows the relationship page between the signed-in user and one other user, whose id arrives in
 * the launch intent. onCreate wires two view models: a paged list repository whose items (String
 * titles, LoverNotice entries and Integer years) feed a timeline RecyclerView, and a request view
 * model whose intimacy result is copied into fields and drawn by bindLoverInfo. The static
 * loverState taken from that result sets the header look and also the colors that the static
 * timeline view holders apply, so the list is redrawn after each result. Taps on the level text,
 * seeking icon and state text open a popup or start requests whose results show dialogs, and a
 * detach result reloads the intimacy info.
 */
package com.melvovex.app.container.account.lover.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.account.intimacy.IntimacyLetterDialog;
import com.melvovex.app.container.account.lover.date.LoverTimeUtils;
import com.melvovex.app.container.account.lover.model.LoverNotice;
import com.melvovex.app.container.account.lover.widget.LoverOptionFragment;
import com.melvovex.app.container.account.lover.widget.SimpleAppBarStateListener;
import com.melvovex.app.container.account.lover.widget.TimeLineView;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.helper.ImageLoader;
import com.melvovex.app.helper.StatusBarHelper;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.NumberUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.relation.IntimacyLetterInfo;
import com.melvovex.app.proto.RetDetach;
import com.melvovex.app.proto.RetIntimacyInfo;
import com.melvovex.app.proto.RetLoveMessageCheck;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * The activity is itself the click listener for three header views, and onClick tells them apart
 * by comparing view identity.
 */
public class HyLoverDetailActivity extends HyBaseActivity2 implements View.OnClickListener{
    private BToolBar toolBar;
    private SmartRefreshLayout refreshLayout;
    private ImageView bgImage;
    private View levelLayout;
    private ImageView seekingIcon;
    private TextView levelText, stateText;
    private CircleImageView leftAvatar, rightAvatar;
    private TextView leftName, rightName;
    private TextView likeText, giftText, timeText;
    private TextView likeDescText, giftDescText, timeDescText;
    private TextView desText;

    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;

    /**
     * Stays -1 when the intent has no extra, which readLoverUserId treats as invalid.
     */
    private long loverUserId;
    /**
     * Null until the first successful intimacy result, then replaced by each later one.
     */
    private UserBase loverUser;

    private Handler handler = new Handler();
    /**
     * Last AppBarLayout vertical offset: 0 when fully expanded and negative while collapsing.
     */
    private int scrollOffset = 0;
    /**
     * Last RecyclerView scroll state, where 0 is the idle state.
     */
    public int mScrollState;
    private AppBarLayout appBarLayout;

    /**
     * Raw intimacy divided by 100 with integer division, so 9950 becomes 99 and 9899 becomes 98;
     * 99 is the level the seeking icon needs.
     */
    private int intimacyLevel;
    private int friendDays, loveDays;
    private int likeCount, coinCount, accompanyCount;
    /**
     * Static so the static view holders and style helpers can read it. It therefore keeps its last
     * value across instances of this activity and is 0 until a result arrives.
     */
    private static int loverState;

    /**
     * Checks the network before building the intent; with no network it only shows a toast and
     * returns. The id goes under the same key that readLoverUserId reads.
     */
    public static void start(Context context, long lvid){
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyLoverDetailActivity.class);
        intent.putExtra("LOVER_USER_ID", lvid);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{LoverLetterListRepository.class, LoverRequestViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setTranslucent(this);
        setContentView(R.layout.lover_detail_layout);
        // The id must be read before it is passed to the repository and the request view model
        // below.
        readLoverUserId();
        initToolBar();
        initViews();

        //列表
        loveListRepository = getViewModel(LoverLetterListRepository.class);
        loveListRepository.setLoverUserId(loverUserId);
        loveListRepository.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                bindList((PagedList<Object>)o);
            }

            public void bindList(PagedList<Object> list) {
                // A non-empty page list is submitted to the adapter. An empty one only swaps the
                // list for the empty layout, so the adapter keeps its previous items hidden behind
                // it.
                if(list.size() >= 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    adapter.submitList(list);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        loveListRepository.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                bindLoadMoreStatus((PageLoadMoreStatus)o);
            }

            public void bindLoadMoreStatus(PageLoadMoreStatus status) {
                // Ends the pull-to-refresh animation after a 200 ms delay only when more pages
                // remain and the status code is non-zero; otherwise the intimacy result is left to
                // end it.
                if(status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(status);
                // A status can carry an error; only an unsuccessful one is shown as a toast.
                if(status.getError() != null && !status.getError().getSuccess()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });

        getViewModel(LoverRequestViewModel.class).getIntimacyInfo().observe(this, new BaseViewModel.ResultObserver<RetIntimacyInfo>(){
            @Override
            public void onSuccess(RetIntimacyInfo retIntimacyInfo) {
                // Ends the refresh animation before the null check, so even an empty result stops
                // the spinner.
                refreshLayout.finishRefresh(200);
                if(retIntimacyInfo == null) {
                    return;
                }
                loverState = retIntimacyInfo.state;
                intimacyLevel = retIntimacyInfo.Intimacy / 100;
                friendDays = retIntimacyInfo.time;
                loveDays = retIntimacyInfo.lovetime;
                likeCount = retIntimacyInfo.likeNum;
                coinCount = retIntimacyInfo.coinNum;
                accompanyCount = retIntimacyInfo.accompanyNum;
                loverUser = retIntimacyInfo.Who;
                // Every field that bindLoverInfo reads is assigned above first, loverUser
                // included.
                bindLoverInfo();
            }
        });
        getViewModel(LoverRequestViewModel.class).getLoveMessageCheck().observe(this, new BaseViewModel.ResultObserver<RetLoveMessageCheck>(){
            @Override
            public void onSuccess(RetLoveMessageCheck retLoveMessageCheck) {
                if(retLoveMessageCheck == null) {
                    return;
                }
                // A positive lmid means a letter is already waiting, so a tip dialog leads to the
                // letter list instead. Otherwise the send-mail screen opens with request code
                // 1001, and only once loverUser is known.
                if(retLoveMessageCheck.lmid > 0) {
                    showTipDialog(String.format("%s向你表白了，请先去查看。", loverUser.NickName));
                } else {
                    if(loverUser != null) {
                        HyLoverSendMailActivity.start(HyLoverDetailActivity.this, 1001, loverUserId, loverUser.NickName);
                    }
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                // This one error code gets the same kind of tip dialog leading to the letter list;
                // every other error is shown as a toast.
                if(error.getCode() == 21805) {
                    showTipDialog("已经有宝宝向你表白了，请先去处理。");
                } else {
                    ToastUtils.show(error.getMessage());
                }
            }
        });
        getViewModel(LoverRequestViewModel.class).getLetterList().observe(this, new BaseViewModel.ResultObserver<Pair<ArrayList<IntimacyLetterInfo>, Long>>() {
            @Override
            public void onSuccess(Pair<ArrayList<IntimacyLetterInfo>, Long> arrayListLongPair) {
                ArrayList<IntimacyLetterInfo> letterList = arrayListLongPair.first;
                long lmid = arrayListLongPair.second;
                // Opens the letter dialog with the lmid from the pair; an empty list shows
                // nothing.
                if(letterList.size() > 0) {
                    IntimacyLetterDialog.newInstance(letterList, lmid).show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                // Shows a toast only when the error is marked unsuccessful.
                if(!error.getSuccess()) {
                    ToastUtils.show(error.getMessage());
                }
            }
        });
        getViewModel(LoverRequestViewModel.class).getDetachInfo().observe(this, new BaseViewModel.ResultObserver<RetDetach>(){

            @Override
            public void onSuccess(RetDetach retDetach) {
                // After a detach, reloads the intimacy info so the header and loverState pick up
                // the new relationship state, then sends component signal 19.
                getViewModel(LoverRequestViewModel.class).requestIntimacyInfo(loverUserId);
                ComponentSignalManager.sendSignal(19);
            }
        });
    }

    private void readLoverUserId() {
        // Any negative id, including the -1 default, shows an error toast and closes the activity.
        loverUserId = getIntent().getLongExtra("LOVER_USER_ID", -1);
        if(loverUserId < 0) {
            ToastUtils.show(R.string.error_code_default);
            finish();
        }
    }

    private void initToolBar() {
        toolBar = findViewById(R.id.tool_bar);

        int normalActionBarHeight = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        // From KitKat on, the toolbar grows by 25 dp and is padded at the top by the same amount,
        // so its contents sit below the translucent status bar set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int padding = UiUtils.dp2px(this, 25.0);
            toolBar.getLayoutParams().height =  normalActionBarHeight + padding;
            toolBar.setPadding(0, padding, 0, 0);
        }
        toolBar.setTintColor(Color.WHITE);
        toolBar.setTransparentTheme(true);
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.melvovex_refresh_layout);
        final MyRefreshHead refreshHead = new MyRefreshHead(this);
        refreshLayout.setRefreshHeader(refreshHead);

        bgImage = findViewById(R.id.lover_bg_layout);
        levelLayout = findViewById(R.id.lover_main_level_layout);
        levelText = findViewById(R.id.lover_main_level);
        seekingIcon = findViewById(R.id.lover_seeking);
        stateText = findViewById(R.id.lover_state_text);

        leftAvatar = findViewById(R.id.lover_main_left_icon);
        rightAvatar = findViewById(R.id.lover_main_right_icon);
        leftName = findViewById(R.id.lover_main_left_name);
        rightName = findViewById(R.id.lover_main_right_name);

        likeText = findViewById(R.id.lover_main_like);
        giftText = findViewById(R.id.lover_main_gift);
        timeText = findViewById(R.id.lover_main_time);
        recyclerView = findViewById(R.id.recycler_view);
        desText = findViewById(R.id.lover_main_des);
        emptyLayout = findViewById(R.id.empty_layout);

        timeDescText = findViewById(R.id.lover_main_time_desc);
        giftDescText = findViewById(R.id.lover_main_gift_desc);
        likeDescText = findViewById(R.id.lover_main_like_desc);
        appBarLayout = findViewById(R.id.appbar);

        // All three views route to this activity's onClick.
        levelText.setOnClickListener(HyLoverDetailActivity.this);
        seekingIcon.setOnClickListener(HyLoverDetailActivity.this);
        stateText.setOnClickListener(HyLoverDetailActivity.this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getViewModel(LoverRequestViewModel.class).requestIntimacyInfo(loverUserId);
                getViewModel(LoverLetterListRepository.class).postInit();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        // Records each scroll state change so refresh is turned off while the list is moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
                updateRefreshEnabled();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Stores the offset and re-checks refresh, because pulling down should only
                // refresh while the header is fully expanded.
                scrollOffset = verticalOffset;
                updateRefreshEnabled();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new SimpleAppBarStateListener(){
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state == State.EXPANDED) {
                    //展开状态

                }else if(state == State.COLLAPSED){
                    //折叠状态
                    if(loverUser != null) {
                    }

                }else {
                    //中间状态
                }
            }
        });
    }

    /**
     * Called from onResume, so the header reloads every time the screen comes back to the front,
     * for example after the send-mail screen closes.
     */
    private void refreshLoverInfo() {
        getViewModel(LoverRequestViewModel.class).requestIntimacyInfo(loverUserId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoverInfo();

    }

    private LoverLetterListRepository loveListRepository = null;

    /**
     * Created while the field initializers run, before onCreate; that is why its retry path checks
     * loveListRepository for null. The instance initializer picks a view holder by item class:
     * String rows get TitleViewHolder, LoverNotice rows get ContentViewHolder and Integer rows get
     * YearViewHolder.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new RetryCallback() {
        @Override
        public void retry() {
            if (loveListRepository != null) {
                loveListRepository.reTryLoadMore();
            }
        }
    }) {
        {
            addViewType(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new TitleViewHolder(parent);
                }
            });
            addViewType(LoverNotice.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ContentViewHolder(parent);
                }
            });
            addViewType(Integer.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new YearViewHolder(parent);
                }
            });
        }
    };

    static class TitleViewHolder extends RecyclerListAdapter.BaseViewHolder<String> {
        private TextView title;
        private TimeLineView timeLine;
        public TitleViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lover_history_title_item, parent, false));
            title = itemView.findViewById(com.dl7.tag.R.id.title);
            timeLine = itemView.findViewById(R.id.time_line_view);
        }

        @Override
        public void bind(String content, int pos) {
            title.setText(content);
            // Passes false for the row at position 0 and true for every other row.
            if(pos == 0){
                timeLine.setFirst(false);
            } else{
                timeLine.setFirst(true);
            }
            // Colors come from the static loverState at bind time, so rows change style only when
            // rebound.
            applyTimeLineStyle(timeLine, title);
        }
    }

    static class ContentViewHolder extends RecyclerListAdapter.BaseViewHolder<LoverNotice> {
        private TimeLineView timeLine;
        private TextView contentText;
        public ContentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lover_history_content_item, parent, false));
            timeLine = itemView.findViewById(R.id.time_line_view);
            contentText = itemView.findViewById(me.kareluo.ui.R.id.content);
        }

        @Override
        public void bind(LoverNotice content, int pos) {
            // Content rows get the bubble style, with a background behind the text and no marker.
            contentText.setText(content.getMessage());
            applyTimeLineBgStyle(timeLine, contentText);
        }
    }

    static class YearViewHolder extends RecyclerListAdapter.BaseViewHolder<Integer> {
        private TimeLineView timeLine;
        private TextView title;
        public YearViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lover_history_year_item, parent, false));
            timeLine = itemView.findViewById(R.id.time_line_view);
            title = itemView.findViewById(com.dl7.tag.R.id.title);
        }

        @Override
        public void bind(Integer year, int pos) {
            // Appends an empty string to turn the Integer year into text.
            title.setText(year+"");
            applyTimeLineStyle(timeLine, title);
        }
    }

    /**
     * A loverState of 2 chooses one pair of line colors, a text color and marker icon
     * lover_time_icon2; any other state chooses the other set. These text colors match the ones
     * applyTextColor uses for the header.
     */
    private static void applyTimeLineStyle(TimeLineView timeLineView, TextView tv) {
        Context context = timeLineView.getContext();
        boolean isCouple = (loverState == 2);
        timeLineView.setBeginLine(new ColorDrawable(isCouple ? 0xfffbe5ea : 0xffd5e3ee));
        timeLineView.setEndLine(new ColorDrawable(isCouple ? 0xfffbe5ea : 0xffd5e3ee));
        timeLineView.setMarkerDrawable(context.getDrawable(isCouple ? R.drawable.lover_time_icon2 : R.drawable.lover_time_icon));

        tv.setTextColor(isCouple ? 0xffe55976 : 0xff527a9f);
    }

    /**
     * Same state test and line and text colors as applyTimeLineStyle, but it sets a rounded
     * background resource on the text instead of a marker icon.
     */
    private static void applyTimeLineBgStyle(TimeLineView timeLineView, TextView tv) {
        boolean isCouple = (loverState == 2);
        timeLineView.setBeginLine(new ColorDrawable(isCouple ? 0xfffbe5ea : 0xffd5e3ee));
        timeLineView.setEndLine(new ColorDrawable(isCouple ? 0xfffbe5ea : 0xffd5e3ee));
        tv.setTextColor(isCouple ? 0xffe55976 : 0xff527a9f);
        tv.setBackgroundResource(isCouple ? R.drawable.raduis_8_solid_f8dbe1 : R.drawable.raduis_8_solid_d5e3ee);
    }

    @Override
    public void onClick(View view) {
        if(view == levelText) {
            View detailView = LayoutInflater.from(this).inflate(R.layout.lover_level_detail_view, null);
            me.kareluo.ui.PopupMenuView popupView = new me.kareluo.ui.PopupMenuView(this);
            popupView.setContentView(detailView);
            popupView.setSites(3);

            int[] location = new int[2];
            levelText.getLocationInWindow(location);
            // Centers a 240 dp popup over levelText by shifting it left by half the popup width
            // and right by half the text width. For example, at 2 px per dp that is -480/2 + 100/2
            // = -190 px for a 100 px wide label.
            int xOff = -UiUtils.dp2px(levelText.getContext(), 240.0) /2 + levelText.getWidth() / 2;

            popupView.show(levelText, new Point(location[0], location[1]),xOff, 0);
        } else if (view == seekingIcon) {
            // The level check runs here before any request; below 99 only a toast appears,
            // matching the half-transparent icon that bindLoverInfo shows.
            if(intimacyLevel < 99) {
                ToastUtils.show("亲密度要到99才能表白哦");
            } else {
                getViewModel(LoverRequestViewModel.class).requestLoveMessageCheck(loverUserId);
            }
        } else if (view == stateText) {
            // Only state 3 makes the state text clickable in effect; it then loads the letter
            // list, whose result opens the letter dialog.
            if(loverState == 3) {
                getViewModel(LoverRequestViewModel.class).requestLetterList();
            }
        }
    }

    /**
     * Turns refresh off when the header is partly collapsed (offset below 0) or the list is not
     * idle, and back on only when both are at rest. The isEnabled checks skip redundant setEnabled
     * calls.
     */
    private void updateRefreshEnabled() {
        if (scrollOffset < 0 || mScrollState != 0){
            if(refreshLayout.isEnabled()){
                refreshLayout.setEnabled(false);
            }
        }else if (!refreshLayout.isEnabled()){
            refreshLayout.setEnabled(true);
        }
    }

    private void bindLoverInfo() {
        // Rebinds every timeline row so the holders re-read the new loverState colors.
        adapter.notifyDataSetChanged();
        // States 0 to 3 each set the seeking icon, the state text, the background images and the
        // option menu; any other value leaves those views as they were, but the counts below are
        // still updated.
        switch (loverState) {
            case 0: {
                //可表白：亲密度不足99时按钮半透明
                if(intimacyLevel >= 99) {
                    // In state 0 the icon is always visible; only its alpha shows whether level 99
                    // is reached.
                    seekingIcon.setVisibility(View.VISIBLE);
                    seekingIcon.setAlpha(1.0f);
                } else {
                    seekingIcon.setVisibility(View.VISIBLE);
                    seekingIcon.setAlpha(0.5f);
                }

                bgImage.setImageResource(R.drawable.lover_main_bg);
                levelLayout.setBackgroundResource(R.drawable.lover_level_bg);
                hideOptionMenu();
                stateText.setVisibility(View.GONE);
                applyTextColor(false);
            } break;
            case 1: {
                //表白信已寄出，待回应
                seekingIcon.setVisibility(View.GONE);
                bgImage.setImageResource(R.drawable.lover_main_bg);
                levelLayout.setBackgroundResource(R.drawable.lover_level_bg);
                hideOptionMenu();
                stateText.setText("表白信已寄出，待回应");
                stateText.setVisibility(View.VISIBLE);
                applyTextColor(false);
            } break;
            case 2: {
                //情侣：修改背景图片，打开选项菜单
                showOptionMenu();
                seekingIcon.setVisibility(View.GONE);

                stateText.setVisibility(View.GONE);
                bgImage.setImageResource(R.drawable.lover_main_bg2);
                levelLayout.setBackgroundResource(R.drawable.lover_level_bg2);
                applyTextColor(true);
            } break;
            case 3: {
                //对方向你表白了
                hideOptionMenu();
                seekingIcon.setVisibility(View.GONE);
                String name = loverUser.NickName;
                // Shortens the nickname to fit 60 dp in the state text's paint before it is put
                // into the sentence.
                name = LoverTimeUtils.ellipsize(name, stateText.getPaint(), UIUtil.dip2px(stateText.getContext(), 60.0));
                stateText.setText(String.format("%s向你表白了", name));
                stateText.setVisibility(View.VISIBLE);
                bgImage.setImageResource(R.drawable.lover_main_bg);
                levelLayout.setBackgroundResource(R.drawable.lover_level_bg);
                applyTextColor(false);
            } break;
            default: ;
        }

        likeText.setText(NumberUtils.formatCount(likeCount));
        giftText.setText(NumberUtils.formatCount(coinCount));
        timeText.setText(NumberUtils.formatCount(accompanyCount));
        levelText.setText(NumberUtils.formatCount(intimacyLevel));
        // The left side always shows the signed-in user from LoginManager2, and the right side
        // shows loverUser from the latest result.
        ImageLoader.loadImage(leftAvatar.getContext(), LoginManager2.getInstance().getUserInfo().getIcon(), leftAvatar);
        leftName.setText(LoginManager2.getInstance().getUserInfo().getName());

        ImageLoader.loadImage(rightAvatar.getContext(), loverUser.Icon, rightAvatar);
        rightName.setText(loverUser.NickName);


        // Couples count from loveDays and everyone else from friendDays; the same value feeds both
        // the description line and the day count in the toolbar title.
        if(loverState == 2) {
            String tipStr =  LoverTimeUtils.formatDuration(loveDays, false);
            desText.setText(String.format("%s 我们成为情侣", tipStr));
            toolBar.setTitle(String.format("距今已%s天", LoverTimeUtils.getDayCount(loveDays)));
        } else {
            String tipStr =  LoverTimeUtils.formatDuration(friendDays, false);
            desText.setText(String.format("%s 我们成为好友", tipStr));
            toolBar.setTitle(String.format("距今已%s天", LoverTimeUtils.getDayCount(friendDays)));
        }
    }

    /**
     * Only state 2 installs this menu. Every other state calls hideOptionMenu, which clears it by
     * passing resource 0 and a null listener.
     */
    private void showOptionMenu() {
        toolBar.setMenuAction(R.mipmap.toolsbar_option, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showActionDialog();
            }
        });
    }

    private void hideOptionMenu() {
        toolBar.setMenuAction(0, null);
    }

    /**
     * Shows the option sheet and then attaches its callback. Breakup builds a confirmation dialog
     * that shows the couple's day count, from loveDays, and closes the sheet right away.
     * Confirming requests a detach, whose result is handled by the detach observer in onCreate.
     */
    private void showActionDialog() {
        final LoverOptionFragment loverOptionFragment = new LoverOptionFragment();
        loverOptionFragment.show2(getSupportFragmentManager());
        loverOptionFragment.setCallback(new LoverOptionFragment.LoverOptionListener() {
            @Override
            public void onBreakup() {
                final UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
                DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener(){
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                String daysStr = LoverTimeUtils.getDayCount(loveDays) + "天";
                CommonDialogs.createLoverBreakupDialog(HyLoverDetailActivity.this, daysStr, userInfo,
                        ModelConverter.toBaseInfo(loverUser), new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                getViewModel(LoverRequestViewModel.class).requestDetachInfo(loverUserId);
                            }
                        }, listener);
                loverOptionFragment.dismissDialog();
            }

            @Override
            public void onDismiss() {
                loverOptionFragment.dismissDialog();
            }
        });
    }

    /**
     * The view button loads the letter list, whose result opens the letter dialog; the cancel
     * button does nothing.
     */
    private void showTipDialog(String tip) {
        CommonDialogs.showCenterTwoButtonDialog(this, tip, "去查看", "取消", new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getViewModel(LoverRequestViewModel.class).requestLetterList();
            }
        }, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Uses the same two colors as the timeline helpers, one for couples and one for every other
     * state. Each view is null-checked, so a call before initViews is ignored.
     */
    private void applyTextColor(boolean isCouple) {
        int color = isCouple ? 0xffe55976 : 0xff527a9f;
        if(desText != null) {
            desText.setTextColor(color);
        }
        if(likeText != null) {
            likeText.setTextColor(color);
        }
        if(likeDescText != null) {
            likeDescText.setTextColor(color);
        }
        if(giftText != null) {
            giftText.setTextColor(color);
        }
        if(giftDescText != null) {
            giftDescText.setTextColor(color);
        }
        if(timeText != null) {
            timeText.setTextColor(color);
        }
        if(timeDescText != null) {
            timeDescText.setTextColor(color);
        }
    }
}
