/*
 * Pages PK records from ActivityApi.getPkRecord and turns each raw record into a UserPKRecordInfo
 * through ModelConverter, so the list receives typed items instead of protocol records.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.userpk.UserPKRecordInfo;
import com.melvovex.app.proto.RetPkRecord;

import java.util.ArrayList;
import java.util.List;

public class UserPKRecordPage extends PagedViewModel<UserPKRecordInfo> {

    @Override
    protected List<UserPKRecordInfo> getInitDataSync(int pageSize) {
        // The first page always starts at segment 0, and an empty Records list gives an empty
        // page.
        RetPkRecord retPkRecord = ActivityApi.getInstance().getPkRecord(0, pageSize);
        ArrayList<UserPKRecordInfo> resultList = new ArrayList<>();
        for (RetPkRecord.PkRecord pkRecord : retPkRecord.Records) {
            UserPKRecordInfo recordInfo = ModelConverter.toUserPKRecordInfo(pkRecord);
            resultList.add(recordInfo);
        }
        return resultList;
    }

    @Override
    protected List<UserPKRecordInfo> getMoreDataSync(int segmentId, int pageSize) {
        // Uses the same conversion as the first page, but starts from the segment id the caller
        // passes.
        RetPkRecord retPkRecord = ActivityApi.getInstance().getPkRecord(segmentId, pageSize);
        ArrayList<UserPKRecordInfo> resultList = new ArrayList<>();
        for (RetPkRecord.PkRecord pkRecord : retPkRecord.Records) {
            UserPKRecordInfo recordInfo = ModelConverter.toUserPKRecordInfo(pkRecord);
            resultList.add(recordInfo);
        }
        return resultList;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
