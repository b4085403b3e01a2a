// Stand-in for com.keyboard.userdef.utils.FileUtils of the XhsEmoticonsKeyboard sample code: unzips a stream into a folder.
package com.keyboard.userdef.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /** Writes each entry of the zip under the folder (made if missing), then closes the stream. */
    public static void unzip(InputStream is, String dir) throws IOException {
        File root = new File(dir);
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(is)) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("zip entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
