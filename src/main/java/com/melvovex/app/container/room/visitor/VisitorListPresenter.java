/*
 * Loads one page of room visitors for the view. Each request calls the model on an io thread,
 * converts every UserBase to BaseInfo, and returns the page to the view on the main thread. A
 * nonzero offset is passed on as a load-more flag, and errors are sent to the view's onMessage.
 * The view is null-checked before each use.
 */
package com.melvovex.app.container.room.visitor;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetRoomGetBearList;
import com.melvovex.app.proto.UserBase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VisitorListPresenter extends DefaultPresenter<RoomVisitorCallbacks.VisitorListCallback> implements RoomVisitorCallbacks.VisitorPageCallback {

    public VisitorListPresenter(RoomVisitorCallbacks.VisitorListCallback pageCallback) {
        super(pageCallback);
    }

    @Override
    public void onItemAction(long roomId, int visitorType, int offset, int limit) {
        if(view != null){
            view.showLoadingDialog();
        }
        // The emitted 0 is only a trigger and is ignored. map runs the model call on the io thread
        // chosen by subscribeOn.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetRoomGetBearList>() {
                    @Override
                    public RetRoomGetBearList apply(Integer integer) throws Exception {
                        return model.getRoomBearList(roomId, visitorType, offset, limit);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomGetBearList>() {
                    @Override
                    public void onResult(RetRoomGetBearList ret) {
                        int total = ret.Total;
                        List<BaseInfo> baseInfos = new ArrayList<>();
                        // Items keep the server's order, one BaseInfo per UserBase.
                        for (UserBase base : ret.list) {
                            baseInfos.add(ModelConverter.toBaseInfo(base));
                        }
                        if(view != null){
                            // Offset 0 means the view replaces its rows. Any other offset, such as
                            // 20, means it appends them.
                            view.onListLoaded(baseInfos, total, offset != 0);
                        }

                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // Base error handling runs first, then the message goes to the view so it
                        // can stop its refresh animations.
                        super.onError(error);
                        if(view != null){
                            view.onMessage(error.getMessage());
                        }
                    }
                }));
    }
}
