/*
 * Keys for values kept in shared preferences through MySharedPreference. WalletCoinBalance writes
 * the fetched balance under WALLET_BALANCE, and DataConstants reads the login JSON under
 * LOGIN_DATA.
 */
package com.sg.dorsalio.constants;

public class SharedPrefsConstants {
    public static final String PREF_USER_LEARNED_DRAWER = "userLearnedDrawer";
    /**
     * The stored key text is not always the field name ("islogin", "userLearnedDrawer"), and
     * changing any value would make previously saved data unreadable under the new key.
     */
    public static final String IS_LOGIN = "islogin";
    public static final String IS_TUTORIAL_LEARN = "IS_TUTORIAL_LEARN";
    public static final String IS_NOTIFICATION = "IS_NOTIFICATION";
    public static final String FIREBASE_TOKEN = "FIREBASE_TOKEN";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PIC = "USER_PIC";
    public static final String USER_ROLE = "USER_ROLE";
    public static final String USER_VERIFIED = "USER_VERIFIED";
    public static final String LOGIN_DATA = "LOGIN_DATA";
    public static final String NOTIFICATION_COUNT = "NOTIFICATION_COUNT";
    public static final String SIGN_UP = "SIGN_UP";
    public static final String USER_DESC = "USER_DESC";
    public static final String WALLET_BALANCE = "WALLET_BALANCE";
    public static final String USER_FROM = "USER_FROM";
    public static final String USER_TYPE = "USER_TYPE";


}
