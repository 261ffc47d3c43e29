/*
 * Holds the slot identifiers for the splash and reward video placements as package-private
 * constants.
 */
package com.tordenix.ppym.thirdparty.kuaichuanad;

public class KCCommon {
    //开屏
    static final String SLOT_ID_SPLASH = "C6EA746E02A7614B61588F45FE90AAAC";

    //激励视频
    static final String SLOG_ID_REWORD_VIDEO = "61BEB3B971DF2063D046D9ED24588F78";
}
