// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk; not served by any registry here; the page cache engine is not rebuilt):
// the engine config. The app uses the defaults.
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
