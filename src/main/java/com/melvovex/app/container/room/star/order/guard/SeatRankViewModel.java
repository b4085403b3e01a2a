/*
 * Builds a seat list from the room's current state rather than from a request. The list holds a
 * placeholder for the logged-in user at index 0, then one GuardOrderItem for each occupied seat.
 * The work runs as a LiveDataTask, and the list is delivered through getSeats, which the selection
 * fragment observes for rank type 0.
 */
package com.melvovex.app.container.room.star.order.guard;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomSeatInfo;

import java.util.ArrayList;
import java.util.List;

public class SeatRankViewModel extends BaseViewModel {
    private ResultLiveData<List> seats = new ResultLiveData<>();

    public ResultLiveData<List> getSeats() {
        return seats;
    }

    public void loadSeats() {
        exec(new LiveDataTask<List>(seats) {
            @Override
            public List call() throws Exception {
                ArrayList items = new ArrayList();

                // Position -1 marks this entry as a placeholder. It fills index 0 so that
                // consumers can skip it the same way they skip the ranking summaries.
                RoomSeatInfo placeholder = new RoomSeatInfo();
                placeholder.setPosition(-1);
                placeholder.setUserInfo(LoginManager2.getInstance().getUserInfo());
                items.add(placeholder);

                List<RoomSeatInfo> list =  RoomEngine.getInstance().getRoomData().getSeatInfoList();
                for (int i = 0; i<list.size(); i++) {
                    // Seats with no user are left out, so only occupied seats produce items.
                    if (list.get(i).getUserInfo() != null) {
                        RoomSeatInfo info = list.get(i);
                        // Entries at position -1 are skipped, so only real seat positions become
                        // items.
                        if(info.getPosition() == -1) {
                            continue;
                        }
                        // The shown rank is position + 1; for example, position 0 becomes rank 1.
                        // The value and type are 0, and the stamp is null for seats.
                        GuardOrderItem item = new GuardOrderItem(info.getUserInfo(), 0L, 0,
                                info.getPosition() + 1, null);
                        items.add(item);
                    }
                }

                return items;
            }
        });
    }
}
