/*
 * Rounded container that inflates one content layout and switches between three panels: an empty
 * state, the user's own opened result, and the list of everyone who received the packet.
 * bindDetail chooses between the empty and single-result panels from the packet's received flag
 * and status, while showResultList is called separately to fill the list panel. Each show method
 * makes the container visible, shows its own panel and hides the other two, so only one panel is
 * on screen at a time. The list panel registers a row holder on a shared adapter and appends the
 * getters from the detail.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGetter;
import com.melvovex.app.model.room.redpacket.RedPackageGift;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;
import com.melvovex.app.ui.widget.RoundFrameLayout;
import com.melvovex.app.ui.widget.recycler.BArrowRefreshHeader;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Collection;
import java.util.List;

public class RedPacketContentLayout extends RoundFrameLayout {

    private View emptyLayout;
    private View resultLayout;
    private View resultListLayout;

    public RedPacketContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RedPacketContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The layout is inflated into this view itself, so the panel lookups below find this layout's
     * own children.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_red_packet_receive_content, this);

        emptyLayout = findViewById(R.id.empty_layout);
        resultLayout = findViewById(R.id.result_layout);
        resultListLayout = findViewById(R.id.result_list_layout);
    }

    /**
     * The received flag is checked first, so a packet the user already took shows its result
     * whatever its status. Statuses 1, 2 and 3 all lead to the empty panel. Any other status on a
     * packet not yet received leaves the panels as they were.
     */
    public void bindDetail(RedPacketDetail detail) {
        RedPackage redPackage = detail.getRedPackage();
        if (redPackage.isGet()) {
            showOpenedResult(detail);
        } else if (redPackage.getStatus() == 2 || redPackage.getStatus() == 3) {
            showEmptyState();
        } else if (redPackage.getStatus() == 1) {
            showEmptyState();
        }
    }

    private void showEmptyState() {
        setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        resultListLayout.setVisibility(GONE);
    }

    /**
     * Type 1 packets show the jewel icon, the count and a note that jewels went to the wallet. Any
     * other type shows the gift image (or the default image when no gift is attached) and a note
     * that the gift went to the backpack. The count here is the user's own number from the detail,
     * not the packet total.
     */
    private void showOpenedResult(RedPacketDetail detail) {
        setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        resultListLayout.setVisibility(GONE);

        ImageView imageView = (ImageView) findViewById(R.id.result_icon);
        TextView countView = (TextView) findViewById(R.id.result_count);
        TextView resultDesView = (TextView) findViewById(R.id.result_des);
        RedPackage redPackage = detail.getRedPackage();
        if (redPackage.getPackageType() == 1) {
            ImageUtil.loadResource(getContext(), R.mipmap.small_jewel, imageView);
            countView.setText("x" + detail.getNumber());
            resultDesView.setText("钻石已存放至钱包");
        } else {
            countView.setText("x" + detail.getNumber());
            resultDesView.setText("礼物已存放至背包");

            RedPackageGift gift = redPackage.getGift();
            if (gift != null) {
                ImageUtil.loadWithPlaceholder(getContext(), gift.getUrl(), R.mipmap.default_image, imageView);
            } else {
                imageView.setImageResource(R.mipmap.default_image);
            }
        }
    }

    /**
     * One adapter serves the whole life of this layout and is reused by every showResultList call.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
    };
    private XRecyclerView resultList = null;

    /**
     * Unlike showOpenedResult, the count shown here is the packet's total number. While some
     * packets remain, the header shows grabbed over total: packetNum 10 with leftPacketNum 4 gives
     * 6/10. Once none remain, it shows how long after the send time the packet ran out, formatted
     * by formatRemainTime.
     */
    public void showResultList(RedPacketDetail detail) {
        RedPackage redPackage = detail.getRedPackage();
        setVisibility(View.VISIBLE);
        resultListLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        ImageView listIcon = (ImageView) findViewById(R.id.result_list_icon);
        TextView listCount = (TextView) findViewById(R.id.result_list_count);
        TextView listText = (TextView) findViewById(R.id.result_list_text);

        listCount.setText("x" + redPackage.getNumber());
        if (redPackage.getPackageType() == 1) {
            listIcon.setImageResource(R.mipmap.small_jewel);
        } else {
            RedPackageGift gift = redPackage.getGift();
            if (gift != null) {
                ImageUtil.loadWithPlaceholder(getContext(), gift.getUrl(), R.mipmap.default_image, listIcon);
            } else {
                listIcon.setImageResource(R.mipmap.default_image);
            }
        }
        if (redPackage.getLeftPacketNum() > 0) {
            listText.setText("已抢"+(redPackage.getPacketNum() - redPackage.getLeftPacketNum()) + "/"+redPackage.getPacketNum() + "个");
        } else {
            listText.setText(formatRemainTime(redPackage.getEndTime() - redPackage.getSendTime()) +"被抢光");
        }
        // The holder creator captures this call's packet, so each new row draws that packet's item
        // icon.
        adapter.register(RedPackageGetter.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new ResultListHolder(parent, getContext(), redPackage);
            }
        });

        resultList = findViewById(R.id.result_list);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.setAdapter(adapter);
        resultList.setLoadingMoreEnabled(true);
        resultList.setPullRefreshEnabled(false);
        resultList.setRefreshHeader(new BArrowRefreshHeader(getContext()));

        List<RedPackageGetter> resultData = detail.getRedPackageGetters();
        // The raw Collection cast lets the typed getter list be passed to the adapter's addAll.
        adapter.addAll((Collection) resultData);

        // A page smaller than 20 marks the list as complete: 7 getters sets no-more, while exactly
        // 20 leaves loading more allowed. The footer is hidden in both cases.
        if (adapter.getItemCount() > 0) {
            resultList.setNoMore(resultData.size() < 20);
            resultList.getFootView().setVisibility(View.GONE);
        }
    }

    /**
     * Takes seconds. Zero or less gives the "at once" text, 60 and above gives whole minutes
     * rounded down (150 seconds gives 2 minutes), and 1 to 59 give seconds.
     */
    public String formatRemainTime(long second) {
        if (second <= 0) {
            return "立刻";
        } else if (second >= 60) {
            return second / 60 + "分钟";
        } else {
            return second + "秒";
        }
    }

    /**
     * Row for one getter; it keeps the packet so that every row draws the same item icon.
     */
    private static class ResultListHolder extends RecyclerListAdapter.BaseViewHolder<RedPackageGetter> {

        private ImageView itemIcon;
        private TextView nameView;
        private TextView timeView;

        private TextView countView;
        private ImageView giftIcon;
        private TextView bestView;
        private Context context;
        private RedPackage redPackage;
        public ResultListHolder(ViewGroup parent, Context context, RedPackage redPackage) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.room_redpacket_result_list_item, parent, false));
            this.context = context;
            this.redPackage = redPackage;
            itemIcon = (ImageView) itemView.findViewById(R.id.room_scene_user_icon);
            timeView = itemView.findViewById(R.id.time);
            nameView = itemView.findViewById(R.id.room_scene_user_name);

            giftIcon = itemView.findViewById(R.id.result_list_item_icon);
            countView = itemView.findViewById(R.id.result_list_item_count);
            bestView = itemView.findViewById(R.id.result_list_item_text);
        }

        /**
         * The best marker uses INVISIBLE rather than GONE, so the row layout keeps its space
         * either way. Type 2 packets show the gift image (or the default image when no gift is
         * attached); every other type shows the jewel. Tapping the row opens the getter's account
         * screen.
         */
        @Override
        public void bind(RedPackageGetter item, int position) {
            ImageUtil.loadUserIcon(itemView.getContext(), item.getGetter().getIcon(), itemIcon);
            nameView.setText(item.getGetter().getName());
            timeView.setText(CommonUtils.formatTime((int) item.getGetTime()));

            if (item.isBest()) {
                bestView.setVisibility(View.VISIBLE);
            } else {
                bestView.setVisibility(View.INVISIBLE);
            }
            countView.setText("x" + item.getNumber());
            if (redPackage.getPackageType() == 2) {
                RedPackageGift gift = redPackage.getGift();
                if (gift != null) {
                    ImageUtil.loadImage(itemView.getContext(), gift.getUrl(), giftIcon);
                } else {
                    giftIcon.setImageResource(R.mipmap.default_image);
                }
            } else {
                giftIcon.setImageResource(R.mipmap.small_jewel);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(context, item.getGetter());
                }
            });
        }
    }
}
