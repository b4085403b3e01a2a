/*
 * Bottom-sheet dialog for the lucky draw. initView observes the room view model's draw info and
 * asks it to load. If server time falls inside the activity window, the dialog loads every award
 * image in order, scaled to 48 by 48, and only then adds the draw fragment with the info and the
 * bitmaps; otherwise it dismisses itself. An image that fails to load is replaced by the default
 * image, so the chain still reaches the end.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.acore.env.GlideHelper;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.container.room.RoomViewModel;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.room.luckdraw.AwardInfo;
import com.melvovex.app.model.room.luckdraw.LuckDrawInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LuckDrawDialog extends BaseBottomDialog{
    private LuckDrawInfo info;
    List<AwardInfo> awards;
    RoomViewModel viewModel;

    private LinkedList<String> imageUrls = new LinkedList<>();
    /**
     * Holds one bitmap per award in award order; when its size reaches the award count, the draw
     * fragment is added.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();

    @Override
    public void initView(View view) {

        // The view model is scoped to this dialog, so each new dialog instance gets its own and
        // loads the draw info again.
        viewModel = ViewModelProviders.of(this).get(RoomViewModel.class);
        viewModel.getLuckDraw().observe(this, new ResultObserver<LuckDrawInfo>() {

            @Override
            public void onSuccess(LuckDrawInfo luckDrawInfo) {
                info = luckDrawInfo;
                // A draw outside the window, or with no awards, closes the dialog without loading
                // any images.
                if(LuckDrawDialog.this.isInActivityPeriod()){
                    loadAwards();
                }else{
                    dismiss();
                }
            }
        });
        viewModel.loadLuckDraw();

    }

    @Override
    public void show2(FragmentManager manager) {
        super.show2(manager);
    }

    private void loadAwards() {

        // Outside a room the method returns without dismissing, so the dialog stays up with no
        // fragment added.
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        if (info != null) {

            // A start time of 0 closes the dialog instead of loading images.
            if(info.getStartTime()==0){
                dismiss();
            }else{
                awards = info.getAwardList();
                if (info != null && awards != null && awards.size() > 0) {
                    // Starts the chain only while no bitmap is stored; once one has arrived, a
                    // repeat call does nothing.
                    if (bitmaps.size() == 0) {
                        loadAwardImage(0);
                    }
                }
            }

        } else {
            dismiss();
        }

    }

    // Loads the award images one after another; the draw fragment is added once every image is in.
    public void loadAwardImage(int awardIndex) {
        // If the dialog is no longer attached, the chain stops quietly and the fragment is never
        // added.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        // Reaching the end of the award list ends the recursion.
        if (awardIndex >= awards.size()) {
            return;
        }

        GlideHelper.getManager(getContext())
                .asBitmap()
                .load(awards.get(awardIndex).getAwardUrl())
                .placeholder(com.melvovex.app.R.mipmap.default_image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(48, 48) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // Glide already asks for 48 by 48, but the bitmap is scaled again so every
                        // entry has exactly that size, including the fallback image from
                        // onLoadFailed.
                        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, 48, 48, true);
                        // The size check keeps extra bitmaps out if a callback runs after the list
                        // is full. With 3 awards the list grows 1, 2, 3, and the request for index
                        // 3 returns at once.
                        if (bitmaps.size() < awards.size()) {
                            bitmaps.add(scaleBitmap);
                            loadAwardImage(awardIndex + 1);
                        }

                        // Only the callback that stores the last bitmap sees equal sizes, so the
                        // fragment is built once; the tag check also stops a second copy from
                        // entering the container.
                        if (bitmaps.size() == awards.size()) {
                            LuckDrawFragment luckDrawFragment = new LuckDrawFragment();
                            luckDrawFragment.setData(info, bitmaps, imageUrls, new LuckDrawFragment.AwardCallback() {
                            });
                            FragmentManager childFragmentManager = LuckDrawDialog.this.getChildFragmentManager();
                            if(!luckDrawFragment.isAdded() && childFragmentManager.findFragmentByTag("LUCKDRAWFRAGMENT_TAG") == null){
                                FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                                beginTransaction.add(com.keyboard.view.R.id.container,luckDrawFragment,"LUCKDRAWFRAGMENT_TAG");
                                beginTransaction.commit();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Decodes the default image from resources and sends it through
                        // onResourceReady with a null transition, so a failed award still takes
                        // its slot and the chain moves on.
                        Bitmap bitmap = BitmapFactory.decodeResource(HyApplicationProxy.getInstance().getApplicationContext().getResources(), com.melvovex.app.R.mipmap.default_image);

                        onResourceReady(bitmap, null);
                    }
                });

    }

    /**
     * True only when draw info exists, it has at least one award, and server time lies in the
     * half-open window from start to stop. For example, start 1000 and stop 2000 give true at 1000
     * and false at 2000.
     */
    public boolean isInActivityPeriod(){
        long serverTime = ServerTime.getServerTime();
        return info != null && info.getAwardList().size() > 0
                && serverTime >= info.getStartTime()
                && serverTime < info.getStopTime();
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is printed and ignored, since dismiss is called from
        // load callbacks as well as from the view model observer.
        try {
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_luck_draw_dialog;
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }
}
