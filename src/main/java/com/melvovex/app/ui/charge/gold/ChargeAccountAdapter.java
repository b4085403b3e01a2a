/*
 * Adapter for one mixed list that picks a row layout by the class of each item. Integer items show
 * a bare number, String items a section title, and ChargeTask items a task row whose button
 * depends on the task's state and jump type. The constructor registers one holder creator per
 * class and keeps the ChargeItemListener. Task holders read that listener at click time and
 * forward the user's choice to it. ChargeAccountFragment supplies the listener and the list.
 */
package com.melvovex.app.ui.charge.gold;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class ChargeAccountAdapter extends RecyclerListAdapter {

    /**
     * Integer rows show only the number as text; in the fragment's list this is the balance row at
     * index 0.
     */
    class IconViewHolder extends RecyclerListAdapter.BaseViewHolder<Integer> {
        private TextView iconView;
        public IconViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_account_diamond_icon_item, parent, false));

            iconView = itemView.findViewById(R.id.value_view);
        }

        @Override
        public void bind(Integer data, int pos) {
            iconView.setText(data+"");
        }
    }

    /**
     * String rows are group titles placed before each group's tasks.
     */
    class TitleViewHolder extends RecyclerListAdapter.BaseViewHolder<String> {
        private TextView titleView;
        public TitleViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_account_diamond_title_item, parent, false));
            titleView = itemView.findViewById(R.id.title);
        }

        @Override
        public void bind(String title, int pos) {
            titleView.setText(title);
        }
    }

    /**
     * Inner, not static, so its click handlers can reach the adapter's listener field.
     */
    class TaskViewHolder extends BaseViewHolder<ChargeTask> {
        private ImageView iconView;
        private TextView titleView;
        private TextView subTitleView;
        private TextView pointsView;
        private Button confirmButton;

        public TaskViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_account_diamond_task_item, parent, false));

            iconView = itemView.findViewById(R.id.image_view);
            titleView = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.sub_title);
            pointsView = itemView.findViewById(R.id.points);
            confirmButton = itemView.findViewById(R.id.confirm_button);
        }

        @Override
        public void bind(final ChargeTask task, int pos) {

            // Index 0 gets the light list background and anything else the normal one; the
            // presenter computes the index as a running count modulo 2, so tasks alternate.
            if (task.getBackgroundIndex() == 0) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            }

            ImageUtil.loadWithGlideDefault(itemView.getContext(), task.getIcon(), iconView);
            titleView.setText(task.getTitle());
            // The coin value is inserted with %d, so a coin of 20 shows "+20 silver"; the number
            // is formatted in the default locale.
            pointsView.setText(String.format("+%d silver", task.getCoin()));
            subTitleView.setText(task.getSubTitle());

            // A jump type of -1 marks a task with no screen to open. In that branch state 0 is
            // shown as "Undone" and does nothing when tapped. Other jump types offer "To
            // complete", which calls onCompleteTask.
            if (task.getJumpType() != -1) {
                // State 0 means not done, 1 means ready to claim and 2 means already claimed.
                switch (task.getState()) {
                    case 0:
                        confirmButton.setBackgroundColor(confirmButton.getContext().getResources().getColor(R.color.v_theme_yellow_yellow_a));
                        confirmButton.setText("To complete");
                        confirmButton.setTextColor(0xFF282828);
                        confirmButton.setEnabled(true);
                        // The listener is checked when the click happens, not when the row is
                        // bound.
                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onCompleteTask(task);
                                }
                            }
                        });
                        break;
                    case 1:
                        confirmButton.setBackgroundColor(confirmButton.getContext().getResources().getColor(R.color.v_theme_yellow_yellow_a));
                        confirmButton.setText("Receive");
                        confirmButton.setTextColor(0xFF282828);
                        confirmButton.setEnabled(true);
                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onReceiveReward(task);
                                }
                            }
                        });
                        break;
                    case 2:
                        // A claimed task gets a transparent background and a disabled button, so
                        // any click listener from an earlier bind cannot fire.
                        confirmButton.setBackgroundColor(0x00000000);
                        confirmButton.setText("Received");
                        confirmButton.setTextColor(0xFF767374);
                        confirmButton.setEnabled(false);
                        break;
                }
            }else {

                switch (task.getState()) {
                    case 0:
                        confirmButton.setBackgroundColor(confirmButton.getContext().getResources().getColor(R.color.v_theme_yellow_yellow_a));
                        confirmButton.setText("Undone");
                        confirmButton.setTextColor(0xFF282828);
                        confirmButton.setEnabled(true);
                        // a recycled holder may still carry a listener from another task
                        confirmButton.setOnClickListener(null);
                        break;
                    case 1:
                        confirmButton.setBackgroundColor(confirmButton.getContext().getResources().getColor(R.color.v_theme_yellow_yellow_a));
                        confirmButton.setText("Receive");
                        confirmButton.setTextColor(0xFF282828);
                        confirmButton.setEnabled(true);
                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onReceiveReward(task);
                                }
                            }
                        });
                        break;
                    case 2:
                        confirmButton.setBackgroundColor(0x00000000);
                        confirmButton.setText("Received");
                        // Unlike the jump branch, the claimed text colour here comes from a colour
                        // resource rather than a fixed grey.
                        confirmButton.setTextColor(confirmButton.getContext().getResources().getColor(R.color.content_text_color));
                        confirmButton.setEnabled(false);
                        break;
                }
            }
        }
    }

    /**
     * Assigned at the end of the constructor; holders read it only inside click handlers, which
     * run after construction.
     */
    private ChargeItemListener listener;

    /**
     * Each register call keys a holder creator by the exact item class, so items of any other
     * class have no holder registered here.
     */
    public ChargeAccountAdapter(ChargeItemListener itemListener) {
        super();

        register(Integer.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new IconViewHolder(parent);
            }
        });

        register(ChargeTask.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TaskViewHolder(parent);
            }
        });

        register(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TitleViewHolder(parent);
            }
        });

        this.listener = itemListener;
    }

    /**
     * Implemented by the fragment; onCompleteTask opens the task's target screen and
     * onReceiveReward asks the presenter to claim.
     */
    public interface ChargeItemListener {
        void onCompleteTask(ChargeTask task);

        void onReceiveReward(ChargeTask task);
    }
}
