/*
 * Centered dialog announcing that the next home level can be built. initView reads the level from
 * the RetGetSculpture given to show, fills the title, loads that level's image and lists its
 * awards in a grid backed by AwardAdapter, whose cells are the nested AwardViewHolder. Image and
 * award data come from the SculptureConfigManager config, matched by level. The build button
 * reports the level to the UpgradeListener given to show, and tapping the outer container
 * dismisses the dialog.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.manager.SculptureConfigManager;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.SculptureDisplay;
import com.melvovex.app.proto.SculptureLevelAward;
import com.melvovex.app.proto.TowerAward;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;

import java.util.Collections;
import java.util.List;

public class PataUpgradeDialog extends BaseCenterDialog {
    /**
     * Created together with the dialog; initView clears and refills its data list on every call.
     */
    private AwardAdapter adapter = new AwardAdapter(this);

    UpgradeListener listener = null;
    RetGetSculpture sculpture;
    private Context context;

    @Override
    public void initView(View view) {
        // sculpture and its SculptureInfo_ must already be set through show, because they are read
        // here without a check.
        int level = sculpture.SculptureInfo_.Level;

        ImageView titleImg = (ImageView) view.findViewById(R.id.title_image);

        view.findViewById(R.id.get_gold_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level is read from sculpture at click time, and the listener supplied to
                // show must be non-null.
                listener.onBuildClick(sculpture.SculptureInfo_.Level);
            }
        });

        TextView mTitle = (TextView) view.findViewById(R.id.title);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        mTitle.setText("恭喜你可以建造" + sculpture.SculptureInfo_.Level + "级家园");
        // If the config has no entry for this level, or its Image is empty, nothing is loaded and
        // the title image keeps the layout default.
        String url = findImage(level);
        if (!TextUtils.isEmpty(url)) {
            ImageUtil.loadResized(getContext(), url, titleImg, ViewUtils.dpToPx(246), ViewUtils.dpToPx(120));
        }


        // A null award list is replaced with an empty one, so the size math and addAll below never
        // see null.
        List<TowerAward> awardList = findAwards(level);
        if (awardList == null) {
            awardList = Collections.emptyList();
        }
        // Columns are capped at 3 with a floor of 1. For example, 5 awards gives 3 columns over 2
        // rows, 2 awards gives 2 columns, and 0 awards gives 1, because GridLayoutManager rejects
        // a span count below 1.
        int spanCount = awardList.size() > 3 ? 3 : Math.max(1, awardList.size());
        mRecyclerView.setLayoutManager(new GridLayoutManager(context,spanCount));
        mRecyclerView.setAdapter(adapter);
        // With item animations off, the full refresh below redraws without change animations.
        mRecyclerView.setItemAnimator(null);
        // Clearing before the refill keeps a repeated initView from appending a second copy of the
        // awards.
        adapter.getData().clear();
        adapter.getData().addAll(awardList);
        adapter.notifyDataSetChanged();

        view.findViewById(R.id.mContainner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void show(FragmentManager manager, RetGetSculpture sculpture, UpgradeListener listener) {
        super.show(manager);
        this.sculpture = sculpture;
        this.listener = listener;
    }


    /**
     * Returns the Awards list of the first UpgradeAwards entry whose Level equals targetLevel, as
     * is. It returns null when the config is missing, the list is empty, or no level matches.
     */
    public List<TowerAward> findAwards(int targetLevel) {
        if (SculptureConfigManager.getInstance().getConfig() == null || SculptureConfigManager.getInstance().getConfig().UpgradeAwards.isEmpty()) {
            return null;
        }
        for (SculptureLevelAward sculptureLevelAward : SculptureConfigManager.getInstance().getConfig().UpgradeAwards) {
            if (sculptureLevelAward.Level.intValue() == targetLevel) {
                return sculptureLevelAward.Awards;
            }
        }
        return null;
    }

    /**
     * Same level lookup over SculptureDisplay_, but it returns the entry's Image URL.
     */
    public String findImage(int targetLevel) {
        if (SculptureConfigManager.getInstance().getConfig() == null || SculptureConfigManager.getInstance().getConfig().SculptureDisplay_.isEmpty()) {
            return null;
        }
        for (SculptureDisplay sculptureDisplay : SculptureConfigManager.getInstance().getConfig().SculptureDisplay_) {
            if (sculptureDisplay.Level.intValue() == targetLevel) {
                return sculptureDisplay.Image;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pata_uptips_layout;
    }

    /**
     * Implemented by the caller of show to receive the level when the build button is pressed.
     */
    interface UpgradeListener {
        public void onBuildClick(int level);
    }


    /**
     * Grid cell for one TowerAward, showing the award's icon and item name; AwardHolderFactory
     * creates it for AwardAdapter.
     */
    static class AwardViewHolder extends RecyclerListAdapter.BaseViewHolder<TowerAward> {


        private ImageView awardIcon;
        private TextView awardName;
        private Context context;


        public AwardViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pata_uptips_gift_item, parent, false));
            awardIcon = itemView.findViewById(R.id.gift_image);
            awardName = itemView.findViewById(R.id.gift_name);
            context = parent.getContext();
        }

        @Override
        public void bind(TowerAward award, int position) {
            // award.Item must be non-null, since both the icon, loaded at 86 by 86 dp, and the
            // name come from it.
            ImageUtil.loadResized(context, award.Item.Icon, awardIcon, ViewUtils.dpToPx(86), ViewUtils.dpToPx(86));
            awardName.setText(award.Item.Name);
        }
    }



}
