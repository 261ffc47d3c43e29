/*
 * Holds the user module's shared values: asset file names for the login video, daily-settle
 * explanation, upgrade-lesson and benefits images, length limits, fan type and activation codes,
 * and a threshold of 50.
 */
package com.tordenix.ppym.user;

/**
 * Interface fields are implicitly public static final, and these int and String literals are
 * compile-time constants copied into the classes that read them, so a changed value reaches those
 * classes only after they are recompiled.
 */
public interface UserConstant {

    String USER_LOGIN_VIDEO = "user_login_video.mp4";

    int PHONE_MIN_LENGTH = 6;

    int PASSWORD_MIN_LENGTH = 1;

    int VERIFY_CODE_MIN_LENGTH = 2;

    /**
     * 邀请码长度
     */
    int INVITATION_CODE_MIN_LENGTH = 1;

    /**
     * Pairs with INVITATION_CODE_MIN_LENGTH as the bounds 1 and 6.
     */
    int INVITATION_CODE_MAX_LENGTH = 6;

    /**
     * UserApi takes fansType as a String, so these ints have to be turned into text, such as "1"
     * for this one, before going to queryFansList, fansList or getStatistics.
     */
    int FANS_TYPE_MY = 1;

    int FANS_TYPE_RECOMMEND = 2;

    /**
     * fansList's activateType is also a String, so this value would go there as the text "2".
     */
    int FANS_ACTIVATION_STATUS_NOT = 2;

    String DAILY_SETTLE_EXPLANATION_1 = "daily_settle_explanation1.png";
    String DAILY_SETTLE_EXPLANATION_2 = "daily_settle_explanation2.png";

    /**
     * Lesson images are named by a group digit then an index digit: groups 0 and 1 have three
     * images, group 2 six, groups 3 and 4 seven, and group 5 five.
     */
    String MEMBER_UPGRADE_LESSON_IMG_00 = "user_upgrade_lesson_00.webp";
    String MEMBER_UPGRADE_LESSON_IMG_01 = "user_upgrade_lesson_01.webp";
    String MEMBER_UPGRADE_LESSON_IMG_02 = "user_upgrade_lesson_02.webp";

    String MEMBER_UPGRADE_LESSON_IMG_10 = "user_upgrade_lesson_10.webp";
    String MEMBER_UPGRADE_LESSON_IMG_11 = "user_upgrade_lesson_11.webp";
    String MEMBER_UPGRADE_LESSON_IMG_12 = "user_upgrade_lesson_12.webp";

    String MEMBER_UPGRADE_LESSON_IMG_20 = "user_upgrade_lesson_20.webp";
    String MEMBER_UPGRADE_LESSON_IMG_21 = "user_upgrade_lesson_21.webp";
    String MEMBER_UPGRADE_LESSON_IMG_22 = "user_upgrade_lesson_22.webp";
    String MEMBER_UPGRADE_LESSON_IMG_23 = "user_upgrade_lesson_23.webp";
    String MEMBER_UPGRADE_LESSON_IMG_24 = "user_upgrade_lesson_24.webp";
    String MEMBER_UPGRADE_LESSON_IMG_25 = "user_upgrade_lesson_25.webp";

    String MEMBER_UPGRADE_LESSON_IMG_30 = "user_upgrade_lesson_30.webp";
    String MEMBER_UPGRADE_LESSON_IMG_31 = "user_upgrade_lesson_31.webp";
    String MEMBER_UPGRADE_LESSON_IMG_32 = "user_upgrade_lesson_32.webp";
    String MEMBER_UPGRADE_LESSON_IMG_33 = "user_upgrade_lesson_33.webp";
    String MEMBER_UPGRADE_LESSON_IMG_34 = "user_upgrade_lesson_34.webp";
    String MEMBER_UPGRADE_LESSON_IMG_35 = "user_upgrade_lesson_35.webp";
    String MEMBER_UPGRADE_LESSON_IMG_36 = "user_upgrade_lesson_36.webp";

    String MEMBER_UPGRADE_LESSON_IMG_40 = "user_upgrade_lesson_40.webp";
    String MEMBER_UPGRADE_LESSON_IMG_41 = "user_upgrade_lesson_41.webp";
    String MEMBER_UPGRADE_LESSON_IMG_42 = "user_upgrade_lesson_42.webp";
    String MEMBER_UPGRADE_LESSON_IMG_43 = "user_upgrade_lesson_43.webp";
    String MEMBER_UPGRADE_LESSON_IMG_44 = "user_upgrade_lesson_44.webp";
    String MEMBER_UPGRADE_LESSON_IMG_45 = "user_upgrade_lesson_45.webp";
    String MEMBER_UPGRADE_LESSON_IMG_46 = "user_upgrade_lesson_46.webp";

    String MEMBER_UPGRADE_LESSON_IMG_50 = "user_upgrade_lesson_50.webp";
    String MEMBER_UPGRADE_LESSON_IMG_51 = "user_upgrade_lesson_51.webp";
    String MEMBER_UPGRADE_LESSON_IMG_52 = "user_upgrade_lesson_52.webp";
    String MEMBER_UPGRADE_LESSON_IMG_53 = "user_upgrade_lesson_53.webp";
    String MEMBER_UPGRADE_LESSON_IMG_54 = "user_upgrade_lesson_54.webp";

    String MEMBER_UPGRADE_LESSON_TITLE_IMG_0 = "user_upgrade_lesson_title_0.webp";
    String MEMBER_UPGRADE_LESSON_TITLE_IMG_1 = "user_upgrade_lesson_title_1.webp";
    String MEMBER_UPGRADE_LESSON_TITLE_IMG_2 = "user_upgrade_lesson_title_2.webp";
    String MEMBER_UPGRADE_LESSON_TITLE_IMG_3 = "user_upgrade_lesson_title_3.webp";
    String MEMBER_UPGRADE_LESSON_TITLE_IMG_4 = "user_upgrade_lesson_title_4.webp";

    int CHECK_COMBAT_TEAM_GAINS_THRESHOLD = 50;

    String SUPER_SHOPPER_BENEFITS_IMG_NAME = "img_user_super_shopper_benefits.webp";
}
