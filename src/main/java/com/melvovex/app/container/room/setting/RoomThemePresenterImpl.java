/*
 * Fetches a room's theme list off the main thread and hands the result to the view. setTheme runs
 * the blocking model request and the list conversion on an io scheduler, then switches to the main
 * thread. From there the outcome goes through the observer built by createObserver into the view's
 * success or failure callback.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomThemeInfo;

import io.reactivex.Observable;

import java.util.List;

public class RoomThemePresenterImpl extends DefaultPresenter<RoomThemeContract.RoomThemeView> implements RoomThemeContract.RoomThemePresenter {

    public RoomThemePresenterImpl(RoomThemeContract.RoomThemeView view) {
        super(view);
    }

    /**
     * Loads the theme list for the given id and type. The converted list goes to the view on
     * success, and the error message goes to it on failure.
     */
    @Override
    public void setTheme(final long id, final int type) {
        // Observable.just(0) supplies exactly one item, so the request inside map runs once on the
        // io thread. RxJava turns an exception thrown in map into an error on the stream, and that
        // error reaches onError below.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(new io.reactivex.functions.Function<Integer, List<RoomThemeInfo>>() {
                @Override
                public List<RoomThemeInfo> apply(Integer integer) throws Exception {
                    // The seed integer is ignored; the request uses only id and type.
                    return ModelConverter.toRoomThemeInfoList(
                        model.getRoomThemeList(id, type).list);
                }
            })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                createObserver(new BaseCallback<List<RoomThemeInfo>>() {
                    @Override
                    public void onResult(List<RoomThemeInfo> roomThemeInfos) {
                        view.onGetRoomThemeListSucceed(roomThemeInfos);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Base failure handling runs first, then the view gets the message.
                        super.onError(errorInfo);
                        view.onGetRoomThemeListFail(errorInfo.getMessage());
                    }
                }));
    }
}
