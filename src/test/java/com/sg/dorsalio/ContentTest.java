/*
 * Drives the app's real screens under Robolectric to check how content is browsed and engaged
 * with: feeds by kind, paid posts, courses and PDFs that are refused without coins and then
 * unlocked with bought coins, likes, comments and shares, paging of comments and media lists,
 * loading indicators after a failed request, and public Celebyte videos. Each test gets a fresh
 * AppHost, signs a user in or up, opens tab pages by index and fragment class, and follows each
 * new screen through host.next(). The private helpers at the end model a person's steps, such as
 * recording and sharing a post through the camera and the upload service. Several tests read
 * private fields through ReflectionHelpers, or call ApiCallBack.onFailure directly to stand for an
 * offline reply.
 */
package com.sg.dorsalio;

import static com.sg.dorsalio.AppHost.idle;
import static com.sg.dorsalio.AppHost.rowNow;
import static com.sg.dorsalio.AppHost.shows;
import static com.sg.dorsalio.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.activity.CommentActivity;
import com.sg.dorsalio.activity.CoursesDataActivity;
import com.sg.dorsalio.activity.Home.CelebByteFragment;
import com.sg.dorsalio.activity.Home.ChallengesFragment;
import com.sg.dorsalio.activity.Home.HomeNewsFeedFragment;
import com.sg.dorsalio.activity.Home.PdfFragment;
import com.sg.dorsalio.activity.Home.PhotosFragment;
import com.sg.dorsalio.activity.Home.PremiumVideosFragment;
import com.sg.dorsalio.activity.Home.VideoCallFragment;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.camera.CameraActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteAllVideosActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteRequestActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteRequestedActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteVideosActivity;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.activity.payment.SubscriptionActivity;
import com.sg.dorsalio.activity.post.CreatePostActivity;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.activity.postLanding.NewsFeedLandingActivity;
import com.sg.dorsalio.activity.postLanding.VideoLandingActivity;
import com.sg.dorsalio.adapter.CommonListAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.models.CelebyteResponseModel;
import com.sg.dorsalio.models.NewsFeedListModel;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.service.MyForegroundService;
import com.sg.dorsalio.utils.MySharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Browsing and engaging with content, driven through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * Rebuilt before every test; tests also set its current activity directly so that later taps
     * and host.next() start from that screen.
     */
    private AppHost host;

    /**
     * Grants the permissions on the shadow application up front, so screens that check for camera,
     * audio or storage find them already granted.
     */
    @Before
    public void start() throws Exception {
        host = new AppHost();
        // The person allows the camera (to publish) and storage (to download PDFs) when asked.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Publishes a uniquely captioned video first, then checks that the news feed, photo and video
     * tabs list posts by kind and that tapping a post opens the landing screen.
     */
    @Test
    public void feedsListNewPostsByKindAndOpenThem() throws Exception {
        // The photo caption is not published here and is expected from the backend's seeded data;
        // the nanoTime suffix keeps the video caption unique, so the lookup matches only this
        // run's post.
        String photo = "Welcome to my official app!", video = "Gym tour " + System.nanoTime();
        publish(video);

        Activity main = host.signUpFan();
        host.row(host.page(main, 0, HomeNewsFeedFragment.class), R.id.recycler_view, video);

        // Tab 6 is the photo list. Asserting zero rows with a VISIBLE play icon means no photo row
        // on screen shows one.
        View photos = host.page(main, 6, PhotosFragment.class);
        tapMedia(host.row(photos, R.id.recycler_view, photo));
        assertEquals(0, playIcons(photos, View.VISIBLE));
        Activity viewer = host.next();
        assertTrue(viewer instanceof LandingActivity);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.img_post).getVisibility());

        // Tab 2 lists videos. Zero rows with a GONE play icon means no video row on screen hides
        // its icon.
        View videos = host.page(main, 2, PremiumVideosFragment.class);
        View videoRow = host.row(videos, R.id.recycler_view, video);
        assertEquals(0, playIcons(videos, View.GONE));
        tapMedia(videoRow);
        Activity player = host.next();
        assertTrue(player instanceof LandingActivity);
        String played = shadowOf((VideoView) player.findViewById(R.id.videoView_post)).getVideoPath();
        // The player must point at the backend's media path with an .mp4 file; the path itself is
        // the failure message.
        assertTrue(played, played.startsWith(host.backend().baseUrl() + "media/") && played.endsWith(".mp4"));
    }

    /**
     * Without coins, tapping the locked post leads to the subscription screen. After 25 coins are
     * bought, the payment sheet unlocks the post, and the number passed to host.home drops from 25
     * to 5.
     */
    @Test
    public void paidPostIsRefusedWithoutCoinsAndUnlockedWithBoughtCoins() throws Exception {
        String caption = "Backstage, just for you";
        Activity main = host.signUpFan();
        View locked = host.row(host.page(main, 0, HomeNewsFeedFragment.class), R.id.recycler_view, caption);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.ll_premium_lock).getVisibility());
        tapMedia(locked);
        assertTrue(host.next() instanceof SubscriptionActivity);

        host.open(new Intent(host.app, PackagesActivity.class));
        host.buyCoins("25");
        main = host.home(25);
        tapMedia(host.row(host.page(main, 0, HomeNewsFeedFragment.class), R.id.recycler_view, caption));
        payOnSheet();
        assertTrue(host.next() instanceof LandingActivity);

        // Once unlocked, a fresh feed shows the post's picture, and its video thumbnail is GONE.
        main = host.home(5);
        View open = host.row(host.page(main, 0, HomeNewsFeedFragment.class), R.id.recycler_view, caption);
        assertEquals(View.VISIBLE, open.findViewById(R.id.img_post).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.img_video_post).getVisibility());
    }

    /**
     * A fresh post by the celebrity is liked, shared and commented on by a new fan. A paid sticker
     * sends the fan, who holds no coins, to the subscription screen.
     */
    @Test
    public void fanLikesCommentsAndSharesAPostButAPaidStickerIsRefusedWithoutCoins() throws Exception {
        String caption = "Coffee with fans " + System.nanoTime(), comment = "See you there " + System.nanoTime();
        publish(caption);
        // Read while the celebrity from publish is still the signed-in user, so it holds the
        // creator's id that the share link must carry.
        String creator = MySharedPreference.getInstance().getStringData("USER_ID");
        Activity main = host.signUpFan();
        View feed = host.page(main, 0, HomeNewsFeedFragment.class);

        tap(host.row(feed, R.id.recycler_view, caption), R.id.btn_like);
        // The row is looked up again on every check instead of reusing the earlier view, because
        // the list may rebind once the like count changes.
        host.idleUntil(() -> "1".equals(text(rowNow(feed, R.id.recycler_view, caption), R.id.tv_like_count)));

        // Sharing starts a chooser. The wrapped send intent's text must begin with the share_text
        // string and contain a link under the URL given by the dorsalio.branch.url system
        // property.
        tap(host.row(feed, R.id.recycler_view, caption), R.id.btn_share);
        host.idleUntil(() -> {
            Intent next = shadowOf(host.app).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        Intent send = shadowOf(host.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        String link = shared.substring(shared.indexOf("https://"));
        assertTrue(shared, shared.startsWith(host.string(R.string.share_text)) && link.startsWith(System.getProperty("dorsalio.branch.url")));
        // Fetches the link over the network. The returned data must name the post and its caption,
        // and replacing escaped quotes lets the userId pair match even when the JSON is embedded
        // as an escaped string.
        try (InputStream in = new URL(link).openStream()) {
            String data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(data, data.contains("postId") && data.contains(caption));
            assertTrue(data, data.replace("\\\"", "\"").contains("\"userId\":\"" + creator + "\""));
        }

        assertTrue(shows(host.row(feed, R.id.recycler_view, caption).findViewById(R.id.btn_comment), host.string(R.string.comments)));
        tap(host.row(feed, R.id.recycler_view, caption), R.id.btn_comment);
        Activity comments = host.next();
        assertTrue(comments instanceof CommentActivity);
        host.type(R.id.message_input, comment);
        host.click(R.id.send_button);
        host.row(comments, R.id.recycler_view_comment, comment);
        // Tapping the canned "Love it!" message adds it as a second comment, after the typed one.
        tap(host.row(comments, R.id.recycler_view_messages, "Love it!"), R.id.cv_message);
        host.row(comments, R.id.recycler_view_comment, "Love it!");

        // The sticker labelled "5" is not free, so a fan with no coins is sent to the subscription
        // screen instead of posting it.
        host.click(R.id.img_stickers);
        tap(host.row(comments, R.id.recycler_view_stickers, "5"), R.id.ll_sticker);
        assertTrue(host.next() instanceof SubscriptionActivity);
        // Back from the comments, the feed is handed the post with both new comments counted.
        comments.onBackPressed();
        // Going back hands the feed a PostModel through the result intent, and its commentCount
        // counts both comments: the typed one and "Love it!".
        assertEquals(2, ((PostModel) shadowOf(comments).getResultIntent().getSerializableExtra("POST_MODEL")).commentCount);

        // What the backend now holds, as a freshly opened feed shows it.
        View again = host.row(host.page(host.home(0), 0, HomeNewsFeedFragment.class), R.id.recycler_view, caption);
        // One like and two comments, read from a freshly opened feed, show that the backend stored
        // them and not only the on-screen rows.
        assertEquals("1", text(again, R.id.tv_like_count));
        assertEquals("2", text(again, R.id.tv_comment_count));
    }

    /**
     * A 50-coin course can be viewed but not bought without coins. After 50 coins are bought it is
     * paid for, its buy bar hides, a lesson opens, and the Challenges row no longer offers the
     * buy_course label.
     */
    @Test
    public void courseIsRefusedWithoutCoinsThenBoughtAndItsLessonsOpened() throws Exception {
        String course = "30-day fitness challenge";
        Activity main = host.signUpFan();
        View course0 = host.row(host.page(main, 1, ChallengesFragment.class), R.id.recycler_view, course);
        assertTrue(shows(course0, "50 " + host.string(R.string.coins)));
        // Viewing is allowed without paying. The lessons screen lists the lessons and shows both
        // the price and the buy label in its buy bar.
        tap(course0, R.id.tv_view_course);
        Activity lessons = host.next();
        assertTrue(lessons instanceof CoursesDataActivity);
        host.row(lessons, R.id.rv_courses, "Day 1: warm-up");
        assertTrue(shows(lessons.findViewById(R.id.rl_buy_course), "50 " + host.string(R.string.coins)));
        assertTrue(shows(lessons.findViewById(R.id.rl_buy_course), host.string(R.string.buy_this_course)));

        // Buying without coins goes straight to the subscription screen, and the latest dialog
        // must not be left showing.
        tap(course0, R.id.tv_buy_course);
        assertTrue(host.next() instanceof SubscriptionActivity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        host.open(new Intent(host.app, PackagesActivity.class));
        host.buyCoins("50");
        // The number passed to host.home goes from 50 here to 0 after the purchase, matching the
        // 50-coin price the row shows.
        main = host.home(50);
        tap(host.row(host.page(main, 1, ChallengesFragment.class), R.id.recycler_view, course), R.id.tv_view_course);
        Activity bought = host.next();
        host.row(bought, R.id.rv_courses, "Day 1: warm-up");
        tap(bought, R.id.rl_buy_course);
        payOnSheet();
        // The buy bar turning GONE is the sign that the payment went through on the lessons
        // screen.
        host.idleUntil(() -> bought.findViewById(R.id.rl_buy_course).getVisibility() == View.GONE);
        tapMedia(host.row(bought, R.id.rv_courses, "Day 1: warm-up"));
        assertTrue(host.next() instanceof LandingActivity);

        main = host.home(0);
        assertFalse(shows(host.row(host.page(main, 1, ChallengesFragment.class), R.id.recycler_view, course), host.string(R.string.buy_course)));
    }

    /**
     * A 30-coin PDF shows its trailer for free, is refused for download without coins, and is
     * downloaded through DownloadManager after 50 coins are bought.
     */
    @Test
    public void pdfIsBrowsedRefusedWithoutCoinsThenBoughtAndDownloaded() throws Exception {
        String guide = "My complete training guide";
        Activity main = host.signUpFan();
        View pdf = host.row(host.page(main, 7, PdfFragment.class), R.id.recycler_view, guide);
        assertTrue(shows(pdf, "30 " + host.string(R.string.coins)));
        // Tapping the PDF's media opens its trailer, here an image, on the landing screen.
        tapMedia(pdf);
        Activity trailer = host.next();
        assertTrue(trailer instanceof LandingActivity);
        assertEquals(View.VISIBLE, trailer.findViewById(R.id.img_post).getVisibility());

        tap(pdf, R.id.tv_download_pdf);
        assertTrue(host.next() instanceof SubscriptionActivity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        host.open(new Intent(host.app, PackagesActivity.class));
        host.buyCoins("50");
        main = host.home(50);
        tap(host.row(host.page(main, 7, PdfFragment.class), R.id.recycler_view, guide), R.id.tv_download_pdf);
        payOnSheet();
        DownloadManager downloads = (DownloadManager) host.app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Waits until the shadow DownloadManager has recorded a request, then checks that the
        // newest one fetches guide.pdf from the backend's media path.
        host.idleUntil(() -> shadowOf(downloads).getRequestCount() > 0);
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertEquals(host.backend().baseUrl() + "media/guide.pdf", shadowOf(request).getUri().toString());
        // 20 is 50 coins bought minus the 30-coin price shown on the row.
        host.home(20);
    }

    /**
     * Eleven comments make more than one page, since the first load holds exactly ten. Scrolling
     * asks for page 2, and after that request fails, scrolling again keeps pageNo at 2, so the
     * same page is asked for rather than page 3.
     */
    @Test
    public void commentsAskForOnePageAtATimeAndAgainForAFailedPage() throws Exception {
        String caption = "Ask me anything " + System.nanoTime();
        publish(caption);
        Activity main = host.signUpFan();
        View feed = host.page(main, 0, HomeNewsFeedFragment.class);
        tap(host.row(feed, R.id.recycler_view, caption), R.id.btn_comment);
        Activity comments = host.next();
        for (int i = 1; i <= 11; i++) {
            host.type(R.id.message_input, "Question " + i);
            host.click(R.id.send_button);
            host.row(comments, R.id.recycler_view_comment, "Question " + i);
        }
        // Points the host back at the main screen, so the next tap and host.next() start from the
        // feed.
        host.current = main;
        tap(host.row(feed, R.id.recycler_view, caption), R.id.btn_comment);
        Activity again = host.next();
        RecyclerView list = again.findViewById(R.id.recycler_view_comment);
        host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // RecyclerView's private listener list gives the screen's own scroll listener, so it can
        // be called directly after the list is moved to its end.
        List<RecyclerView.OnScrollListener> scrolls = ReflectionHelpers.getField(list, "mScrollListeners");
        list.scrollBy(0, 100000);
        scrolls.get(0).onScrolled(list, 0, 10);
        assertEquals(2, (int) ReflectionHelpers.getField(again, "pageNo"));

        // Stands for a failed GET_COMMENT reply delivered to the comments screen, which must then
        // hide its progress bar.
        new ApiCallBack<>(again, (ApiResponseErrorCallback) again, ApiConstants.GET_COMMENT, false).onFailure(null, new IOException("offline"));
        assertEquals(View.GONE, again.findViewById(R.id.progress_bar).getVisibility());
        scrolls.get(0).onScrolled(list, 0, 10);
        assertEquals(2, (int) ReflectionHelpers.getField(again, "pageNo"));
    }

    /**
     * Adds posts so that the photo and video lists each hold more than ten items. Two scrolls in a
     * row must ask for page 2 only once, and a failed page must be asked for again.
     */
    @Test
    public void photosAndVideosAskForOnePageAtATimeAndAgainForAFailedPage() throws Exception {
        host.signInCelebrity();
        // Finds the id of the Normal category from the login response; get() throws if the
        // response has no such category.
        String normal = DataConstants.getInstance().getLoginResponseModel().categories.stream()
                .filter(c -> c.category.equalsIgnoreCase("Normal")).findFirst().get().id;
        // Ten photos beside the seeded one, and eleven videos: each list then holds two pages.
        for (int i = 0; i < 21; i++) {
            String file = i < 10 ? "photo.png" : "clip.mp4";
            MultipartBody.Part part = MultipartBody.Part.createFormData("singlefile", file, RequestBody.create(new byte[]{1, 2, 3}, null));
            assertEquals(1, ApiConstants.API_INTERFACE.createNewPost(part, RequestGenerator.getNewPostObject("Post " + i, normal, "0")).execute().body().status);
        }
        Activity main = host.signUpFan();
        // Each entry holds the tab index, the fragment class and the API code whose failure is
        // delivered to that fragment.
        Object[][] feeds = {{6, PhotosFragment.class, ApiConstants.PHOTO_FEED}, {2, PremiumVideosFragment.class, ApiConstants.PAID_VIDEO_FEED}};
        for (Object[] feed : feeds) {
            Class<? extends Fragment> type = (Class<? extends Fragment>) feed[1];
            RecyclerView list = host.page(main, (int) feed[0], type).findViewById(R.id.recycler_view);
            host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            List<RecyclerView.OnScrollListener> scrolls = ReflectionHelpers.getField(list, "mScrollListeners");
            list.scrollBy(0, 100000);
            // The second onScrolled comes while the page-2 request is still pending, so the static
            // pageNo must stay at 2 rather than reach 3.
            scrolls.get(0).onScrolled(list, 0, 10);
            scrolls.get(0).onScrolled(list, 0, 10);
            assertEquals(type.getSimpleName(), 2, (int) ReflectionHelpers.getStaticField(type, "pageNo"));
            // The fragment instance itself is the error callback, so the fake failure reaches the
            // same code a real one would.
            Fragment fragment = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                    .filter(type::isInstance).findFirst().get();
            new ApiCallBack<>(main, (ApiResponseErrorCallback) fragment, (int) feed[2], false).onFailure(null, new IOException("offline"));
            scrolls.get(0).onScrolled(list, 0, 10);
            assertEquals(type.getSimpleName(), 2, (int) ReflectionHelpers.getStaticField(type, "pageNo"));
        }
    }

    /**
     * For each of five feeds, the loading state is set by hand, a failed reply is delivered to the
     * fragment, and both the refresh spinner and the progress bar must be cleared.
     */
    @Test
    public void feedsStopLoadingWhenTheirRequestFails() throws Exception {
        Activity main = host.signUpFan();
        Object[][] feeds = {{0, HomeNewsFeedFragment.class, ApiConstants.FETCH_NEWS_FEED}, {1, ChallengesFragment.class, ApiConstants.GET_COURSES},
                {2, PremiumVideosFragment.class, ApiConstants.PAID_VIDEO_FEED}, {6, PhotosFragment.class, ApiConstants.PHOTO_FEED}, {7, PdfFragment.class, ApiConstants.GET_PDF}};
        for (Object[] feed : feeds) {
            Class<? extends Fragment> type = (Class<? extends Fragment>) feed[1];
            View page = host.page(main, (int) feed[0], type);
            SwipeRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
            refresh.setRefreshing(true);
            page.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            Fragment fragment = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                    .filter(type::isInstance).findFirst().get();
            new ApiCallBack<>(main, (ApiResponseErrorCallback) fragment, (int) feed[2], false).onFailure(null, new IOException("offline"));
            assertFalse(type.getSimpleName(), refresh.isRefreshing());
            assertEquals(type.getSimpleName(), View.GONE, page.findViewById(R.id.progress_bar).getVisibility());
        }
    }

    /**
     * A news item marked as video and also carrying a picture is opened on its landing screen, and
     * a touch-down at (10, 10) must be reported as handled.
     */
    @Test
    public void aVideoNewsItemWithPicturesTakesATouch() throws Exception {
        NewsFeedListModel item = new NewsFeedListModel();
        item.type = true;
        item.videoUrl = new ArrayList<>(Collections.singletonList(host.backend().baseUrl() + "media/hello.mp4"));
        item.imageUrl = new ArrayList<>(Collections.singletonList("cover.jpg"));
        Activity landing = host.open(new Intent(host.app, NewsFeedLandingActivity.class).putExtra("NewsFeed_details", item));
        assertTrue(landing.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    /**
     * Muting an intro video on the Celebyte tab (4) and the video-call tab (3) must survive the
     * main screen being resumed. Muting on the full-screen player must show the muted icon too.
     */
    @Test
    public void muteTappedBeforeAnIntroVideoPlaysIsKeptOnReturn() throws Exception {
        Activity main = host.signUpFan();
        // The ternary picks the fragment class that belongs to each tab index.
        for (int tab : new int[]{4, 3}) {
            View page = host.page(main, tab, tab == 4 ? CelebByteFragment.class : VideoCallFragment.class);
            tap(page, R.id.img_volume);
            host.resume(main);
            ImageView volume = page.findViewById(R.id.img_volume);
            // The drawable's source resource id, recorded by the shadow, tells which volume icon
            // is showing.
            assertEquals(R.drawable.ic_volume_off, shadowOf(volume.getDrawable()).getCreatedFromResId());
        }
        // The intro's full-screen player likewise.
        tap(host.page(main, 3, VideoCallFragment.class), R.id.fullscreen);
        Activity full = host.next();
        assertTrue(full instanceof VideoLandingActivity);
        host.click(R.id.img_volume);
        assertEquals(R.drawable.ic_volume_off, shadowOf(((ImageView) full.findViewById(R.id.img_volume)).getDrawable()).getCreatedFromResId());
    }

    /**
     * The Celebyte video screen must load the first, and here only, media URL of the item it is
     * given.
     */
    @Test
    public void aCelebyteVideoScreenPlaysItsVideo() throws Exception {
        CelebyteResponseModel.CelebyteData celebyte = new CelebyteResponseModel.CelebyteData();
        celebyte.mediaContent = new ArrayList<>(Collections.singletonList(host.backend().baseUrl() + "media/hello.mp4"));
        Activity player = host.open(new Intent(host.app, CelebByteVideosActivity.class).putExtra("Video_details", celebyte));
        VideoView video = player.findViewById(R.id.subVideoclass_Video);
        assertEquals(celebyte.mediaContent.get(0), shadowOf(video).getVideoPath());
    }

    /**
     * One view holder is bound to a course, then a PDF, then the course again. Each bind must set
     * every part's visibility from its own post, so nothing shown for the earlier post stays.
     */
    @Test
    public void aRecycledFeedRowShowsOnlyWhatItsOwnPostHas() throws Exception {
        PostModel course = new PostModel();
        course.courseName = "Day 1";
        course.mediaType = "video";
        PostModel pdf = new PostModel();
        pdf.mediaType = "pdf";
        pdf.trailertype = "image";
        CommonListAdapter adapter = new CommonListAdapter(host.app, new ArrayList<>(Arrays.asList(course, pdf)), null);
        // A bare FrameLayout is enough as the parent to inflate a row outside any list; view type
        // 0 is used for both posts.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host.app), 0);
        adapter.onBindViewHolder((CommonListAdapter.ViewHolder) row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.rl_show_trailer).getVisibility());
        adapter.onBindViewHolder((CommonListAdapter.ViewHolder) row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.rl_show_trailer).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.btn_buy).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.lin_pdf).getVisibility());
        adapter.onBindViewHolder((CommonListAdapter.ViewHolder) row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.lin_pdf).getVisibility());
    }

    /**
     * A fan with 100 coins sends a public Celebyte request. The celebrity accepts it, records and
     * shares the video, and then it is listed and played on the Celebyte tab and in the full list,
     * which each grow by one.
     */
    @Test
    public void publicCelebyteVideoIsListedAndPlayed() throws Exception {
        String message = "Say hi to the team " + System.nanoTime();
        host.signUpFan();
        host.open(new Intent(host.app, PackagesActivity.class));
        host.buyCoins("100");
        Activity main = host.home(100);
        tap(host.page(main, 4, CelebByteFragment.class), R.id.ll_request_now);
        assertTrue(host.next() instanceof CelebByteRequestActivity);
        fillCelebyteForm(message);
        host.click(R.id.tv_request_now_cost);
        host.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog that contains tv_msg_sub is taken as the confirmation that the
            // request was sent.
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_msg_sub) != null;
        });

        main = host.signInCelebrity();
        View tab = host.page(main, 4, CelebByteFragment.class);
        // celebytes returns -1 until the list has an adapter, so this waits for the first load
        // before taking the count.
        host.idleUntil(() -> celebytes(tab) >= 0);
        int before = celebytes(tab);
        tap(tab, R.id.ll_my_celebyte);
        Activity requests = host.next();
        assertTrue(requests instanceof CelebByteRequestedActivity);
        tap(host.row(requests, R.id.my_celebyte_messages_rv, message), R.id.tv_accept);
        assertTrue(host.next() instanceof CameraActivity);
        // A null caption makes recordAndShare skip the post form's title and category, since this
        // upload answers a request and is not a feed post.
        recordAndShare(null);

        main = host.open(new Intent(host.app, MainActivity.class));
        View list = host.page(main, 4, CelebByteFragment.class);
        host.idleUntil(() -> celebytes(list) == before + 1);
        RecyclerView videos = list.findViewById(R.id.post_recycleview_list);
        // The newest video is expected as the first child of the list.
        View newest = videos.getChildAt(0);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.celebyte_play).getVisibility());
        tap(newest, R.id.frameLayout);
        Activity player = host.next();
        assertTrue(player instanceof LandingActivity);
        String played = shadowOf((VideoView) player.findViewById(R.id.videoView_post)).getVideoPath();
        assertTrue(played, played.startsWith(host.backend().baseUrl() + "media/") && played.endsWith(".mp4"));

        host.current = main;
        tap(list, R.id.view_all);
        Activity all = host.next();
        assertTrue(all instanceof CelebByteAllVideosActivity);
        host.idleUntil(() -> celebytes(all.findViewById(R.id.my_celebyte_messages_rv)) == before + 1);
    }

    // ----- steps a person takes -----

    /** The celebrity records a video and publishes it, free, in the Normal category. */
    private void publish(String caption) throws InterruptedException {
        // Signs in as the celebrity and opens the camera from the main screen's create-post button
        // before recording.
        Activity main = host.signInCelebrity();
        tap(main, R.id.fab_create_post);
        assertTrue(host.next() instanceof CameraActivity);
        recordAndShare(caption);
    }

    /**
     * On the camera screen: records a video, keeps all of it and shares it (with a caption and the
     * category Normal when it is a post); then the upload service runs.
     */
    private void recordAndShare(String caption) throws InterruptedException {
        // Selects the third camera tab, starts recording, waits for the timer to appear, stops,
        // and moves through the preview to the post form. The idle pauses let the camera screen
        // settle between steps.
        Activity camera = host.current;
        ((TabLayout) camera.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle(1000);
        host.click(R.id.video_button);
        host.idleUntil(() -> camera.findViewById(R.id.rl_timer).getVisibility() == View.VISIBLE);
        host.click(R.id.video_button);
        host.next();
        idle(1000);
        host.click(R.id.tv_next);
        Activity form = host.next();
        assertTrue(form instanceof CreatePostActivity);
        if (caption != null) {
            host.type(R.id.et_title, caption);
            host.click(R.id.rl_category);
            // A one-item array holds the sheet because the lambda can only capture effectively
            // final locals, yet it must hand back what it found.
            DialogFragment[] sheet = new DialogFragment[1];
            host.idleUntil(() -> (sheet[0] = (DialogFragment) ((FragmentActivity) form).getSupportFragmentManager()
                    .findFragmentByTag("SelectionBottomSheet")) != null && sheet[0].getView() != null);
            tap(host.row(sheet[0].getView(), R.id.rv_selection_options, "Normal"), R.id.rl_tag);
            tap(sheet[0].getView(), R.id.tv_proceed);
        }
        // The toast count is taken before sharing, so the wait accepts only a post_uploaded toast
        // shown afterwards; String.valueOf turns a missing toast text into "null" instead of
        // throwing.
        int toasts = ShadowToast.shownToastCount();
        host.click(R.id.tv_share_post);
        // Robolectric records started services instead of running them, so the upload service is
        // built from the recorded intent and started by hand with flags 0 and start id 1.
        Intent upload = shadowOf(host.app).getNextStartedService();
        Robolectric.buildService(MyForegroundService.class, upload).create().startCommand(0, 1);
        host.idleUntil(() -> ShadowToast.shownToastCount() > toasts
                && host.string(R.string.post_uploaded).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Fills the Celebyte request form: message, a date ten days ahead, the second country with its
     * code checked, a phone number, the terms box, and the private box left unchecked.
     */
    private void fillCelebyteForm(String message) throws InterruptedException {
        host.type(R.id.write_msg, message);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        host.click(R.id.date_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog.updateDate expects, so
        // the value passes through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        Spinner country = host.current.findViewById(R.id.spinner_country);
        // Waits until the country list has loaded more than one entry before choosing the entry at
        // index 1.
        host.idleUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1);
        country.setSelection(1);
        host.idleUntil(() -> text(host.current, R.id.tv_country_code).startsWith("(US)"));
        host.type(R.id.et_mob_num, "5550100");
        host.click(R.id.chk_terms_cond);
        // Public, so that it is listed for everyone.
        if (((CheckBox) host.current.findViewById(R.id.chk_mkt_pvt)).isChecked()) host.click(R.id.chk_mkt_pvt);
    }

    /** Taps a view the person sees. */
    private static void tap(Object screen, int id) {
        // Takes either an Activity or a View as the place to search. isShown also fails when a
        // parent is hidden, and a missing id gives a NullPointerException instead of a click.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
    }

    /** Taps a post row's picture or video thumbnail, whichever it shows. */
    private void tapMedia(View row) {
        // Posts show either a picture or a video thumbnail; the picture is tapped when it is
        // VISIBLE, and the thumbnail otherwise.
        View image = row.findViewById(R.id.img_post);
        tap(row, image.getVisibility() == View.VISIBLE ? R.id.img_post : R.id.img_video_post);
    }

    /** The payment sheet offers to pay with the coins held; the person accepts. */
    private void payOnSheet() {
        // The latest dialog must be the payment sheet, with its button reading pay_and_unlock; the
        // tap goes through the dialog's window decor view because the sheet's views are not part
        // of any activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(host.string(R.string.pay_and_unlock), ((TextView) sheet.findViewById(R.id.tv_recharge_token)).getText().toString());
        tap(sheet.getWindow().getDecorView(), R.id.tv_recharge_token);
    }

    // ----- what a person sees -----

    private static int celebytes(View list) {
        // Accepts the list itself or a page holding post_recycleview_list, and returns -1 while no
        // adapter is set, which lets callers wait for the first load.
        RecyclerView videos = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.post_recycleview_list);
        return videos.getAdapter() == null ? -1 : videos.getAdapter().getItemCount();
    }

    /** How many rows on screen have their play icon in the given state. */
    private static int playIcons(View page, int visibility) {
        // Counts only the rows attached on screen, not every item in the adapter.
        RecyclerView list = page.findViewById(R.id.recycler_view);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.img_play).getVisibility() == visibility) n++;
        }
        return n;
    }
}
