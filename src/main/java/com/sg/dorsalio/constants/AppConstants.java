/*
 * Holds app-wide constants: site URLs, channel and feature names, string keys for passing data
 * between screens, permission and request codes, and action codes. It has only static constants
 * and no state. SelectionBottomSheet relies on two of them by value: the "CATEGORIES" type string
 * and DELETE_ACCOUNT.
 */
package com.sg.dorsalio.constants;

public class AppConstants {
    /**
     * Both base URLs hold the same value, so callers build profile and post links from one host.
     */
    public static final String PROFILE_URL = "https://app-site.example/";
    public static final String POSTS_URL = "https://app-site.example/";

    /**
     * The permission request codes 201 to 207 each have a distinct value, so a result handler
     * comparing them cannot mistake one request for another.
     */
    public static final int VIDEO_PERMISSION_REQUEST_CODE = 203;

    public static final String PRIVACY_URL = "https://www.app-site.example/privacy-policy";
    public static final String TNC_URL = "https://www.app-site.example/terms-of-service";


    /**
     * Each channel name is the CELEB_PACKAGE value followed by a feature suffix.
     */
    public static final String CELEB_PACKAGE = "dorsalio";
    public static final String CELEB_GO_LIVE_CHANNEL = "dorsalio_golive";
    public static final String CELEB_CON_CALL_CHANNEL = "dorsalio_concall";
    public static final String LIVE = "Live";
    public static final String GO_LIVE = "GoLive";
    public static final String CELEBYTE = "Celebyte";
    public static final String CON_CALL = "ConCall";
    public static final String CHALLENGES = "Challenges";

    public static final String OTO = "OTO";
    /*Others constants*/
    public static final String CELEBRITY = "CELEBRITY";
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    public static final String CONVERSATION_MODEL = "CONVERSATION_MODEL";
    public static final String GO_LIVE_CHANNEL = "GO_LIVE_CHANNEL";
    public static final String POST_MODEL = "POST_MODEL";
    public static final String POST_CREATE_MODEL = "POST_CREATE_MODEL";
    public static final String POST_DETAILS_MODEL = "POST_DETAILS_MODEL";
    public static final String POSITION = "POSITION";
    public static final String NOTIFICATION_DATA = "NOTIFICATION_DATA";
    public static final String CELEBYTE_ID = "CELEBYTE_ID";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String GO_LIVE_MODEL = "GoLiveModel";
    /**
     * Equals the literal "type" value SelectionBottomSheet compares to show the category title.
     */
    public static final String CATEGORIES = "CATEGORIES";
    public static final String FROM_GALLERY_IMAGE_POST = "FROM_GALLERY_IMAGE_POST";
    public static final String FROM_GALLERY_VIDEO_POST = "FROM_GALLERY_VIDEO_POST";
    public static final String IMAGE_POST = "IMAGE_POST";
    public static final String VIDEO_POST = "VIDEO_POST";
    public static final String START_GO_LIVE = "START_GO_LIVE";
    public static final String JOIN_GO_LIVE = "JOIN_GO_LIVE";
    public static final String SUBSCRIBER = "SUBSCRIBER";
    public static final String PACKAGE_MODEL = "PACKAGE_MODEL";
    public static final int CALL_FOR_POST = 300;
    public static final String CHAT_SERVER_URL = "https://chat.app-site.example";

    public static final String FORGET_PASSWORD = "FORGET_PASSWORD";
    public static final String CALL_TYPE = "CALL_TYPE";
    public static final String CALL_FOR = "CALL_FOR";
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 206;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 201;
    public static final int GALLERY_PERMISSION_REQUEST_CODE = 202;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 205;
    public static final int REQUEST_TAKE_GALLERY_VIDEO = 207;

    /**
     * Sits outside the 200 to 207 range used by the other permission and gallery codes.
     */
    public static final int REQUEST_GALLERY = 2002;

    /**
     * DELETE_ACCOUNT (102) is the "from_account" value that makes SelectionBottomSheet show the
     * delete-reason title.
     */
    public static final int LOGOUT = 100;
    public static final int DELETE_ACCOUNT = 102;
    public static final int CREATE_POST = 103;

    /**
     * A non-static nested class may still declare these compile-time constants, which are read as
     * AppConstants.RequestCode.NAME; the values run in sequence from 400 to 407.
     */
    public class RequestCode {
        public static final int GOOGLE_AUTH = 400;
        public static final int PACKAGE_PURCHASE = 401;
        public static final int SCHEDULE_GO_LIVE = 402;
        public static final int END_GO_LIVE_RESULT = 403;
        public static final int SCHEDULE_VIDEO_CALL = 404;
        public static final int START_VIDEO_CALL = 405;
        public static final int SUBSCRIPTION_PURCHASE = 406;
        public static final int CALL_FOR_COMMENT = 407;
    }

    /**
     * Each value equals its field name, so changing the text changes what is stored or compared
     * elsewhere.
     */
    public class Days {
        public static final String MONDAY = "MONDAY";
        public static final String TUESDAY = "TUESDAY";
        public static final String WEDNESDAY = "WEDNESDAY";
        public static final String THURSDAY = "THURSDAY";
        public static final String FRIDAY = "FRIDAY";
        public static final String SATURDAY = "SATURDAY";
        public static final String SUNDAY = "SUNDAY";
    }
}
