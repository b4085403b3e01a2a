/*
 * Shows one player's accompany detail for a game, with a paged list of order comments below it.
 * start passes a game id and a player id as extras; onCreate reads them, wires the views, asks
 * AccompanyDetailViewModel for the detail and hands both ids to AccompanyOrderCommentLoader. A
 * successful detail result goes to bindDetail, which fills the header, sets up voice playback on
 * the shared SoundPlayer singleton and reveals the title and comment sections. Comment pages
 * arrive as PagedList updates that are submitted to commentAdapter. Pull-to-refresh reloads both
 * sources and is switched on or off from the app bar offset and list scroll state kept in fields.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dl7.tag.TagLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.media.preview.PreviewMediaActivity;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.acmp.ui.HyPayBillActivity;
import com.melvovex.app.container.acmp.ui.tper.adapter.OrderCommentAdapter;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyDetailEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentAttackEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentTagCounterEntity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.audio.SoundPlayer;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 陪玩详情页
 **/
public class HyAcmpDetailActivity extends HyBaseActivity2 implements View.OnClickListener {

    /**
     * Without a network this shows a toast and does not open the screen. The extra keys must match
     * the ones read in readExtras.
     */
    public static void start(Context context, int gameId, long topPlayPlayerId) {
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyAcmpDetailActivity.class);
        intent.putExtra("ACCOMPANY_DETAIL_GAME_ID", gameId);
        intent.putExtra("ACCOMPANY_DETAIL_TOP_PLAYER_ID", topPlayPlayerId);
        context.startActivity(intent);
    }

    /**
     * Paged comment loader, fetched in onCreate. It is still null while the field initializers
     * run, which is why the retry callback in commentAdapter checks it before use.
     */
    private AccompanyOrderCommentLoader commentViewModel;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout titleLayout;
    private RelativeLayout commentLayout;
    private AppBarLayout appBarLayout;
    private ImageView gameImage;
    private TextView gameNameText;
    private TextView levelNameText;
    private CircleImageView userIcon;
    private TextView userNameText;
    private TextView userAgeText;
    private TextView gamePriceText;
    private TextView gamePriceDescText;
    private TextView gameTimeText;
    private TextView gameAcceptText;
    private LinearLayout gameTagLayout;
    private FrameLayout audioLayout;
    private ImageView audioIconImage;
    private ImageView audioAnimImage;
    private TextView audioDurationText;
    private TextView gameDescText;
    private TextView commentCountText;
    private TagLayout commentTagLayout;
    private FrameLayout recyclerViewLayout;
    private LinearLayout emptyLayout;
    private RatingBar commentRatingBar;
    private TextView commentScoreText;
    private LinearLayout gameTimeLayout;
    private TextView orderButton;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Both view model classes are listed so that onCreate, loadDetail and the refresh listener
        // can fetch their instances by class through getViewModel.
        return new Class[]{AccompanyOrderCommentLoader.class, AccompanyDetailViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accompany_detail_activity);

        commentViewModel = getViewModel(AccompanyOrderCommentLoader.class);
        // A raw Observer is used, and every value from getList is cast to PagedList, so the loader
        // must only emit PagedList instances.
        commentViewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onListChanged((PagedList) o);
            }

            public void onListChanged(PagedList<Object> list) {
                //标签
                boolean more = commentViewModel.getHasMore();
                // The comment count and tag chips are only rewritten when getHasMore reports
                // false. While more pages remain, the previously shown count and tags are left as
                // they are.
                if (!more) {
                    int total = commentViewModel.getCommentTotal().getTotalCount();
                    commentCountText.setText(String.format("评论 %d", total));
                    List<HyAccompanyOrderCommentTagCounterEntity> tagList = commentViewModel.getCommentTotal().getTagCounters();
                    // An empty counter list hides the tag layout. Otherwise the old tags are
                    // cleared first, so repeated list updates do not pile up duplicate chips.
                    if (tagList.size() > 0) {
                        commentTagLayout.cleanTags();
                        for (int i = 0; i < tagList.size(); i++) {
                            // Only indices 0 to 2 add a tag, so at most three chips show. For
                            // example, five counters give three chips such as name（12）, with
                            // full-width brackets around the total. The loop still walks the
                            // remaining entries but adds nothing for them.
                            if (i <= 2) {
                                StringBuffer buffer = new StringBuffer();
                                buffer.append(tagList.get(i).getTagName()).append("（")
                                        .append(tagList.get(i).getTotal()).append("）");
                                commentTagLayout.addTag(buffer.toString());
                            }
                        }
                        commentTagLayout.setVisibility(View.VISIBLE);
                    } else {
                        commentTagLayout.setVisibility(View.GONE);
                    }
                }
                // Every update is submitted, whatever getHasMore says. A list of size 0 hides the
                // recycler and shows the empty layout in its place.
                commentAdapter.submitList(list);
                recyclerView.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                emptyLayout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        //初始化数据
        readExtras();
        // readExtras must run first: loadDetail and the view model setters below read
        // topPlayerId and gameId. The views found in initViews are ready before any
        // observer above runs, because LiveData only delivers once the activity is started.
        initViews();
        loadDetail();
        //请求数据
        commentViewModel.setAccompanyType(gameId);
        commentViewModel.setAccompanyId(topPlayerId);

        commentViewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {
                // The refresh header is closed here, after 200 ms, only when the status reports
                // more pages and a nonzero status code. Otherwise closing it is left to the detail
                // observer below.
                if (status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                // Each status also goes to the adapter. A retry from the adapter comes back
                // through the callback on commentAdapter to reTryLoadMore.
                commentAdapter.setMoreStatus(status);
                // A toast is shown only when the status carries an error object that is not
                // successful.
                if (status.getError() != null && !status.getError().isSuccess()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });
        AccompanyDetailViewModel detailViewModel = getViewModel(AccompanyDetailViewModel.class);
        detailViewModel.getData().observe(this, new BaseViewModel.ResultObserver<HyAccompanyDetailEntity>() {
            @Override
            public void onSuccess(HyAccompanyDetailEntity data) {
                // A successful detail closes the refresh header after a 200 ms delay and then
                // fills the header views through bindDetail.
                refreshLayout.finishRefresh(200);
                bindDetail(data);
            }
        });
    }

    /**
     * Set once in readExtras from the intent, with -1 when an extra is absent. Used by loadDetail,
     * the loader setters, the refresh listener and the order button.
     */
    private long topPlayerId;
    private int gameId;

    private void readExtras() {
        Intent intent = getIntent();
        topPlayerId = intent.getLongExtra("ACCOMPANY_DETAIL_TOP_PLAYER_ID", -1);
        gameId = intent.getIntExtra("ACCOMPANY_DETAIL_GAME_ID", -1);

        // A negative id, including the -1 default, shows a toast and calls finish. finish only
        // asks for the activity to close, so the rest of readExtras and onCreate still run with
        // these values.
        if (topPlayerId < 0 || gameId < 0) {
            ToastUtils.show(R.string.error_code_default);
            finish();
        }
        // True when the logged-in uid differs from the page's player id. bindDetail uses it to
        // show the order button only on other players' pages.
        isNotSelf = LoginManager2.getInstance().getUid() != topPlayerId;
    }

    private void loadDetail() {
        AccompanyDetailViewModel detailViewModel = getViewModel(AccompanyDetailViewModel.class);
        // The refresh listener issues the same call again, so a refresh re-runs this load.
        detailViewModel.loadAccompanyDetail(this.topPlayerId, this.gameId);
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarLayout);
        titleLayout = (LinearLayout) findViewById(R.id.accompany_detail_title_layout);
        commentLayout = (RelativeLayout) findViewById(R.id.accompany_detail_comment_layout);
        gameImage = (ImageView) findViewById(R.id.accompany_detail_game_img);
        gameNameText = (TextView) findViewById(R.id.accompany_detail_game_name);
        levelNameText = (TextView) findViewById(R.id.accompany_detail_level_name);
        userIcon = (CircleImageView) findViewById(R.id.accompany_detail_user_icon);
        userNameText = (TextView) findViewById(R.id.accompany_detail_user_name);
        userAgeText = (TextView) findViewById(R.id.accompany_detail_user_age);
        gamePriceText = (TextView) findViewById(R.id.accompany_detail_game_price);
        gamePriceDescText = (TextView) findViewById(R.id.accompany_detail_game_price_desc);
        gameTimeText = (TextView) findViewById(R.id.accompany_detail_game_time);
        gameAcceptText = (TextView) findViewById(R.id.accompany_detail_game_accept);
        gameTagLayout = (LinearLayout) findViewById(R.id.accompany_detail_game_tag_layout);
        audioLayout = (FrameLayout) findViewById(R.id.accompany_detail_game_audio_layout);
        audioIconImage = (ImageView) findViewById(R.id.accompany_detail_game_audio_img);
        audioAnimImage = (ImageView) findViewById(R.id.accompany_detail_game_audio_anim);
        audioLayout = (FrameLayout) findViewById(R.id.accompany_detail_game_audio_layout);
        audioDurationText = (TextView) findViewById(R.id.accompany_detail_game_audio_duration);
        gameDescText = (TextView) findViewById(R.id.accompany_detail_game_desc);
        commentCountText = (TextView) findViewById(R.id.accompany_detail_comment_count);
        commentTagLayout = (TagLayout) findViewById(R.id.accompany_detail_comment_tag_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerViewLayout = (FrameLayout) findViewById(R.id.recycler_view_layout);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        commentRatingBar = (RatingBar) findViewById(R.id.accompany_detail_comment_rating_bar);
        commentScoreText = (TextView) findViewById(R.id.accompany_detail_comment_score);
        gameTimeLayout = (LinearLayout) findViewById(R.id.accompany_detail_game_time_layout);
        orderButton = (TextView) findViewById(R.id.btn);

        // For a RatingBar, layer 2 of the progress LayerDrawable is the filled-star layer. Only
        // that layer is tinted with SRC_ATOP, which recolors its drawn pixels and leaves the empty
        // stars untouched.
        LayerDrawable layerDrawable = (LayerDrawable) commentRatingBar.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(0xFFF8DA06, PorterDuff.Mode.SRC_ATOP);
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playerInfo and price are only assigned in bindDetail, so a tap before the detail
                // arrives passes null and 0.
                HyPayBillActivity.start(HyAcmpDetailActivity.this, playerInfo, gameId, price);
            }
        });

        // Comment items of type HyAccompanyOrderCommentAttackEntity are rendered with
        // OrderCommentAdapter.CommentViewHolder inside the paged adapter.
        commentAdapter.addViewType(HyAccompanyOrderCommentAttackEntity.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new OrderCommentAdapter.CommentViewHolder(parent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AccompanyDetailViewModel detailViewModel = getViewModel(AccompanyDetailViewModel.class);
                // A refresh reloads the detail and re-initializes the comment loader. The detail
                // and status observers in onCreate then close the refresh header.
                detailViewModel.loadAccompanyDetail(topPlayerId, gameId);
                commentViewModel.postInit();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        // With no item animator, submitted pages replace rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the latest scroll state is stored. SCROLL_STATE_IDLE is the only state that
                // allows refresh in updateRefreshEnabled.
                recyclerScrollState = newState;
                updateRefreshEnabled();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and negative once it
                // collapses. For example, an offset of -40 disables refresh until the bar returns
                // to 0.
                appBarOffset = verticalOffset;
                updateRefreshEnabled();
            }
        });
        // These four views route to this activity's onClick, which opens the player's account
        // page.
        gameTimeLayout.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        userNameText.setOnClickListener(this);
        userAgeText.setOnClickListener(this);
    }

    /**
     * Filled by bindDetail. Until then they stay null, null and 0, and the order button and the
     * account clicks read them.
     */
    private BaseInfo playerInfo;
    private AudienceInfo audioInfo;
    private int price;

    private void bindDetail(HyAccompanyDetailEntity data) {
        // Without the entity or its base info nothing is bound, and the title and comment sections
        // keep their layout visibility.
        if (data == null || data.getBaseInfo() == null) {
            return;
        }

        String remark = data.getRemark();
        String nickName = data.getNickname();
        playerInfo = data.getBaseInfo();
        String icon = playerInfo.getIcon();
        String userName = playerInfo.getName();

        int sex = playerInfo.getSex();
        int age = playerInfo.getAge();
        int status = data.getStatus();
        price = status;
        int level = data.getLevel();
        float score = data.getScore();
        String desc = data.getDesc();
        List<String> gameTypeList = data.getImageUrls();
        int time = data.getCount();

        PhotoInfo photoInfo = data.getPhoto();
        audioInfo = data.getAudience();
        // A missing photo or audio entry stops binding with a toast. playerInfo and price are
        // already assigned at this point, so the order button and the account clicks can still use
        // them.
        if (photoInfo == null || audioInfo == null) {
            ToastUtils.show(R.string.error_code_default);
            return;
        }

        if (playerInfo == null) {
            orderButton.setVisibility(View.GONE);
        } else {
            // The order button shows only when the viewer is not the player on this page.
            if (isNotSelf) {
                orderButton.setVisibility(View.VISIBLE);
            } else {
                orderButton.setVisibility(View.GONE);
            }
        }

        // The score is rounded to one decimal, half up. For example, 4.25f is exact in binary and
        // becomes 4.3, which both the rating bar and the score text then show.
        BigDecimal bigDecimal = new BigDecimal(score);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        score = bigDecimal.floatValue();
        commentRatingBar.setRating(score);
        commentScoreText.setText("" + score);
        ServerTime.getServerTime();
        // The count is multiplied by 1000L so the product is a long. A seconds value such as
        // 1,700,000,000 would overflow an int once multiplied by 1000. The result is formatted
        // with the server time offset.
        gameTimeText.setText(CommonUtils.formatDateChineseYmd(time * 1000L, ServerTime.getOffset()));
        audioDurationText.setText(audioInfo.Secs + "”");

        // A tap toggles voice playback, and audioPlaying records whether this screen's clip is
        // playing. Starting swaps the icon for the animation, releases any sound already playing,
        // plays the clip URL and restores the icon on completion. Stopping restores the icon and
        // releases the player.
        audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_INFO_VOICE");
                // The animation view's background must be an AnimationDrawable, or this cast
                // throws on the first tap.
                AnimationDrawable background = (AnimationDrawable) audioAnimImage.getBackground();
                if (!audioPlaying) {
                    audioPlaying = true;
                    audioIconImage.setVisibility(View.GONE);
                    audioAnimImage.setVisibility(View.VISIBLE);
                    background.start();
                    // SoundPlayer is a shared singleton, so the sound playing here may have been
                    // started by another screen. It is released before this clip starts.
                    if (SoundPlayer.getInstance().isPlaying()) {
                        SoundPlayer.getInstance().release();
                    }
                    SoundPlayer.getInstance().play(audioInfo.Url);
                    SoundPlayer.getInstance().setListener(new SoundPlayer.PlayerCallback() {
                        @Override
                        public void onComplete() {
                            audioIconImage.setVisibility(View.VISIBLE);
                            audioAnimImage.setVisibility(View.GONE);
                            audioPlaying = false;
                            background.stop();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    audioIconImage.setVisibility(View.VISIBLE);
                    audioAnimImage.setVisibility(View.GONE);
                    SoundPlayer.getInstance().release();
                    audioPlaying = false;
                    background.stop();
                }
            }
        });
        // The nickname is shown in the level text view. A null or empty nickname hides that view.
        if (!TextUtils.isEmpty(nickName)) {
            levelNameText.setText(nickName);
            levelNameText.setVisibility(View.VISIBLE);
        } else {
            levelNameText.setVisibility(View.GONE);
        }
        userAgeText.setText("" + age);
        //性别设置
        if (sex == 1) {
            userAgeText.setBackgroundResource(R.drawable.accompany_detail_sex_bg1_shape);
            userAgeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.accompany_detail_sex_boy, 0, 0, 0);
            userAgeText.setCompoundDrawablePadding(UiUtils.dp2px(this, 2.0));
            orderButton.setText("立即约他");
        } else if (sex == 0) {
            userAgeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.accompany_detail_sex_girl, 0, 0, 0);
            userAgeText.setBackgroundResource(R.drawable.accompany_detail_sex_bg2_shape);
            userAgeText.setCompoundDrawablePadding(UiUtils.dp2px(this, 2.0));
            orderButton.setText("立即约她");
        } else {
            userAgeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            userAgeText.setBackgroundResource(R.drawable.accompany_detail_sex_bg2_shape);
            orderButton.setText("立即约她");
        }

        // The original photo URL is loaded into the header image and captured for the preview
        // click below.
        String url = photoInfo.Origin.Url;
        ImageUtil.loadWithGlideDefault(this, url, gameImage);
        gameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewMediaActivity.start(HyAcmpDetailActivity.this, 0, url, 0);
            }
        });
        ImageUtil.loadWithGlideDefault(this, icon, userIcon);
        gameNameText.setText(remark);
        userNameText.setText(userName);
        gamePriceText.setText("" + price);
        // The level value is formatted with %s. For example, 12 gives 接单12次.
        gameAcceptText.setText(String.format("接单%s次", level));

        gameDescText.setText(desc);
        // Old chips are removed first, so rebinding after a refresh does not duplicate them. The
        // list from getImageUrls must not be null, because its size is read directly.
        gameTagLayout.removeAllViews();
        int typeSize = gameTypeList.size();
        if (typeSize > 0) {
            for (int i = 0; i < typeSize; i++) {
                //创建
                TextView textView = new TextView(this);
                // Each chip is 24dp high with an 8dp right margin, 10dp side padding and 12sp text
                // on the tag background.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(this, 24.0));
                layoutParams.rightMargin = UIUtil.dip2px(this, 8.0);
                textView.setBackgroundResource(R.drawable.accompany_detail_game_tag_bg_shape);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(UIUtil.dip2px(this, 10.0), 0, UIUtil.dip2px(this, 10.0), 0);
                textView.setTextColor(0xFFF8E71C);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setText(gameTypeList.get(i));
                textView.setLayoutParams(layoutParams);
                gameTagLayout.addView(textView);
            }
            gameTagLayout.setVisibility(View.VISIBLE);
        } else {
            gameTagLayout.setVisibility(View.GONE);
        }
        // Both sections become visible only after binding reaches this point without returning
        // early.
        titleLayout.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.VISIBLE);
    }

    private int appBarOffset = 0;
    private int recyclerScrollState;
    private boolean isNotSelf;

    // Pull-to-refresh only while the app bar is fully expanded and the list is idle
    private void updateRefreshEnabled() {
        // A negative offset or any non-idle scroll state disables refresh. The isEnabled checks
        // avoid setting a value the layout already has.
        if (appBarOffset < 0 || recyclerScrollState != RecyclerView.SCROLL_STATE_IDLE) {
            if (refreshLayout.isEnabled()) {
                refreshLayout.setEnabled(false);
            }
        } else {
            if (!refreshLayout.isEnabled()) {
                refreshLayout.setEnabled(true);
            }
        }
    }

    protected RecyclerListAdapter listAdapter = new OrderCommentAdapter();

    /**
     * Created during field initialization, so the adapter exists before initViews registers view
     * types on it and attaches it to the recycler.
     */
    private PagedRecyclerAdapter commentAdapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (commentViewModel != null) {
                commentViewModel.reTryLoadMore();
            }
        }
    });

    /**
     * True from the tap that starts the clip until completion or a second tap. Nothing resets it
     * when playback fails.
     */
    private boolean audioPlaying;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared SoundPlayer when the screen is destroyed, whether or not this screen
        // started the current sound.
        SoundPlayer.getInstance().release();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.accompany_detail_game_time_layout:
            case R.id.accompany_detail_user_age:
            case R.id.accompany_detail_user_icon:
            case R.id.accompany_detail_user_name:
                // playerInfo stays null until bindDetail runs, so taps on these views do nothing
                // before the detail has loaded.
                if (playerInfo != null) {
                    HyAccountActivity.start(this, playerInfo);
                }
                break;
        }
    }
}
