/*
 * Reloads the first page of moments from index 0 and resets the view model's offset to the number
 * returned. It compares the new page with the previous one to set the changed flag, then stores
 * the new page as items. The result is posted tagged 0, so observers treat it as a replacement for
 * the whole list.
 */
package com.melvovex.app.container.community.list.moment;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.proto.RetMomentsList;

import java.util.List;

class MomentRefreshTask extends BaseViewModel.LiveDataTask {

    final MomentListViewModel viewModel;

    MomentRefreshTask(MomentListViewModel viewModel, BaseViewModel.ResultLiveData resultLiveData) {
        viewModel.super(resultLiveData);
        this.viewModel = viewModel;
    }

    @Override
    public Object call() throws Exception {
        return fetchFirstPage();
    }

    /**
     * changed is 1 when the new page differs from the stored one, and 0 otherwise. Pages differ
     * when they have different sizes, or when any position has a different moment id or like
     * value.
     */
    public Pair<Integer, List> fetchFirstPage() {
        // The first page always starts at 0, whatever earlier load-mores added; the offset is
        // reset only once the request has succeeded.
        RetMomentsList response = ApiService2.getInstance().fetchMomentsList(
                0, viewModel.pageSize);
        viewModel.offset = 0;
        viewModel.offset += response.Moms.size();
        List<MomentNewItem> newItems = ModelConverter.toMomentNewItemList(response.Moms);
        // On the first refresh there is nothing to compare with. Any non-empty page counts as
        // changed.
        if (viewModel.items == null) {
            viewModel.items = newItems;
            viewModel.changed = viewModel.items.isEmpty() ? 0 : 1;
        } else {
            if (viewModel.items.size() == newItems.size()) {
                for (int i = 0; i < viewModel.items.size(); i++) {
                    // The first mismatch sets changed to 1 and stops the loop. A full pass with no
                    // mismatch leaves it at 0. For example, old [A, B] and new [A, B'], where B'
                    // has a different like value, gives 1.
                    if (((MomentNewItem) viewModel.items.get(i)).getMomentId() != newItems.get(i).getMomentId() || ((MomentNewItem) viewModel.items.get(i)).getLike() != newItems.get(i).getLike()) {
                        viewModel.changed = 1;
                        break;
                    }
                    viewModel.changed = 0;
                }
                viewModel.items = newItems;
            } else {
                // A size change, for example from 10 to 8 moments, counts as changed unless the
                // new page is empty.
                viewModel.items = newItems;
                viewModel.changed = viewModel.items.isEmpty() ? 0 : 1;
            }
        }
        return new Pair<>(0, newItems);
    }
}
