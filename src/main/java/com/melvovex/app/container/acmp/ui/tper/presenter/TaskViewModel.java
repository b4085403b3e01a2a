/*
 * Loads the sidebar tag reply through the base view model's exec, running the fetch as a task
 * bound to sidebarTags.
 */
package com.melvovex.app.container.acmp.ui.tper.presenter;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetGodSidebarTag;

public class TaskViewModel extends BaseViewModel {

    /**
     * The load task writes its RetGodSidebarTag result into this.
     */
    private ResultLiveData<RetGodSidebarTag> sidebarTags = new ResultLiveData<>();

    /**
     * 加载大神侧边栏标签信息
     */
    public void loadSidebarTags() {
        exec(2, new LiveDataTask<RetGodSidebarTag>(sidebarTags) {
            @Override
            public RetGodSidebarTag call() throws Exception {
                return ApiService2.getInstance().fetchGodSidebarTag();
            }
        });
    }

}
