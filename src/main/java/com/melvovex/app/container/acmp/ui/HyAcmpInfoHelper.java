/*
 * Loads the accompany configuration from the server and parses it into a tree of parcelable model
 * objects. It keeps the last result both in a disk cache keyed by a hash of "accompanyconfig" and
 * in a weakly held copy in memory. refreshAccompanyInfo calls fetchAccompanyInfo, which sends the
 * last known info id to ApiService2.fetchAccompanyConfig. A non-null body is saved to disk and
 * parsed; otherwise the memory copy is reused, then the disk bytes. Parsing keeps one group with
 * gId 1, holding Accompany entries keyed by id, each with Item maps; Accompany and Item read back
 * from a Parcel in the same field order they write.
 */
package com.melvovex.app.container.acmp.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.core.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.b.HttpCache;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.IDValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HyAcmpInfoHelper {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static HyAcmpInfoHelper instance;

    private ApiService2 configStore = new ApiService2();
    /**
     * Held weakly, so the parsed info can be garbage collected once no caller keeps it.
     * fetchAccompanyInfo then falls back to the disk cache. It starts empty, so the first fetch in
     * a process always reads disk.
     */
    private WeakReference<AccompanyInfo> cachedInfo = new WeakReference<>(null);


    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both saw null from each creating an instance.
     */
    public static final HyAcmpInfoHelper getInstance() {
        if (instance == null) {
            synchronized (HyAcmpInfoHelper.class) {
                if (instance == null) {
                    instance = new HyAcmpInfoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Only the "accompanies" array of obj is read; a missing key throws JSONException. infoId is
     * stored as given and sent back to the server on the next fetch.
     */
    public AccompanyInfo parseAccompanyInfo(long infoId, JSONObject obj) throws JSONException {
        return AccompanyInfo.parse(infoId, obj.getJSONArray("accompanies"));
    }

    /**
     * A returned result becomes the new memory copy. ApiException is thrown without a throws
     * clause, so it is unchecked and propagates from here, leaving the memory copy unchanged.
     */
    public AccompanyInfo refreshAccompanyInfo() {
        AccompanyInfo result = fetchAccompanyInfo();
        if (result != null) {
            cachedInfo = new WeakReference<>(result);
        } else {
            cachedInfo.clear();
        }
        return result;
    }

    /**
     * Results are preferred in this order: a new server body, the memory copy, the disk bytes. If
     * none exists it throws ApiException -1. Malformed JSON from any source becomes ApiException
     * -3 and deletes the disk entry.
     */
    private AccompanyInfo fetchAccompanyInfo() {
        AccompanyInfo cached = cachedInfo.get();

        HttpCache httpCache = new HttpCache();

        // With no copy in memory or on disk, the server is asked with id 0.
        long infoId = 0;
        byte[] data = null;

        // When a memory copy exists, disk is not read, so data stays null and only the id is used.
        if (cached != null) {
            infoId = cached.getInfoId();
        } else {
            // 从缓存读取
            Pair<Long, byte[]> infoPair = httpCache.readEntry(CommonUtils.md5String("accompanyconfig"));
            if (infoPair != null) {
                // Example: memory empty, disk holds (42, bytes). The request is sent with 42, and
                // if the server body is null those bytes are parsed under id 42.
                infoId = infoPair.first;
                data = infoPair.second;
            }
        }

        // 向服务器获取伴玩信息
        Pair<Long, String> infoPair = configStore.fetchAccompanyConfig(infoId);
        try {
            // A null body means the server sent nothing new for this id, so a local copy is used
            // instead.
            if (infoPair.second != null) {
                // 使用从服务器获取的新数据
                httpCache.saveWithTime(CommonUtils.md5String("accompanyconfig"), infoPair.first, infoPair.second.getBytes());
                return parseAccompanyInfo(infoPair.first, new JSONObject(infoPair.second));
            } else if (cached != null) {
                // 本地内存读取
                return cached;
            } else if (data != null) {
                // 本地硬盘读取
                return parseAccompanyInfo(infoId, new JSONObject(new String(data)));
            } else {
                // Reached only when the server sent no body and neither cache holds data.
                throw new NetworkClient.ApiException(-1, "我们有编号，但是没文件，服务器这个时候应该有返回的");
            }
        } catch (JSONException e) {
            NetworkClient.ApiException exception = new NetworkClient.ApiException(-3, e.getMessage());
            // 移除配置文件
            httpCache.remove(CommonUtils.md5String("accompanyconfig"));
            throw exception;

        }
    }

    /**
     * Parsed result: the id it was fetched under plus at most one Group, which stays null when no
     * entry has gId 1.
     */
    public static class AccompanyInfo {
        private long infoId;
        private Group group;
        private boolean free = false;

        /**
         * Entries are scanned in order and the loop stops at the first with gId 1; other groups
         * are skipped. Every entry before the match must have an int gId, or JSONException aborts
         * the parse. Example: gIds [3, 1, 1] parse only the second entry.
         */
        private static final AccompanyInfo parse(long id, JSONArray jsonArray) throws JSONException {
            AccompanyInfo info = new AccompanyInfo(id);
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int groupId = jsonObject.getInt("gId");
                if (groupId == 1) {
                    Group groupInfo = new Group(groupId, jsonObject.getString("gName"), jsonObject.getString("gSummary"),
                            jsonObject.getString("gIcon"), jsonObject.getString("gBg"));
                    JSONArray accomps = jsonObject.getJSONArray("gContent");
                    // Stays true only if no accompany is visible, including when gContent is
                    // empty. Group.addAccompany keeps its own flag the same way.
                    boolean free = true;
                    for (int j = 0, JSize = accomps.length(); j < JSize; ++j) {
                        Group.Accompany accompanyInfo = Group.Accompany.parse(accomps.getJSONObject(j));
                        if (accompanyInfo.isVisible()) {
                            free = false;
                        }
                        groupInfo.addAccompany(accompanyInfo);
                    }

                    info.setGroup(groupInfo, free);
                    break;
                }
            }

            return info;
        }

        private AccompanyInfo(long infoId) {
            this.infoId = infoId;
        }

        /**
         * Private, but readable from fetchAccompanyInfo because the outer class may access members
         * of its nested classes.
         */
        private long getInfoId() {
            return infoId;
        }

        private void setGroup(Group group, boolean free) {
            this.group = group;
            this.free = free;
        }

        public Group getGroup() {
            return group;
        }

        /**
         * Header strings of a group plus its accompanies keyed by accompany id. free starts true
         * and becomes false once any visible accompany is added.
         */
        public static class Group {
            private int groupId;
            private String name;
            private String summary;
            private String background;
            private String icon;
            private boolean free = true;
            /**
             * SparseArray keeps keys in ascending order, so iteration follows accompany id rather
             * than JSON order.
             */
            private SparseArray<Accompany> accompanies = new SparseArray<>();

            public Group(int groupId, String name, String summary, String icon, String bg) {
                this.groupId = groupId;
                this.name = name;
                this.summary = summary;
                this.icon = icon;
                this.background = bg;
            }

            /**
             * append is cheap for ascending ids and otherwise behaves like put. A duplicate id
             * replaces the earlier entry, and free is never set back to true.
             */
            private void addAccompany(Accompany accompany) {
                accompanies.append(accompany.getAccompanyId(), accompany);
                if (accompany.isVisible()) {
                    free = false;
                }
            }

            /**
             * Returns a new list in ascending id order; changing it does not change the group.
             */
            public List<Accompany> getAccompanies() {
                List<Accompany> list = new ArrayList<>();
                for (int i = 0, size = accompanies.size(); i < size; ++i) {
                    int key = accompanies.keyAt(i);
                    list.add(accompanies.get(key));
                }

                return list;
            }

            /**
             * Returns null when no accompany has this id.
             */
            public Accompany getAccompany(int accompanyId) {
                return accompanies.get(accompanyId);
            }

            public boolean isFree() {
                return free;
            }

            /**
             * One accompany entry: display strings, a visibility count, coin amounts and Item
             * maps. cTags and tags are required; level and sex are optional.
             */
            public static class Accompany implements Parcelable {

                private int accompanyId;
                private String name;
                private String icon;
                private String demo;
                private String cTip;
                private String aTip;
                private String vTip;

                private int visible;

                private int[] coins;
                private Item cTags;
                private Item level;
                private Item tags;
                private Item sex;

                /**
                 * Bits written after tags that tell the reader whether level (4) and sex (2)
                 * follow.
                 */
                private static int flagSex = 1 << 1;
                private static int flagLevel = 1 << 2;

                /**
                 * aCTags, aTags and aCoins are required, and a missing key throws JSONException,
                 * which aborts the whole AccompanyInfo parse. aLevel and aSex stay null when
                 * absent. Example: aCoins [10, 20] becomes int[]{10, 20}.
                 */
                private static final Accompany parse(JSONObject object) throws JSONException {
                    Accompany accompany = new Accompany(object.getInt("aId"), object.getString("aName"),
                            object.getString("aIcon"), object.getString("aDemo"),
                            object.getString("aCTip"), object.getString("aATip"),
                            object.getString("aVTip"), object.getInt("aVisiable"));

                    accompany.setCTags(Item.parse(object.getJSONObject("aCTags")));
                    if (object.has("aLevel")) {
                        accompany.setLevel(Item.parse(object.getJSONObject("aLevel")));
                    }
                    accompany.setTags(Item.parse(object.getJSONObject("aTags")));
                    if (object.has("aSex")) {
                        accompany.setSex(Item.parse(object.getJSONObject("aSex")));
                    }

                    JSONArray jsonArray = object.getJSONArray("aCoins");
                    int[] coins = new int[jsonArray.length()];
                    for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                        coins[i] = jsonArray.getInt(i);
                    }

                    accompany.setCoins(coins);
                    return accompany;
                }

                public Accompany(int id, String name, String icon, String desc,
                                 String cTip, String aTip, String vTip, int visible) {
                    this.accompanyId = id;
                    this.name = name;
                    this.icon = icon;
                    this.demo = desc;
                    this.cTip = cTip;
                    this.aTip = aTip;
                    this.vTip = vTip;
                    this.visible = visible;
                }

                /**
                 * Fields are read in exactly the order writeToParcel writes them, so any change to
                 * one side must be mirrored in the other. Example: flag 6 has both bits set, so
                 * level is read, then sex.
                 */
                protected Accompany(Parcel in) {
                    accompanyId = in.readInt();
                    visible = in.readInt();
                    name = in.readString();
                    icon = in.readString();
                    demo = in.readString();
                    cTip = in.readString();
                    aTip = in.readString();
                    vTip = in.readString();
                    coins = in.createIntArray();
                    // Item's class loader is passed so its CREATOR can be resolved when reading.
                    cTags = in.readParcelable(Item.class.getClassLoader());
                    tags = in.readParcelable(Item.class.getClassLoader());

                    int flag = in.readInt();

                    if ((flagLevel & flag) != 0) {
                        level = in.readParcelable(Item.class.getClassLoader());
                    }
                    if ((flagSex & flag) != 0) {
                        sex = in.readParcelable(Item.class.getClassLoader());
                    }
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(accompanyId);
                    dest.writeInt(visible);
                    dest.writeString(name);
                    dest.writeString(icon);
                    dest.writeString(demo);
                    dest.writeString(cTip);
                    dest.writeString(aTip);
                    dest.writeString(vTip);
                    dest.writeIntArray(coins);
                    dest.writeParcelable(cTags, flags);
                    dest.writeParcelable(tags, flags);

                    // Example: level set and sex null gives hasFlag 4, so only level is written
                    // after the flag.
                    int hasFlag = 0;
                    if (level != null) {
                        hasFlag |= flagLevel;
                    }
                    if (sex != null) {
                        hasFlag |= flagSex;
                    }

                    dest.writeInt(hasFlag);

                    if ((hasFlag & flagLevel) != 0) {
                        dest.writeParcelable(level, flags);
                    }
                    if ((hasFlag & flagSex) != 0) {
                        dest.writeParcelable(sex, flags);
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<Accompany> CREATOR = new Creator<Accompany>() {
                    @Override
                    public Accompany createFromParcel(Parcel in) {
                        return new Accompany(in);
                    }

                    @Override
                    public Accompany[] newArray(int size) {
                        return new Accompany[size];
                    }
                };

                public int getAccompanyId() {
                    return accompanyId;
                }

                public String getName() {
                    return name;
                }

                public String getIcon() {
                    return icon;
                }

                public String getDemo() {
                    return demo;
                }

                public String getCTip() {
                    return cTip;
                }

                public String getATip() {
                    return aTip;
                }

                public String getVTip() {
                    return vTip;
                }

                public int[] getCoins() {
                    return coins;
                }

                public Item getCTags() {
                    return cTags;
                }

                public Item getLevel() {
                    return level;
                }

                public Item getTags() {
                    return tags;
                }

                private void setCoins(int[] coins) {
                    this.coins = coins;
                }

                private void setCTags(Item cTags) {
                    this.cTags = cTags;
                }

                private void setLevel(Item level) {
                    this.level = level;
                }

                private void setTags(Item tags) {
                    this.tags = tags;
                }

                private void setSex(Item sex) {
                    this.sex = sex;
                }

                /**
                 * Any count above zero counts as visible; zero or negative hides the entry.
                 */
                public boolean isVisible() {
                    return visible > 0;
                }
            }
        }

        /**
         * Map from value id to text under one item id. Only the value map goes into a Parcel.
         */
        public static class Item implements Parcelable {
            private int itemId;
            private SparseArray<String> values = new SparseArray<>();

            private static final IDValue parseValue(JSONObject object) throws JSONException {
                return new IDValue(object.getInt("vId"), object.getString("vValue"));
            }

            /**
             * iData entries are added in order; a repeated vId keeps the later text.
             */
            private static Item parse(JSONObject object) throws JSONException {
                Item item = new Item(object.getInt("iItemId"));

                JSONArray jsonArray = object.getJSONArray("iData");
                for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                    item.addValue(parseValue(jsonArray.getJSONObject(i)));
                }

                return item;
            }

            private Item(int itemId) {
                this.itemId = itemId;
            }

            private void addValue(IDValue value) {
                values.append(value.getId(), value.getValue());
            }

            /**
             * Reads the count and then the id/text pairs, matching writeToParcel. Rebuilding
             * through addValue restores the sorted map.
             */
            protected Item(Parcel in) {
                int size = in.readInt();

                for (int i = 0; i < size; ++i) {
                    int valueId = in.readInt();
                    String value = in.readString();
                    addValue(new IDValue(valueId, value));
                }
            }

            /**
             * Returns null when no value has this id.
             */
            public String getValue(int id) {
                return values.get(id);
            }

            /**
             * Builds new IDValue objects in ascending id order on each call.
             */
            public List<IDValue> getValues() {
                List<IDValue> list = new ArrayList<>();
                for (int i = 0, size = values.size(); i < size; ++i) {
                    int key = values.keyAt(i);
                    list.add(new IDValue(key, values.get(key)));
                }

                return list;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: entry count, then each id followed by its text, in ascending id order.
                int size = values.size();
                dest.writeInt(size);

                for (int i = 0; i < size; ++i) {
                    int key = values.keyAt(i);
                    dest.writeInt(key);
                    dest.writeString(values.get(key));
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Item> CREATOR = new Creator<Item>() {
                @Override
                public Item createFromParcel(Parcel in) {
                    return new Item(in);
                }

                @Override
                public Item[] newArray(int size) {
                    return new Item[size];
                }
            };
        }

    }


}
