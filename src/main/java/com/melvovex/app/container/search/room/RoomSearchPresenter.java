/*
 * Runs searches for the room search screen and turns server results into list items chosen by
 * type: rooms, users or families alone, or a combined list for -1. The combined list has up to
 * three sections. Each section opens with an IDValue header whose id is the section type and whose
 * value is "3" when more results exist than are shown, or empty otherwise. Each section is wrapped
 * in its own try, so a failure drops only that section.
 */
package com.melvovex.app.container.search.room;

import com.melvovex.app.container.search.acore.BaseSearchPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.RetFamilySearch;
import com.melvovex.app.proto.RetSearchRoom2;
import com.melvovex.app.proto.RetSearchUser;

import java.util.ArrayList;
import java.util.List;

public class RoomSearchPresenter
    extends BaseSearchPresenter<Object, RoomSearchContract.RoomSearchView<Object>>
    implements RoomSearchTarget {

  public RoomSearchPresenter(RoomSearchContract.RoomSearchView view) {
    super(view);
  }

  @Override
  protected int getSearchType() {
    return 0;
  }

  // 1 房间，2 用户，3 家族，-1 全部
  @Override
  protected List querySearchResults(int serchType, String condition, int index, int count) {
    List list = new ArrayList();
    // Room fetch or conversion errors are caught and printed, and the method returns whatever was
    // added before the failure.
    if (serchType == 1) {
      try {
        RetSearchRoom2 roomResult = model.searchRoom(condition, index, count);
        for (int i = 0, size = roomResult.RoomList.size(); i < size; i++) {
          list.add(ModelConverter.toSearchRoomListItem(roomResult.RoomList.get(i)));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (serchType == 2) {
      // Unlike the room branch, user search errors are not caught here and propagate to the
      // caller.
      RetSearchUser userResult = model.searchUser(condition, index, count);
      for (int i = 0, size = userResult.UserList.size(); i < size; i++) {
        list.add(ModelConverter.toBaseInfo(userResult.UserList.get(i)));
      }
    } else if (serchType == 3) {
      // Asks for count - 1 families; the separate Family result, when present, is added ahead of
      // them.
      RetFamilySearch familyResult = model.searchFamily(condition, index, count - 1);
      int size = familyResult.Familys.size();
      if (familyResult.Family != null) {
        list.add(ModelConverter.toClanBaseInfo(familyResult.Family));
      }

      for (int i = 0; i < size; i++) {
        list.add(ModelConverter.toClanBaseInfo(familyResult.Familys.get(i)));
      }
    } else if (serchType == -1) {

      //房间
      try {
        RetSearchRoom2 roomResult = model.searchRoom(condition, index, count);
        // Shows at most three rooms. Example: 5 rooms give header (1, "3") plus 3 rows, 2 rooms
        // give (1, "") plus 2 rows, and none give nothing.
        int size = roomResult.RoomList.size() >= 3 ? 3 : roomResult.RoomList.size();
        if (size > 0) {
          if (roomResult.RoomList.size() > 3) {
            list.add(new IDValue(1, "3"));
          } else {
            list.add(new IDValue(1, ""));
          }
        }
        for (int i = 0; i < size; i++) {
          list.add(ModelConverter.toSearchRoomListItem(roomResult.RoomList.get(i)));
        }
      } catch (Exception e) {
      }

      //用户
      try {
        RetSearchUser userResult = model.searchUser(condition, index, count);

        int size = userResult.UserList.size() >= 3 ? 3 : userResult.UserList.size();
        if (size > 0) {
          if (userResult.UserList.size() > 3) {
            list.add(new IDValue(2, "3"));
          } else {
            list.add(new IDValue(2, ""));
          }
        }
        for (int i = 0; i < size; i++) {
          list.add(ModelConverter.toBaseInfo(userResult.UserList.get(i)));
        }
      } catch (Exception e) {

      }

      //家族
      try {
        RetFamilySearch familyResult = model.searchFamily(condition, index, count - 1);

        int size = familyResult.Familys.size();
        // Caps the family section at three rows: Family plus 2 list entries, or 3 list entries
        // without it. Example: Family present with 4 entries gives (3, "3"), Family and 2 rows; no
        // Family with 2 entries gives (3, "") and 2 rows; no Family and no entries gives no
        // header.
        if (size >= 2 && familyResult.Family != null) {
          list.add(new IDValue(3, "3"));
          size = 2;
        } else if (size >= 3 && familyResult.Family == null) {
          list.add(new IDValue(3, "3"));
          size = 3;
        } else if ((size < 2 && familyResult.Family != null) || (size > 0 && size < 3 && familyResult.Family == null)) {
          list.add(new IDValue(3, ""));
        }

        if (familyResult.Family != null) {
          list.add(ModelConverter.toClanBaseInfo(familyResult.Family));
        }
        for (int i = 0; i < size; i++) {
          list.add(ModelConverter.toClanBaseInfo(familyResult.Familys.get(i)));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Any other type yields an empty list.
    return list;
  }
}
