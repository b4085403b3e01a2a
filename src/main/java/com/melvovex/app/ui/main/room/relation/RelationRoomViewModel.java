/*
 * Loads pages from the room-attention feed and converts each entry with ModelConverter into a list
 * item. The first page is also compared, position by position, with the previous first page by
 * room owner uid to set changeFlag, and it is then kept in lastList for the next comparison. Later
 * pages are requested from the offset totalItemsCount minus pageOffset, and the first load resets
 * pageOffset to 0.
 */
package com.melvovex.app.ui.main.room.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetRoomAttentionIn;
import com.melvovex.app.ui.main.room.relation.RelationItems.RoomRelationItem;

import java.util.ArrayList;
import java.util.List;

public class RelationRoomViewModel extends PagedViewModel<Object> {
    /**
     * Subtracted from totalItemsCount when more items are requested. The shown code only ever sets
     * it to 0, so the request offset equals the number of items already held.
     */
    private int pageOffset = 0;
    private int changeFlag;
    /**
     * The previous first page; it is null until the first load, so that load always sets
     * changeFlag to 1.
     */
    private List lastList;

    // 1 when the loaded room owners differ from the previous initial load, else 0
    public int getChangeFlag() {
        return this.changeFlag;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    @Override
    protected List<Object> getInitDataSync(int size) {
        RetRoomAttentionIn in = ActivityApi.getInstance().getRoomAttentionIn(0, size);
        pageOffset = 0;
        // Reset before the comparison, so that any branch that does not set the flag leaves it at
        // 0.
        changeFlag = 0;

        int dataSize = in.RoomList.size();
        List<Object> all = new ArrayList<>();

        for (int i = 0; i < dataSize; ++i) {
            all.add(ModelConverter.toAttentionRoomNode(in.RoomList.get(i)));
        }

        if (lastList == null) {
            changeFlag = 1;
            lastList = all;
        } else {
            // A change in size counts as a change of content. For example, going from 3 items to 4
            // gives 1.
            if (lastList.size() != all.size()) {
                changeFlag = 1;
                lastList = all;
            } else {
                // With one item, the load counts as unchanged only when both entries are
                // RoomRelationItems with the same owner uid; any other item type counts as
                // changed.
                if (lastList.size() == 1) {
                    if (lastList.get(0) instanceof RoomRelationItem && all.get(0) instanceof RoomRelationItem) {
                        RoomRelationItem item1 = (RoomRelationItem)lastList.get(0);
                        RoomRelationItem item2 = (RoomRelationItem)all.get(0);
                        if (item1.getRoom().getOwner().getUid() == item2.getRoom().getOwner().getUid()) {
                            changeFlag = 0;
                        } else {
                            changeFlag = 1;
                        }
                    } else {
                        changeFlag = 1;
                    }
                } else {
                    // Compares the items at each index and skips a pair when either item is not a
                    // RoomRelationItem. The first uid that differs sets 1 and ends the loop. For
                    // example, uids [5,7] followed by [5,9] gives 0 at index 0 and then 1 at index
                    // 1. When both lists are empty, or every pair is skipped, the flag stays 0.
                    for (int i = 0; i < lastList.size(); i++) {
                        if (!(lastList.get(i) instanceof RoomRelationItem && all.get(i) instanceof RoomRelationItem))
                            continue;

                        RoomRelationItem item1 = (RoomRelationItem)lastList.get(i);
                        RoomRelationItem item2 = (RoomRelationItem)all.get(i);
                        if (item1.getRoom().getOwner().getUid() != item2.getRoom().getOwner().getUid()) {
                            changeFlag = 1;
                            break;
                        } else {
                            changeFlag = 0;
                        }
                    }
                }

                // Replaced even when nothing changed, so the next load is compared against the
                // newest items.
                lastList = all;
            }
        }
        return all;
    }

    @Override
    protected List<Object> getMoreDataSync(int totalItemsCount, int size) {
        // Example: with 20 items already loaded and pageOffset 0, the request starts at offset 20.
        RetRoomAttentionIn in = ActivityApi.getInstance().getRoomAttentionIn(totalItemsCount - pageOffset, size);
        int dataSize = in.RoomList.size();
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < dataSize; ++i) {
            all.add(ModelConverter.toAttentionRoomNode(in.RoomList.get(i)));
        }

        return all;
    }
}
