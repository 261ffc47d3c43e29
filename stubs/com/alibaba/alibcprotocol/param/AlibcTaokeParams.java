// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the affiliate (taoke) parameters of a trade page.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {

    public String pid;
    public String relationId;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
