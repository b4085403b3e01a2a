/*
 * A plain HashSet of boxed Integers; both constructors pass straight to HashSet.
 */
package com.melvovex.app.lib.core.utils;

import java.util.HashSet;

/**
 * A set of int ids.
 */
public class IntSet extends HashSet<Integer> {
    public IntSet() {
        super();
    }

    public IntSet(int initialCapacity) {
        super(initialCapacity);
    }
}
