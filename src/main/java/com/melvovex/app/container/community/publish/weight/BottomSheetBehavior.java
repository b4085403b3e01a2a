/*
 * Extends the material bottom sheet behaviour with three hooks kept in fields: an expandable flag,
 * one forwarded state callback and a drag veto. Both constructors call init, which registers a
 * single internal BottomSheetCallback, so every state change passes the expandable check before it
 * reaches the StateCallback. Touch handling asks the DragCallback first and falls back to the
 * material drag logic only when it allows the event. Get an instance with from(), which requires
 * the sheet to be a CoordinatorLayout child whose behaviour is this class.
 */
package com.melvovex.app.container.community.publish.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Bottom sheet behaviour of the publish screen's panel (media picker, emoji, mentions, voice). On
 * top of the material behaviour it has an "expandable" switch (when off the sheet stays at its
 * peek height), a drag veto for the panel inside, and one state callback.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {

    public interface StateCallback {
        void onStateChanged(View bottomSheet, int newState);

        void onSlide(View bottomSheet, float slideOffset);
    }

    public interface DragCallback {
        boolean canDrag(MotionEvent event);
    }

    private boolean expandable = true;
    private StateCallback stateCallback;
    private DragCallback dragCallback;

    public BottomSheetBehavior() {
        super();
        init();
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When expanding is off and the sheet still reaches STATE_EXPANDED, for example
                // through a drag, it is sent back to collapsed. That event is swallowed, so the
                // StateCallback never sees EXPANDED while the flag is off.
                if (!expandable && newState == STATE_EXPANDED) {
                    setState(STATE_COLLAPSED);
                    return;
                }
                if (stateCallback != null) {
                    stateCallback.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (stateCallback != null) {
                    stateCallback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Neither check returns null; both throw IllegalArgumentException. A view outside a
        // CoordinatorLayout is rejected, and so is one whose behaviour is the plain material
        // behaviour or any other class.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public boolean isExpandable() {
        return expandable;
    }

    /**
     * Only stores the flag. Turning it off does not move a sheet that is already expanded; call
     * collapse() for that.
     */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void expand() {
        // With expanding off this collapses the sheet instead, which matches the state the
        // callback would force anyway.
        setState(expandable ? STATE_EXPANDED : STATE_COLLAPSED);
    }

    public void collapse() {
        setState(STATE_COLLAPSED);
    }

    public void hide() {
        hide(true);
    }

    /**
     * Hides the sheet even when it is not hideable for dragging. The material behaviour settles
     * every state change itself, so animate makes no difference here.
     */
    public void hide(boolean animate) {
        // Hideable is switched on first because the material behaviour does not accept
        // STATE_HIDDEN from a sheet that is not hideable. It stays on afterwards.
        setHideable(true);
        setState(STATE_HIDDEN);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // A veto returns false, here and in onTouchEvent, so the coordinator neither intercepts
        // the gesture nor drags the sheet, and the event stays with the panel inside. With no
        // DragCallback set, every event goes to the material logic.
        if (dragCallback != null && !dragCallback.canDrag(event)) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (dragCallback != null && !dragCallback.canDrag(event)) {
            return false;
        }
        return super.onTouchEvent(parent, child, event);
    }
}
