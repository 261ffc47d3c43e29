// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// how a trade page is shown.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {

    private OpenType openType;
    private String backUrl;
    private AlibcDegradeType degradeType;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }
}
