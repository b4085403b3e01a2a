/*
 * Submits user feedback as a LiveDataTask of the feedback view model. call reads the stored error
 * log, uses an empty string if that read throws, and sends content, contact and log through
 * ApiService2, returning 0 once the send returns.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.arepository.log.ErrorLogReporter;

class FeedBackSubmitTask extends BaseViewModel.LiveDataTask<Integer> {
    final String content;
    final String contact;

    FeedBackSubmitTask(SettingsFeedBackActivity.FeedBackViewModel viewModel, BaseViewModel.ResultLiveData<Integer> result, String content,String contact) {
        // LiveDataTask is an inner class, so this qualified superclass call binds the task to the
        // given view model instance and passes it the result holder.
        viewModel.super(result);
        this.content = content;
        this.contact = contact;
    }

    @Override
    public Integer call() throws Exception {
        return submitFeedback();
    }

    public Integer submitFeedback() throws Exception {
        String errorLog;
        try {
            errorLog = ErrorLogReporter.getInstance().readLog();
        } catch (Exception e) {
            System.gc();
            errorLog = "";
        }
        ApiService2.getInstance().sendSuggestMessage(content,contact, errorLog);
        return 0;
    }
}
