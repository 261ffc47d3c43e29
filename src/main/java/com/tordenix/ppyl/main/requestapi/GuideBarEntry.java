/*
 * A read-only reply holder with a nested holder. Nothing here fills advertMessageGuideBarVO, so
 * callers check it for null before isRemind(). Until it is set, remind is false.
 */
package com.tordenix.ppyl.main.requestapi;

/**
 * Answer of MainRequestApi.guideBarInfo. advertMessageGuideBarVO tells whether the message icon shows
 * its unread dot.
 */
public class GuideBarEntry {
    private MessageRemind advertMessageGuideBarVO;

    public MessageRemind getAdvertMessageGuideBarVO() {
        return advertMessageGuideBarVO;
    }

    public static class MessageRemind {
        private boolean remind;

        public boolean isRemind() {
            return remind;
        }
    }
}
