/*
 * Loads the intimacy activity list for one lover page by page. It turns each page into a flat list
 * that mixes Integer date keys, String date headers and LoverNotice items. setLoverUserId must be
 * called before loading, since both loaders pass loverUserId to ActivityApi. lastDateText and
 * lastDateKey persist between pages, so a page that continues the previous date adds no repeated
 * header, and getInitDataSync resets them for a fresh first page.
 */
package com.melvovex.app.container.account.lover.activity;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.container.account.lover.date.LoverTimeUtils;
import com.melvovex.app.container.account.lover.model.LoverNotice;
import com.melvovex.app.proto.RetIntimacyDolist;

import java.util.ArrayList;
import java.util.List;

public class LoverLetterListRepository extends PagedViewModel {

    private long loverUserId;
    private String lastDateText = "";
    /**
     * Starts at the current date key, so entries with that key get no key marker until an entry
     * with a different key appears.
     */
    private int lastDateKey = LoverTimeUtils.getCurrentDateKey();

    public void setLoverUserId(long loverUserId) {
        this.loverUserId = loverUserId;
    }

    // Inserts a date key and a date text header whenever they change between entries
    private List getLoverNoticeList(List<RetIntimacyDolist.IntimacyDo> intimacyDos) {
        int size = intimacyDos.size();

        List data = new ArrayList();

        for (int i = 0; i < size; i++) {
            RetIntimacyDolist.IntimacyDo intimacyDo = intimacyDos.get(i);
            // An empty lastDateText means no header has been emitted yet. The first entry
            // therefore always adds its date text, while its key is added only if it differs from
            // lastDateKey.
            if (lastDateText.isEmpty()) {
                int date = LoverTimeUtils.getDateKey(intimacyDo.time.intValue());
                if (lastDateKey != date) {
                    lastDateKey = date;
                    data.add(lastDateKey);
                }
                lastDateText = LoverTimeUtils.formatDate(intimacyDo.time.intValue(), "", true);
                data.add(lastDateText);
                data.add(new LoverNotice(0, intimacyDo.data));
                continue;
            }
            String formatDate = LoverTimeUtils.formatDate(intimacyDo.time.intValue(), "", true);
            int date = LoverTimeUtils.getDateKey(intimacyDo.time.intValue());
            if (lastDateKey != date) {
                lastDateKey = date;
                data.add(lastDateKey);
            }
            // Example: for three entries where the first two share a date text and the third does
            // not, the result is header A, notice, notice, header B, notice, plus an Integer key
            // before B's header whenever B's key differs.
            if (lastDateText.equals(formatDate)) {
                data.add(new LoverNotice(0, intimacyDo.data));
            } else {
                lastDateText = formatDate;
                data.add(lastDateText);
                data.add(new LoverNotice(0, intimacyDo.data));
            }
        }

        return data;
    }

    @Override
    protected List getInitDataSync(int requestLimit) throws Exception {
        List<RetIntimacyDolist.IntimacyDo> List = ActivityApi.getInstance().getIntimacyDolist(loverUserId, 0, requestLimit).List;
        // State is reset after the fetch but before grouping, so the first page is grouped as if
        // nothing had been shown yet.
        lastDateText = "";
        lastDateKey = LoverTimeUtils.getCurrentDateKey();
        return getLoverNoticeList(List);
    }

    @Override
    protected List getMoreDataSync(int pageStart, int requestLimit) throws Exception {
        // No reset here, so the grouping continues from the previous page's last key and text.
        List<RetIntimacyDolist.IntimacyDo> List = ActivityApi.getInstance().getIntimacyDolist(loverUserId, pageStart, requestLimit).List;
        return getLoverNoticeList(List);
    }

}
