package com.alnorio.support.countdowntimer;

public final class R {

    public static final class string {
        public static final int app_name = 2131689616;

        private string() {
        }
    }

    private R() {
    }
}
