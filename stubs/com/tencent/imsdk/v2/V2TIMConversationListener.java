// Stand-in for Tencent's IM SDK (not served by any registry here): the listener told when the signed-in user's conversations change.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    /**
     * This is the only callback here; the SDK's listener has more, such as onNewConversation.
     */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
