/*
 * Feeds pages of the current user's join history to PagedViewModel. Both hooks call
 * fetchUserJoinHistory with the uid from LoginManager2 and convert each returned entry with
 * ModelConverter.toVisitHisInfo, keeping the server's order. Exceptions are passed to the base
 * class.
 */
package com.melvovex.app.ui.main.mine.visit;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetUserJoinhistory;

import java.util.ArrayList;
import java.util.List;

public class VisitHistoryDataSource extends PagedViewModel {
  /**
   * The first page always starts at 0; with fetchSize 20 the request is (uid, 0, 20), and a reply
   * of 20 entries gives 20 VisitHisInfo items.
   */
  @Override
  protected List getInitDataSync(int fetchSize) throws Exception {
    RetUserJoinhistory res =
        ApiService2.getInstance()
            .fetchUserJoinHistory(LoginManager2.getInstance().getUid(), 0, fetchSize);
    List data = new ArrayList();
    int count = res.list.size();
    for (int i = 0; i < count; i++) {
      data.add(ModelConverter.toVisitHisInfo(res.list.get(i)));
    }

    return data;
  }

  @Override
  protected List getMoreDataSync(int startPage, int fetchSize) throws Exception {
    RetUserJoinhistory res =
            ApiService2.getInstance()
                    .fetchUserJoinHistory(LoginManager2.getInstance().getUid(), startPage, fetchSize);
    List data = new ArrayList();
    int count = res.list.size();
    for (int i = 0; i < count; i++) {
      data.add(ModelConverter.toVisitHisInfo(res.list.get(i)));
    }

    return data;
  }
}
