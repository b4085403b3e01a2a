/*
 * Immutable holder pairing a gift effect with one value of any type, read through its two getters.
 */
package com.melvovex.app.manager.anim.effect;

import com.melvovex.app.model.push.GiftEffect;

public class EffectPair<T> {

    private GiftEffect effect;
    private T data;

    public EffectPair(GiftEffect effect, T data) {
        this.effect = effect;
        this.data = data;
    }

    public GiftEffect getEffect() {
        return effect;
    }

    public T getData() {
        return data;
    }
}
