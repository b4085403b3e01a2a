/*
 * Keeps the current room's wish gift in step with the server once init has registered this
 * listener with PushManager. A pushed wish-gift object is written straight into room state, while
 * a pushed status change starts a fresh fetch. A fetch takes the room owner's uid, calls
 * ActivityApi on an IO thread, converts the response with ModelConverter and then moves to the
 * main thread. There it stores the result only if the user is still in that owner's room, and then
 * hands the result or the error message to an optional callback. release removes the listener.
 */
package com.melvovex.app.model.room.wish;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.b.ResultCallback;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;

public class RoomWishGiftManager extends AppEventListener.RoomEventAdapter {
  /**
   * Created on the first getInstance call. The private constructor makes getInstance the only way
   * to get an instance.
   */
  private static RoomWishGiftManager sInstance;
  private RoomWishGiftManager(){}

  public static RoomWishGiftManager getInstance() {
    if (sInstance == null) {
      sInstance = new RoomWishGiftManager();
    }
    return sInstance;
  }

  /**
   * Until this runs, pushed wish-gift events do not reach this object; pair it with release.
   */
  public void init() {
    PushManager.getInstance().addRoomListener(this);
  }

  public void release() {
    PushManager.getInstance().removeRoomListener(this);
  }

  @Override
  public void onRoomWishGiftChange(RoomWishGift obj) {
    // The pushed object replaces the stored wish gift directly, with no network call and no check
    // that the user is in a room.
    RoomEngine.getInstance().getRoomState().setWishGift(obj);
  }

  @Override
  public void onRoomWishGiftStatueChange(int status) {
    // The status value is not used; the whole wish gift is fetched again instead.
    syncRoomWishGift();
  }

  public void syncRoomWishGift() {
    syncRoomWishGift(null);
  }

  /**
   * When the user is not in a room this returns at once, and the callback gets neither onResult
   * nor onError.
   */
  public void syncRoomWishGift(ResultCallback<RoomWishGift> callback) {
    if (!RoomEngine.getInstance().isInRoom()) {
      return;
    }
    syncRoomWishGift(RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid(), callback);
  }


  /**
   * Uses the owner's uid as the request key, so the room check in the subscriber can compare it
   * with whatever room is current when the response arrives.
   */
  private void syncRoomWishGift(long uid, ResultCallback<RoomWishGift> callback) {
    // Held softly so a pending request does not keep the caller alive
    final SoftReference softReference = new SoftReference<>(callback);
    // The API call and conversion run on Schedulers.io. Both the success and error handlers run on
    // the Android main thread, so they can touch room state.
    Observable.just(uid)
            .subscribeOn(Schedulers.io()).map(new Function<Long, RoomWishGift>() {
      @Override
      public RoomWishGift apply(Long aLong) throws Exception {
        return ModelConverter.toRoomWishGift(
                ActivityApi.getInstance().getWishGiftBubble(aLong));
      }
    }).observeOn(AndroidSchedulers.mainThread()).
            subscribe(new Consumer<RoomWishGift>() {
              @Override
              public void accept(RoomWishGift obj) throws Exception {
                // Checked again because the user may have left the room, or moved to another
                // owner's room, while the request was pending; the result then skips room state
                // but still reaches the callback.
                if (RoomEngine.getInstance().isInRoom()
                        && RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid() == uid) {
                  RoomEngine.getInstance().getRoomState().setWishGift(obj);
                }
                // The callback runs after any state update. If the callback was null or has been
                // collected, it is skipped without notice.
                if (softReference != null && softReference.get() != null) {
                  ((ResultCallback<RoomWishGift>) softReference.get()).onResult(obj);
                }
              }
  }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        // Failures from the API call or the conversion end up here. Room state is left as it was,
        // and only the callback hears the message.
        if (softReference != null && softReference.get() != null) {
          ((ResultCallback<RoomWishGift>) softReference.get()).onError(throwable.getMessage());
        }
      }
    });
  }
}
