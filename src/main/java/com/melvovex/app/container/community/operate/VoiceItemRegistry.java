/*
 * Keeps one process-wide set of voice item views behind a static singleton. Both getters return
 * the same live set rather than a copy, so callers add to it, remove from it and iterate it
 * directly.
 */
package com.melvovex.app.container.community.operate;

import com.melvovex.app.container.community.widget.CommunityVoiceItemView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The voice items that have started playing and are still attached, so that starting another
 * voice (or a video preview) can clear their playing look. Items add themselves when they start
 * and remove themselves on detach.
 */
public class VoiceItemRegistry {
    private static final VoiceItemRegistry INSTANCE = new VoiceItemRegistry();

    /**
     * LinkedHashSet keeps items in insertion order and ignores an item that is added twice.
     */
    private final Set<CommunityVoiceItemView> items = new LinkedHashSet<>();

    public static VoiceItemRegistry getInstance() {
        return INSTANCE;
    }

    public Set<CommunityVoiceItemView> getItems() {
        return items;
    }

    public Set<CommunityVoiceItemView> getItemViews() {
        return items;
    }
}
