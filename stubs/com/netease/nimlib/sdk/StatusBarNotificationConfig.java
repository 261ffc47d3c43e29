// Stand-in for the NetEase IM SDK's notification settings (com.netease.nimlib; not served by any registry
// here): the status-bar notification config that QiYu's YSFOptions holds. The app uses the defaults.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
