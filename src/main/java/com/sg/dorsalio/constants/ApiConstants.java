/*
 * Holds the shared API service object and the integer request codes. Each ApiCallBack is built
 * with one code, and the handler's getApiResponse or getApiError compares the code it is given
 * against these constants to tell which call answered, as PayViaWallet and WalletCoinBalance do.
 * The constants are implicitly public, static and final because they are interface fields.
 */
package com.sg.dorsalio.constants;

import com.sg.dorsalio.apiConnections.ApiClient;
import com.sg.dorsalio.apiConnections.ApiInterface;

public interface ApiConstants {
    /**
     * Created once when the interface is first initialized and shared by every caller; a change to
     * ApiClient's setup affects all requests.
     */
    ApiInterface API_INTERFACE = ApiClient.getClient().create(ApiInterface.class);

    //    Create Account or Login
    int GOOGLE_SIGN_IN = 300;
    int FACEBOOK_SIGN_IN = 301;
    int EMAIL_SIGN_UP = 302;
    int EMAIL_SIGN_IN = 303;
    int LOGIN = 304;
    int SIGNUP = 305;
    int CHANGE_PASSWORD = 306;
    int FORGOT_PASSWORD = 307;
    int UPLOAD_IMAGE = 308;
    int UPDATE_PROFILE = 309;
    int UPDATE_PROFILE_IMAGE = 310;
    int SENT_OTP_ON_EMAIL = 311;
    int VERIFY_EMAIL_OTP = 400;
    int FETCH_USER = 403;
    int VERIFY_MOB = 405;

    //    Artist Listing
    int FETCH_ARTIST_LIST = 312;
    int MULTIPLE_FOLLOW_ARTIST = 313;
    int FOLLOW_ARTIST = 314;
    int UNFOLLOW_ARTIST = 315;
    int INDIVIDUAL_ARTIST_DETAIL = 316;
    int FREE_PHOTO_FEED = 317;
    int PHOTO_FEED = 318;
    int FREE_VIDEO_FEED = 319;
    int PAID_VIDEO_FEED = 320;
    int FETCH_FOLLOWED_ARTIST = 321;
    int FETCH_NEWS_FEED = 322;
    int FETCH_HOMEPAFE = 323;
    int GET_LIKE = 324;
    int CHECK_LIKE = 325;
    int CAUGHT_ON_CAM = 326;
    int GET_COMMENT = 327;
    int POST_COMMENT = 328;
    int FETCH_PUBLIC_CELEBYTE = 329;

    //    Celebyte
    int REQUEST_CELEBYTE = 330;
    int CELEBYTE_MESSAGES = 331;
    /**
     * WalletCoinBalance matches replies against GET_WALLET_COIN, and PayViaWallet tags all three
     * of its purchase calls with DO_PAYMENT_WALLET.
     */
    int GET_WALLET_COIN = 332;
    int DO_PAYMENT_WALLET = 333;
    int FETCH_ORDERHISTORY = 334;
    int STRIPE_PAY_INITIATE = 335;

    //    Subscription
    int GET_PACKAGES = 336;
    int STRIPE_KEY = 337;
    int STRIPE_PAY = 338;
    int CELEBYTE_REJECT = 339;
    int UPDATE_FCM_TOKEN = 340;

    //   ConCall
    int GET_CONVERSATION = 341;
    int GET_CHAT_MESSAGE = 342;
    int SEND_MESSAGE = 343;

    //    Go Live
    int GET_GO_LIVE = 344;
    int SET_GO_LIVE = 345;
    int START_GO_LIVE = 346;
    int END_GO_LIVE = 347;
    int JOIN_GO_LIVE = 348;

    // Go Live & Con call
    int START_GO_LIVE_NOW = 349;

    //    Video Call
    int BOOK_VIDEO_CALL = 350;
    int GET_MY_VIDEO_CALL = 351;
    int GET_VIDEO_CALL_REQUEST = 352;
    int START_VIDEO_CALL = 353;
    int END_VIDEO_CALL = 354;
    int ACCEPT_VIDEO_CALL = 355;
    int REJECT_VIDEO_CALL = 356;
    int CONNECT_VIDEO_CALL = 357;
    int GET_LIVE_SUBSCRIBER = 358;

    //    dorsalio courses
    int GET_COURSES = 359;
    int GET_COURSES_POST = 360;
    int GET_MY_COURSES = 361;
    int DELETE_COMMENT = 362;
    int GET_GOLIVE_UPDATE = 363;
    int GOOGLE_PLAY_PAYMENT = 364;
    int SAVE_DAYS = 365;
    int COUNTRY_CODE = 366;
    int GET_PDF = 365;


    /**
     * These sit among the 400s codes of the account block, so a new code in that range must be
     * checked against both blocks.
     */
    int GET_STICKERS = 402;
    int DEACTIVATE = 401;

    /*CREATE POSTS*/
    int UPLOAD_VIDEO = 1090;
    int CREATE_POST = 1111;
    int UPDATE_POST = 1112;
    int CREATE_VIDEO_POST = 1113;
    int DELETE_POST = 119;
    int OTP_SENT = 404;

}
