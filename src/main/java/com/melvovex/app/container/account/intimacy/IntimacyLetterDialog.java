/*
 * Shows a centered dialog listing the intimacy letters passed in through its arguments, together
 * with an unread count. initView sizes the content frame by the number of letters, fills the
 * adapter and writes a title with the count in color; with no letters it dismisses at once.
 * Tapping a row reaches onLetterClicked through the holder's soft reference, which opens the mail
 * screen, and tapping an avatar opens that user's account. The dialog also dismisses itself
 * whenever it is paused.
 */
package com.melvovex.app.container.account.intimacy;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.account.lover.activity.HyLoverRecvMailActivity;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.model.relation.IntimacyLetterInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class IntimacyLetterDialog extends BaseCenterDialog {

    private RecyclerView recyclerView;
    private RecyclerListAdapter adapter = new LetterAdapter(this);
    private FrameLayout container;

    /**
     * Arguments carry the list under "extra" and the count under "extra_unread_count"; initView
     * and onLetterClicked read these same keys.
     */
    public static IntimacyLetterDialog newInstance(ArrayList<IntimacyLetterInfo> list, long unreadCount) {
        IntimacyLetterDialog dialog = new IntimacyLetterDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra", list);
        bundle.putLong("extra_unread_count", unreadCount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView(View view) {
        // Frame whose height is set below from the number of letters.
        container = view.findViewById(me.kareluo.ui.R.id.content);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        DividerDecoration decoration = new DividerDecoration();
        // Each horizontal divider is 1dp thick, with the given color and insets of 75dp and 15dp.
        decoration.setProvider(new DividerDecoration.NullDividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return new DividerSpec.Builder()
                        .setSize(ScreenUtils.UiUtils.dp2px(view.getContext(), 1d))
                        .setColor(0x0C000000)
                        .setInsets(ScreenUtils.UiUtils.dp2px(view.getContext(), 75d), ScreenUtils.UiUtils.dp2px(view.getContext(), 15d))
                        .build();
            }
        });
        recyclerView.addItemDecoration(decoration);

        // Null when the argument is missing; that case and an empty list both lead to dismissal.
        ArrayList<IntimacyLetterInfo> arrayList = getArguments().getParcelableArrayList("extra");
        FrameLayout.LayoutParams linearLayout = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (arrayList != null && arrayList.size() > 0) {
            // Height steps with the count: one letter gives 175dp, two give 238dp, and three or
            // more give 318dp.
            switch (arrayList.size()) {
                case 1: {
                    linearLayout.height = ScreenUtils.UiUtils.dp2px(view.getContext(), 175d);
                    break;
                }
                case 2: {
                    linearLayout.height = ScreenUtils.UiUtils.dp2px(view.getContext(), 238d);
                    break;
                }
                default: {
                    linearLayout.height = ScreenUtils.UiUtils.dp2px(view.getContext(), 318d);
                }
            }

            linearLayout.bottomMargin = ScreenUtils.UiUtils.dp2px(getContext(), 16d);
            // The params are reassigned so the new height and the 16dp bottom margin take effect.
            container.setLayoutParams(linearLayout);

            adapter.setData(arrayList);

            // Format template with one %s, which receives the count wrapped in a font tag with the
            // color below; Html.fromHtml then renders it, so three letters insert <font
            // color='#FFBF2E'>3</font>.
            String title = "\u6709%s\u4f4d\u5b9d\u5b9d\u60f3\u548c\u4f60\u4ea4\u5f80";
            String c = "#FFBF2E";
            String t = String.format(title, "<font color='" + c + "'>" + arrayList.size() + "</font>");
            TextView tv = (TextView) view.findViewById(com.dl7.tag.R.id.title);
            tv.setText(Html.fromHtml(t));
        } else {
            // With nothing to show, the dialog closes right away.
            dismissDialog();
        }

        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog whenever its host pauses, for example when onLetterClicked starts the
        // mail screen.
        dismissDialog();
    }

    public void onLetterClicked(IntimacyLetterInfo intimacyLetterInfo) {
        // Defaults to 1 when the argument is absent.
        long unreadCount = getArguments().getLong("extra_unread_count", 1);

        boolean hasUnreadLetters = false;
        // A STATUS_Recv letter needs more than one unread for the flag, and any other status needs
        // at least one: with a count of 1, a STATUS_Recv tap gives false and any other tap gives
        // true.
        if (IntimacyLetterInfo.STATUS_Recv == intimacyLetterInfo.getStatus()) {
            if (unreadCount > 1)
                hasUnreadLetters = true;
        } else {
            if (unreadCount > 0)
                hasUnreadLetters = true;
        }

        // Passes the mark as the display name when it is non-empty, otherwise the user's name.
        if (intimacyLetterInfo.getInfo().getMark().equals(""))
            HyLoverRecvMailActivity.start(getContext(), intimacyLetterInfo.getId(), intimacyLetterInfo.getInfo().getName(), hasUnreadLetters);
        else
            HyLoverRecvMailActivity.start(getContext(), intimacyLetterInfo.getId(), intimacyLetterInfo.getInfo().getMark(), hasUnreadLetters);
    }

    @Override
    public int getLayoutId() {
        return R.layout.intimacy_letter_dialog;
    }

    /**
     * Row for one letter; it holds the dialog through a SoftReference, and a click forwards only
     * while the dialog can still be reached.
     */
    static class LetterViewHolder extends RecyclerListAdapter.BaseViewHolder<IntimacyLetterInfo> {

        private SoftReference<IntimacyLetterDialog> dialogRef = null;

        private TextView titleView;
        private ImageView statusIcon;
        private CircleImageView avatarView;

        public LetterViewHolder(ViewGroup viewGroup, IntimacyLetterDialog dialog) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.intimacy_letter_list_item, viewGroup, false));
            dialogRef = new SoftReference<>(dialog);
            titleView = itemView.findViewById(R.id.name);
            statusIcon = itemView.findViewById(R.id.letter);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
        }

        @Override
        public void bind(IntimacyLetterInfo intimacyLetterInfo, int position) {
            // Reapplied on every bind, so a recycled row shows the current letter and its
            // listeners act on it.
            ImageUtil.loadCenterCropped(itemView.getContext(), intimacyLetterInfo.getInfo().getIcon(), avatarView);
            titleView.setText(intimacyLetterInfo.getInfo().getName());
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), intimacyLetterInfo.getInfo().getUid());
                }
            });

            // Only STATUS_Read shows the open envelope; every other status shows the closed one.
            if (intimacyLetterInfo.getStatus() == IntimacyLetterInfo.STATUS_Read) {
                statusIcon.setImageResource(R.mipmap.letter_small_open);
            } else {
                statusIcon.setImageResource(R.mipmap.letter_small_close);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogRef != null && dialogRef.get() != null)
                        dialogRef.get().onLetterClicked(intimacyLetterInfo);
                }
            });
        }
    }
}
