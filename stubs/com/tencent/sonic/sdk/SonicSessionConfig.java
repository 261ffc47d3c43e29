// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk; not served by any registry here; the page cache engine is not rebuilt):
// a session's config. Nothing is cached here, so the values are only kept.
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    final int sessionMode;
    final boolean supportLocalServer;

    private SonicSessionConfig(Builder builder) {
        this.sessionMode = builder.sessionMode;
        this.supportLocalServer = builder.supportLocalServer;
    }

    public static class Builder {
        private int sessionMode;
        private boolean supportLocalServer;

        public Builder setSessionMode(int sessionMode) {
            this.sessionMode = sessionMode;
            return this;
        }

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            this.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
