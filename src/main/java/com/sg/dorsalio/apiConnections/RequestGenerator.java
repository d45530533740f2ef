/*
 * Builds the request bodies the app sends to its API. There is one static factory per call, and
 * each returns a new map whose keys are the server's field names. Most factories put their String
 * arguments into a HashMap<String, Object> unchanged, nulls included, and add fixed values where a
 * call needs them, such as the celeb tag or an action or status word. The two multipart factories
 * instead wrap each value in an OkHttp RequestBody through createPartFromString, so each value can
 * go out as a form part. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.sg.dorsalio.apiConnections;

import com.google.gson.JsonArray;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static factories and no fields, and every call builds a new map, so a caller can
 * change a returned map without affecting any later result.
 */
public class RequestGenerator {
    /**
     * Builds the sign-up body. Each argument goes in under its own key, and null arguments are
     * stored as null values. The "celeb" key is always the fixed value "dorsalio".
     */
    public static HashMap<String, Object> getSignUpObject(String name, String email, String password, String type, String userId, String googleId, String accessToken, String actionFrom, String userOs) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("email", email);
        map.put("password", password);
        map.put("type", type);
        // The keys googleID and userID differ in case from the parameter names. The map keys, not
        // the Java names, are what gets sent, so they must keep the server's exact spelling.
        map.put("googleID", googleId);
        map.put("userID", userId);
        map.put("accessToken", accessToken);
        map.put("celeb", "dorsalio");
        map.put("actionFrom",actionFrom);
        map.put("userOs",userOs);

        return map;
    }

    /**
     * Uses the same keys as getSignUpObject except name, and the same fixed celeb value, so a
     * change to the shared keys belongs in both methods.
     */
    public static HashMap<String, Object> getLoginObject(String email, String password, String type, String userId, String googleId, String accessToken, String actionFrom, String userOs) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("type", type);
        map.put("googleID", googleId);
        map.put("userID", userId);
        map.put("accessToken", accessToken);
        map.put("celeb", "dorsalio");
        map.put("actionFrom",actionFrom);
        map.put("userOs",userOs);
        return map;
    }

    public static HashMap<String, Object> getSentPhoneOtpObject(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return map;
    }

    public static HashMap<String, Object> getVerifyPhoneOtpObject(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        return map;
    }

    /**
     * The action key is always "reset", so this body only ever asks for a reset code. A different
     * action would need another factory or a new parameter.
     */
    public static HashMap<String, Object> getEmailOtpObject(String email) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("action", "reset");
        return map;
    }

    /**
     * Takes code before email, the reverse of getChangePasswordObj and getEmailOtpObject, so
     * callers must pass arguments in this order. The overload below adds a password key to the
     * same two keys.
     */
    public static HashMap<String, Object> getVerifyEmailOtpObject(String code, String email) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("email", email);
        return map;
    }

    public static HashMap<String, Object> getVerifyEmailOtpObject(String code, String email,String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("email", email);
        map.put("password", password);

        return map;
    }

    public static HashMap<String, Object> getChangePasswordObj(String email, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        return map;
    }

    /**
     * Price is the only field with a default: an empty price becomes "0" before wrapping, so ""
     * sends 0 and "25" sends 25. A null price throws NullPointerException at isEmpty, so callers
     * must pass at least an empty string.
     */
    public static HashMap<String, RequestBody> getNewPostObject(String caption, String category, String price) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("caption", createPartFromString(caption));
        map.put("category", createPartFromString(category));
        map.put("price", createPartFromString(price.isEmpty() ? "0" : price));
        return map;
    }

    public static HashMap<String, RequestBody> getAcceptCelebyteObject(String caption) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("caption", createPartFromString(caption));
        return map;
    }

    /**
     * Wraps a string as a request body typed with MultipartBody.FORM, the multipart/form-data
     * media type, so each map value can serve as one form part.
     */
    private static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(descriptionString, MultipartBody.FORM);
    }

    /**
     * Builds a nested body: name sits at the top level and the other three fields sit in an inner
     * map under profile, e.g. {name=A, profile={image=u, description=d, profiletype=t}}. The inner
     * key is the lowercase profiletype.
     */
    public static HashMap<String, Object> getUpdateProfileObj(String name, String image, String description, String profileType) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> map2 = new HashMap<>();

        map.put("name", name);
        map2.put("image", image);
        map2.put("description", description);
        map2.put("profiletype", profileType);
        map.put("profile", map2);

        return map;
    }

    /**
     * The id string goes in as given under ArtistIds. Nothing here splits it or builds a list.
     */
    public static HashMap<String, Object> getMultipleArtist(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ArtistIds", id);
        return map;
    }

    public static HashMap<String, Object> getsingleArtist(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ArtistId", id);
        return map;
    }

    public static HashMap<String, Object> getLikePostObject(String postId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("postid", postId);
        return map;
    }

    public static HashMap<String, Object> getIndividualArtist(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * The type is always "post", so this body only ever asks about posts, whatever activity value
     * is passed.
     */
    public static HashMap<String, Object> getLikePostStatus(String activity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity", activity);
        map.put("type", "post");
        return map;
    }


    /**
     * Paging values stay strings, and the page size goes under the key limit. getComment sends its
     * page size under perPageLimit, so the two keys are not interchangeable.
     */
    public static HashMap<String, Object> getFeedCategory(String pageNumber, String perPageLimit, String isVideo, String isPaid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("limit", perPageLimit);
        map.put("isVideo", isVideo);
        map.put("isPaid", isPaid);
        return map;
    }


    public static HashMap<String, Object> doCommentObject(String type, String comment) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("comment", comment);
        return map;
    }

    public static HashMap<String, Object> doMessageObject(String type, String message) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("message", message);
        return map;
    }

    /**
     * Start always sends the status "start" together with the channel id. The end call below takes
     * its status word from the caller and sends no id.
     */
    public static HashMap<String, Object> getStartGoLiveObject(String agoraId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", "start");
        map.put("agoraid", agoraId);
        return map;
    }

    public static HashMap<String, Object> getEndGoLiveObject(String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        return map;
    }

    public static HashMap<String, Object> scheduleGoLiveObject(String caption, String price, String scheduledate, String duration, String agoraid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("caption", caption);
        map.put("price", price);
        map.put("scheduledate", scheduledate);
        map.put("duration", duration);
        map.put("agoraid", agoraid);
        return map;
    }

    /**
     * Uses the same keys as scheduleGoLiveObject minus scheduledate. The missing date is the only
     * difference between the two bodies.
     */
    public static HashMap<String, Object> scheduleGoLiveNowObject(String caption, String price, String duration, String agoraid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("caption", caption);
        map.put("price", price);
        map.put("agoraid", agoraid);
        map.put("duration", duration);
        return map;
    }

    public static HashMap<String, Object> getFcmTokenObject(String fcmtoken) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fcmtoken", fcmtoken);
        return map;
    }

    /**
     * The post id is sent under the key activity, the same key getLikePostStatus uses for its
     * argument.
     */
    public static HashMap<String, Object> getComment(String postId, String pageNumber, String limit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity", postId);
        map.put("pageNumber", pageNumber);
        map.put("perPageLimit", limit);
        return map;
    }

    /**
     * isPublic is stored as a Boolean rather than a string, so it is sent as a true or false
     * value, not as text.
     */
    public static HashMap<String, Object> getPublicCelebyte(String celeb, boolean isPublic) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("celeb", celeb);
        map.put("isPublic", isPublic);
        return map;
    }

    public static HashMap<String, Object> getaddCelebyte(String celebrity, String privacy, String reason, String reqDate, String phone, String geo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("celebrity", celebrity);
        map.put("privacy", privacy);
        map.put("reason", reason);
        map.put("reqdate", reqDate);
        map.put("phone", phone);
        map.put("geo", geo);
        return map;
    }

    public static HashMap<String, Object> getScheduleVideoCallObject(String date) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("callscheduledate", date);
        return map;
    }

    public static HashMap<String, Object> getStatusVideoCallObject(String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        return map;
    }

    /**
     * The map holds the caller's own JsonArray object, not a copy, so changes the caller makes to
     * the array before sending still show up in the body.
     */
    public static HashMap<String, JsonArray> getDaysObject(JsonArray array) {
        HashMap<String, JsonArray> map = new HashMap<>();
        map.put("otoavailability", array);
        return map;
    }

    /**
     * The user argument is stored under the celebrity key. Reason, duration, day, email, phone and
     * geo go in exactly as given.
     */
    public static HashMap<String, Object> getBookVideoCallObject(String user, String reason, String duration, String day, String email, String phone, String geo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("celebrity", user);
        map.put("reason", reason);
        map.put("duration", duration);
        map.put("day", day);
        map.put("email", email);
        map.put("phone", phone);
        map.put("geo", geo);
        return map;
    }

    public static HashMap<String, Object> getMyCelebyteMesaages(String user) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user", user);
        return map;
    }

    public static HashMap<String, Object> getPaymentWallet(String packageId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("postId", packageId);
        return map;
    }

    /**
     * useStripeSdk is always the Boolean true in this body, never a value taken from the caller.
     */
    public static HashMap<String, Object> getDoStripePayObject(String packageId, String paymentId,String token) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paymentMethodId", packageId);
        map.put("paymentIntentId", paymentId);
        map.put("packageid", token);
        map.put("useStripeSdk", true);

        return map;
    }

    public static HashMap<String, Object> getGooglePlayPayObject(String productId, String purchaseToken, String orderId, String packageName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderid", productId);
        map.put("gp_product_id", purchaseToken);
        map.put("purchaseToken", orderId);
        map.put("packageName", packageName);
        return map;
    }

    /**
     * The subscription body uses the keys productId and orderId where the purchase body above uses
     * orderid and gp_product_id. The purchaseToken and packageName keys are shared by both.
     */
    public static HashMap<String, Object> getGooglePlayPaySubObject(String productId, String purchaseToken, String orderId, String packageName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("orderId", purchaseToken);
        map.put("purchaseToken", orderId);
        map.put("packageName", packageName);
        return map;
    }


    /**
     * The amount goes in as the caller's string, with no parsing or unit conversion.
     */
    public static HashMap<String, Object> getStripePayObject(String amount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        return map;
    }
}
