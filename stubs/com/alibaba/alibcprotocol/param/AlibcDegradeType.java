// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// what happens when the Taobao app is missing.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    Download
}
