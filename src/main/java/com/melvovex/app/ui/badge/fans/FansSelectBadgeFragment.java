/*
 * Lets the user check up to 20 fans badge stamps in a paged list and submit them. A ViewModel
 * supplies the PagedList and load-more status, which flow into FansBadgeAdapter. Each row's
 * checkbox reads and changes selectedStampIds through isStampSelected, canSelectMore and
 * toggleStamp, and every toggle refreshes the confirm button. Pressing confirm hands the ids to
 * ChooseBadgePresenter, which calls back showLoadingDialog, onSelectionSubmitted or showMessage.
 * onViewCreated must run first, because it creates the presenter and ViewModel that the button,
 * the retry callback and the status observer use.
 */
package com.melvovex.app.ui.badge.fans;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.ui.widget.StarStampView;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class FansSelectBadgeFragment extends HyBaseFragment<SelectBadgeContract.Presenter> implements SelectBadgeContract.View2 {
    private RecyclerView badgeList;
    private TextView confirmButton;
    private OnSelectionCountListener listener;
    private HasBadgeDataSource viewModel = null;
    private View emptyView;

    /**
     * Built at field initialisation, before any view exists; the retry callback checks viewModel
     * because it is only assigned in onViewCreated.
     */
    protected PagedRecyclerAdapter adapter = new FansBadgeAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });

    /**
     * Must be set before a submission succeeds, because onSelectionSubmitted calls the listener without a
     * null check.
     */
    public void setListener(OnSelectionCountListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fans_select_badge_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter(new ChooseBadgePresenter(this));
        adapter.setInitLoadingEnable(true);
        // ViewModelProviders.of(this) scopes the data source to this fragment, so the same
        // instance is returned when the fragment is re-created after a configuration change.
        viewModel = ViewModelProviders.of(this).get(HasBadgeDataSource.class);
        // The raw Observer needs the cast to PagedList; each new list goes to the adapter, whose
        // list-changed hook then refreshes the empty view.
        viewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object newList) {
                submitBadgeList((PagedList<StartStatusInfo>) newList);
            }

            public void submitBadgeList(PagedList<StartStatusInfo> newList) {
                adapter.submitList(newList);
            }
        });

        // Must follow the ViewModel assignment, because initViews observes its load-more status.
        initViews(view);
    }

    private void initViews(View view) {
        confirmButton = view.findViewById(R.id.chooes_badge);
        // Starts disabled with nothing selected; updateConfirmButton enables it once at least one
        // stamp is checked.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the live selection list itself, which the presenter hands to chooseStamps
                // on an io thread.
                presenter.submitSelection(selectedStampIds);
            }
        });
        badgeList = view.findViewById(R.id.member_list);
        emptyView = view.findViewById(R.id.empty_view);

        badgeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        badgeList.setAdapter(adapter);
        badgeList.setItemAnimator(null);
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(getContext(),
                0xFFEEEEEE);
        GroupHeaderDecoration.HeaderCreator creator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                return new GroupHeaderDecoration.HeaderSize(0, 0, UiUtils.dp2px(getContext(), 1.0));
            }
        };
        decoration.putGroup(0, creator, creator);
        badgeList.addItemDecoration(decoration);

        viewModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(Object newStatus) {
                handleLoadMoreStatus((PageLoadMoreStatus) newStatus);
            }

            public void handleLoadMoreStatus(PageLoadMoreStatus loadingStatus) {
                // A toast appears only when a result exists and reports failure; a null result or
                // a success shows nothing.
                if (loadingStatus.getResult() != null
                        && !loadingStatus.getResult().getSuccess()) {
                    ToastUtils.show(loadingStatus.getResult().getMessage());
                }
            }
        });
    }

    /**
     * Has no cap check of its own; the checkbox handler consults canSelectMore first. The id is added
     * only when absent, so the list never holds duplicates.
     */
    public void toggleStamp(long stampId) {
        if (selectedStampIds.contains(stampId)) {
            // stampId is a primitive long, which cannot widen to int, so this boxes to Long and
            // calls remove(Object), removing by value rather than by index.
            selectedStampIds.remove(stampId);
        } else {
            selectedStampIds.add(stampId);
        }
        updateConfirmButton(selectedStampIds.size());
    }

    /**
     * Ids of the currently checked stamps, in the order they were checked.
     */
    private List<Long> selectedStampIds = new ArrayList<>();

    private void updateConfirmButton(int selectionCount) {
        // Example: with 3 selected the label carries (3), the text is opaque black and the enabled
        // background is used; at 0 the plain label, 0x47-alpha text and the disabled background
        // return.
        if (selectionCount > 0) {
            confirmButton.setText("确认领取(" + selectionCount + ")");
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(0xff000000);
            confirmButton.setBackgroundResource(R.drawable.yellow_radius8_bg);
        } else {
            confirmButton.setText("确认领取");
            confirmButton.setEnabled(false);
            confirmButton.setTextColor(0x47000000);
            confirmButton.setBackgroundResource(R.drawable.yellow_radius8_unenable);
        }
    }

    public boolean isStampSelected(long stampId) {
        return selectedStampIds.contains(stampId);
    }

    public boolean canSelectMore() {
        // True while fewer than 20 are selected: 19 gives true, 20 gives false, so the checkbox
        // path can add at most a twentieth id.
        return !(selectedStampIds.size() > 19);
    }

    /**
     * Row for one stamp that shows the user's mark or name, level icon, sex icon and avatar, wires
     * the checkbox to the fragment's selection, and opens that user's account page on a row tap.
     */
    class FansBadgeViewHolder<T extends StartStatusInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        /**
         * Held softly; bind wires the checkbox and row click only when this reference was set in
         * the constructor.
         */
        private SoftReference<FansSelectBadgeFragment> fragmentRef;
        protected TextView title;
        protected ImageView avatar;
        private StarStampView starStamp;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private View followIcon;
        private View checkBox;

        public FansBadgeViewHolder(ViewGroup parent, FansSelectBadgeFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.fans_chooes_badge_item, parent, false));
            if (itemView != null) {
                fragmentRef = new SoftReference<>(fragment);
                title = itemView.findViewById(R.id.name);
                avatar = itemView.findViewById(R.id.icon);
                starStamp = itemView.findViewById(R.id.my_star_stamp);
                levelIcon = itemView.findViewById(R.id.level_icon);
                sexIcon = itemView.findViewById(R.id.sex_icon);
                followIcon = itemView.findViewById(R.id.follow_icon);
                checkBox = itemView.findViewById(R.id.check_box);
                // The checkbox is made visible on every row built here.
                checkBox.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bind(final T item, int position) {
            // Holders are recycled, so the background and follow icon are reset on every bind
            // rather than kept from an earlier item.
            itemView.setBackgroundColor(Color.TRANSPARENT);
            starStamp.setStarStampInfo(item);
            followIcon.setVisibility(View.GONE);
            if (title != null) {
                // A non-empty mark takes priority over the user's name.
                if (!TextUtils.isEmpty(item.getUser().getMark())) {
                    title.setText(item.getUser().getMark());
                } else {
                    title.setText(item.getUser().getName());
                }
            }

            if (levelIcon != null) {
                // The level icon shows only when the level has a name; otherwise it is hidden so a
                // recycled row does not keep an old icon.
                if (!TextUtils.isEmpty(item.getUser().getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), item.getUser().getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }

            if (sexIcon != null) {
                // Sex 0 and 1 pick their icons; any other value sets resource 0, which clears the
                // image.
                if (item.getUser().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (item.getUser().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }


            ImageUtil.loadCenterCropped(itemView.getContext(), item.getUser().getIcon(), avatar);

            if (fragmentRef != null) {
                FansSelectBadgeFragment fragment = fragmentRef.get();

                if (checkBox != null) {
                    // Checked state is read from the fragment's list, not stored in the row, so it
                    // stays correct as holders are recycled.
                    checkBox.setSelected(fragment.isStampSelected(item.getStampId()));
                }
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecking is always allowed, and adding is blocked at the cap. Example:
                        // with 20 selected, tapping an unchecked row shows the limit toast, while
                        // tapping a checked one drops the count to 19.
                        if (fragment.canSelectMore() || fragment.isStampSelected(item.getStampId())) {
                            fragment.toggleStamp(item.getStampId());
                            // Re-reading after the toggle keeps the checkbox in step with the
                            // list.
                            checkBox.setSelected(fragment.isStampSelected(item.getStampId()));
                        } else {
                            ToastUtils.show("最多选择20个哦");
                        }
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the account page for this row's user.
                        HyAccountActivity.start(activity, item.getUser());
                    }
                });
            }
        }
    }

    final void updateEmptyView() {
        if (emptyView != null) {
            // emptyView is null until initViews runs, so a list change before that is skipped;
            // afterwards the view shows only when the adapter reports zero items.
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the contract's loading names onto the base fragment's dialog methods.
     */
    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void onSelectionSubmitted() {
        // Reports how many items stay unchosen. For example, 25 items with 3 selected gives 22.
        listener.onSelectionCountChanged(adapter.getItemCount() - selectedStampIds.size());
    }

    @Override
    public void showMessage(String s) {
        ToastUtils.show(s);
    }

    public interface OnSelectionCountListener {
        void onSelectionCountChanged(int remainingCount);
    }
}
