/*
 * Builds lists of MusicInfo from two sources. The first is the platform MediaStore audio table,
 * filtered by size and duration in SQL and by path in Java; the second is a walk of one directory
 * that reads tags with MediaMetadataRetriever. queryMediaStore builds its query from PROJECTION
 * and buildWhereClause, then readCursor turns rows into objects and closes the cursor. The public
 * methods signal failure differently: queryMediaStore returns null, scanDirectory returns an empty
 * list. The only state is the static projection array.
 */
package com.melvovex.app.container.music.ui.local.scanner;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.model.MusicInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * 音乐扫描器
 */

public class MusicScanner {

    /**
     * Columns requested from MediaStore. readCursor looks columns up by name, so each column it
     * reads has to appear in this list.
     */
    private static String[] PROJECTION = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
    };

    /**
     * 通过媒体数据库获取到音乐信息
     */
    public static ArrayList<MusicInfo> queryMediaStore(Context context) {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try {
            // Rows are sorted by the DATA column, so they come back ordered by file path.
            Cursor cursor = context.getContentResolver().query(
                    uri, PROJECTION, buildWhereClause(), null, MediaStore.Audio.AudioColumns.DATA);
            return readCursor(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 遍历目录，得到歌曲列表
     */
    public static ArrayList<MusicInfo> scanDirectory(String sdCardPath) {
        try {
            File dir = new File(sdCardPath);
            File[] files = dir.listFiles();
            ArrayList<MusicInfo> data = new ArrayList<>();
            // If listFiles returns null, because the path is missing or is not a directory, the
            // loop throws and the outer catch returns an empty list.
            for (File file : files) {
                String name = file.getAbsolutePath();
                if (name.endsWith("")) {
                    // The per-file try lets one unreadable file be skipped without stopping the
                    // rest of the scan.
                    try {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(name);
                        String songName = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                        if (TextUtils.isEmpty(songName)) {
                            songName = file.getName();
                        }
                        String artistName = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                        if (TextUtils.isEmpty(artistName)) {
                            artistName = "";
                        }
                        // parseInt throws when the duration tag is missing or not numeric, and the
                        // inner catch then drops that file.
                        int duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        // The absolute path serves as both id and data path. The file length is
                        // cast to int.
                        MusicInfo music = new MusicInfo(name, songName, artistName, (int) file.length(), duration, name);
                        data.add(music);
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 查询条件
     */
    private static String buildWhereClause() {
        // "1=1" lets every later condition start with " and". Rows with an empty title are
        // excluded.
        StringBuilder sb = new StringBuilder(" 1=1 and title != ''");

        //排除小于最小文间大小的文件 1024*512 = 524288
        sb.append(" and _size > ").append(512 * 1024);
        // Sizes are in bytes and durations in milliseconds. A 400 KB file (409600 bytes) fails
        // "_size > 524288", and a track of exactly 10 s fails "duration > 10000".
        sb.append(" and duration > ").append(10 * 1000);
        return sb.toString();
    }

    private static ArrayList<MusicInfo> readCursor(Cursor cursor) {
        ArrayList<MusicInfo> musics = new ArrayList<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String dataPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                    // Files under the app's own directory are skipped.
                    if (dataPath.endsWith("") && !dataPath.contains(AppEnv.getAppDir())) {
                        String id = cursor.getString(cursor.getColumnIndex(""));
                        int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION));
                        String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE));
                        String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST));
                        int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE));
                        MusicInfo musicInfo = new MusicInfo(id, title, artist, size, duration, dataPath);
                        musics.add(musicInfo);
                    }
                }
            } finally {
                // The finally closes the cursor even when a getter throws; the exception still
                // reaches queryMediaStore's catch.
                cursor.close();
            }

        }
        return musics;
    }


}
