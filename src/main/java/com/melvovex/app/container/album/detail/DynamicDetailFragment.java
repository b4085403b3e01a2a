/*
 * Shows one album post full-screen. It adds a photo or video child fragment to the container,
 * binds the count labels and like button, and sends user actions to the presenter, whose callbacks
 * change the held HyDynamicInfo and refresh the labels. The presenter exists only from
 * onViewCreated(), so a visibility hint that arrives earlier sets pendingShow and the read report
 * waits for the view. A static list of content ids keeps that report to once per id. On first view
 * creation, a message from the Intent can open the like list or the comment sheet.
 */
package com.melvovex.app.container.album.detail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.media.preview.VideoPreviewFragment;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.HyDynamicPhotoInfo;
import com.melvovex.app.container.album.HyDynamicSharedInfo;
import com.melvovex.app.container.album.HyDynamicVideoInfo;
import com.melvovex.app.container.album.model.RepoDynamicMessage;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.anim.SimpleAnimatorListener;
import com.melvovex.app.util.AppPreferences;
import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情页
 */
public class DynamicDetailFragment extends HyBaseFragment<DynamicDetailContract2.DynamicDetailPresenter> implements GestureDetector.OnDoubleTapListener,
        View.OnClickListener, DynamicMemberListFragment.DataLoadedCallback, DynamicMessageFragment.OnDataChangedListener, DynamicDetailContract2.DynamicDetailView {
    /**
     * Filled lazily by getInfo() from the "extra" argument; the success callbacks change its
     * selected flag and counts in place, and updateCounts() reads them back.
     */
    private HyDynamicInfo info;
    private TextView likeCountView;
    private TextView viewCountView;
    private TextView messageCountView;
    private ImageView likeIcon;
    private View animLayout;
    private View animView;
    /**
     * True while the like animation runs; onDoubleTap() checks it so a liked post doesn't restart
     * the animation mid-play, and the alpha animator's end listener resets it.
     */
    private boolean animating = false;

    /**
     * Shared by every instance, so each content id is reported read at most once until
     * onActivityCreated() wipes the list. Being static, it outlives any single fragment.
     */
    private static List<String> viewedIds = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each onActivityCreated() call empties the shared list, so a content id seen earlier can
        // be reported again.
        clearViewedIds();
    }

    /**
     * Set when the fragment becomes visible before the presenter or the info exists;
     * onViewCreated() checks it and sends the deferred read report.
     */
    boolean pendingShow = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Record the view now, or defer it until the view has been created
        if (isVisibleToUser) {
            // presenter stays null until onViewCreated() calls setPresenter(), so a hint that
            // arrives before the view exists can only be remembered.
            if (presenter == null || this.getInfo() == null)
                pendingShow = true;
            else
                recordView(this.getInfo());
        }

        if (getContext() != null) {
            Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.container);

            // Passes visibility on to the photo or video child that showContent() placed in
            // R.id.container, so the child follows whether this page is shown.
            if (childFragment != null)
                childFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void clearViewedIds() {
        viewedIds.clear();
    }

    /**
     * Reports a view at most once per content id across all instances, and never for the signed-in
     * user's own post. The id is added right after the presenter call, before any result, so a
     * failed report is not retried until the list is cleared.
     */
    private void recordView(final HyDynamicInfo dynamic) {
        if (viewedIds.contains(dynamic.getContent()) || LoginManager2.getInstance().getUid() == dynamic.getUser().getUid())
            return;

        presenter.addComment(dynamic.getContent(), LoginManager2.getInstance().getUid());
        viewedIds.add(dynamic.getContent());
    }

    @Override
    public void onDataChanged() {
        updateCounts();
    }

    /**
     * Called from onDeleteSucceed() with the info of the post that was just deleted.
     */
    public interface OnDynamicDeletedListener {
        void onDeleted(final HyDynamicInfo info);
    }

    /**
     * Sets the "extra" argument that getInfo() reads; a fragment built without it has no info to
     * load.
     */
    public static DynamicDetailFragment newInstance(HyDynamicInfo info) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra", info);

        fragment.setArguments(args);
        return fragment;
    }

    private HyDynamicInfo getInfo() {
        if (info == null) {
            info = getArguments().getParcelable("extra");
        }

        return info;
    }

    /**
     * Compares the signed-in uid with the author's uid; owner and viewer get different actions in
     * onClick() and onViewCreated().
     */
    private boolean isOwner() {
        return LoginManager2.getInstance().getUid() == getInfo().getUser().getUid();
    }

    /**
     * If the post isn't selected, asks the presenter to select it and leaves the animation to
     * onOptionSucceed(). If it is already selected, replays the animation only when none is
     * running. Returns false, so the gesture is not marked consumed.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        if (!getInfo().isSelected()) {
            presenter.selectOption(getInfo().getContent());
        } else if (!animating) {
            playLikeAnimation();
        }

        return false;

    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    /**
     * A confirmed single tap closes the host activity, but only when it is a HyBaseActivity that
     * is not yet destroyed; returning true marks the tap handled.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (getActivity() != null && getActivity() instanceof HyBaseActivity && !((HyBaseActivity) getActivity()).isActivityDestroyed()) {
            getActivity().finish();
            return true;
        } else
            return false;
    }

    /**
     * Runs after a successful select: marks the info selected, raises status by one (12 becomes 13
     * on the like label) and plays the animation.
     */
    @Override
    public void onOptionSucceed() {
        getInfo().setSelected(true);
        getInfo().setStatus(getInfo().getStatus() + 1);
        updateCounts();

        playLikeAnimation();
    }

    /**
     * Runs two animators together: animLayout fades 0 to 1 to 0 over 700 ms and is hidden at the
     * end, while animView swings from 3 to -8 degrees over 300 ms.
     */
    private void playLikeAnimation() {
        animating = true;

        animLayout.setVisibility(View.VISIBLE);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(animLayout, "alpha", new float[]{0, 1f, 0}).setDuration(700);

        alphaAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Hiding the layout and clearing animating here lets the next double tap on a
                // liked post play the animation again.
                animLayout.setVisibility(View.INVISIBLE);
                animating = false;
            }
        });

        alphaAnimator.start();

        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(animView, "rotation", new float[]{3f, -8f}).setDuration(300);
        // Puts the pivot at the bottom-left corner, so the view tilts around it; getHeight() is
        // only meaningful once the view has been laid out.
        animView.setPivotX(0);
        animView.setPivotY(animView.getHeight());
        rotateAnim.start();

    }

    @Override
    public void onOptionFailed(String message) {
        ToastUtils.show(message);
    }

    /**
     * Reverses onOptionSucceed(): clears selected and lowers status by one, with no animation.
     */
    @Override
    public void onCancelSucceed() {
        getInfo().setSelected(false);
        getInfo().setStatus(getInfo().getStatus() - 1);
        updateCounts();
    }

    @Override
    public void onCancelFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onReadFail(String message) {

    }

    private OnDynamicDeletedListener listener = null;

    public void setListener(OnDynamicDeletedListener listener) {
        this.listener = listener;
    }

    /**
     * A successful read report adds one to commentCount, which updateCounts() shows on the views
     * label.
     */
    @Override
    public void onReadSucc() {
        getInfo().setCommentCount(getInfo().getCommentCount() + 1);
        updateCounts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.melvovex.app.R.layout.dynamic_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the presenter only here; this is why setUserVisibleHint() defers its report
        // through pendingShow.
        setPresenter(new DynamicDetailPresenterImpl(this));

        // Must run before updateCounts() so the labels are non-null and get their first values.
        bindViews(view);
        showContent(getInfo());

        view.findViewById(R.id.container).setOnClickListener(this);

        updateCounts();

        // Sends the read that setUserVisibleHint() deferred. viewedIds keeps a repeat call from
        // sending it twice.
        if (pendingShow)
            recordView(this.getInfo());

        // messageHandled is an instance field, so if the view is rebuilt for the same fragment the
        // Intent's message is not handled a second time.
        if (!messageHandled) {
            messageHandled = true;

            Intent intent = getActivity().getIntent();
            RepoDynamicMessage message = intent.getParcelableExtra("message");

            if (message != null) {
                // A read message opens the like list, and only for the owner; an unread one opens
                // the comment sheet for anyone.
                if (message.isRead()) {
                    if (isOwner()) {
                        LikeListFragment listFragment = new LikeListFragment();
                        listFragment.bindDynamicInfo(getInfo(), this);

                        listFragment.show(getChildFragmentManager());
                    }
                } else {
                    DynamicMessageFragment commentFragment = new DynamicMessageFragment();
                    commentFragment.bindDynamicInfo(getInfo(), this);
                    commentFragment.show(getChildFragmentManager());
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading((CharSequence) "");
    }

    @Override
    public void onDeleteSucceed() {
        // Broadcasts signal 9 through ComponentSignalManager before the listener is told.
        ComponentSignalManager.sendSignal(9);
        if (listener != null)
            listener.onDeleted(getInfo());
    }

    @Override
    public void onDeleteFailed(String err) {
        ToastUtils.show(err);
    }

    @Override
    public void onReportSucc() {
        ToastUtils.show(com.melvovex.app.R.string.dynamic_complain_succ);
    }

    @Override
    public void onReportFailed(String err) {
        ToastUtils.show(err);
    }

    private boolean messageHandled = false;

    /**
     * Binds the action bar and count labels; option_layout gets bottom padding equal to the stored
     * navigation height.
     */
    private void bindViews(View view) {
        View optionLayout = view.findViewById(com.melvovex.app.R.id.option_layout);
        optionLayout.setPadding(0, 0, 0, AppPreferences.getInstance().getNavigationHeight());

        view.findViewById(com.melvovex.app.R.id.option_more).setOnClickListener(this);
        view.findViewById(com.melvovex.app.R.id.like_layout).setOnClickListener(this);
        likeCountView = view.findViewById(com.melvovex.app.R.id.like_count);
        likeIcon = view.findViewById(com.melvovex.app.R.id.like_icon);
        viewCountView = view.findViewById(com.melvovex.app.R.id.views);
        messageCountView = view.findViewById(com.melvovex.app.R.id.message);
        messageCountView.setOnClickListener(this);
        viewCountView.setOnClickListener(this);

        animView = view.findViewById(com.melvovex.app.R.id.anim_view);
        animLayout = view.findViewById(com.melvovex.app.R.id.anim_layout);
    }

    /**
     * Picks the child by runtime type: photo info gets DynamicPhotoFragment with this fragment as
     * double-tap listener, and video info gets VideoPreviewFragment. Any other info adds no child,
     * so the container stays empty.
     */
    private void showContent(HyDynamicInfo info) {
        Fragment contentFragment = null;

        if (info instanceof HyDynamicPhotoInfo)
            contentFragment = DynamicPhotoFragment.newInstance((HyDynamicPhotoInfo) info).setDoubleTapListener(this);
        else if (info instanceof HyDynamicVideoInfo)
            contentFragment = VideoPreviewFragment.newInstance((HyDynamicVideoInfo) info);

        if (contentFragment != null) {
            // The child gets this fragment's getUserVisibleHint() value through setUserVisibleHint()
            // before it is added.
            contentFragment.setUserVisibleHint(this.getUserVisibleHint());
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();

            beginTransaction.add(R.id.container, contentFragment);
            // The commit is asynchronous, so the child may not yet be found by findFragmentById()
            // right after this call.
            beginTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateCounts();
    }

    /**
     * Writes status to like_count, commentCount to views and privacy to message. Each view is
     * null-checked because this can run before bindViews() has run.
     */
    private void updateCounts() {
        if (likeCountView != null)
            likeCountView.setText(CommonUtils.formatCount(getInfo().getStatus()));

        if (viewCountView != null)
            viewCountView.setText(CommonUtils.formatCount(getInfo().getCommentCount()));

        if (messageCountView != null)
            messageCountView.setText(CommonUtils.formatCount(getInfo().getPrivacy()));

        // The like icon takes the theme color while the post is selected and loses the filter
        // otherwise.
        if (likeIcon != null) {
            if (getInfo().isSelected()) {
                likeIcon.setColorFilter(ScreenUtils.UiUtils.getThemeColor(likeIcon.getContext()));
            } else {
                likeIcon.clearColorFilter();
            }
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case com.melvovex.app.R.id.option_more:

                // Option bits: 1 = delete, 2 = cancel like, 4 = report
                int options;

                // Example: the owner of a selected post gets 3, so delete and cancel are listed;
                // the owner of an unselected post gets 1, delete only; anyone else gets 4, report
                // only.
                if (LoginManager2.getInstance().getUid() == getInfo().getUser().getUid()) {
                    if (getInfo().isSelected())
                        options = 3;
                    else
                        options = 1;
                } else {
                    options = 4;
                }

                // ids runs in step with itemList, so the index the dialog returns maps to an
                // option id: with options 3, index 0 gives 1 and index 1 gives 2.
                final ArrayList<Integer> ids = new ArrayList<Integer>();
                final ArrayList<String> itemList = new ArrayList<String>();

                if ((options & 1) != 0) {
                    ids.add(1);
                    itemList.add(getResources().getString(com.melvovex.app.R.string.dynamic_detail_option_del));
                }

                if ((options & 2) != 0) {
                    ids.add(2);
                    itemList.add(getResources().getString(com.melvovex.app.R.string.dynamic_detail_option_cancel));
                }

                if ((options & 4) != 0) {
                    ids.add(4);
                    itemList.add(getResources().getString(com.melvovex.app.R.string.dynamic_detail_option_report));
                }

                if (!itemList.isEmpty()) {
                    CharSequence[] charArray = new CharSequence[itemList.size()];

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    alert.setItems(itemList.toArray(charArray), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int index) {
                            switch (ids.get(index)) {
                                case 1:
                                    presenter.deleteComment(info.getContent());
                                    break;
                                case 2:
                                    presenter.cancelOption(getInfo().getContent());
                                    break;
                                case 4:
                                    final HyDynamicInfo info;

                                    // For a shared post, the report names the author and content
                                    // of the inner shared info, not those of the post that shared
                                    // it.
                                    if (DynamicDetailFragment.this.info instanceof HyDynamicSharedInfo)
                                        info = ((HyDynamicSharedInfo) DynamicDetailFragment.this.info).getSharedInfo();
                                    else
                                        info = DynamicDetailFragment.this.info;

                                    presenter.reportComment(info.getUser().getUid(), info.getContent());
                                    break;
                            }

                            if (dialog != null)
                                dialog.dismiss();
                        }
                    }).show();
                }

                break;

            // Only the owner can open the list behind the views label; for anyone else the click
            // does nothing.
            case com.melvovex.app.R.id.views:
                if (isOwner()) {
                    ReadListFragment readListFragment = new ReadListFragment();
                    readListFragment.bindDynamicInfo(getInfo(), this);
                    readListFragment.show(getChildFragmentManager());
                }

                break;
            // Opens the comment sheet for anyone, passing the info and this fragment, which
            // implements OnDataChangedListener.
            case com.melvovex.app.R.id.message:
                DynamicMessageFragment messageFragment = new DynamicMessageFragment();
                messageFragment.bindDynamicInfo(getInfo(), this);
                messageFragment.show(getChildFragmentManager());
                break;
            // The owner sees who liked the post, and anyone else toggles the like; the result
            // arrives in onOptionSucceed() or onCancelSucceed().
            case com.melvovex.app.R.id.like_layout:
                if (isOwner()) {
                    LikeListFragment listFragment = new LikeListFragment();
                    listFragment.bindDynamicInfo(getInfo(), this);

                    listFragment.show(getChildFragmentManager());
                } else {
                    if (getInfo().isSelected())
                        presenter.cancelOption(getInfo().getContent());
                    else
                        presenter.selectOption(getInfo().getContent());
                }

                break;
            // Finishes only when the clicked view's context is an Activity.
            case R.id.container:
                if (view.getContext() instanceof Activity) {
                    ((Activity) view.getContext()).finish();
                }

                break;
        }
    }
}
