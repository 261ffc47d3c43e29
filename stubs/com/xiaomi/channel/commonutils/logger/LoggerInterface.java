// Stand-in for Xiaomi push's common utils (com.xiaomi.channel.commonutils; not served by any registry here):
// the logger the app hands to com.xiaomi.mipush.sdk.Logger.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
