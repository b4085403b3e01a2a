/*
 * Holds a divider's size, colour as an ARGB int, and start and end insets, all in pixels; the
 * private constructor means instances come only from Builder.
 */
package com.melvovex.app.ui.widget.recycler.divider;

public class DividerSpec {

    public int size;
    public int color;
    public int startInset;
    public int endInset;
    private DividerSpec() {}

    /**
     * Fields left unset stay 0, so an unset colour is fully transparent and an unset size draws
     * nothing. Each build returns a new instance, so one builder can produce several specs.
     */
    public static class Builder {

        private int size;
        private int color;
        private int startInset;
        private int endInset;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setInsets(int startInset, int endInset) {
            this.startInset = startInset;
            this.endInset = endInset;
            return this;
        }

        public DividerSpec build() {
            DividerSpec dividerSpec = new DividerSpec();
            dividerSpec.size = this.size;
            dividerSpec.color = this.color;
            dividerSpec.startInset = this.startInset;
            dividerSpec.endInset = this.endInset;
            return dividerSpec;
        }
    }

}
