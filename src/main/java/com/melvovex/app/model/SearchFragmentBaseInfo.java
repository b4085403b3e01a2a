/*
 * Parcelable search arguments: a long id, a list of Long uids and an int searchType. The uid list
 * goes through writeList, which tags each element with its type, and is read back into a fresh
 * ArrayList with Long's class loader. getCREATOR returns the same static CREATOR that Android
 * finds by name.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchFragmentBaseInfo implements Parcelable {
    private long id;
    private List<Long> checkUid;
    private int searchType;

    public SearchFragmentBaseInfo(long id, List<Long> checkUid, int searchType) {
        this.id = id;
        this.checkUid = checkUid;
        this.searchType = searchType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<Long> getCheckUid() {
        return checkUid;
    }

    public void setCheckUid(List<Long> checkUid) {
        this.checkUid = checkUid;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }


    /**
     * Returns the field declared further down; static initialization has already finished by the
     * time this can be called.
     */
    public static Creator<SearchFragmentBaseInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // writeList(null) writes a length of -1, so a null checkUid comes back as an empty list
        // rather than null.
        dest.writeList(checkUid);
        dest.writeInt(searchType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    protected SearchFragmentBaseInfo(Parcel in) {
        id = in.readLong();
        // readList adds into an existing list, so it must be created first; after unparceling,
        // checkUid is never null.
        checkUid = new ArrayList<>();
        in.readList(checkUid, Long.class.getClassLoader());
        searchType = in.readInt();
    }

        public static final Creator<SearchFragmentBaseInfo> CREATOR = new Creator<SearchFragmentBaseInfo>() {
            @Override
            public SearchFragmentBaseInfo createFromParcel(Parcel in) {
                return new SearchFragmentBaseInfo(in);
            }

            @Override
            public SearchFragmentBaseInfo[] newArray(int size) {
                return new SearchFragmentBaseInfo[size];
            }
        };

}
