/*
 * Member level thresholds, with display names derived from how far a value is below RICE_BABY.
 */
package com.tordenix.ppym.user;

public interface MemberLevel {
    int RICE_BABY = 50;
    int RICE_SHOPPER = 40;
    int ADVANCED_SHOPPER = 30;
    int SUPER_SHOPPER = 20;

     /**
      * Lower values are higher levels. For example, 50 gives LV0, 40 gives LV1 and 20 gives LV3,
      * and integer division maps 45 to LV0.
      */
     static String getLevelName(int level) {
        return "LV" + ((RICE_BABY - level) / 10);
    }
}
