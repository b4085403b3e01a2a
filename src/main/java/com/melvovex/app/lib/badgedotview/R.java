package com.melvovex.app.lib.badgedotview;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int badge = 0x7f080102;
    }

    public static final class layout {
        private layout() {
        }
        public static final int badgedot_view_layout = 0x7f0b00ae;
    }
}
