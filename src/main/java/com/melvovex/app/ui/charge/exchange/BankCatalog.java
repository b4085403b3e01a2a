/*
 * Holds a fixed list of selectable banks for the card-binding screens. Each entry is a BankItem
 * with an id, a display name and an icon resource. The constructor fills ids 0 to 17 in order and
 * then appends a catch-all entry with id -1. getInstance lazily creates one shared catalog.
 * findBank maps an id from a selector result back to an entry, falling back to the catch-all for
 * any id not in the list.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.List;

public class BankCatalog {

    /**
     * This is the shared catalog. It is created on the first getInstance call and reused
     * afterwards.
     */
    private static BankCatalog instance;
    private List<BankItem> banks = new ArrayList<>();
    /**
     * This catch-all entry is both the last item in the list and the result of findBank for
     * unknown ids.
     */
    private BankItem otherBank  = new BankItem(-1, "其他银行", R.mipmap.icon_bank_other);

    public static class BankItem{
        private int id;
        private String name;
        private int iconRes;
        public BankItem(int id, String name, int resId){
            this.id = id;
            this.name = name;
            this.iconRes = resId;
        }
        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * The constructor is public, so a fresh catalog with its own list can still be built outside
     * getInstance. The order of the adds is the order in which callers of getBanks receive the
     * entries.
     */
    public BankCatalog(){
        banks.add(new BankItem(0, "中国工商银行", R.mipmap.icon_bank_gongshang));
        banks.add(new BankItem(1, "中国农业银行", R.mipmap.icon_bank_nongye));
        banks.add(new BankItem(2, "中国银行", R.mipmap.icon_bank_zhongguo));
        banks.add(new BankItem(3, "中国建设银行", R.mipmap.icon_bank_jianshe));
        banks.add(new BankItem(4, "交通银行", R.mipmap.icon_bank_jiaotong));
        banks.add(new BankItem(5, "中信银行", R.mipmap.icon_bank_zhongxin));
        banks.add(new BankItem(6, "光大银行", R.mipmap.icon_bank_guangda));
        banks.add(new BankItem(7, "华夏银行", R.mipmap.icon_bank_huaxia));
        banks.add(new BankItem(8, "民生银行", R.mipmap.icon_bank_minsheng));
        banks.add(new BankItem(9, "广发银行", R.mipmap.icon_bank_guangfa));
        banks.add(new BankItem(10, "深圳发展银行", R.mipmap.icon_bank_sfz));
        banks.add(new BankItem(11, "招商银行", R.mipmap.icon_bank_zhaoshang));
        banks.add(new BankItem(12, "兴业银行", R.mipmap.icon_bank_xingye));
        banks.add(new BankItem(13, "浦发银行", R.mipmap.icon_bank_pufa));
        banks.add(new BankItem(14, "恒丰银行", R.mipmap.icon_bank_hengfeng));
        banks.add(new BankItem(15, "浙商银行", R.mipmap.icon_bank_zheshang));
        banks.add(new BankItem(16, "渤海银行", R.mipmap.icon_bank_bohai));
        banks.add(new BankItem(17, "中国邮政储蓄银行", R.mipmap.icon_bank_youzheng));
        banks.add(otherBank);
    }

    /**
     * This uses double-checked locking. The unsynchronized null test skips the lock once the
     * catalog exists, and the second test inside the lock stops two threads that both saw null
     * from each building one.
     */
    public static BankCatalog getInstance(){
        if(instance == null){
            synchronized (BankCatalog.class){
                if(instance == null){
                    instance = new BankCatalog();
                }
            }
        }
        return instance;
    }

    /**
     * This returns the live backing list, so any change a caller makes to it is seen by every
     * later findBank and getBanks call.
     */
    public List<BankItem> getBanks() {
        return banks;
    }

    /**
     * This is a linear scan that returns the first id match. For example, the selector's "none
     * chosen" value -2, or any id above 17, yields the catch-all entry with id -1.
     */
    public BankItem findBank(int id) {
        for (BankItem bank : banks) {
            if(bank.getId() == id) {
                return bank;
            }
        }
        return otherBank;
    }
}
