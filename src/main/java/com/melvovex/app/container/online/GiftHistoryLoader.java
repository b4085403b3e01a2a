/*
 * Loads one account's gift bill page by page for the paged list. The first load asks the API for
 * count entries from offset 0, and later loads ask from the given offset. Both turn each bill node
 * into a GiftRecord, converting the sender and scaling the timestamp from seconds to milliseconds.
 * setBillUserId has to be called before a load, since both requests read that field.
 */
package com.melvovex.app.container.online;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetItemUserBill;

import java.util.ArrayList;
import java.util.List;

public class GiftHistoryLoader extends PagedViewModel {


    /**
     * Account whose bill is fetched; it stays 0 until setBillUserId runs.
     */
    private long billUserId;

    public void setBillUserId(long billUserId) {
        this.billUserId = billUserId;
    }

    @Override
    protected List getInitDataSync(int count) throws Exception {
        RetItemUserBill retItemUserBill = ActivityApi.getInstance().getItemUserBill(this.billUserId, 0, count);
        // An empty reply gives an empty result list.
        final int size = retItemUserBill.List.size();
        final List retList = new ArrayList();
        for (int i = 0; i < size; ++i) {
            GiftRecords.GiftRecord record = new GiftRecords.GiftRecord();
            RetItemUserBill.ItemBillNode node = retItemUserBill.List.get(i);
            record.sender = ModelConverter.toBaseInfo(node.Sender);
            // Time is in seconds. Multiplying by the long 1000L keeps the product in long, so
            // 2,000,000,000 s becomes 2,000,000,000,000 ms without int overflow.
            record.timeMillis = node.Time.intValue() * 1000L;
            record.iconUrl = node.Url;
            record.giftName = node.NameDec;
            record.effectDesc = node.AffectDec;
            retList.add(record);
        }
        return retList;
    }

    @Override
    protected List getMoreDataSync(int from, int count) throws Exception {
        // from is the offset where the next page starts, and count is the page size.
        RetItemUserBill retItemUserBill = ActivityApi.getInstance().getItemUserBill(this.billUserId, from, count);
        final int size = retItemUserBill.List.size();
        final List retList = new ArrayList();
        for (int i = 0; i < size; ++i) {
            GiftRecords.GiftRecord record = new GiftRecords.GiftRecord();
            RetItemUserBill.ItemBillNode node = retItemUserBill.List.get(i);
            record.sender = ModelConverter.toBaseInfo(node.Sender);
            record.timeMillis = node.Time.intValue() * 1000L;
            record.iconUrl = node.Url;
            record.giftName = node.NameDec;
            record.effectDesc = node.AffectDec;
            retList.add(record);
        }
        return retList;
    }
}
