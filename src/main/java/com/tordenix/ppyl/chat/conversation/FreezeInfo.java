/*
 * Holds the freeze-check reply: whether the account is frozen, and the message
 * ConversationFragment shows as the reason.
 */
package com.tordenix.ppyl.chat.conversation;

public class FreezeInfo {
  private boolean isFreeze;
  private String message;

  public boolean isFreeze() {
    return isFreeze;
  }

  public void setFreeze(boolean freeze) {
    isFreeze = freeze;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
