// Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn; not served by any registry here; customer service is not rebuilt):
// the signed-in user handed to the SDK.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
}
