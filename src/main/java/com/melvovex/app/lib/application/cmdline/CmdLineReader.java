/*
 * Reads the current process name from /proc/self/cmdline by keeping the bytes before the first
 * NUL. Returns null when nothing could be read.
 */
package com.melvovex.app.lib.application.cmdline;

import java.io.FileInputStream;

/**
 * 读取
 */

public class CmdLineReader {

    public static String readProcessName() {

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream("/proc/self/cmdline");

            int ch;
            int nameLength = 0;
            byte[] name = new byte[256];
            // read() returns 0 at the NUL that ends the first argument and -1 at end of file, so
            // either one stops the loop; at most 256 bytes are kept.
            while ((ch = fileInputStream.read()) > 0 && nameLength < 256) {
                name[nameLength] = (byte) ch;
                nameLength++;
            }

            if (nameLength > 0) {
                return new String(name, 0, nameLength, "UTF-8");
            }
        } catch (Exception ignored) {
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

        // Reached on empty content or on any exception, so callers must handle null.
        return null;
    }

}
