// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// how a trade page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
