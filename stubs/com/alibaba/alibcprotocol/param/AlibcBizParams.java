// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the business parameters of a trade page.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {

    private String id;
    private Map<String, String> extParams;

    public void setId(String id) {
        this.id = id;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }
}
