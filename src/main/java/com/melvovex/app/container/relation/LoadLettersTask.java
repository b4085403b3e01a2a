/*
 * A background task that fetches the letter list, converts each entry to IntimacyLetterInfo, and
 * counts how many are in received status. Both go into a LetterListResult for the view model's
 * letters stream.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.relation.IntimacyLetterInfo;
import com.melvovex.app.proto.RetLovemsgList;

import java.util.ArrayList;

class LoadLettersTask extends BaseViewModel.LiveDataTask {

    final IntimacyLetterViewModel viewModel;

    LoadLettersTask(IntimacyLetterViewModel viewModel,
            BaseViewModel.ResultLiveData<IntimacyLetterViewModel.LetterListResult> liveData) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
    }

    @Override
    public Object call() throws Exception {
        return fetchLetters();
    }

    public IntimacyLetterViewModel.LetterListResult fetchLetters() throws Exception {
        RetLovemsgList retLovemsgList = ActivityApi.getInstance().getLovemsgList();
        ArrayList<IntimacyLetterInfo> infos = new ArrayList<>();
        long receiveCount = 0;
        // Entries keep their server order, and an empty list gives an empty result with a count of
        // 0.
        for (int i = 0; i < retLovemsgList.list.size(); i++) {
            IntimacyLetterInfo info = ModelConverter.toIntimacyLetterInfo(retLovemsgList.list.get(i));
            // For five letters, two of them received, the result holds all five letters and a
            // receivedCount of 2.
            if (info.getStatus() == IntimacyLetterInfo.STATUS_Recv) {
                receiveCount++;
            }

            infos.add(info);
        }

        // The fields are set directly, which works because this task sits in the same package as
        // the result class.
        IntimacyLetterViewModel.LetterListResult result = new IntimacyLetterViewModel.LetterListResult();
        result.letters = infos;
        result.receivedCount = receiveCount;
        return result;
    }
}
