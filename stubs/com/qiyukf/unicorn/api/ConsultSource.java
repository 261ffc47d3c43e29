// Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn; not served by any registry here; customer service is not rebuilt):
// where a consultation comes from and which robot / staff group takes it.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;
    public long robotId;
    public long groupId;
    public boolean robotFirst;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
