/*
 * Holds one node of the topic tree: id, name, note, cover URL, hot value, tag info and child
 * nodes. Equality covers only id, name and note, and hashCode hashes a string built from the same
 * three. Nodes that differ only in children, cover, hot value or tag are therefore equal and share
 * a hash.
 */
package com.melvovex.app.container.topic;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicNode {
    private long id;
    private String name;
    private String note;
    private String coverUrl;
    /**
     * The constructor replaces this empty default with the list it receives, which may be null.
     */
    private List<TopicNode> children = new ArrayList<>();
    private Long hotValue;
    private HyTagInfo tagInfo;

    public TopicNode(long id, String name, String note, List<TopicNode> children, Long hotValue, String coverUrl, HyTagInfo tagInfo) {
        this.id = id;
        this.name = name;
        this.note = note;
        this.children = children;
        this.hotValue = hotValue;
        this.coverUrl = coverUrl;
        this.tagInfo = tagInfo;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public List<TopicNode> getChildren() {
        return children;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public HyTagInfo getTagInfo() {
        return tagInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopicNode node = (TopicNode) o;
        // TextUtils.equals treats two nulls as equal, so two nodes with the same id and null names
        // still match.
        return id == node.id &&
                TextUtils.equals(name,node.name) &&
                TextUtils.equals(note, node.note);
    }

    /**
     * 要基于equals方法重写
     */
    @Override
    public int hashCode() {
        // Concatenation turns the long into text; for example, id 5, name "a" and note "b" give
        // "5ab", and null parts become "null". Equal nodes build equal strings, so the
        // equals/hashCode contract holds.
        return (id+name+note).hashCode();
    }
}
