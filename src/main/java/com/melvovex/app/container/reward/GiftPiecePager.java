/*
 * Loads gift-piece detail pages for a PagedViewModel, converting each returned item with
 * ModelConverter.toPiecesDetailItem into an untyped list. The initial load asks for page 0, and
 * later loads pass the base class's page index through unchanged. API exceptions are not caught
 * here and go to the caller.
 */
package com.melvovex.app.container.reward;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetGetGiftPiecesDetail;

import java.util.ArrayList;
import java.util.List;

public class GiftPiecePager extends PagedViewModel {
    @Override
    protected List getInitDataSync(int pageSize) throws Exception {
        // Page 0 is the starting page, and getMoreDataSync sends whatever page index the base
        // class supplies.
        RetGetGiftPiecesDetail retAwardscenter = ApiService2.getInstance().fetchGiftPiecesDetail(0, pageSize);
        List list = new ArrayList<>();
        for (int i = 0; i < retAwardscenter.Items.size(); i++) {
            list.add(ModelConverter.toPiecesDetailItem(retAwardscenter.Items.get(i)));
        }

        return list;
    }

    @Override
    protected List getMoreDataSync(int page, int pageSize) throws Exception {
        RetGetGiftPiecesDetail retAwardscenter = ApiService2.getInstance().fetchGiftPiecesDetail(page, pageSize);
        List list = new ArrayList<>();
        for (int i = 0; i < retAwardscenter.Items.size(); i++) {
            list.add(ModelConverter.toPiecesDetailItem(retAwardscenter.Items.get(i)));
        }

        return list;
    }
}
