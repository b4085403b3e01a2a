/*
 * Walks the source once and inserts newline-plus-indent runs into a copy, using a running count of
 * inserted characters to map each source position into the copy. Null or empty input returns null.
 */
package com.melvovex.app.arepository.json;

/**
 * Indents a JSON string by breaking lines after brackets and commas.
 */
public class JsonFormatter {

    private static boolean enabled = true;

    public static String format(String jsonStr) {
        int level = 0;
        // number of characters inserted so far, used to map source indexes into the builder
        int len = 0;
        if (jsonStr == null || jsonStr.equals("")) return null;
        StringBuilder jsonForMatStr = new StringBuilder(jsonStr);
        for (int index = 0; index < jsonStr.length(); index++) {
            char c = jsonStr.charAt(index);

            if (c == '{' || c == '[') {
                level = level + 4;
                jsonForMatStr.insert(index + len + 1, "\n" + indent(level));
                // Each insertion adds level + 1 characters: one newline plus level spaces.
                len = len + level + 1;
            } else if (c == ',') {
                jsonForMatStr.insert(index + len + 1, "\n" + indent(level));
                len = len + level + 1;
            } else if (c == '}' || c == ']') {
                level = level - 4;
                // Closers get the break before them, at the already reduced level, so they line up
                // with their opener.
                jsonForMatStr.insert(index + len, "\n" + indent(level));
                len = len + level + 1;
            }
        }
        return jsonForMatStr.toString();
    }

    private static String indent(int level) {
        StringBuilder levelStr = new StringBuilder();
        for (int levelI = 0; levelI < level; levelI++)
            levelStr.append(" ");
        return levelStr.toString();
    }
}
