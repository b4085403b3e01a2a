/*
 * Plain holders passed from the rank loader to OrderFragment. OrderList holds the top entries for
 * the header group, OrderItem is one paged row, OrderRank is the viewer's own standing for the
 * footer, and OrderHeader carries extra header data. Fields are set directly, with no checks on
 * their values.
 */
package com.melvovex.app.ui.charge.order;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.proto.RoomStatusType;

import java.util.ArrayList;

public interface OrderModels {
    class OrderHeader {
        String title;
        BaseInfo user;
        ClanBaseInfo clan;
        int value;
        String extra;

        public OrderHeader(String title, BaseInfo user, ClanBaseInfo clan, int value, String extra) {
            this.title = title;
            this.user = user;
            this.clan = clan;
            this.value = value;
            this.extra = extra;
        }
    }

    class OrderRank {
        public float percent;
        public ClanBaseInfo clan;
        /**
         * Defaults to true; when false, the footer is made invisible but keeps its space.
         */
        public boolean visible = true;
        BaseInfo user;
        int wealth;
        /**
         * The viewer's rank position. The footer prints values above 1000 and values of 0 or below
         * as special texts instead of numbers.
         */
        int score;

        public OrderRank(BaseInfo user, int wealth, int score) {
            this.user = user;
            this.wealth = wealth;
            this.score = score;
        }
    }

    class OrderList {
        ArrayList<OrderItem> items = new ArrayList<>();

        /**
         * Returns the backing list itself, so callers share it and see later additions.
         */
        public ArrayList<OrderItem> getItems() {
            return items;
        }

        public void addItem(OrderItem item) {
            items.add(item);
        }
    }

    class OrderItem {
        public BaseInfo user;
        public int wealth;
        public int rank;
        public long roomId;
        public RoomStatusType roomStatus;
        public ClanBaseInfo clan;
        public float percent;
        /**
         * Rank type of the row; 7 makes the row show percent instead of wealth.
         */
        public int type;
    }
}
