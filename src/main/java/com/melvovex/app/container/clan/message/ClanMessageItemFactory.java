/*
 * Wraps FamilyNoticeItem protos in row item classes so the adapter can choose a layout by class.
 * createItem picks the user-avatar or clan-avatar variant, and each variant keeps the proto it was
 * given for binding and diffing.
 */
package com.melvovex.app.container.clan.message;

import com.melvovex.app.proto.FamilyNoticeItem;

class ClanMessageItemFactory {
    BaseMessageItem createItem(FamilyNoticeItem noticeItem) {
        // IconType  1:用户头像;2:行会头像
        if (noticeItem.IconType == 1) {
            return new ClanMessageItemFactory.OutUserMessageItem(noticeItem);
        } else {
            return new ClanMessageItemFactory.OutClanMessageItem(noticeItem);
        }
    }

    abstract static class BaseMessageItem {
        FamilyNoticeItem item;
        public FamilyNoticeItem getItem() {
            return item;
        }

        public BaseMessageItem(FamilyNoticeItem item) {
            this.item = item;
        }
    }

    /**
     * The activity's diff callback and view holders are written against this common type.
     */
    abstract static class ClanMessageItem extends ClanMessageItemFactory.BaseMessageItem {

        public ClanMessageItem(FamilyNoticeItem item) {
            super(item);
        }
    }

    static class OutUserMessageItem extends ClanMessageItem {

        public OutUserMessageItem(FamilyNoticeItem item) {
            super(item);
        }

    }
    static class OutClanMessageItem extends ClanMessageItem {
        public OutClanMessageItem(FamilyNoticeItem item) {
            super(item);
        }
    }

}
