/*
 * Shows a ListMessage as a headline count plus a RecyclerView of users, with a close button that
 * ends the flow through a FinishState. A caller stores the message and the state with the two
 * setData overloads, which reject null and wrong subtypes with IllegalArgumentException. refresh
 * wires the views and the list once, formats the count as coloured HTML, hands the user list to
 * the adapter and shows the container with a pulse. Each row's holder reads the panel's stored
 * message, so the reward text on every row comes from the same ListMessage as the headline.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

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
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.ListMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.FinishState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResultListPanel implements View.OnClickListener, AnswerPanel {

    private FrameLayout container;
    private TextView numberText;
    private RecyclerView listView;
    private ImageView closeBtn;

    /**
     * Only its finish method is used, by the close button; it stays null until setData(State).
     */
    private FinishState actions;

    private AnswerController host;

    /**
     * Read both by bindData and by every RewardViewHolder.bind; setData replaces it.
     */
    private ListMessage result;

    public ResultListPanel(AnswerController host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void refresh() {
        initViews();
        bindData();
        show();
    }

    /**
     * Runs on every refresh, but closeBtn works as a flag, so the layout manager, adapter and
     * decoration are attached only once.
     */
    private void initViews() {
        if (closeBtn != null) {
            return;
        }
        numberText = container.findViewById(R.id.btn_number);
        listView = container.findViewById(R.id.lib_instance_list);
        closeBtn = container.findViewById(R.id.close_btn);

        // LinearLayoutManager lays rows out vertically by default.
        listView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        listView.setAdapter(adapter);

        DividerDecoration decoration = new DividerDecoration();
        // Only the horizontal divider is overridden, and because position is never read, every row
        // gets the same spec.
        decoration.setProvider(new DividerDecoration.NullDividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(final int position) {
                // Each divider is 1dp thick with insets of 75dp and 15dp, and each size is
                // converted to pixels with the container's context.
                return new DividerSpec.Builder()
                        .setSize(UiUtils.dp2px(container.getContext(), 1.0))
                        .setColor(0x0c000000)
                        .setInsets(UiUtils.dp2px(container.getContext(), 75.0), UiUtils.dp2px(container.getContext(), 15.0)).build();
            }
        });
        listView.addItemDecoration(decoration);

        closeBtn.setOnClickListener(this);

    }

    /**
     * This does nothing until setData(QuizMessage) has stored a ListMessage.
     */
    private void bindData() {
        if (result == null) {
            return;
        }
        // Only the count goes inside the font tag coloured #FFBF2E; with count 12 the string
        // becomes "<font color='#FFBF2E'>12</font>" followed by the fixed suffix, and
        // Html.fromHtml turns it into styled text.
        String des = String.format("%s位宝宝通关", "<font color='#FFBF2E'>" + result.getCount() + "</font>");
        numberText.setText(Html.fromHtml(des));
        // A null or empty user list never reaches the adapter, so rows from an earlier refresh
        // stay on screen.
        if (result.getUsers() != null && result.getUsers().size() > 0) {
            adapter.setData(result.getUsers());
        }
    }

    /**
     * The adapter is created as a field initializer before the constructor body runs, so it exists
     * when initViews attaches it; its instance initializer maps BaseInfo items to
     * RewardViewHolder.
     */
    protected RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(BaseInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RewardViewHolder(parent);
                }
            });
        }
    };

    @Override
    public View getView() {
        return getContainer();
    }

    @Override
    public void dismiss() {
        hide();
    }

    @Override
    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            PulseAnimator.pulse(container);
        }
    }

    @Override
    public void setData(QuizMessage data) {
        if (!(data instanceof ListMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.result = (ListMessage) data;
    }

    @Override
    public void setData(State state) {
        if (!(state instanceof FinishState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.actions = (FinishState) state;
    }

    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // close_btn is the only view registered with this listener.
        if (id == R.id.close_btn) {
            if (actions != null) {
                actions.finish();
            }
        }

    }

    /**
     * As a non-static inner class, the holder can read the panel's container and result fields.
     */
    class RewardViewHolder extends RecyclerListAdapter.BaseViewHolder<BaseInfo> {

        private TextView nameText;
        private TextView rewardText;
        private CircleImageView iconView;

        public RewardViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_list_item, parent, false));
            nameText = itemView.findViewById(2131232708);
            rewardText = itemView.findViewById(R.id.des);
            iconView = itemView.findViewById(com.dl7.tag.R.id.icon);
        }

        @Override
        public void bind(BaseInfo info, int position) {
            // A null item returns early, so a recycled row keeps showing its previous content.
            if (info == null) {
                return;
            }
            // The avatar loads with the panel container's context instead of the item view's
            // context.
            ImageUtil.loadAvatar(container.getContext(), info.getIcon(), iconView);

            nameText.setText(info.getName());

            // The figure comes from result.getIndex() and not from the row's BaseInfo, so every
            // row shows the same value; index 5 gives the fixed prefix followed by 5 and the unit
            // text in the highlight colour. result is non-null here, because bindData only fills
            // the adapter after checking it.
            String reward = String.format("获得%s", "<font color='#FFBF2E'>" + result.getIndex() + "红钻</font>");
            rewardText.setText(Html.fromHtml(reward));
        }
    }
}
