/*
 * Fans room updates out to every registered RoomViewModel, one per activity. Activities enter
 * through getOrCreateViewModel and leave through removeViewModel or releaseAll. The map holds both
 * activity and view model through weak references, so a registration does not keep either alive.
 * Each public setter wraps its write in a RoomViewModelCallback, and postCallback queues it on the
 * main looper, where notifyViewModels applies it to each view model still reachable. Writes
 * therefore land in the order the setters were called, only after each call returns, and the same
 * argument object goes to every view model.
 */
package com.melvovex.app.container.room.engine;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.manager.voice.VoiceSegment;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomMount;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.PKCardInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.proto.RetRoomLiveContribution;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomViewModelRegistry {
    /**
     * WeakReference keeps Object's identity equals, so a fresh reference to the same activity
     * never matches a key through get or containsKey; findKey looks entries up by referent
     * instead. Entries whose referents were collected stay until releaseAll clears the map, and
     * iteration skips them.
     */
    private Map<WeakReference<FragmentActivity>, WeakReference<RoomViewModel>> viewModelMap = new HashMap<>();
    /**
     * Bound to the main looper, so every queued LiveData write runs on the thread setValue
     * requires.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * With finish true, it finishes every registered activity that is still alive and then forgets
     * all registrations; with false it only forgets them. Callbacks already queued but not yet run
     * read the map when they run, so they reach only activities registered after this call.
     */
    public void releaseAll(boolean finish) {
        if (finish) {
            for (Map.Entry<WeakReference<FragmentActivity>, WeakReference<RoomViewModel>> entry : viewModelMap.entrySet()) {
                WeakReference<FragmentActivity> activityWeakReference = entry.getKey();
                if (activityWeakReference != null && activityWeakReference.get() != null) {
                    activityWeakReference.get().finish();
                }
            }
        }
        // The map is cleared after the loop, so the size logged below is 0.
        viewModelMap.clear();
        if (viewModelMap != null)
            LogUtil.log("RoomMessageAdapter", "release执行了...............》》》》》》》    mViewModelList.size()="+viewModelMap.size());
    }

    /**
     * The provider returns the view model stored for this activity and creates it on first use, so
     * repeated calls for one activity return the same instance. The entry is added only when
     * findKey finds no live entry for the activity: calling twice for one activity leaves a single
     * entry.
     */
    public RoomViewModel getOrCreateViewModel(FragmentActivity activity) {
        ViewModelProvider vmProvider = ViewModelProviders.of(activity);
        RoomViewModel viewModel = vmProvider.get(RoomViewModel.class);

        if (findKey(activity) == null) {
            viewModelMap.put(new WeakReference<>(activity), new WeakReference<>(viewModel));
        }

        if (viewModelMap != null)
            LogUtil.log("RoomMessageAdapter", "put执行了...............》》》》》》》    mViewModelList.size()="+viewModelMap.size());

        return viewModel;
    }

    /**
     * Drops the entry whose referent is this activity. An unknown activity, or one whose reference
     * is already cleared, leaves the map unchanged. Callbacks still queued then skip this view
     * model.
     */
    public void removeViewModel(FragmentActivity activity) {
        WeakReference<FragmentActivity> foundKey = findKey(activity);
        if (foundKey != null)
            viewModelMap.remove(foundKey);
    }

    /**
     * A linear scan that returns the stored key object itself, the exact instance HashMap.remove
     * needs. Null keys and cleared references are skipped, and the activity is compared by
     * identity.
     */
    private WeakReference<FragmentActivity> findKey(FragmentActivity activity) {
        for (Map.Entry<WeakReference<FragmentActivity>, WeakReference<RoomViewModel>> entry : viewModelMap.entrySet()) {
            WeakReference<FragmentActivity> activityWeakReference = entry.getKey();
            WeakReference<RoomViewModel> vmWeakReference = entry.getValue();
            if (activityWeakReference == null)
                continue;
            if (activityWeakReference.get() == null)
                continue;
            if (activityWeakReference.get() == activity)
                return activityWeakReference;
        }
        return null;
    }

    /**
     * Defers even when called on the main thread, so no setter's effect reaches observers before
     * the setter returns.
     */
    private void postCallback(RoomViewModelCallback callback) {
        mainHandler.post(() -> notifyViewModels(callback));
    }

    /**
     * Reads the map when the callback runs, not when it was posted: view models registered in
     * between get the update, and removed ones do not.
     */
    private void notifyViewModels(RoomViewModelCallback callback) {
        for (Map.Entry<WeakReference<FragmentActivity>, WeakReference<RoomViewModel>> entry : viewModelMap.entrySet()) {
            WeakReference<RoomViewModel> vmWeakReference = entry.getValue();
            if (vmWeakReference == null)
                continue;
            RoomViewModel viewModel = vmWeakReference.get();
            if (viewModel == null)
                continue;
            callback.onRoomViewModel(viewModel);
        }
    }

    /**
     * Runs bindRoom in each view model. A RoomData without a detail or its RoomInfo changes
     * nothing there.
     */
    public void updateRoomDetail(RoomData data) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.bindRoom(data);
            }
        });
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getRoomInfo().setValue(roomInfo);
            }
        });
    }

    /**
     * Static helper called from the lambda in setLiveContribution, which is allowed because
     * RoomViewModelCallback has a single abstract method.
     */
    private static void setLiveContributionTo(RetRoomLiveContribution liveContribution, RoomViewModel viewModel) {
        viewModel.getLiveContribution().setValue(liveContribution);
    }

    public void setLiveContribution(RetRoomLiveContribution liveContribution) {
        postCallback(viewModel -> setLiveContributionTo(liveContribution, viewModel));
    }

    /**
     * Unlike bindRoom, this publishes the change object without clearing its vip2 dress url.
     */
    public void setMemberChange(MemberChangeInfo memberChangeInfo) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getMemberChange().setValue(memberChangeInfo);
            }
        });
    }

    public void setSeatInfoList(List<RoomSeatInfo> seatInfoList) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getSeatInfoList().setValue(seatInfoList);
            }
        });
    }

    /**
     * Feeds the meiliValues holder. Every view model gets the same list instance, so changing the
     * list after this call changes what their observers read.
     */
    public void setSeatCharms(List<Long> values) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getMeiliValuesData().setValue(values);
            }
        });
    }

    /**
     * The primitive is boxed into a Long for the holder.
     */
    public void setAdCharm(long adCharm) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getAdMeiliData().setValue(adCharm);
            }
        });
    }

    /**
     * Overrides the speaker state bindRoom read from AppPreferences, for view models only; the
     * stored preference is not changed here.
     */
    public void setSpeakerOn(boolean on) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getSpeakerOn().setValue(on);
            }
        });
    }

    /**
     * Like setSpeakerOn, this changes only the holder and leaves the stored preference alone.
     */
    public void setMicOn(boolean on) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getMicOn().setValue(on);
            }
        });
    }

    public void setQuality(int quality) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getQuality2().setValue(quality);
            }
        });
    }

    /**
     * A later updateRoomDetail resets this to the preference value, since bindRoom reads vip level
     * from AppPreferences again.
     */
    public void setVipLevel(int vipLevel) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getVipLevel().setValue(vipLevel);
            }
        });
    }

    public void setHotDegree(int hotDegree) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getHotDegree().setValue(hotDegree);
            }
        });
    }

    /**
     * A new Pair is built for each view model, but all of them share the same message object.
     */
    public void setMessagePair(int index, RoomMessage message) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getMessagePair().setValue(new Pair<>(index, message));
            }
        });
    }

    public void setMessages(ArrayList<RoomMessage> messages) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getMessages().setValue(messages);
            }
        });
    }

    /**
     * A null Boolean is passed through as is, leaving the holder's value null.
     */
    public void setPushEnabled(Boolean pushEnabled) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getPushEnabled().setValue(pushEnabled);
            }
        });
    }

    public void setRoomStatus(int roomStatus) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getRoomStatus().setValue(roomStatus);
            }
        });
    }

    public void setRoomType(int roomType) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getRoomType().setValue(roomType);
            }
        });
    }

    /**
     * Feeds pendingGiftPush, kept apart from the holder setGiftPush writes, so observers of one
     * are not fired by the other.
     */
    public void setPendingGiftPush(PushGift giftPush) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getPendingGiftPush().setValue(giftPush);
            }
        });
    }

    public void setGiftPush(PushGift giftPush) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getGiftPush().setValue(giftPush);
            }
        });
    }

    public void setGamePush(PushGame gamePush) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getGamePush().setValue(gamePush);
            }
        });
    }

    /**
     * Unlike the other setters, this calls postValue from inside the main-thread callback, which
     * adds one more main-loop step. Several calls landing before that step are merged, so
     * observers see only the last array.
     */
    public void setVoiceSlots(VoiceRange[] voiceSlots) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getVoiceSlots().postValue(voiceSlots);
            }
        });
    }

    public void setUserIds(List<Long> userIds) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getUserIds().setValue(userIds);
            }
        });
    }

    /**
     * Writes the single-id holder, independent of the list set through setUserIds.
     */
    public void setUserId(Long userId) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getUserId().setValue(userId);
            }
        });
    }

    public void setTeamInfo(TeamInfo teamInfo) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getTeamInfo().setValue(teamInfo);
            }
        });
    }

    public void setClanInfo(MyClanInfo clanInfo) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getClanInfo().setValue(clanInfo);
            }
        });
    }


    /**
     * Queued writes run in call order, so a timestamp set before a later updateRoomDetail is
     * replaced by the 0 that bindRoom writes.
     */
    public void setTimestamp(Long timestamp) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getTimestamp().setValue(timestamp);
            }
        });
    }

    public void setPkCard(PKCardInfo pkCard) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getPkCard().setValue(pkCard);
            }
        });
    }

    public void setPk2Card(PK2CardInfo pk2Card) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getPk2Card().setValue(pk2Card);
            }
        });
    }

    public void setUsers(List<UserInfo> users) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getUsers().setValue(users);
            }
        });
    }


    public void setRedPackage(SystemRedPackageInfo redPackage) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getRedPackage().setValue(redPackage);
            }
        });
    }


    /**
     * The wish gift holder is never set by bindRoom, so this is its only writer here.
     */
    public void setWishGift(RoomWishGift wishGift) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getWishGift().setValue(wishGift);
            }
        });
    }

    public void setNoticePush(PushNotice noticePush) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getNoticePush().setValue(noticePush);
            }
        });
    }


    /**
     * A null flag is passed through, so the holder's value becomes null rather than false.
     */
    public void setTagVisible(Boolean visible) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getTagVisible().setValue(visible);
            }
        });
    }

    public void setVoiceState(VoiceSegment voiceSegment) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getVoiceState().setValue(voiceSegment);
            }
        });
    }


    /**
     * Overwrites the value bindRoom took from RoomEngine's mic state, until the next bind replaces
     * it again.
     */
    public void setRoomLevel(int roomLevel) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getRoomLevel().setValue(roomLevel);
            }
        });
    }

    /**
     * Each registered view model receives the same mount object.
     */
    public void setMount(RoomMount mount) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getMount().setValue(mount);
            }
        });
    }

    public void setAnimation(EffectPair animation) {
        postCallback(new RoomViewModelCallback() {
            @Override
            public void onRoomViewModel(RoomViewModel viewModel) {
                viewModel.getAnimation().setValue(animation);
            }
        });
    }

    /**
     * A single-method interface, so callers may pass lambdas. Through postCallback it is invoked
     * only on the main thread, once per reachable view model.
     */
    public interface RoomViewModelCallback {
        void onRoomViewModel(RoomViewModel viewModel);
    }
}
