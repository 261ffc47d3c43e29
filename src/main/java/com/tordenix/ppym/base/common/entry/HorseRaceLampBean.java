/*
 * Read-only holder; id and messageBody come only from deserialisation and are 0 or null when
 * absent.
 */
package com.tordenix.ppym.base.common.entry;

/**
 * A scrolling notice ("horse-race lamp"): its id, used to remember that the user closed it, and its
 * text.
 */
public class HorseRaceLampBean {
    private int id;
    private String messageBody;

    public int getId() {
        return id;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
