/*
 * Holds the glory config and looks entries up in it by id. It keeps lists of bases, levels and
 * types plus one rule. Each find method scans its list linearly, and the view model calls them
 * while joining the user's modals. The Parcelable code writes and reads the three typed lists and
 * then the rule, in that order.
 */
package com.melvovex.app.container.glory.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GloryDataInfo implements Parcelable {

    private ArrayList<GloryBase> bases = new ArrayList<>();
    private ArrayList<GloryLevel> levels = new ArrayList<>();
    private ArrayList<GloryType> types = new ArrayList<>();
    private GloryRule rule;

    public GloryDataInfo(ArrayList<GloryBase> bases, ArrayList<GloryLevel> levels,
                         ArrayList<GloryType> types, GloryRule rule) {
        this.bases = bases;
        this.levels = levels;
        this.types = types;
        this.rule = rule;
    }

    public GloryRule getRule() {
        return rule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.bases);
        dest.writeTypedList(this.levels);
        dest.writeTypedList(this.types);
        dest.writeParcelable(this.rule, flags);
    }

    protected GloryDataInfo(Parcel in) {
        this.bases = in.createTypedArrayList(GloryBase.CREATOR);
        this.levels = in.createTypedArrayList(GloryLevel.CREATOR);
        this.types = in.createTypedArrayList(GloryType.CREATOR);
        this.rule = in.readParcelable(GloryRule.class.getClassLoader());
    }

    public static final Creator<GloryDataInfo> CREATOR = new Creator<GloryDataInfo>() {
        @Override
        public GloryDataInfo createFromParcel(Parcel source) {
            return new GloryDataInfo(source);
        }

        @Override
        public GloryDataInfo[] newArray(int size) {
            return new GloryDataInfo[size];
        }
    };

    /**
     * Returns the first level whose id matches, or null when none does. The cost is linear in the
     * number of levels.
     */
    public GloryLevel findLevel(long id) {
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getId() == id) {
                return levels.get(i);
            }
        }
        return null;
    }

    /**
     * Output order follows the stored levels, not the order of ids. An id listed twice adds its
     * level twice: with levels [5, 7] and ids [7, 5, 7], the result is [5, 7, 7].
     */
    public List<GloryLevel> findLevels(ArrayList<Long> ids) {
        List<GloryLevel> levelList = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            for (int j = 0; j < ids.size(); j++) {
                if (levels.get(i).getId() == ids.get(j)) {
                    levelList.add(levels.get(i));
                }
            }
        }
        return levelList;
    }

    /**
     * Returns the first type with a matching id, or null; callers that dereference the result
     * depend on the id existing.
     */
    public GloryType findType(long id) {
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getId() == id) {
                return types.get(i);
            }
        }
        return null;
    }

    /**
     * Returns null when no base has the id, and the view model then skips that modal.
     */
    public GloryBase findBase(long id) {
        for (int i = 0; i < bases.size(); i++) {
            if (bases.get(i).getId() == id) {
                return bases.get(i);
            }
        }
        return null;
    }

}
