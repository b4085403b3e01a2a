/*
 * Background task that fetches a family's top-room list through fetchFamilyTopRoomList and returns
 * the raw response; exceptions are not caught and propagate out of call.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.proto.RetFamilyTopRoomList;

class TopRoomListTask extends LiveDataTask {

    private final TopRoomListViewModel viewModel;

    final long familyId;


    TopRoomListTask(TopRoomListViewModel viewModel, ResultLiveData liveData, long familyId) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.familyId = familyId;
    }

    @Override
    public Object call() throws Exception {
        return fetchTopRooms();
    }

    public RetFamilyTopRoomList fetchTopRooms() throws Exception {
        return ApiService2.getInstance().fetchFamilyTopRoomList(familyId);
    }
}
