/*
 * Loads a room's members page by page for the user picker, with a search header string first and
 * without the members the picker type excludes. UserPickerActivity sets the room id and picker
 * type on it. getInitDataSync builds the first page and resets filteredCount, and getMoreDataSync
 * uses that count to turn list positions into server offsets. Admin mode drops members with status
 * 1 or 2, which the picker's rows label as owner and admin; the without-me mode drops the
 * logged-in user.
 */
package com.melvovex.app.container.room.picker;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.proto.RetRoomMemberPage;

import java.util.ArrayList;
import java.util.List;

public class RoomMemberPageSource extends PagedViewModel {

    private long roomId;
    private int pickerType;

    /**
     * Counts the server members skipped by the filters since the last first-page load, so that
     * server offsets stay aligned with positions in the filtered list.
     */
    private int filteredCount = 0;


    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setPickerType(int pickerType) {
        this.pickerType = pickerType;
    }

    @Override
    protected List getInitDataSync(int initSize) throws Exception {

        filteredCount = 0;

        List list = new ArrayList();
        // Index 0 always holds this String, which the picker draws as its search row through its
        // String view type.
        list.add(0, new String("搜索"));

        try {
            RetRoomMemberPage memberPage = ActivityApi.getInstance().getRoomMemberPage(roomId, 0, initSize);
            int size = memberPage.UserList.size();
            for (int i = 0; i < size; i++) {
                RoomMemberInfo info = ModelConverter.fillRoomMember(new RoomMemberInfo(), memberPage.UserList.get(i));

                if(pickerType == UserPickerActivity.PICKER_FROM_ADMIN){
                    if(info.getStatus() == 1 || info.getStatus() == 2){
                        filteredCount ++;
                        continue;
                    }
                }else if(pickerType == UserPickerActivity.PICKER_FROM_USER_WITHOUT_ME){
                    if(LoginManager2.getInstance().getUid() == info.getBaseInfo().getUid()){
                        filteredCount ++;
                        continue;
                    }
                }

                list.add(info);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Example: a first load of 20 members with 2 filtered out gives 1 header and 18 rows; if
     * startPosition is then 19, the request offset is 19 - 1 + 2 = 20, the member right after the
     * first server page.
     */
    @Override
    protected List getMoreDataSync(int startPosition, int pageSize) throws Exception {
        // offset skips the search header and the members filtered out so far
        RetRoomMemberPage memberPage = ActivityApi.getInstance().getRoomMemberPage(roomId, startPosition -1 + filteredCount, pageSize);
        int size = memberPage.UserList.size();
        List list = new ArrayList();
        for (int i = 0; i < size; i++) {
            RoomMemberInfo info = ModelConverter.fillRoomMember(new RoomMemberInfo(), memberPage.UserList.get(i));

            if(pickerType == UserPickerActivity.PICKER_FROM_ADMIN){
                if(info.getStatus() == 1 || info.getStatus() == 2){
                    filteredCount ++;
                    continue;
                }
            }else if(pickerType == UserPickerActivity.PICKER_FROM_USER_WITHOUT_ME){
                if(LoginManager2.getInstance().getUid() == info.getBaseInfo().getUid()){
                    filteredCount ++;
                    continue;
                }
            }
            list.add(info);
        }
        return list;
    }
}
