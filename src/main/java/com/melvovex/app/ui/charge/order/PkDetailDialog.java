/*
 * Centered dialog that shows up to three award tiers for one award id, each tier with a title and
 * up to three gift entries. The caller sets the id and heading with init before the view is built.
 * initView binds every view, creates the presenter and requests the awards, and the presenter
 * answers through showAwards, showError and the loading hooks. showAwards chooses how many tier
 * rows are visible and hands each tier's node list to bindAwardNodes. bindAwardNodes fills the
 * matching row of icons and labels, with formatAwardCount building each label's suffix from the
 * award type and count.
 */
package com.melvovex.app.ui.charge.order;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.RetPk2RankListAward;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class PkDetailDialog extends BaseCenterNoAnimDialog<AwardContracts.AwardPresenterContract> implements
        AwardContracts.AwardViewContract {

    /**
     * Title text of each tier row; the suffix is the tier number, 1 to 3, the same number
     * bindAwardNodes receives as its index.
     */
    private TextView pkTitle1;
    private TextView pkTitle2;
    private TextView pkTitle3;

    private TextView dialogTitle;
    /**
     * Font loaded once in initView and shared by the dialog heading and the three tier titles.
     */
    private Typeface giftTypeface;

    /**
     * Heading text and award id, both set by init and read in initView; if init is not called
     * first, the id stays 0.
     */
    private String title;
    private long awardId;
    /**
     * Icon and name fields use a row-then-slot suffix, so giftIcon12 is tier 1, slot 2, bound from
     * the pk_gift12 view id.
     */
    private ImageView giftIcon11;
    private ImageView giftIcon12;
    private ImageView giftIcon13;

    private TextView giftName31;
    private TextView giftName32;
    private TextView giftName33;

    private TextView giftName21;
    private TextView giftName22;
    private TextView giftName23;

    private TextView giftName11;
    private TextView giftName12;
    private TextView giftName13;

    private ImageView giftIcon21;
    private ImageView giftIcon22;
    private ImageView giftIcon23;

    private ImageView giftIcon31;
    private ImageView giftIcon32;
    private ImageView giftIcon33;

    /**
     * Containers for each gift slot, with the same row-then-slot suffix; bindAwardNodes shows or
     * hides them according to the node count.
     */
    private LinearLayout labelGroup31;
    private LinearLayout labelGroup32;
    private LinearLayout labelGroup33;

    private LinearLayout labelGroup21;
    private LinearLayout labelGroup22;
    private LinearLayout labelGroup23;

    private LinearLayout labelGroup11;
    private LinearLayout labelGroup12;
    private LinearLayout labelGroup13;

    /**
     * Whole tier rows, shown or hidden by showAwards according to how many tiers came back.
     */
    private LinearLayout pkGroup1;
    private LinearLayout pkGroup2;
    private LinearLayout pkGroup3;

    /**
     * Strength of the background dim handed to the base dialog.
     */
    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pk_detail_dialog;
    }

    /**
     * Must run before the dialog's view is created, because initView reads both values to request
     * the awards and set the heading.
     */
    public void init(long awardId, String title) {
        this.awardId = awardId;
        this.title = title;
    }

    /**
     * Every view field is bound before requestAwards is called, because the reply goes to
     * showAwards, which writes to those fields.
     */
    @Override
    public void initView(View view) {
        // The presenter has to exist before requestAwards below uses presenter.
        setPresenter(new AwardPresenter(this));

        labelGroup31 = (LinearLayout) view.findViewById(R.id.lab_31);
        labelGroup32 = (LinearLayout) view.findViewById(R.id.lab_32);
        labelGroup33 = (LinearLayout) view.findViewById(R.id.lab_33);

        labelGroup21 = (LinearLayout) view.findViewById(R.id.lab_21);
        labelGroup22 = (LinearLayout) view.findViewById(R.id.lab_22);
        labelGroup23 = (LinearLayout) view.findViewById(R.id.lab_23);

        labelGroup11 = (LinearLayout) view.findViewById(R.id.lab_11);
        labelGroup12 = (LinearLayout) view.findViewById(R.id.lab_12);
        labelGroup13 = (LinearLayout) view.findViewById(R.id.lab_13);

        dialogTitle = view.findViewById(R.id.dia_title);
        pkTitle1 = view.findViewById(R.id.pk_title1);
        pkTitle2 = view.findViewById(R.id.pk_title2);
        pkTitle3 = view.findViewById(R.id.pk_title3);


        giftName11 = view.findViewById(R.id.pk_gift_name11);
        giftName12 = view.findViewById(R.id.pk_gift_name12);
        giftName13 = view.findViewById(R.id.pk_gift_name13);

        giftName33 = view.findViewById(R.id.pk_gift_name33);
        giftName32 = view.findViewById(R.id.pk_gift_name32);
        giftName31 = view.findViewById(R.id.pk_gift_name31);

        giftName21 = view.findViewById(R.id.pk_gift_name21);
        giftName22 = view.findViewById(R.id.pk_gift_name22);
        giftName23 = view.findViewById(R.id.pk_gift_name23);

        giftIcon11 = view.findViewById(R.id.pk_gift11);
        giftIcon12 = view.findViewById(R.id.pk_gift12);
        giftIcon13 = view.findViewById(R.id.pk_gift13);

        giftIcon21 = view.findViewById(R.id.pk_gift21);
        giftIcon22 = view.findViewById(R.id.pk_gift22);
        giftIcon23 = view.findViewById(R.id.pk_gift23);


        giftIcon31 = view.findViewById(R.id.pk_gift31);
        giftIcon32 = view.findViewById(R.id.pk_gift32);
        giftIcon33 = view.findViewById(R.id.pk_gift33);

        pkGroup1 = (LinearLayout) view.findViewById(R.id.pk_group1);
        pkGroup2 = (LinearLayout) view.findViewById(R.id.pk_group2);
        pkGroup3 = (LinearLayout) view.findViewById(R.id.pk_group3);

        presenter.requestAwards(awardId);

        giftTypeface = FontManager.getInstance().getFuturaFont(getContext());

        dialogTitle.setTypeface(giftTypeface);

        pkTitle1.setTypeface(giftTypeface);
        pkTitle2.setTypeface(giftTypeface);
        pkTitle3.setTypeface(giftTypeface);

        dialogTitle.setText(title);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.center_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Intercepts clicks on the content area.
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Branches test the size from largest down, so each list lands in exactly one branch. With
     * four or more tiers only the first three are shown, and with one or two the unused rows are
     * set to GONE. An empty list matches no branch and leaves row visibility as the layout set it.
     * Example: two tiers show pkGroup1 and pkGroup2, hide pkGroup3, and bind nodes into rows 1 and
     * 2.
     */
    @Override
    public void showAwards(List<RetPk2RankListAward.Pk2RankListAwardInfo> awards) {
        if (awards.size() > 2) {
            pkGroup1.setVisibility(View.VISIBLE);
            pkGroup2.setVisibility(View.VISIBLE);
            pkGroup3.setVisibility(View.VISIBLE);

            pkTitle1.setText(awards.get(0).Title);
            pkTitle2.setText(awards.get(1).Title);
            pkTitle3.setText(awards.get(2).Title);

            bindAwardNodes(1, awards.get(0).AwardNodes);
            bindAwardNodes(2, awards.get(1).AwardNodes);
            bindAwardNodes(3, awards.get(2).AwardNodes);
        } else if (awards.size() > 1) {
            pkGroup1.setVisibility(View.VISIBLE);
            pkGroup2.setVisibility(View.VISIBLE);
            pkGroup3.setVisibility(View.GONE);

            pkTitle1.setText(awards.get(0).Title);
            pkTitle2.setText(awards.get(1).Title);

            bindAwardNodes(1, awards.get(0).AwardNodes);
            bindAwardNodes(2, awards.get(1).AwardNodes);
        }else if (awards.size() > 0) {
            pkGroup1.setVisibility(View.VISIBLE);
            pkGroup2.setVisibility(View.GONE);
            pkGroup3.setVisibility(View.GONE);

            pkTitle1.setText(awards.get(0).Title);

            bindAwardNodes(1, awards.get(0).AwardNodes);
        }

    }

    /**
     * Fills tier row index (1, 2 or 3) with up to three nodes. Each slot gets an icon loaded from
     * the node's Url and a label made of its Name plus formatAwardCount. Nodes beyond the third
     * are ignored, an empty list changes nothing, and any other index does nothing. Example: two
     * nodes for index 3 show labelGroup31 and labelGroup32, hide labelGroup33, and set giftName31
     * and giftName32.
     */
    private void bindAwardNodes(int index, List<RetPk2RankListAward.Pk2RankListAwardNode> awardNodes) {
        if (index == 1) {

            // Unused slots are set to GONE rather than left alone, so they give up their layout
            // space instead of keeping an empty gap.
            if (awardNodes.size() > 2) {
                labelGroup11.setVisibility(View.VISIBLE);
                labelGroup12.setVisibility(View.VISIBLE);
                labelGroup13.setVisibility(View.VISIBLE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon11);
                giftName11.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(1).Url, giftIcon12);
                giftName12.setText(awardNodes.get(1).Name + formatAwardCount(awardNodes.get(1).AwardType,awardNodes.get(1).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(2).Url, giftIcon13);
                giftName13.setText(awardNodes.get(2).Name + formatAwardCount(awardNodes.get(2).AwardType,awardNodes.get(2).Count));


            } else if (awardNodes.size() > 1) {
                labelGroup11.setVisibility(View.VISIBLE);
                labelGroup12.setVisibility(View.VISIBLE);
                labelGroup13.setVisibility(View.GONE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon11);
                giftName11.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(1).Url, giftIcon12);
                giftName12.setText(awardNodes.get(1).Name + formatAwardCount(awardNodes.get(1).AwardType,awardNodes.get(1).Count));

            }else if (awardNodes.size() > 0) {
                labelGroup11.setVisibility(View.VISIBLE);
                labelGroup12.setVisibility(View.GONE);
                labelGroup13.setVisibility(View.GONE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon11);
                giftName11.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

            }
        }


        // Tier 2 repeats the tier 1 logic against the views with a 2 prefix.
        if (index == 2) {

            if (awardNodes.size() > 2) {
                labelGroup21.setVisibility(View.VISIBLE);
                labelGroup22.setVisibility(View.VISIBLE);
                labelGroup23.setVisibility(View.VISIBLE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon21);
                giftName21.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(1).Url, giftIcon22);
                giftName22.setText(awardNodes.get(1).Name + formatAwardCount(awardNodes.get(1).AwardType,awardNodes.get(1).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(2).Url, giftIcon23);
                giftName23.setText(awardNodes.get(2).Name + formatAwardCount(awardNodes.get(2).AwardType,awardNodes.get(2).Count));

            } else if (awardNodes.size() > 1) {
                labelGroup21.setVisibility(View.VISIBLE);
                labelGroup22.setVisibility(View.VISIBLE);
                labelGroup23.setVisibility(View.GONE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon21);
                giftName21.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(1).Url, giftIcon22);
                giftName22.setText(awardNodes.get(1).Name + formatAwardCount(awardNodes.get(1).AwardType,awardNodes.get(1).Count));

            }else if (awardNodes.size() > 0) {
                labelGroup21.setVisibility(View.VISIBLE);
                labelGroup22.setVisibility(View.GONE);
                labelGroup23.setVisibility(View.GONE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon21);
                giftName21.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));
            }
        }


        // Tier 3 repeats the same logic against the views with a 3 prefix.
        if (index == 3) {

            if (awardNodes.size() > 2) {
                labelGroup31.setVisibility(View.VISIBLE);
                labelGroup32.setVisibility(View.VISIBLE);
                labelGroup33.setVisibility(View.VISIBLE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon31);
                giftName31.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(1).Url, giftIcon32);
                giftName32.setText(awardNodes.get(1).Name + formatAwardCount(awardNodes.get(1).AwardType,awardNodes.get(1).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(2).Url, giftIcon33);
                giftName33.setText(awardNodes.get(2).Name + formatAwardCount(awardNodes.get(2).AwardType,awardNodes.get(2).Count));

            } else if (awardNodes.size() > 1) {
                labelGroup31.setVisibility(View.VISIBLE);
                labelGroup32.setVisibility(View.VISIBLE);
                labelGroup33.setVisibility(View.GONE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon31);
                giftName31.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(1).Url, giftIcon32);
                giftName32.setText(awardNodes.get(1).Name + formatAwardCount(awardNodes.get(1).AwardType,awardNodes.get(1).Count));
            }else if (awardNodes.size() > 0) {
                labelGroup31.setVisibility(View.VISIBLE);
                labelGroup32.setVisibility(View.GONE);
                labelGroup33.setVisibility(View.GONE);

                ImageUtil.loadWithGlideDefault(getContext(), awardNodes.get(0).Url, giftIcon31);
                giftName31.setText(awardNodes.get(0).Name + formatAwardCount(awardNodes.get(0).AwardType,awardNodes.get(0).Count));

            }
        }

    }

    /**
     * Builds the suffix appended to a gift name. Type 1 gives a fixed bracketed label and ignores
     * count, and type 2 gives nothing. Type 3 gives "x" and the count only when count is above
     * zero, and every other type gives "x" and the count unconditionally. Examples: type 3 with
     * count 5 gives "x5", type 3 with count 0 gives "", and type 9 with count 0 gives "x0".
     */
    private String formatAwardCount(int awardType, long count) {


        switch (awardType) {

            case 1:
                return "（永久）";
            case 2:
                return "";
            case 3:
                if (count > 0) {
                    return "x" + count;
                }
                return "";
            default:
                return "x" + count;
        }

    }

    /**
     * Presenter errors surface only as a toast; the dialog stays open.
     */
    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    /**
     * Both loading hooks map to the base dialog's own indicator, which is shown with an empty
     * message.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    /**
     * Dismisses the dialog whenever it stops, such as when its screen is left or the app moves to
     * the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismiss();
    }
}
