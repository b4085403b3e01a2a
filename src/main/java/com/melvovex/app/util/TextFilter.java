/*
 * Copies the string char by char, skipping FORMAT characters and CONTROL characters other than
 * newline and tab; null comes back as null.
 */
package com.melvovex.app.util;

/**
 * Cleans text from users before it is shown: drops control characters (line breaks and tabs stay)
 * and the invisible format characters (zero-width and direction marks) that can break or reorder
 * the surrounding layout.
 */
public class TextFilter {

    public static String filter(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            // Works on UTF-16 units; each half of a supplementary character has type SURROGATE, so
            // such characters are kept intact.
            char c = text.charAt(i);
            int type = Character.getType(c);
            // A carriage return is dropped, so "a\r\nb" becomes "a\nb".
            if (type == Character.CONTROL && c != '\n' && c != '\t') {
                continue;
            }
            if (type == Character.FORMAT) {
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
