/*
 * Holds lower-case field-name strings as constants and has no behaviour; a constant's name does
 * not always match its text.
 */
package com.lorvovik.utils;

public class BongoTestConstant {
    public static final String ID="id";
    public static final String USERSTATUS="user_status";
    public static final String USERNAME="user_name";
    public static final String STATUS="status";
    /**
     * Has the same text as AppsContants.REFFEREL_ID.
     */
    public static final String REFFERID="refferel_id";
    public static final String COMMISSION_AMOUNT="commission_amount";
    /**
     * The text is affilate_date, not a commission name, so use the constant rather than spelling
     * the field out.
     */
    public static final String COMMISSION_DATE="affilate_date";
    public static final String COMMISSION_TYPE="commission_type";
    public static final String COMMISSION_UPDATE_ID="payment_update_id";
    public static final String EMAIL="email";
    public static final String ADDRESS="address";
    public static final String CITY="city_id";
    public static final String AFFILATED_STATUS="affilate_status";
    public static final String AFFILATED_TOKEN="affilate_token";
    public static final String AFFILATED_ID="affilated_id";
    public static final String BLOCK="block";
    public static final String STATE="state";
    public static final String GENDER="gender";
    public static final String COUNTRY="country";
    public static final String DOB="dob";
    public static final String PHONE="phone";
    public static final String PHOTO="photo";
    public static final String SCHOOL="school";
    /**
     * Its value, class, is a Java keyword, so it can appear only as string text and never as an
     * identifier.
     */
    public static final String CLASS="class";
    public static final String PASSWORD="password";






}
