/*
 * Turns an inflated Android layout into its data binding object, and maps between layout tag
 * strings and layout resource ids. getDataBinder takes a resource id and converts it through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 73. It then requires the root view to
 * carry a tag and hands off to one of two switch methods chosen by internal id range. Each case
 * checks that the tag string matches its layout exactly and then constructs the matching
 * BindingImpl. getLayoutId runs the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup. All lookup tables are static, filled once in static initializers and only
 * read afterwards.
 */
package com.sg.dorsalio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.databinding.ActionBarCommonBindingImpl;
import com.sg.dorsalio.databinding.ActivityAccountBalanceBindingImpl;
import com.sg.dorsalio.databinding.ActivityAddGoLiveBindingImpl;
import com.sg.dorsalio.databinding.ActivityCalenderDaysBindingImpl;
import com.sg.dorsalio.databinding.ActivityCameraBindingImpl;
import com.sg.dorsalio.databinding.ActivityCelebyteRequestedBindingImpl;
import com.sg.dorsalio.databinding.ActivityChangePasswordBindingImpl;
import com.sg.dorsalio.databinding.ActivityConCallBindingImpl;
import com.sg.dorsalio.databinding.ActivityCoursesDataBindingImpl;
import com.sg.dorsalio.databinding.ActivityCreatePostBindingImpl;
import com.sg.dorsalio.databinding.ActivityForgotPasswordBindingImpl;
import com.sg.dorsalio.databinding.ActivityGoLiveBindingImpl;
import com.sg.dorsalio.databinding.ActivityLiveSubscriberBindingImpl;
import com.sg.dorsalio.databinding.ActivityLoginBindingImpl;
import com.sg.dorsalio.databinding.ActivityMailSentBindingImpl;
import com.sg.dorsalio.databinding.ActivityMainBindingImpl;
import com.sg.dorsalio.databinding.ActivityMyCoursesBindingImpl;
import com.sg.dorsalio.databinding.ActivityMyVideoRequestBindingImpl;
import com.sg.dorsalio.databinding.ActivityPackagesBindingImpl;
import com.sg.dorsalio.databinding.ActivityPaymentOptionBindingImpl;
import com.sg.dorsalio.databinding.ActivityPostLandingBindingImpl;
import com.sg.dorsalio.databinding.ActivityProfileBindingImpl;
import com.sg.dorsalio.databinding.ActivityScheduleVideoBindingImpl;
import com.sg.dorsalio.databinding.ActivitySettingBindingImpl;
import com.sg.dorsalio.databinding.ActivitySignupBindingImpl;
import com.sg.dorsalio.databinding.ActivitySocialLoginBindingImpl;
import com.sg.dorsalio.databinding.ActivitySplashBindingImpl;
import com.sg.dorsalio.databinding.ActivitySubscriptionBindingImpl;
import com.sg.dorsalio.databinding.ActivityTNCBindingImpl;
import com.sg.dorsalio.databinding.ActivityVerifyEmailBindingImpl;
import com.sg.dorsalio.databinding.ActivityVideoCallRequestBindingImpl;
import com.sg.dorsalio.databinding.ActivityVideoCallRequestedBindingImpl;
import com.sg.dorsalio.databinding.ActivityVideoLandingBindingImpl;
import com.sg.dorsalio.databinding.AppBarMainBindingImpl;
import com.sg.dorsalio.databinding.BottomBarBindingImpl;
import com.sg.dorsalio.databinding.CaughtOnCameraFragmentBindingImpl;
import com.sg.dorsalio.databinding.CelebyteClassFragmentBindingImpl;
import com.sg.dorsalio.databinding.CelebyteDialogLayoutBindingImpl;
import com.sg.dorsalio.databinding.CelebyteRequestMessageBindingImpl;
import com.sg.dorsalio.databinding.CelebyteResponseItemViewBindingImpl;
import com.sg.dorsalio.databinding.ChallengesClassFragmentBindingImpl;
import com.sg.dorsalio.databinding.ChatMessageListViewBindingImpl;
import com.sg.dorsalio.databinding.CommentActivityBindingImpl;
import com.sg.dorsalio.databinding.CommentsListViewBindingImpl;
import com.sg.dorsalio.databinding.CommonListItemsBindingImpl;
import com.sg.dorsalio.databinding.ContentMainBindingImpl;
import com.sg.dorsalio.databinding.ConversationListViewBindingImpl;
import com.sg.dorsalio.databinding.DialogConfirmBindingImpl;
import com.sg.dorsalio.databinding.DialogCustomAlertBindingImpl;
import com.sg.dorsalio.databinding.DirectLineFragmentBindingImpl;
import com.sg.dorsalio.databinding.HomeActionBarBindingImpl;
import com.sg.dorsalio.databinding.HomeNewsFeedFragmentBindingImpl;
import com.sg.dorsalio.databinding.LiveSubscriberItemViewBindingImpl;
import com.sg.dorsalio.databinding.MediaItemViewBindingImpl;
import com.sg.dorsalio.databinding.MessageActivityBindingImpl;
import com.sg.dorsalio.databinding.MessageItemViewBindingImpl;
import com.sg.dorsalio.databinding.MycelebytemessageBindingImpl;
import com.sg.dorsalio.databinding.NavAccountBalanceBindingImpl;
import com.sg.dorsalio.databinding.NewsfeedFragmentBindingImpl;
import com.sg.dorsalio.databinding.PackageListItemBindingImpl;
import com.sg.dorsalio.databinding.PaymentRoundedBottomSheetBindingImpl;
import com.sg.dorsalio.databinding.PdfClassFragmentBindingImpl;
import com.sg.dorsalio.databinding.PhotosFragmentBindingImpl;
import com.sg.dorsalio.databinding.PremiumVideosFragmentBindingImpl;
import com.sg.dorsalio.databinding.SelectionAdapterBindingImpl;
import com.sg.dorsalio.databinding.SelectionBottomSheetBindingImpl;
import com.sg.dorsalio.databinding.StickerListItemsBindingImpl;
import com.sg.dorsalio.databinding.SubscriptionListItemBindingImpl;
import com.sg.dorsalio.databinding.TransactionItemViewBindingImpl;
import com.sg.dorsalio.databinding.VideoCallDialogLayoutBindingImpl;
import com.sg.dorsalio.databinding.VideoCallFragmentBindingImpl;
import com.sg.dorsalio.databinding.VideoRequestItemViewBindingImpl;
import com.sg.dorsalio.databinding.ViewallcelebyteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods: two getDataBinder overloads, getLayoutId,
 * convertBrIdToString and collectDependencies. It holds no instance fields, so every instance
 * behaves the same and all work reads the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids run densely from 1 to 73 in the same order as the layout names. Zero is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a
   * layout this mapper does not know. Changing the numbering means keeping the constants, the
   * lookup table, both switch methods and the split into groups of 50 in step.
   */
  private static final int LAYOUT_ACTIONBARCOMMON = 1;
  
  private static final int LAYOUT_ACTIVITYACCOUNTBALANCE = 2;
  
  private static final int LAYOUT_ACTIVITYADDGOLIVE = 3;
  
  private static final int LAYOUT_ACTIVITYCALENDERDAYS = 4;
  
  private static final int LAYOUT_ACTIVITYCAMERA = 5;
  
  private static final int LAYOUT_ACTIVITYCELEBYTEREQUESTED = 6;
  
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;
  
  private static final int LAYOUT_ACTIVITYCONCALL = 8;
  
  private static final int LAYOUT_ACTIVITYCOURSESDATA = 9;
  
  private static final int LAYOUT_ACTIVITYCREATEPOST = 10;
  
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 11;
  
  private static final int LAYOUT_ACTIVITYGOLIVE = 12;
  
  private static final int LAYOUT_ACTIVITYLIVESUBSCRIBER = 13;
  
  private static final int LAYOUT_ACTIVITYLOGIN = 14;
  
  private static final int LAYOUT_ACTIVITYMAILSENT = 15;
  
  private static final int LAYOUT_ACTIVITYMAIN = 16;
  
  private static final int LAYOUT_ACTIVITYMYCOURSES = 17;

  /**
   * Adding a layout takes four matching edits: a constant here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose range holds the new id, and a tag
   * entry in InnerLayoutIdLookup. Placing a new id inside the sequence rather than after 73 means
   * renumbering every later constant.
   */
  private static final int LAYOUT_ACTIVITYMYVIDEOREQUEST = 18;

  private static final int LAYOUT_ACTIVITYPACKAGES = 19;
  
  private static final int LAYOUT_ACTIVITYPAYMENTOPTION = 20;
  
  private static final int LAYOUT_ACTIVITYPOSTLANDING = 21;
  
  private static final int LAYOUT_ACTIVITYPROFILE = 22;
  
  private static final int LAYOUT_ACTIVITYSCHEDULEVIDEO = 23;
  
  private static final int LAYOUT_ACTIVITYSETTING = 24;
  
  private static final int LAYOUT_ACTIVITYSIGNUP = 25;
  
  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 26;
  
  private static final int LAYOUT_ACTIVITYSPLASH = 27;
  
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 28;
  
  private static final int LAYOUT_ACTIVITYTNC = 29;
  
  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 30;
  
  private static final int LAYOUT_ACTIVITYVIDEOCALLREQUEST = 31;
  
  private static final int LAYOUT_ACTIVITYVIDEOCALLREQUESTED = 32;
  
  private static final int LAYOUT_ACTIVITYVIDEOLANDING = 33;
  
  private static final int LAYOUT_APPBARMAIN = 34;
  
  private static final int LAYOUT_BOTTOMBAR = 35;
  
  private static final int LAYOUT_CAUGHTONCAMERAFRAGMENT = 36;
  
  private static final int LAYOUT_CELEBYTECLASSFRAGMENT = 37;
  
  private static final int LAYOUT_CELEBYTEDIALOGLAYOUT = 38;
  
  private static final int LAYOUT_CELEBYTEREQUESTMESSAGE = 39;
  
  private static final int LAYOUT_CELEBYTERESPONSEITEMVIEW = 40;
  
  private static final int LAYOUT_CHALLENGESCLASSFRAGMENT = 41;
  
  private static final int LAYOUT_CHATMESSAGELISTVIEW = 42;
  
  private static final int LAYOUT_COMMENTACTIVITY = 43;
  
  private static final int LAYOUT_COMMENTSLISTVIEW = 44;
  
  private static final int LAYOUT_COMMONLISTITEMS = 45;
  
  private static final int LAYOUT_CONTENTMAIN = 46;
  
  private static final int LAYOUT_CONVERSATIONLISTVIEW = 47;
  
  private static final int LAYOUT_DIALOGCONFIRM = 48;
  
  private static final int LAYOUT_DIALOGCUSTOMALERT = 49;
  
  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_DIRECTLINEFRAGMENT = 50;
  
  /**
   * Id 51 starts the second group: (51 - 1) / 50 is 1, so this id and every higher one go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEACTIONBAR = 51;
  
  private static final int LAYOUT_HOMENEWSFEEDFRAGMENT = 52;
  
  private static final int LAYOUT_LIVESUBSCRIBERITEMVIEW = 53;
  
  private static final int LAYOUT_MEDIAITEMVIEW = 54;
  
  private static final int LAYOUT_MESSAGEACTIVITY = 55;
  
  private static final int LAYOUT_MESSAGEITEMVIEW = 56;
  
  private static final int LAYOUT_MYCELEBYTEMESSAGE = 57;
  
  private static final int LAYOUT_NAVACCOUNTBALANCE = 58;
  
  private static final int LAYOUT_NEWSFEEDFRAGMENT = 59;
  
  private static final int LAYOUT_PACKAGELISTITEM = 60;
  
  private static final int LAYOUT_PAYMENTROUNDEDBOTTOMSHEET = 61;
  
  private static final int LAYOUT_PDFCLASSFRAGMENT = 62;
  
  private static final int LAYOUT_PHOTOSFRAGMENT = 63;
  
  private static final int LAYOUT_PREMIUMVIDEOSFRAGMENT = 64;
  
  private static final int LAYOUT_SELECTIONADAPTER = 65;
  
  private static final int LAYOUT_SELECTIONBOTTOMSHEET = 66;
  
  private static final int LAYOUT_STICKERLISTITEMS = 67;
  
  private static final int LAYOUT_SUBSCRIPTIONLISTITEM = 68;
  
  private static final int LAYOUT_TRANSACTIONITEMVIEW = 69;
  
  private static final int LAYOUT_VIDEOCALLDIALOGLAYOUT = 70;
  
  private static final int LAYOUT_VIDEOCALLFRAGMENT = 71;
  
  private static final int LAYOUT_VIDEOREQUESTITEMVIEW = 72;
  
  /**
   * 73 is the highest internal id and matches the initial capacity of 73 given to both lookup
   * tables; since 73 is below 101, the group switch in getDataBinder never yields a value above 1.
   */
  private static final int LAYOUT_VIEWALLCELEBYTE = 73;
  
  /**
   * Keys are layout resource ids from R.layout, values are the internal ids above. The resource
   * ids are large and scattered, so this sparse table folds them into the small dense range the
   * switch statements use. Capacity 73 is the initial size for the 73 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);
  
  static {
    // Runs once when the class is initialized, before any instance method can read the table. Each
    // line ties one layout resource to its internal constant; a layout with no entry here makes
    // getDataBinder return null for it even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_common, LAYOUT_ACTIONBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance, LAYOUT_ACTIVITYACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_go_live, LAYOUT_ACTIVITYADDGOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_days, LAYOUT_ACTIVITYCALENDERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_celebyte_requested, LAYOUT_ACTIVITYCELEBYTEREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_con_call, LAYOUT_ACTIVITYCONCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses_data, LAYOUT_ACTIVITYCOURSESDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_live, LAYOUT_ACTIVITYGOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_subscriber, LAYOUT_ACTIVITYLIVESUBSCRIBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_sent, LAYOUT_ACTIVITYMAILSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_courses, LAYOUT_ACTIVITYMYCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video_request, LAYOUT_ACTIVITYMYVIDEOREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_packages, LAYOUT_ACTIVITYPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_option, LAYOUT_ACTIVITYPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_landing, LAYOUT_ACTIVITYPOSTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_video, LAYOUT_ACTIVITYSCHEDULEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t_n_c, LAYOUT_ACTIVITYTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_request, LAYOUT_ACTIVITYVIDEOCALLREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_requested, LAYOUT_ACTIVITYVIDEOCALLREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_landing, LAYOUT_ACTIVITYVIDEOLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar, LAYOUT_BOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caught_on_camera_fragment, LAYOUT_CAUGHTONCAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.celebyte_class_fragment, LAYOUT_CELEBYTECLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.celebyte_dialog_layout, LAYOUT_CELEBYTEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.celebyte_request_message, LAYOUT_CELEBYTEREQUESTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.celebyte_response_item_view, LAYOUT_CELEBYTERESPONSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges_class_fragment, LAYOUT_CHALLENGESCLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_list_view, LAYOUT_CHATMESSAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_activity, LAYOUT_COMMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_list_view, LAYOUT_COMMENTSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_items, LAYOUT_COMMONLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_view, LAYOUT_CONVERSATIONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_alert, LAYOUT_DIALOGCUSTOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direct_line_fragment, LAYOUT_DIRECTLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_action_bar, LAYOUT_HOMEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_feed_fragment, LAYOUT_HOMENEWSFEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_subscriber_item_view, LAYOUT_LIVESUBSCRIBERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_item_view, LAYOUT_MEDIAITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_view, LAYOUT_MESSAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycelebytemessage, LAYOUT_MYCELEBYTEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_account_balance, LAYOUT_NAVACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsfeed_fragment, LAYOUT_NEWSFEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_list_item, LAYOUT_PACKAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_rounded_bottom_sheet, LAYOUT_PAYMENTROUNDEDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_class_fragment, LAYOUT_PDFCLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photos_fragment, LAYOUT_PHOTOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_videos_fragment, LAYOUT_PREMIUMVIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_adapter, LAYOUT_SELECTIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_bottom_sheet, LAYOUT_SELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_list_items, LAYOUT_STICKERLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_list_item, LAYOUT_SUBSCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_view, LAYOUT_TRANSACTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_call_dialog_layout, LAYOUT_VIDEOCALLDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_call_fragment, LAYOUT_VIDEOCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_request_item_view, LAYOUT_VIDEOREQUESTITEMVIEW);
    // Final entry; this table and InnerLayoutIdLookup list the same 73 layouts in the same order,
    // so the two lists can be compared line by line after an edit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewallcelebyte, LAYOUT_VIEWALLCELEBYTE);
  }
  
  /**
   * Builds bindings for internal ids 1 to 50; getDataBinder calls it only when (internalId - 1) /
   * 50 is 0. The caller has already ruled out a null tag, so every case either returns a new
   * binding for the given view and component or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one internal id with one tag literal and one binding class, and all three
    // must name the same layout for the view to bind.
    switch(internalId) {
      // For action_bar_common the expected tag is "layout/action_bar_common_0"; every case below
      // follows the same shape of comparing the tag to one fixed string, constructing the binding
      // on a match and throwing otherwise.
      case  LAYOUT_ACTIONBARCOMMON: {
        // Calling equals on the string literal means a tag of some other object type, or a string
        // with different spelling or case, simply fails the test instead of causing a
        // ClassCastException or NullPointerException.
        if ("layout/action_bar_common_0".equals(tag)) {
          return new ActionBarCommonBindingImpl(component, view);
        }
        // A tag that is present but wrong gives an IllegalArgumentException that carries the
        // received tag, which separates it from the RuntimeException getDataBinder throws for a
        // missing tag. With a tag of "layout/bottom_bar_0" here, the message would read "The tag
        // for action_bar_common is invalid. Received: layout/bottom_bar_0".
        throw new IllegalArgumentException("The tag for action_bar_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTBALANCE: {
        if ("layout/activity_account_balance_0".equals(tag)) {
          return new ActivityAccountBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGOLIVE: {
        if ("layout/activity_add_go_live_0".equals(tag)) {
          return new ActivityAddGoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_go_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDERDAYS: {
        if ("layout/activity_calender_days_0".equals(tag)) {
          return new ActivityCalenderDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calender_days is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCELEBYTEREQUESTED: {
        if ("layout/activity_celebyte_requested_0".equals(tag)) {
          return new ActivityCelebyteRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_celebyte_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONCALL: {
        if ("layout/activity_con_call_0".equals(tag)) {
          return new ActivityConCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_con_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESDATA: {
        if ("layout/activity_courses_data_0".equals(tag)) {
          return new ActivityCoursesDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courses_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPOST: {
        if ("layout/activity_create_post_0".equals(tag)) {
          return new ActivityCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLIVE: {
        if ("layout/activity_go_live_0".equals(tag)) {
          return new ActivityGoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESUBSCRIBER: {
        if ("layout/activity_live_subscriber_0".equals(tag)) {
          return new ActivityLiveSubscriberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_subscriber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAILSENT: {
        if ("layout/activity_mail_sent_0".equals(tag)) {
          return new ActivityMailSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_sent is invalid. Received: " + tag);
      }
      // Worked path: a view inflated from R.layout.activity_main with tag "layout/activity_main_0"
      // maps to internal id 16, (16 - 1) / 50 is 0, so this case runs and returns an
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSES: {
        if ("layout/activity_my_courses_0".equals(tag)) {
          return new ActivityMyCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_courses is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYVIDEOREQUEST: {
        if ("layout/activity_my_video_request_0".equals(tag)) {
          return new ActivityMyVideoRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGES: {
        if ("layout/activity_packages_0".equals(tag)) {
          return new ActivityPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTOPTION: {
        if ("layout/activity_payment_option_0".equals(tag)) {
          return new ActivityPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTLANDING: {
        if ("layout/activity_post_landing_0".equals(tag)) {
          return new ActivityPostLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEVIDEO: {
        if ("layout/activity_schedule_video_0".equals(tag)) {
          return new ActivityScheduleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALLOGIN: {
        if ("layout/activity_social_login_0".equals(tag)) {
          return new ActivitySocialLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      // The binding class spells the name ActivityTNCBindingImpl, but both the tag literal and the
      // error message use the layout name activity_t_n_c; the tag follows the layout name, not the
      // class name.
      case  LAYOUT_ACTIVITYTNC: {
        if ("layout/activity_t_n_c_0".equals(tag)) {
          return new ActivityTNCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t_n_c is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYEMAIL: {
        if ("layout/activity_verify_email_0".equals(tag)) {
          return new ActivityVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALLREQUEST: {
        if ("layout/activity_video_call_request_0".equals(tag)) {
          return new ActivityVideoCallRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALLREQUESTED: {
        if ("layout/activity_video_call_requested_0".equals(tag)) {
          return new ActivityVideoCallRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLANDING: {
        if ("layout/activity_video_landing_0".equals(tag)) {
          return new ActivityVideoLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBAR: {
        if ("layout/bottom_bar_0".equals(tag)) {
          return new BottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CAUGHTONCAMERAFRAGMENT: {
        if ("layout/caught_on_camera_fragment_0".equals(tag)) {
          return new CaughtOnCameraFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for caught_on_camera_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELEBYTECLASSFRAGMENT: {
        if ("layout/celebyte_class_fragment_0".equals(tag)) {
          return new CelebyteClassFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for celebyte_class_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELEBYTEDIALOGLAYOUT: {
        if ("layout/celebyte_dialog_layout_0".equals(tag)) {
          return new CelebyteDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for celebyte_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CELEBYTEREQUESTMESSAGE: {
        if ("layout/celebyte_request_message_0".equals(tag)) {
          return new CelebyteRequestMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for celebyte_request_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CELEBYTERESPONSEITEMVIEW: {
        if ("layout/celebyte_response_item_view_0".equals(tag)) {
          return new CelebyteResponseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for celebyte_response_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESCLASSFRAGMENT: {
        if ("layout/challenges_class_fragment_0".equals(tag)) {
          return new ChallengesClassFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_class_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGELISTVIEW: {
        if ("layout/chat_message_list_view_0".equals(tag)) {
          return new ChatMessageListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTACTIVITY: {
        if ("layout/comment_activity_0".equals(tag)) {
          return new CommentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSLISTVIEW: {
        if ("layout/comments_list_view_0".equals(tag)) {
          return new CommentsListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTITEMS: {
        if ("layout/common_list_items_0".equals(tag)) {
          return new CommonListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONLISTVIEW: {
        if ("layout/conversation_list_view_0".equals(tag)) {
          return new ConversationListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMALERT: {
        if ("layout/dialog_custom_alert_0".equals(tag)) {
          return new DialogCustomAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert is invalid. Received: " + tag);
      }
      // Last case of this method, id 50; a case for an id of 51 or more placed in this switch
      // would never run, because getDataBinder routes those ids to internalGetViewDataBinding1.
      case  LAYOUT_DIRECTLINEFRAGMENT: {
        if ("layout/direct_line_fragment_0".equals(tag)) {
          return new DirectLineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for direct_line_fragment is invalid. Received: " + tag);
      }
    }
    // Java needs a return after the switch; since ids 1 through 50 each have a case above, calls
    // from getDataBinder always end in a return or a throw inside the switch.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 73, the second group of
   * the split in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the lowest id routed here, since (51 - 1) / 50 = 1.
      case  LAYOUT_HOMEACTIONBAR: {
        if ("layout/home_action_bar_0".equals(tag)) {
          return new HomeActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSFEEDFRAGMENT: {
        if ("layout/home_news_feed_fragment_0".equals(tag)) {
          return new HomeNewsFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESUBSCRIBERITEMVIEW: {
        if ("layout/live_subscriber_item_view_0".equals(tag)) {
          return new LiveSubscriberItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_subscriber_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAITEMVIEW: {
        if ("layout/media_item_view_0".equals(tag)) {
          return new MediaItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEACTIVITY: {
        if ("layout/message_activity_0".equals(tag)) {
          return new MessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEMVIEW: {
        if ("layout/message_item_view_0".equals(tag)) {
          return new MessageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item_view is invalid. Received: " + tag);
      }
      // The layout file name has no underscores, so the expected tag is
      // "layout/mycelebytemessage_0" and the binding class name raises only its first letter.
      case  LAYOUT_MYCELEBYTEMESSAGE: {
        if ("layout/mycelebytemessage_0".equals(tag)) {
          return new MycelebytemessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mycelebytemessage is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVACCOUNTBALANCE: {
        if ("layout/nav_account_balance_0".equals(tag)) {
          return new NavAccountBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_account_balance is invalid. Received: " + tag);
      }
      // newsfeed_fragment and home_news_feed_fragment are separate layouts with internal ids 59
      // and 52 and separate tags; a view from one can't pass the other's case, because the tag
      // comparison fails and throws.
      case  LAYOUT_NEWSFEEDFRAGMENT: {
        if ("layout/newsfeed_fragment_0".equals(tag)) {
          return new NewsfeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGELISTITEM: {
        if ("layout/package_list_item_0".equals(tag)) {
          return new PackageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTROUNDEDBOTTOMSHEET: {
        if ("layout/payment_rounded_bottom_sheet_0".equals(tag)) {
          return new PaymentRoundedBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_rounded_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFCLASSFRAGMENT: {
        if ("layout/pdf_class_fragment_0".equals(tag)) {
          return new PdfClassFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_class_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSFRAGMENT: {
        if ("layout/photos_fragment_0".equals(tag)) {
          return new PhotosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMVIDEOSFRAGMENT: {
        if ("layout/premium_videos_fragment_0".equals(tag)) {
          return new PremiumVideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_videos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIONADAPTER: {
        if ("layout/selection_adapter_0".equals(tag)) {
          return new SelectionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIONBOTTOMSHEET: {
        if ("layout/selection_bottom_sheet_0".equals(tag)) {
          return new SelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERLISTITEMS: {
        if ("layout/sticker_list_items_0".equals(tag)) {
          return new StickerListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONLISTITEM: {
        if ("layout/subscription_list_item_0".equals(tag)) {
          return new SubscriptionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_list_item is invalid. Received: " + tag);
      }
      // Worked path for the second group: transaction_item_view has internal id 69, (69 - 1) / 50
      // is 1 with integer division, so getDataBinder calls this method and this case returns a
      // TransactionItemViewBindingImpl when the tag is "layout/transaction_item_view_0".
      case  LAYOUT_TRANSACTIONITEMVIEW: {
        if ("layout/transaction_item_view_0".equals(tag)) {
          return new TransactionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCALLDIALOGLAYOUT: {
        if ("layout/video_call_dialog_layout_0".equals(tag)) {
          return new VideoCallDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_call_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCALLFRAGMENT: {
        if ("layout/video_call_fragment_0".equals(tag)) {
          return new VideoCallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_call_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOREQUESTITEMVIEW: {
        if ("layout/video_request_item_view_0".equals(tag)) {
          return new VideoRequestItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_request_item_view is invalid. Received: " + tag);
      }
      // Id 73, the highest; a layout added after it with an id from 74 to 100 would still belong
      // in this method, since (id - 1) / 50 stays 1, while id 101 would need a third group method
      // and a new case in getDataBinder.
      case  LAYOUT_VIEWALLCELEBYTE: {
        if ("layout/viewallcelebyte_0".equals(tag)) {
          return new ViewallcelebyteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewallcelebyte is invalid. Received: " + tag);
      }
    }
    // Java needs a return after the switch; ids 51 to 73 each have a case above, so calls from
    // getDataBinder always return or throw inside the switch.
    return null;
  }

  /**
   * Binds a single root view inflated from layoutId. Returns null when layoutId is not one of the
   * 73 registered layouts and throws RuntimeException when the view has no tag. Otherwise it
   * returns the binding built by the group method, or lets that method's IllegalArgumentException
   * escape when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource id not registered in the
    // static table yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because internal ids start at 1, this test alone separates registered layouts from all
    // others, including a layoutId of 0.
    if(internalId > 0) {
      // The tag is read once and passed down, so the group methods compare the same object that
      // the null check saw.
      Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch so the group methods can assume a non-null tag; a missing tag
        // raises a RuntimeException with a fixed message instead of the per-layout
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 shifts ids 1..73 to 0..72 before dividing, so the groups are exactly 1 to 50
      // and 51 to 100. For example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. Without
      // the subtraction id 50 would land in group 1 and reach a switch with no case for it.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached only when internalId is 0, that is, for a layoutId not in the table, since every
    // registered id falls into group 0 or 1 and both of those branches return or throw.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array gives null
   * before any lookup, and for a registered layout a missing tag on the first view throws
   * RuntimeException; when nothing throws, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Testing the array first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup comes after the array checks, so an empty array returns null even for a
    // registered layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root view's tag is examined; tags on the other views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same missing-tag error and message as the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_login_0" to its layout resource id, here
   * R.layout.activity_login. The value 0 stands for both a null tag and any string not in the
   * table, so callers can't tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives the same 0 as an unknown tag without touching the table at
    // all.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a holder class, so under Java's class initialization rules its static
    // map is built the first time this line runs; callers that only use getDataBinder never build
    // it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; testing for null before unboxing avoids a NullPointerException
    // for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id. SparseArray.get gives null for an
   * absent key, and the table has a single entry, so any id other than 0 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, here just the one from
   * androidx.databinding.library.baseAdapters. A fresh list and a fresh mapper are created on each
   * call, so callers may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from variable id to name used by convertBrIdToString; like
   * InnerLayoutIdLookup, it is built on first use rather than when this mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse direction of the layout lookup, from tag string to resource id. Each key here must
   * be the exact literal tested in the matching switch case, or getLayoutId and getDataBinder will
   * disagree about which tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity of 73 for the 73 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Same layout order as the static block above and the switch cases; each key ends in "_0",
      // the same suffix the switch cases require.
      sKeys.put("layout/action_bar_common_0", R.layout.action_bar_common);
      sKeys.put("layout/activity_account_balance_0", R.layout.activity_account_balance);
      sKeys.put("layout/activity_add_go_live_0", R.layout.activity_add_go_live);
      sKeys.put("layout/activity_calender_days_0", R.layout.activity_calender_days);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_celebyte_requested_0", R.layout.activity_celebyte_requested);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_con_call_0", R.layout.activity_con_call);
      sKeys.put("layout/activity_courses_data_0", R.layout.activity_courses_data);
      sKeys.put("layout/activity_create_post_0", R.layout.activity_create_post);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_go_live_0", R.layout.activity_go_live);
      sKeys.put("layout/activity_live_subscriber_0", R.layout.activity_live_subscriber);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mail_sent_0", R.layout.activity_mail_sent);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_courses_0", R.layout.activity_my_courses);
      sKeys.put("layout/activity_my_video_request_0", R.layout.activity_my_video_request);
      sKeys.put("layout/activity_packages_0", R.layout.activity_packages);
      sKeys.put("layout/activity_payment_option_0", R.layout.activity_payment_option);
      sKeys.put("layout/activity_post_landing_0", R.layout.activity_post_landing);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_schedule_video_0", R.layout.activity_schedule_video);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_social_login_0", R.layout.activity_social_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_t_n_c_0", R.layout.activity_t_n_c);
      sKeys.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
      sKeys.put("layout/activity_video_call_request_0", R.layout.activity_video_call_request);
      sKeys.put("layout/activity_video_call_requested_0", R.layout.activity_video_call_requested);
      sKeys.put("layout/activity_video_landing_0", R.layout.activity_video_landing);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/bottom_bar_0", R.layout.bottom_bar);
      sKeys.put("layout/caught_on_camera_fragment_0", R.layout.caught_on_camera_fragment);
      sKeys.put("layout/celebyte_class_fragment_0", R.layout.celebyte_class_fragment);
      sKeys.put("layout/celebyte_dialog_layout_0", R.layout.celebyte_dialog_layout);
      sKeys.put("layout/celebyte_request_message_0", R.layout.celebyte_request_message);
      sKeys.put("layout/celebyte_response_item_view_0", R.layout.celebyte_response_item_view);
      sKeys.put("layout/challenges_class_fragment_0", R.layout.challenges_class_fragment);
      sKeys.put("layout/chat_message_list_view_0", R.layout.chat_message_list_view);
      sKeys.put("layout/comment_activity_0", R.layout.comment_activity);
      sKeys.put("layout/comments_list_view_0", R.layout.comments_list_view);
      sKeys.put("layout/common_list_items_0", R.layout.common_list_items);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/conversation_list_view_0", R.layout.conversation_list_view);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_custom_alert_0", R.layout.dialog_custom_alert);
      sKeys.put("layout/direct_line_fragment_0", R.layout.direct_line_fragment);
      sKeys.put("layout/home_action_bar_0", R.layout.home_action_bar);
      sKeys.put("layout/home_news_feed_fragment_0", R.layout.home_news_feed_fragment);
      sKeys.put("layout/live_subscriber_item_view_0", R.layout.live_subscriber_item_view);
      sKeys.put("layout/media_item_view_0", R.layout.media_item_view);
      sKeys.put("layout/message_activity_0", R.layout.message_activity);
      sKeys.put("layout/message_item_view_0", R.layout.message_item_view);
      sKeys.put("layout/mycelebytemessage_0", R.layout.mycelebytemessage);
      sKeys.put("layout/nav_account_balance_0", R.layout.nav_account_balance);
      sKeys.put("layout/newsfeed_fragment_0", R.layout.newsfeed_fragment);
      sKeys.put("layout/package_list_item_0", R.layout.package_list_item);
      sKeys.put("layout/payment_rounded_bottom_sheet_0", R.layout.payment_rounded_bottom_sheet);
      sKeys.put("layout/pdf_class_fragment_0", R.layout.pdf_class_fragment);
      sKeys.put("layout/photos_fragment_0", R.layout.photos_fragment);
      sKeys.put("layout/premium_videos_fragment_0", R.layout.premium_videos_fragment);
      sKeys.put("layout/selection_adapter_0", R.layout.selection_adapter);
      sKeys.put("layout/selection_bottom_sheet_0", R.layout.selection_bottom_sheet);
      sKeys.put("layout/sticker_list_items_0", R.layout.sticker_list_items);
      sKeys.put("layout/subscription_list_item_0", R.layout.subscription_list_item);
      sKeys.put("layout/transaction_item_view_0", R.layout.transaction_item_view);
      sKeys.put("layout/video_call_dialog_layout_0", R.layout.video_call_dialog_layout);
      sKeys.put("layout/video_call_fragment_0", R.layout.video_call_fragment);
      sKeys.put("layout/video_request_item_view_0", R.layout.video_request_item_view);
      // Last entry; the 73 keys are all distinct, so no put in this block overwrites an earlier
      // one.
      sKeys.put("layout/viewallcelebyte_0", R.layout.viewallcelebyte);
    }
  }
}
