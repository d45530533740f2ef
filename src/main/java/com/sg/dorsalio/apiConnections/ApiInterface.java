/*
 * Declares the app's HTTP API as a Retrofit service interface, with one method per endpoint
 * covering auth, user profile, feeds, comments, payments, courses, messaging, live sessions,
 * celebyte requests and video calls. Retrofit builds the implementation at runtime, and each
 * method returns an unexecuted Call that the caller must execute or enqueue. Request data arrives
 * as path segments, query parameters, a HashMap serialized as the JSON body, or multipart parts.
 * Most responses are wrapped in BaseResponseModel, typed with the payload model when one is
 * expected. A few methods share a URL and differ only in the arguments or the response type they
 * decode into.
 */
package com.sg.dorsalio.apiConnections;

import com.google.gson.JsonArray;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.models.CelebMessagesModel;
import com.sg.dorsalio.models.CeleblistResponseModel;
import com.sg.dorsalio.models.CelebyteRequestModel;
import com.sg.dorsalio.models.CelebyteResponseModel;
import com.sg.dorsalio.models.CommentModel;
import com.sg.dorsalio.models.CommentsModel;
import com.sg.dorsalio.models.ConversationListModel;
import com.sg.dorsalio.models.CountryCodeModel;
import com.sg.dorsalio.models.CoursesModel;
import com.sg.dorsalio.models.FeedsModel;
import com.sg.dorsalio.models.FetchUserModel;
import com.sg.dorsalio.models.GoLiveListModel;
import com.sg.dorsalio.models.GoLiveModel;
import com.sg.dorsalio.models.HomeFeedModel;
import com.sg.dorsalio.models.HomeNewsModel;
import com.sg.dorsalio.models.IndividualCelebResponseModel;
import com.sg.dorsalio.models.LiveSubscribersModel;
import com.sg.dorsalio.models.LoginResponseModel;
import com.sg.dorsalio.models.MessageListModel;
import com.sg.dorsalio.models.MessageModel;
import com.sg.dorsalio.models.OrderHistoryModel;
import com.sg.dorsalio.models.PackageModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.ResultModel;
import com.sg.dorsalio.models.StickersModel;
import com.sg.dorsalio.models.StripeModel;
import com.sg.dorsalio.models.VideoCallListModel;
import com.sg.dorsalio.models.VideoCallModel;
import com.sg.dorsalio.models.WalletCoinModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Calls from these methods can run only once each, so a retry needs Call.clone(). Paths starting
 * with a slash resolve from the host root and replace any path on the base URL, while paths
 * without one (the "v1/users" ones) are appended to the base URL's path.
 */
public interface ApiInterface {

    /**
     * The raw BaseResponseModel type leaves the payload untyped, so callers can rely only on the
     * wrapper fields here and on the other raw-typed endpoints.
     */
    @POST("/v1/auth/email-otp-request")
    Call<BaseResponseModel> sendOtpOnEmail(
            @Body HashMap<String, Object> body);

    @POST("/v1/auth/verify-reset")
    Call<BaseResponseModel<LoginResponseModel>> verifyEmailOtp(
            @Body HashMap<String, Object> body);

    /**
     * loginUser and registerUser post to the same signin URL with the same body and response
     * types, so only the map the caller builds tells the server which operation is meant.
     */
    @POST("/v1/auth/signin")
    Call<BaseResponseModel<LoginResponseModel>> loginUser(
            @Body HashMap<String, Object> body);

    @POST("/v1/auth/refresh-fcmtoken")
    Call<BaseResponseModel> updateFcmToken(
            @Body HashMap<String, Object> body);

    @POST("/v1/auth/signin")
    Call<BaseResponseModel<LoginResponseModel>> registerUser(
            @Body HashMap<String, Object> body);

    @POST("/v1/auth/phone-otp")
    Call<BaseResponseModel> sentOtpOnPhone(@Body HashMap<String, Object> body);

    /**
     * The userId is URL-encoded into the path segment. The response is decoded directly into
     * FetchUserModel, with no BaseResponseModel wrapper.
     */
    @GET("v1/users/{userId}")
    Call<FetchUserModel> fetchuser(
            @Path("userId") String userId);

    @POST("/v1/auth/phone-verify")
    Call<BaseResponseModel> verifyOtpPhone(
            @Body HashMap<String, Object> body);

    @GET("/v1/country-code")
    Call<CountryCodeModel> getCountryCode();

    /**
     * This endpoint and the other "/api/" ones use a different prefix from the "/v1/" endpoints,
     * but they resolve against the same host.
     */
    @GET("/api/user/get/artist")
    Call<BaseResponseModel<List<CeleblistResponseModel>>> getArtistList();

    @GET("/api/user/get/followed/artist")
    Call<BaseResponseModel<List<CeleblistResponseModel>>> getfollowedArtistList();

    @POST("/api/subscriber/artist")
    Call<BaseResponseModel<IndividualCelebResponseModel>> getIndividualArtistList(
            @Body HashMap<String, Object> body);

    @POST("/api/user/artist/follow")
    Call<BaseResponseModel> submitFollowArtist(
            @Body HashMap<String, Object> body);

    @POST("/api/user/artist/follow/multiple")
    Call<BaseResponseModel> submitUMultipleFollowArtist(
            @Body HashMap<String, Object> body);

    @POST("/api/user/artist/unfollow")
    Call<BaseResponseModel> submitunFollowArtist(
            @Body HashMap<String, Object> body);

    @POST("/api/user/edit")
    Call<BaseResponseModel> updateUserProfile(@Body HashMap<String, Object> body);

    /**
     * Overloads the map-based updateUserProfile as a multipart PATCH. Each RequestBody becomes a
     * form part named by its annotation, and the image part carries its own name and filename
     * inside MultipartBody.Part. Retrofit skips any part passed as null, so a caller can leave out
     * the image or any field.
     */
    @Multipart
    @PATCH("v1/users/")
    Call<FetchUserModel> updateUserProfile(
            @Part("name") RequestBody name,
            @Part("gender") RequestBody gender,
            @Part("addressline") RequestBody addressline,
            @Part("zipcode") RequestBody zipcode,
            @Part("city") RequestBody city,
            @Part("state") RequestBody state,
            @Part("country") RequestBody country,
            @Part MultipartBody.Part image);

    /**
     * Requests the same URL as fetchuser but decodes the reply into
     * BaseResponseModel<LoginResponseModel>, so the same JSON is read through two different
     * shapes.
     */
    @GET("v1/users/{userId}")
    Call<BaseResponseModel<LoginResponseModel>> getUserData(
            @Path("userId") String userId);

    /**
     * The exclusive query value is fixed in the annotation, so every call sends the same value and
     * callers cannot change it.
     */
    @GET("/v1/home?exclusive=5faab0c104dcd03ab83f280d")
    Call<BaseResponseModel<HomeFeedModel>> getHomePageData();

    @GET("/v1/home/news-feed")
    Call<HomeNewsModel> getHomeNewsFeed();

    @GET("/v1/post/search")
    Call<BaseResponseModel<FeedsModel>> getNewsFeed(
            @Query("page") int page,
            @Query("category") String category);

    @GET("/v1/post/search")
    Call<BaseResponseModel<FeedsModel>> getCaughtOnCam(
            @Query("page") int page,
            @Query("category") String category);

    /**
     * Here the fixed mediatype filter stays first. getPhotos(1, "x") requests
     * /v1/post/search?mediatype=image&page=1&category=x.
     */
    @GET("/v1/post/search?mediatype=image")
    Call<BaseResponseModel<FeedsModel>> getPhotos(
            @Query("page") int page,
            @Query("category") String category);

    /**
     * Differs from getPremiumVideos only by the extra fixed ispaid=no filter, so the premium
     * variant returns videos without filtering on ispaid.
     */
    @GET("/v1/post/search?mediatype=video&ispaid=no")
    Call<BaseResponseModel<FeedsModel>> getFreeVideos(
            @Query("page") int page,
            @Query("category") String category);

    @GET("/v1/post/search?mediatype=video")
    Call<BaseResponseModel<FeedsModel>> getPremiumVideos(
            @Query("page") int page,
            @Query("category") String category);

    /**
     * Comments are paged by the page query. The course variant below uses a separate "/v1/course"
     * path with the same response model.
     */
    @GET("/v1/post/comment/{postId}")
    Call<BaseResponseModel<CommentsModel>> getComments(
            @Path("postId") String postId,
            @Query("page") int page);

    @GET("/v1/course/post/comment/{postId}")
    Call<BaseResponseModel<CommentsModel>> getCoursePostComments(
            @Path("postId") String postId,
            @Query("page") int page);

    /**
     * Posts the comment body to the post's comment URL and decodes the created comment from the
     * response.
     */
    @POST("/v1/post/comment/{postId}")
    Call<BaseResponseModel<CommentModel>> doComments(
            @Path("postId") String postId,
            @Body HashMap<String, Object> body);

    @POST("/v1/course/post/comment/{postId}")
    Call<BaseResponseModel<CommentModel>> doCoursePostComments(
            @Path("postId") String postId,
            @Body HashMap<String, Object> body);

    /**
     * Sends no body because both ids travel in the path. It goes through the payment route, while
     * the course variant uses the course post route.
     */
    @POST("/v1/payment/sticker/{postId}/{stickerId}")
    Call<BaseResponseModel<CommentModel>> doStickerComments(
            @Path("postId") String postId,
            @Path("stickerId") String stickerId);

    @POST("/v1/course/post/sticker/{postId}/{stickerId}")
    Call<BaseResponseModel<CommentModel>> doCourseStickerComments(
            @Path("postId") String postId,
            @Path("stickerId") String stickerId);

    @GET("/v1/stickers/search")
    Call<BaseResponseModel<StickersModel>> getStickers(
            @Query("celebrity") String celebrityId);

    /**
     * The post id alone identifies the purchase, and the response returns the post as a PostModel.
     */
    @POST("/v1/payment/post/{postId}")
    Call<BaseResponseModel<PostModel>> doPaymentViaWallet(@Path("postId") String postId);

    /**
     * The body map is forwarded as JSON, and the reply payload is left untyped.
     */
    @POST("/v1/payment/google-play")
    Call<BaseResponseModel> doGooglePlayPayment(@Body HashMap<String, Object> body);

    @POST("/v1/payment/google-play-subscription")
    Call<BaseResponseModel> doGooglePlaySubscriptionPayment(@Body HashMap<String, Object> body);

    @POST("/v1/payment/stripe-pay")
    Call<BaseResponseModel> doStripePay(@Body HashMap<String, Object> body);

    @POST("/v1/payment/stripe-pay-subscription")
    Call<BaseResponseModel> doStripePayForSubscription(@Body HashMap<String, Object> body);

    @POST("/v1/post/like/{postId}")
    Call<BaseResponseModel<PostModel>> likePost(@Path("postId") String postId);

    @POST("/v1/course/post/like/{postId}")
    Call<BaseResponseModel<PostModel>> likeCoursePost(@Path("postId") String postId);

    /**
     * Conversation listing is paged. Messages for one conversation are read and sent through the
     * same "/v1/direct-line/{directLineId}" URL, using GET and POST.
     */
    @GET("/v1/direct-line/list")
    Call<BaseResponseModel<ConversationListModel>> getConversation(@Query("page") int page);

    @GET("/v1/direct-line/{directLineId}")
    Call<BaseResponseModel<MessageListModel>> getMessages(
            @Path("directLineId") String directLineId,
            @Query("page") int page);

    @POST("/v1/direct-line/{directLineId}")
    Call<BaseResponseModel<MessageModel>> sendMessage(
            @Path("directLineId") String directLineId,
            @Body HashMap<String, Object> body);

    @GET("/v1/course/search")
    Call<BaseResponseModel<CoursesModel>> getCourses(@Query("page") int page);

    /**
     * Same endpoint as getCourses, with the extra purchased query added. Passing null for
     * purchased drops the query, which gives the same request as getCourses.
     */
    @GET("/v1/course/search")
    Call<BaseResponseModel<CoursesModel>> getMyCourses(@Query("page") int page, @Query("purchased") String purchased);

    @GET("/v1/pdf/search")
    Call<BaseResponseModel<CoursesModel>> getPdfCourses(@Query("page") int page);

    @POST("/v1/course/buy/{courseId}")
    Call<BaseResponseModel<PostModel>> buyCoursePost(@Path("courseId") String courseId);

    @DELETE("/v1/course/{courseId}")
    Call<BaseResponseModel<ResultModel>> deleteCourse(@Path("courseId") String courseId);

    /**
     * The path placeholder is named courseId even though it sits under the pdf route, and the
     * annotation binds it by that name.
     */
    @DELETE("/v1/pdf/{courseId}")
    Call<BaseResponseModel<ResultModel>> deletePdf(@Path("courseId") String courseId);

    @POST("/v1/pdf/buy/{courseId}")
    Call<BaseResponseModel<PostModel>> buyPdfCoursePost(@Path("courseId") String courseId);

    /**
     * Lists the posts inside one course, paged, decoded into the same CoursesModel used for course
     * listings.
     */
    @GET("/v1/course/{courseId}/posts")
    Call<BaseResponseModel<CoursesModel>> getAllPostFromCourse(
            @Path("courseId") String courseId,
            @Query("page") int page);

    /**
     * Sends a POST with no body, so the server must identify the account from request headers.
     */
    @POST("/v1/auth/deactivate")
    Call<BaseResponseModel> deactivateAccount();

    @POST("/api/user/email/password")
    Call<BaseResponseModel> changePassword(@Body HashMap<String, Object> body);

    @GET("/v1/payment/stripe-key")
    Call<BaseResponseModel<StripeModel>> getStripeKey();

    @POST("/api/auth/stripe/demo/pay")
    Call<BaseResponseModel<StripeModel>> initiateStripePay(@Body HashMap<String, Object> body);

    @GET("/v1/package/search")
    Call<BaseResponseModel<PackageModel>> getPackageList(@Query("currency") String currency);

    /**
     * Both query values are optional in the Retrofit sense, because a null one is left out of the
     * URL.
     */
    @GET("/v1/subscription-package/search")
    Call<BaseResponseModel<PackageModel>> getSubscriptionPackageList(
            @Query("status") String status,
            @Query("currency") String currency);

    @GET("/v1/payment/wallet")
    Call<BaseResponseModel<WalletCoinModel>> getWalletCoin();

    @GET("/v1/transaction")
    Call<BaseResponseModel<OrderHistoryModel>> getOrderHistory(@Query("page") int page);

    /**
     * The trailing slash is part of the path and is sent exactly as written.
     */
    @POST("/v1/go-live/")
    Call<BaseResponseModel<GoLiveModel>> scheduleGoLive(@Body HashMap<String, Object> body);

    @GET("/v1/go-live/search")
    Call<BaseResponseModel<GoLiveListModel>> getScheduledGoLive();

    /**
     * startGoLive and endGoLive PATCH the same URL and differ only in the body the caller sends
     * and in whether the response payload is typed. The Java parameter name golive_id is bound to
     * {goLiveId} by the annotation, not by its own name.
     */
    @PATCH("/v1/go-live/{goLiveId}")
    Call<BaseResponseModel<GoLiveModel>> startGoLive(
            @Path("goLiveId") String golive_id,
            @Body HashMap<String, Object> body);

    @PATCH("/v1/go-live/{goLiveId}")
    Call<BaseResponseModel> endGoLive(
            @Path("goLiveId") String golive_id,
            @Body HashMap<String, Object> body);

    /**
     * Pages through the viewers of one live session, selected by the path id.
     */
    @GET("/v1/go-live/viewers/{goLiveId}")
    Call<BaseResponseModel<LiveSubscribersModel>> goLiveViewer(
            @Path("goLiveId") String golive_id,
            @Query("page") int page);

    @GET("/v1/go-live/online")
    Call<BaseResponseModel<GoLiveModel>> getGoLiveStatus();

    @POST("/v1/go-live/connect/{goLiveId}")
    Call<BaseResponseModel<GoLiveModel>> joinGoLive(@Path("goLiveId") String golive_id);

    @GET("/v1/go-live/session")
    Call<BaseResponseModel<GoLiveModel>> resumeCelebGolive();

    /**
     * Sends a multipart POST with one video part plus a map in which each key becomes a part name
     * with its RequestBody value. The celebyte id goes in the path.
     */
    @Multipart
    @POST("/v1/celebyte/accept/{celebyteId}")
    Call<BaseResponseModel<PostModel>> acceptCelebyte(@Path("celebyteId") String celebyteId,
                                                      @Part MultipartBody.Part video,
                                                      @PartMap HashMap<String, RequestBody> map);

    @GET("/v1/celebyte/search")
    Call<BaseResponseModel<CelebyteResponseModel>> getAllCelebyteResponse();

    @POST("/v1/celebyte")
    Call<BaseResponseModel<CelebyteRequestModel>> addCelebyteRequest(@Body HashMap<String, Object> body);

    @GET("/v1/celebyte/search-request")
    Call<BaseResponseModel<CelebMessagesModel>> getMyCelebyteMessage(@Query("page") int page);

    /**
     * Uses PATCH with no body, so the path id is the only input.
     */
    @PATCH("/v1/celebyte/reject/{celebyteId}")
    Call<BaseResponseModel> rejectCelebyteRequests(@Path("celebyteId") String celebyteId);

    @POST("/v1/video-call/")
    Call<BaseResponseModel<VideoCallModel>> bookVideoCall(@Body HashMap<String, Object> body);

    /**
     * Builds the new post the same way as acceptCelebyte: one media part plus named text parts
     * from the map.
     */
    @Multipart
    @POST("/v1/post/")
    Call<BaseResponseModel<PostModel>> createNewPost(@Part MultipartBody.Part video,
                                                     @PartMap HashMap<String, RequestBody> map);

    @DELETE("/v1/post/{postId}")
    Call<BaseResponseModel<ResultModel>> deletePost(@Path("postId") String postId);

    /**
     * Both ids are path segments, so the comment is addressed under its parent post.
     */
    @DELETE("/v1/post/comment/{postId}/{commentId}")
    Call<BaseResponseModel<ResultModel>> deleteComment(@Path("postId") String postId, @Path("commentId") String commentId);

    @GET("/v1/video-call/search")
    Call<BaseResponseModel<VideoCallListModel>> getVideoCallRequest(@Query("page") int page);

    /**
     * A DELETE on the call resource does the rejection, while accepting it is a PATCH that also
     * sends a body.
     */
    @DELETE("/v1/video-call/{videoCallId}")
    Call<BaseResponseModel> rejectVideoCall(@Path("videoCallId") String videoCallId);

    @PATCH("/v1/video-call/accept/{videoCallId}")
    Call<BaseResponseModel> acceptVideoCall(@Path("videoCallId") String videoCallId, @Body HashMap<String, Object> body);

    @PATCH("/v1/video-call/connect/{videoCallId}")
    Call<BaseResponseModel<VideoCallModel>> connectVideoCall(@Path("videoCallId") String videoCallId);

    /**
     * The body map chooses what this one endpoint does to the call, and the updated VideoCallModel
     * comes back in the response.
     */
    @PATCH("/v1/video-call/action/{videoCallId}")
    Call<BaseResponseModel<VideoCallModel>> startEndVideoCall(@Path("videoCallId") String videoCallId, @Body HashMap<String, Object> body);

    /**
     * The body values are Gson JsonArray objects rather than plain objects, and the response
     * returns the updated user as a LoginResponseModel.
     */
    @PATCH("/v1/users/oto-call-availability")
    Call<BaseResponseModel<LoginResponseModel>> updateDayAvailability(@Body HashMap<String, JsonArray> body);

}
