/*
 * Reads and writes the current user's music data through a content provider, using two tables
 * addressed per user id: MusicList holds every entry with its URL, type, status, play position and
 * a LOCALE flag, and MusicLocale holds only on-device files. Every public method builds the
 * provider URI from the uid, gets the resolver from the application context, and runs one query,
 * delete or bulkInsert. getMusicList can also write back: rows with a missing duration are
 * measured with MediaPlayer, and the whole list is stored again through insertMusics. insertMusics
 * and appendMusics share saveMusics, which differs only in how POSITION is assigned.
 */
package com.melvovex.app.container.music;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.model.MusicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MusicListDao {
    /**
     * Returns true when this uid's MusicLocale table has at least one row whose ID equals id; a
     * null cursor from the resolver counts as not found.
     */
    public static boolean existsInLocale(long uid, String id) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicLocale");
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();

        Cursor cursor = resolver.query(uri, null,
                "ID=?", new String[]{id}, null);
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                return count > 0;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return false;
    }

    /**
     * Same check as existsInLocale, but against the MusicList table.
     */
    public static boolean existsInList(long uid, String id) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicList");
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();

        Cursor cursor = resolver.query(uri, null,
                "ID=?", new String[]{id}, null);
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                return count > 0;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return false;
    }

    /**
     * Gives the same MusicList URI that the other methods build inline, so callers can use it with
     * the resolver directly.
     */
    public static Uri getMusicListUri(long uid) {
        return Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicList");
    }

    /**
     * Loads the whole MusicList table of uid ordered by POSITION ascending, with ties broken by
     * NAME descending, so appended rows with negative positions come first. Rows with LOCALE 1
     * become on-device entries built from ID, NAME, ARTIST, DURATION, SIZE and PATH only; other
     * rows also read URL, TYPE, UPPER and STATUS. Returns an empty list when the provider gives no
     * cursor.
     */
    public static List<MusicInfo> getMusicList(long uid) {
        List<MusicInfo> musics = new ArrayList<>();
        Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicList");
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
        // The column order here fixes the indexes read below: 0 ID, 1 URL, 2 TYPE, 3 NAME, 4
        // ARTIST, 5 DURATION, 6 SIZE, 7 PATH, 8 UPPER, 9 STATUS, 10 POSITION, 11 LOCALE; adding or
        // moving a column means updating every getter index.
        Cursor cursor = resolver.query(uri, new String[] {
                "ID", "URL", "TYPE", "NAME",
                "ARTIST", "DURATION", "SIZE", "PATH",
                "UPPER", "STATUS", "POSITION", "LOCALE"}, null, null,
                "POSITION asc,NAME desc");
        if (cursor != null) {
            List<MusicInfo> badMusics = new ArrayList<>();
            try {
                int count = cursor.getCount();
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String name = cursor.getString(3);
                    String artist = cursor.getString(4);
                    int duration = cursor.getInt(5);
                    int size = cursor.getInt(6);
                    String path = cursor.getString(7);
                    // Only the exact value 1 marks an on-device row; 0 or any other value is
                    // treated as a network entry.
                    boolean locale = (cursor.getInt(11) == 1);
                    if (locale){
                        musics.add(new MusicInfo(id, name, artist, size, duration, path));
                    } else {
                        String url = cursor.getString(1);
                        int type = cursor.getInt(2);
                        String upper = cursor.getString(8);
                        int status = cursor.getInt(9);
                        MusicInfo musicInfo = new MusicInfo(url, artist, type, size, upper, name, id, status, path);
                        // A network entry with a stored duration of zero or less stays in musics
                        // and is also queued for measuring after the cursor is closed; because
                        // both lists hold the same object, setting its duration later updates
                        // musics too.
                        if (duration <= 0) {
                            badMusics.add(musicInfo);
                        } else {
                            musicInfo.setDuration(duration);
                        }
                        musics.add(musicInfo);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Measure missing durations from the files and store the list again
            if (!badMusics.isEmpty()) {
                int size = badMusics.size();
                boolean needInsert = false;
                for (int i = 0; i < size; ++i){
                    MusicInfo badMusic = badMusics.get(i);
                    try {
                        MediaPlayer mp = new MediaPlayer();
                        // The file at getTargetFilePath is opened and prepared synchronously, so
                        // this blocks the caller's thread for each queued file; if setDataSource
                        // or prepare throws, that entry is skipped and keeps its zero duration.
                        mp.setDataSource(badMusic.getTargetFilePath());
                        mp.prepare();
                        int duration = mp.getDuration();
                        badMusic.setDuration(duration);
                        mp.release();
                        needInsert = true;
                    } catch (Exception e) {
                    }
                }
                // The list is written back only if at least one duration was measured;
                // insertMusics stores all entries, on-device ones included, with POSITION set to
                // their index in the sorted list, e.g. the third entry gets 2.
                if (needInsert) {
                    insertMusics(uid, musics);
                }
            }
        }

        return musics;
    }

    /**
     * Stores musics in MusicList with POSITION 0, 1, 2… in list order; a null or empty list writes
     * nothing and returns 0.
     */
    public static int insertMusics(long uid, List<MusicInfo> musics) {
        return saveMusics(uid, musics, false);
    }

    /**
     * Stores musics ahead of the rows already in MusicList; a null or empty list returns 0 without
     * touching the provider, otherwise the count reported by bulkInsert is returned.
     */
    public static int appendMusics(long uid, List<MusicInfo> musics) {
        if (musics==null||musics.isEmpty()){
            return 0;
        }
        return saveMusics(uid, musics, true);
    }

    public static int insertMusic(long uid, MusicInfo musicInfo) {
        if (musicInfo != null) {
            List<MusicInfo> musics = new ArrayList<>();
            musics.add(musicInfo);
            return deleteMusics(uid, musics);
        }
        return 0;
    }

    /**
     * Deletes the MusicList rows whose ID matches any entry's id by joining one placeholder per
     * entry with or, e.g. two entries give "ID =?  or ID =? " with both ids as arguments; returns
     * the resolver's deleted-row count, or 0 for a null or empty list.
     */
    public static int deleteMusics(long uid, List<MusicInfo> musics) {
        if (musics != null && !musics.isEmpty()) {
            int count = musics.size();
            String[] selectionArgs = new String[musics.size()];
            StringBuilder selection = new StringBuilder();
            for (int i = 0; i < count; ++i) {
                MusicInfo musicInfo = musics.get(i);
                selectionArgs[i] = musicInfo.getId();
                selection.append("ID =? ");
                if (i < count - 1) {
                    selection.append(" or ");
                }
            }
            Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicList");
            ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();

            return resolver.delete(uri, selection.toString(), selectionArgs);
        }
        return 0;
    }

    /**
     * Converts each entry into one ContentValues row carrying all twelve MusicList columns and
     * inserts them in a single bulkInsert call, returning the count that call reports.
     */
    private static int saveMusics(long uid, List<MusicInfo> musics, boolean append) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicList");
        int startPosition=0;
        if (append){
            ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
            // The sort string carries LIMIT 1, so only the smallest stored POSITION comes back;
            // with an empty table moveToFirst fails and startPosition stays 0.
            Cursor cursor = resolver.query(uri, new String[]{"POSITION"}, null, null, "POSITION asc  LIMIT 1");
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()){
                        startPosition=cursor.getInt(0);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        if (musics != null) {
            List<MusicInfo> changedMusics = new ArrayList<>();
            // Copied into a fresh list, so the loop below works on a snapshot of the caller's
            // list.
            changedMusics.addAll(musics);
            if (!changedMusics.isEmpty()) {
                int count = changedMusics.size();
                ContentValues[] values = new ContentValues[count];
                for (int i =0;i< count; ++i) {
                    MusicInfo id = changedMusics.get(i);
                    values[i] = new ContentValues();
                    values[i].put("ID", id.getId());
                    values[i].put("URL", id.getUrl());
                    values[i].put("TYPE", id.getType());
                    values[i].put("NAME", id.getName());
                    values[i].put("ARTIST", id.getArtist());
                    values[i].put("DURATION", id.getDuration());
                    values[i].put("SIZE", id.getSize());
                    values[i].put("PATH", id.getTargetFilePath());
                    values[i].put("UPPER", id.getUper());
                    values[i].put("STATUS", id.getState());
                    // Appended entries are placed before the lowest stored position
                    values[i].put("POSITION", append?(i-count+startPosition):i);
                    // LOCALE is written as 1 or 0, matching the == 1 test that getMusicList uses
                    // on read.
                    values[i].put("LOCALE", id.isLocale()?1:0);
                }
                ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();

                return resolver.bulkInsert(uri, values);
            }
        }
        return 0;
    }


    /**
     * Reads all MusicLocale rows of uid in provider order, since no sort order is passed, building
     * each entry from ID, NAME, ARTIST, DURATION, SIZE and PATH at indexes 0 to 5; returns an
     * empty list when no cursor comes back.
     */
    public static List<MusicInfo> getLocaleMusics(long uid) {
        List<MusicInfo> musics = new ArrayList<>();
        Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicLocale");
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
        Cursor cursor = resolver.query(uri, new String[] {
                "ID", "NAME",
                "ARTIST", "DURATION", "SIZE", "PATH"}, null, null,
                null);
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String name = cursor.getString(1);
                    String artist = cursor.getString(2);
                    int duration = cursor.getInt(3);
                    int size = cursor.getInt(4);
                    String path = cursor.getString(5);
                    musics.add(new MusicInfo(id, name, artist, size, duration, path));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return musics;
    }

    /**
     * Deletes the MusicLocale row for one id, ignoring the deleted-row count.
     */
    public static void deleteLocaleMusic(long uid, String musicId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicLocale");
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
        resolver.delete(uri, "ID =?", new String[] {musicId});
    }

    /**
     * Builds the same or-joined ID selection as deleteMusics, but against MusicLocale with the raw
     * id strings as arguments; a null or empty list sends nothing to the provider.
     */
    public static void deleteLocaleMusics(long uid, List<String> musicIds) {
        if (musicIds != null && !musicIds.isEmpty()) {
            int count = musicIds.size();
            String[] selectionArgs = new String[musicIds.size()];
            StringBuilder selection = new StringBuilder();
            for (int i = 0; i < count; ++i) {
                String musicId = musicIds.get(i);
                selectionArgs[i] = musicId;
                selection.append("ID =? ");
                if (i < count - 1) {
                    selection.append(" or ");
                }
            }
            Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicLocale");
            ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
            resolver.delete(uri, selection.toString(), selectionArgs);
        }
    }

    /**
     * Collects the map's values in its key iteration order and passes them to saveLocaleMusics, so
     * only entries whose isLocale is true are stored; the map itself must not be null.
     */
    public static int insertLocaleMusicsFromMap(long uid, Map<String, MusicInfo> musicMap) {
        List<MusicInfo> musicInfos = new ArrayList<>();
        for (String key : musicMap.keySet()) {
            musicInfos.add(musicMap.get(key));
        }
        return saveLocaleMusics(uid, musicInfos);
    }

    /**
     * Keeps only on-device entries, writes six columns per row (no URL, TYPE, UPPER, STATUS,
     * POSITION or LOCALE), and bulk inserts them into MusicLocale, returning the inserted count or
     * 0 when nothing qualifies.
     */
    private static int saveLocaleMusics(long uid, List<MusicInfo> musics) {
        if (musics != null) {
            List<MusicInfo> changedMusics = new ArrayList<>();
            int count = musics.size();
            for (int i = 0;i< count; ++i) {
                MusicInfo musicInfo = musics.get(i);
                if (musicInfo.isLocale()) {
                    changedMusics.add(musicInfo);
                }
            }
            if (!changedMusics.isEmpty()) {
                count = changedMusics.size();
                ContentValues[] values = new ContentValues[count];
                for (int i =0;i< count; ++i) {
                    MusicInfo id = changedMusics.get(i);
                    values[i] = new ContentValues();
                    values[i].put("ID", id.getId());
                    values[i].put("NAME", id.getName());
                    values[i].put("ARTIST", id.getArtist());
                    values[i].put("DURATION", id.getDuration());
                    values[i].put("SIZE", id.getSize());
                    values[i].put("PATH", id.getTargetFilePath());
                }
                Uri uri = Uri.parse("content://com.melvovex.app.manager.music.MusicListProvider/" + uid + "/MusicLocale");
                ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();

                return resolver.bulkInsert(uri, values);
            }
        }
        return 0;
    }

}
