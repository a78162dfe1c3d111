/*
 * Gathers the preference key names the app uses, plus a shared static SharedPreferences reference
 * and two date pattern strings. The key strings are stored values, so changing one orphans data
 * already saved under the old text. A constant's name does not always match its text. Readers such
 * as RoutineSubjectFragment use sharedpreferences directly, so it must be assigned before their
 * first use.
 */
package com.lorvovik.utils;

import android.content.SharedPreferences;

public class AppsContants {
    public static final String USER_ID = "USERID_KEY";
    public static final String USER_NAME = "USERNAME_KEY";
    public static final String USERE_IMAGE = "USERE_IMAGE_KEY";
    public static final String USERE_EMAIL = "USEREMAIL_KEY";
    public static final String USERE_MOBILE = "MOBILE_KEY";
    public static final String USER_ADDRESS = "USER_ADDRESS_KEY";
    public static final String USER_DOB = "USER_DOB_KEY";
    public static final String USERE_RANK = "USERE_RANK_KEY";
    public static final String USERE_PAYMENT_STATUS= "USERE_PAYMENT_STATUS_KEY";
    public static final String PROFILEFRAGMENT_EXPIRY_DATE_ID = "PROFILEFRAGMENT_EXPIRY_DATE_ID_KEY";
    public static final String PROFILEFRAGMENT_REGISTER_DATE_ID = "PROFILEFRAGMENT_REGISTER_DATE_ID_KEY";
    public static final String SUBSCRIPTION_SUBS_DATE_ID = "SUBSCRIPTION_SUBS_DATE_ID_KEY";
    public static final String ORDER_ID = "ORDER_ID_KEY";
    /**
     * Holds the same text as BongoTestConstant.REFFERID.
     */
    public static final String REFFEREL_ID = "refferel_id";
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String EXAM_ID = "EXAM_ID_KEY";
    public static final String EXAM_TYPE_ID2 = "EXAM_TYPE_ID2_KEY";
    public static final String EXAM_TIME_1 = "EXAM_TIME_1_KEY";
    public static final String EXAM_TIME_2 = "EXAM_TIME_2_KEY";
    public static final String EXAM_HISTORY_ID = "EXAM_HISTORY_ID_KEY";
    public static final String PRACTICE_EXAM_LIST_IDD= "PRACTICE_EXAM_HISTORY_ID_KEY";
    /**
     * Shares its text with EXAM_HISTORY_ID, so in one preferences file both constants address the
     * same entry, and a write through either replaces the other's value.
     */
    public static final String PRACTICE_EXAM_LIST_ID = "EXAM_HISTORY_ID_KEY";
    public static final String PAID_EXAM_HISTORY_ID = "PAID_EXAM_HISTORY_ID_KEY";
    public static final String EXAM_TYPE_FOR_HISTORY = "EXAM_TYPE_FOR_HISTORY_KEY";

    public static final String FREE_EXAM_HISTORY_ID = "FREE_EXAM_HISTORY_ID_KEY";
    public static final String FREE_ACCESS_TOPIC = "FREE_ACCESS_TOPIC_KEY";
    public static final String FREE_ACCESS_SUBJECT_NAME= "FREE_ACCESS_SUBJECT_NAME_KEY";
    public static final String FREE_ACCESS_SUBJECT = "FREE_ACCESS_SUBJECT_KEY";
    public static final String EBOOK_URL = "EBOOK_URL_KEY";
    public static final String FREE_EBOOK_URL = "FREE_EBOOK_URL_KEY";
    public static final String VIDEO_CLASS_DAY = "VIDEO_CLASS_DAY_KEY";
    public static final String VIDEO_CLASS_TOPIC = "VIDEO_CLASS_TOPIC_KEY";
    public static final String VIDEO_CLASS_SUBJECT_NAME= "VIDEO_CLASS_SUBJECT_NAME_KEY";
    public static final String VIDEO_CLASS_SUBJECT = "VIDEO_CLASS_SUBJECT_KEY";
    public static final String ASK_ME_TOPIC = "ASK_ME_TOPIC_KEY";
    public static final String ASK_ME_SUBJECT_ID= "ASK_ME_SUBJECT_ID_KEY";
    public static final String ASK_ME_TOPIC_ID = "ASK_ME_TOPIC_ID_KEY";
    public static final String ASK_ME_SUBJECT = "ASK_ME_SUBJECT_KEY";
    public static final String EBOOK_DAY = "EBOOK_DAY_KEY";
    public static final String EBOOK_SUBJECT = "EBOOK_SUBJECT_KEY";
    public static final String EBOOK_SUBJECT_NAME = "EBOOK_SUBJECT_NAME_KEY";
    public static final String CURRENT_AFFAIR_SUBJECT = "CURRENT_AFFAIR_SUBJECT_KEY";
    public static final String CURRENT_AFFAIR_TOPIC = "CURRENT_AFFAIR_TOPIC_KEY";
    public static final String CURRENT_AFFAIR_SUBJECT_NAME= "CURRENT_AFFAIR_SUBJECT_NAME_KEY";
    public static final String CURRENT_AFFAIR_SUBJECT_ASSIGMNET= "CURRENT_AFFAIR_SUBJECT_ASSIGMNET_KEY";
    public static final String CURRENT_AFFAIR_TOPIC_ASSIGMNET = "CURRENT_AFFAIR_TOPIC_ASSIGMNET_KEY";
    /**
     * Its text puts the KEY suffix after a double underscore, unlike its neighbours, so code
     * reading it must use this constant rather than a rebuilt string.
     */
    public static final String CURRENT_AFFAIR_SUBJECT_ASSIGMNET_NAME = "CURRENT_AFFAIR_SUBJECT_NAME__ASSIGMNETKEY";
    public static final String Assignment_Subject_Name= "ASSIGNMENT_SUBJECT_NAME_KEY";
    public static final String Assignment_Topic= "ASSIGNMENT_TOPIC_KEY";
    public static final String Assignment_Day= "ASSIGNMENT_DAY_KEY";
    public static final String Assignment_Subject= "ASSIGNMENT_SUBJECT_KEY";
    /**
     * Nothing in this class assigns it, so every reader depends on it being set to an open
     * SharedPreferences first; being static, it is shared by all screens.
     */
    public static SharedPreferences sharedpreferences;
    /**
     * Despite the constant's name, the pattern is a two-digit day, a two-digit month and a
     * four-digit year, separated by hyphens.
     */
    public static final String dd_MMM_yy="dd-MM-yyyy";
    /**
     * Puts the four-digit year first, then month and day, so these strings sort in date order as
     * plain text.
     */
    public static final String yyyy_MM_dd="yyyy-MM-dd";


}
