/*
 * Loads the room background list and uploads custom backgrounds for a RoomSkinView. Each operation
 * runs its blocking model or upload calls on an io scheduler and delivers the outcome on the main
 * thread through createObserver. Loading fetches the background list and the personal background
 * tip in sequence and wraps both in SkinListResult. On the main thread it then converts the list
 * and may prepend an upload entry before calling the view.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.proto.RetPersonalRoomBgTip;
import com.melvovex.app.proto.RetRoomBGList;
import com.melvovex.app.proto.RetUploadPhoto;

import io.reactivex.Observable;

import java.util.List;

public class RoomSkinPresenterImpl extends DefaultPresenter<RoomSkinContract.RoomSkinView> implements RoomSkinContract.RoomSkinPresenter {

    public RoomSkinPresenterImpl(RoomSkinContract.RoomSkinView mView) {
        super(mView);
    }

    @Override
    public void loadSkinList(int selId, boolean fromCreate) {
        // Both requests run one after the other in the same io step; an exception in either ends
        // the chain, so no partial list is delivered.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object integer) throws Exception {
                RetRoomBGList retRoomBGList = model.getRoomBgList();
                RetPersonalRoomBgTip tip = model.getPersonalRoomBgTip();

                return new SkinListResult(retRoomBGList, tip.ShowEntrance, tip.LeftTicketCount);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<SkinListResult>() {
            @Override
            public void onResult(SkinListResult data) {
                List<RoomSkinInfo> roomSkinInfoList = ModelConverter.toRoomSkinInfoList(data.getRoomBgList().list);
                // When the entry is shown, a placeholder with id -200 goes at index 0, its name
                // showing the remaining tickets, e.g. 3 tickets gives "×3".
                if (data.showEntrance) {
                    RoomSkinInfo roomSkinInfo = new RoomSkinInfo();
                    String url_small = "https://cdn.example/bg/default_small.png";
                    roomSkinInfo.setSmall(url_small);
                    roomSkinInfo.setId(-200);
                    roomSkinInfo.setName("×" + data.getLeftTicketCount());

                    roomSkinInfoList.add(0, roomSkinInfo);
                }

                // The list head is the placeholder whenever showEntrance is true, and it is
                // checked for big type 5. The id sent next is the id at index 1 when fromCreate is
                // set, which with the placeholder present is the first server skin, and -10
                // otherwise.
                boolean scrollFirst = data.showEntrance && roomSkinInfoList.size() > 0 && roomSkinInfoList.get(0).getBigType() == 5;
                //id=-200为定制的占位符
                view.onGetRoomSkinListSucceed(data.showEntrance, scrollFirst, fromCreate ? roomSkinInfoList.get(1).getId() : -10, data.getLeftTicketCount(), roomSkinInfoList);
            }

            @Override
            public void onError(ErrorInfo info) {
                // Runs the base error handling before telling the view.
                super.onError(info);
                view.onGetRoomSkinListFail(info.getMessage());
            }
        }));
    }

    @Override
    public void uploadSkin(String imgPath) {
        // The image path is the stream item; on the io thread the photo is uploaded, its original
        // and thumbnail urls are saved as the personal background, and the remaining ticket count
        // is passed on.
        Observable.just(imgPath).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object path) throws Exception {
                RetUploadPhoto uploadPhoto = MediaUploadManager.getInstance().uploadPhoto(LoginManager2.getInstance().getUid(), (String) path, 5);
                String url_max = uploadPhoto.Photo.Origin.Url;
                String url_small = uploadPhoto.Photo.Thumbnail.Url;

                return model.setPersonalRoomBg(url_max, url_small).LeftTicketCount;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Long>() {
            @Override
            public void onResult(Long data) {
                view.onUpRoomSkinSucceed(data);
            }

            @Override
            public void onError(ErrorInfo info) {
                // A null error is ignored, and the view is told only when info reports no success
                // and the view is non-null.
                if (info == null) {
                    return;
                }
                if (view != null && !info.getSuccess()) {
                    view.onUpRoomSkinFail(info.getMessage());
                }
            }
        }));
    }

    /**
     * Inner holder for the two loading results; showEntrance is read directly as a field.
     */
    class SkinListResult {
        private RetRoomBGList roomBgList;
        private boolean showEntrance;
        private long leftTicketCount;
        public SkinListResult(RetRoomBGList list, boolean showEntrance, long leftTicketCount) {
            this.roomBgList = list;
            this.showEntrance = showEntrance;
            this.leftTicketCount = leftTicketCount;
        }

        public RetRoomBGList getRoomBgList() {
            return roomBgList;
        }

        public long getLeftTicketCount() {
            return leftTicketCount;
        }
    }
}
