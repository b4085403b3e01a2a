/*
 * Builds one string from the prefix, then each element's string form joined by the separator, then
 * the postfix.
 */
package com.melvovex.app.util

/**
 * 工具类：用于集合数据的字符串拼接
 */
object CollectionJoiner {
    @JvmStatic
    fun <T> joinToString(
        collection: Collection<T>,
        separator: String,
        prefix: String,
        postfix: String
    ): String {
        val builder = StringBuilder(prefix)
        var index = 0
        for (element in collection) {
            // The post-increment puts the separator before every element except the first.
            if (index++ > 0) builder.append(separator)
            builder.append(element)
        }
        return builder.append(postfix).toString()
    }
}
