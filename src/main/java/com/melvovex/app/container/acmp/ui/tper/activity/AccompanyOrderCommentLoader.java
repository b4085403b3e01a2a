/*
 * Loads pages of order comments for one accompany id and type from the activity API and fills in
 * readable tag names before handing each page to the paging base class. Each load converts the
 * response, fetches the accompany info, takes the Accompany entry for the current type, and uses
 * its tag table to name both the tag counters and every comment's tag ids. The id and type setters
 * must run before a load, because both values go straight into the request. Only the first-page
 * load stores the converted totals for getCommentTotal. Any null along that chain aborts the load
 * with a RuntimeException.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentAttackEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentTagCounterEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentTotalEntity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetGetOrderCommentList;

import java.util.List;

public class AccompanyOrderCommentLoader extends PagedViewModel {
    /**
     * Every load sets this back to true at its start, and a short page clears it.
     */
    private boolean hasMore = true;

    public boolean getHasMore() {
        return hasMore;
    }


    /**
     * Defaults to 0 when setAccompanyId is never called, and is sent in the request as it is.
     */
    private long accompanyId;
    /**
     * Used twice: as a request parameter, and to pick the Accompany whose tag table supplies
     * names. A type with no Accompany entry fails every load.
     */
    private int accompanyType;
    /**
     * Written only by getInitDataSync, so it keeps the first page's totals while later pages load.
     */
    private HyAccompanyOrderCommentTotalEntity commentTotal;

    public HyAccompanyOrderCommentTotalEntity getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(HyAccompanyOrderCommentTotalEntity commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setAccompanyId(long accompanyId) {
        this.accompanyId = accompanyId;
    }

    public void setAccompanyType(int accompanyType) {
        this.accompanyType = accompanyType;
    }

    @Override
    protected List getInitDataSync(int size) throws Exception {
        hasMore = true;
        RetGetOrderCommentList retGetOrderCommentList = ActivityApi.getInstance().getOrderCommentList(accompanyId, accompanyType, 0, size);
        if (null == retGetOrderCommentList) {
            throw new RuntimeException("getAccompanyOrderList : retGetOrderCommentList is null");
        }
        HyAccompanyOrderCommentTotalEntity orderCommentTotalEntity = ModelConverter.toOrderCommentTotalEntity(retGetOrderCommentList);
        if (null == orderCommentTotalEntity) {
            throw new RuntimeException("getAccompanyOrderList : orderCommentTotalEntity is null");
        }
        // Fetched again on every load instead of being kept in a field, so each page is named with
        // the tag table current at that moment.
        HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
        if (null == accompanyInfo) {
            throw new RuntimeException("getAccompanyOrderList : accompanyInfo is null");
        }
        HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo.getGroup();
        if (null == group) {
            throw new RuntimeException("getAccompanyOrderList : group is null");
        }
        HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = group.getAccompany(accompanyType);
        if (null == accompany) {
            throw new RuntimeException("getAccompanyOrderList : accompany is null");
        }
        // The tag-counter list is null-checked here, but the comment list from getAttacks is used
        // without a check.
        if (null == orderCommentTotalEntity.getTagCounters()) {
            throw new RuntimeException("getAccompanyOrderList : orderCommentTotalEntity.getTags() is null");
        }
        int tagCounterInfoSize = orderCommentTotalEntity.getTagCounters().size();
        for (int i = 0; i < tagCounterInfoSize; i++) {
            HyAccompanyOrderCommentTagCounterEntity tagCounterEntity = orderCommentTotalEntity.getTagCounters().get(i);
            // Passes the counter's getCount() value as the lookup key and writes the resulting
            // name back onto the same counter entity.
            String tagName = accompany.getCTags().getValue(tagCounterEntity.getCount());
            tagCounterEntity.setTagName(tagName);
        }
        int attacksSize = orderCommentTotalEntity.getAttacks().size();
        for (int j = 0; j < attacksSize; j++) {
            HyAccompanyOrderCommentAttackEntity accompanyOrderCommentAttackEntity = orderCommentTotalEntity.getAttacks().get(j);
            // Both lists belong to the comment entity. Names are appended to tagNames in the same
            // order as tagIds, after any names the list already holds. For example, ids [3, 7] add
            // the names for 3 and then 7.
            List<Integer> tagIds = accompanyOrderCommentAttackEntity.getComments().getTags();
            List<String> tagNames = accompanyOrderCommentAttackEntity.getComments().getTagNameList();

            for (int k = 0; k < tagIds.size(); k++) {
                int id = tagIds.get(k);
                String tagName = accompany.getCTags().getValue(id);
                tagNames.add(tagName);
            }
        }
        // Fewer than a full page of comments: nothing more to load
        if (orderCommentTotalEntity.getAttacks().size() < 20) {
            // The threshold is a fixed 20 and does not depend on the requested size. For example,
            // a request with size 10 that returns 10 comments gives 10 < 20, so hasMore becomes
            // false.
            hasMore = false;
        }
        // Stored only after every tag name is resolved, so getCommentTotal never exposes a
        // half-named result from this load.
        setCommentTotal(orderCommentTotalEntity);
        return orderCommentTotalEntity.getAttacks();
    }

    /**
     * Loads a later page at the given offset, with the same checks and tag-name lookup as the
     * first page. It clears hasMore on a short page and never touches the comment total.
     */
    @Override
    protected List getMoreDataSync(int offset, int size) throws Exception {
        hasMore = true;
        // The caller's offset and size are passed to the request unchanged.
        RetGetOrderCommentList retGetOrderCommentList = ActivityApi.getInstance().getOrderCommentList(accompanyId, accompanyType, offset, size);
        if (null == retGetOrderCommentList) {
            throw new RuntimeException("getAccompanyOrderList : retGetOrderCommentList is null");
        }
        HyAccompanyOrderCommentTotalEntity orderCommentTotalEntity = ModelConverter.toOrderCommentTotalEntity(retGetOrderCommentList);
        if (null == orderCommentTotalEntity) {
            throw new RuntimeException("getAccompanyOrderList : orderCommentTotalEntity is null");
        }
        HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
        if (null == accompanyInfo) {
            throw new RuntimeException("getAccompanyOrderList : accompanyInfo is null");
        }
        HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo.getGroup();
        if (null == group) {
            throw new RuntimeException("getAccompanyOrderList : group is null");
        }
        HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = group.getAccompany(accompanyType);
        if (null == accompany) {
            throw new RuntimeException("getAccompanyOrderList : accompany is null");
        }
        if (null == orderCommentTotalEntity.getTagCounters()) {
            throw new RuntimeException("getAccompanyOrderList : orderCommentTotalEntity.getTags() is null");
        }
        int tagCounterInfoSize = orderCommentTotalEntity.getTagCounters().size();
        for (int i = 0; i < tagCounterInfoSize; i++) {
            HyAccompanyOrderCommentTagCounterEntity tagCounterEntity = orderCommentTotalEntity.getTagCounters().get(i);
            String tagName = accompany.getCTags().getValue(tagCounterEntity.getCount());
            tagCounterEntity.setTagName(tagName);
        }
        int attacksSize = orderCommentTotalEntity.getAttacks().size();
        for (int j = 0; j < attacksSize; j++) {
            HyAccompanyOrderCommentAttackEntity accompanyOrderCommentAttackEntity = orderCommentTotalEntity.getAttacks().get(j);
            List<Integer> tagIds = accompanyOrderCommentAttackEntity.getComments().getTags();
            List<String> tagNames = accompanyOrderCommentAttackEntity.getComments().getTagNameList();
            for (int k = 0; k < tagIds.size(); k++) {
                int id = tagIds.get(k);
                String tagName = accompany.getCTags().getValue(id);
                tagNames.add(tagName);
            }
        }
        // Fewer than a full page of comments: nothing more to load
        if (orderCommentTotalEntity.getAttacks().size() < 20) {
            hasMore = false;
        }
        // Only this page's comments reach the caller; the tag counters resolved above are
        // discarded with the entity.
        return orderCommentTotalEntity.getAttacks();
    }

}
