/*
 * Shows a centred dialog announcing that the next home level is unlocked. The level comes from
 * sculpture.SculptureInfo_.Level plus one, and the image and reward grid for that level are looked
 * up in the configuration held by SculptureConfigManager. show stores the sculpture, which
 * initView reads without a null check. Each lookup scans the config lists for a matching level,
 * and if nothing matches, that part of the dialog is left empty. Rewards are shown through a
 * RecyclerListAdapter that maps TowerAward to AwardViewHolder.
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

import java.util.List;

/**
 * @Description:家园已解锁
 */
public class PataUnlockedDialog extends BaseCenterDialog {

    UnlockListener listener = null;
    /**
     * initView reads this field, so it must be non-null by the time the view is built.
     */
    RetGetSculpture sculpture;
    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.pata_have_unlocked_layout;
    }

    @Override
    public void initView(View rootView) {
        // Everything is keyed to the next level. For example, Level 2 gives the title "3级家园已解锁"
        // and the image and rewards configured for level 3.
        int myLevel = sculpture.SculptureInfo_.Level;
        ImageView titleImage = rootView.findViewById(R.id.title_image);
        TextView subTitle = rootView.findViewById(R.id.sub_title);
        subTitle.setText("完成建造就可以获得以下奖励");
        rootView.findViewById(R.id.get_gold_button).setOnClickListener(view -> {
            dismiss();
        });
        TextView title = rootView.findViewById(R.id.title);
        RecyclerView recyclerView = rootView.findViewById(R.id.award_recycler_view);
        title.setText((myLevel + 1) + "级家园已解锁");

        String image = getDisplayImage(myLevel + 1);
        // If no image is configured, the load is skipped, but the alpha below still applies to the
        // image view.
        if (!TextUtils.isEmpty(image)) {
            ImageUtil.loadResized(getContext(), image, titleImage, ViewUtils.dpToPx(260f), ViewUtils.dpToPx(245f));
        }
        titleImage.setAlpha(0.4f);

        List<TowerAward> awards = getUpgradeAwards(myLevel + 1);
        // If no reward entry exists for the level, the recycler view gets no layout manager or
        // adapter and shows nothing.
        if (awards != null) {
            int size = awards.size();
            // 最多三列
            int spanCount = (size > 3) ? 3 : size;
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            recyclerView.setAdapter(awardAdapter);
            recyclerView.setItemAnimator(null);
            // The old data is cleared before adding, so the grid holds only this level's rewards.
            awardAdapter.getData().clear();
            awardAdapter.getData().addAll(awards);
            awardAdapter.notifyDataSetChanged();
        }

        rootView.findViewById(R.id.mContainner).setOnClickListener(view -> {
            dismiss();
        });
    }

    public void show(FragmentManager manager, RetGetSculpture sculpture, UnlockListener listener) {
        super.show(manager);
        this.sculpture = sculpture;
        // The fields are assigned after super.show(manager), and initView depends on sculpture.
        this.listener = listener;
    }

    /**
     * TowerAward is the only item class registered, so each reward row uses AwardViewHolder.
     */
    private RecyclerListAdapter awardAdapter = new RecyclerListAdapter() {

        {
            register(TowerAward.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(final ViewGroup parent) {
                    return new AwardViewHolder(parent);
                }
            });
        }
    };

    /**
     * The search is linear and returns the Awards of the first entry whose Level equals dstLevel.
     * It returns null if the config is missing, the list is empty, or no entry matches.
     */
    public List<TowerAward> getUpgradeAwards(int dstLevel) {

        if (SculptureConfigManager.getInstance().getConfig() == null ||
                SculptureConfigManager.getInstance().getConfig().UpgradeAwards.isEmpty()) {
            return null;
        }

        for (SculptureLevelAward upgradeAward : SculptureConfigManager.getInstance().getConfig().UpgradeAwards) {
            if (upgradeAward.Level == dstLevel) {
                return upgradeAward.Awards;
            }
        }

        return null;
    }

    /**
     * This uses the same lookup rule as getUpgradeAwards, applied to SculptureDisplay_. It returns
     * the first matching Image, or null.
     */
    public String getDisplayImage(int level) {
        if (SculptureConfigManager.getInstance().getConfig() == null ||
                SculptureConfigManager.getInstance().getConfig().SculptureDisplay_.isEmpty()) {
            return null;
        }

        for (SculptureDisplay display : SculptureConfigManager.getInstance().getConfig().SculptureDisplay_) {
            if (display.Level == level) {
                return display.Image;
            }
        }

        return null;
    }

    static class AwardViewHolder extends RecyclerListAdapter.BaseViewHolder<TowerAward> {

        private ImageView giftImage;
        private TextView nameText;
        private Context context;

        public AwardViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pata_uptips_gift_item, parent, false));
            giftImage = itemView.findViewById(R.id.gift_image);
            nameText = itemView.findViewById(R.id.name_text);
            context = parent.getContext();
        }

        @Override
        public void bind(TowerAward towerAward, int position) {
            // The icon is loaded at 86 by 86 dp, and the name comes from the same Item.
            ImageUtil.loadResized(context, towerAward.Item.Icon, giftImage, ViewUtils.dpToPx(86f), ViewUtils.dpToPx(86f));
            nameText.setText(towerAward.Item.Name);
        }
    }

    interface UnlockListener {
    }

}
