/*
 * Drives the app end to end under Robolectric through AppHost. Most tests build a host, sign in
 * the seeded celebrity or a new fan, tap through screens and run the main looper until replies
 * from the loopback backend show up. The tests cover photo and video posts made through the
 * camera, the cropper or trimmer and the upload service, deleting posts and comments, going live
 * now or on a schedule, and fans paying coins to join a live or a conference. Clicks and typing go
 * to host.current, so helpers set it to the screen they act on before they tap anything.
 */
package com.sg.dorsalio;

import static com.sg.dorsalio.AppHost.controller;
import static com.sg.dorsalio.AppHost.homeFeed;
import static com.sg.dorsalio.AppHost.idle;
import static com.sg.dorsalio.AppHost.text;
import static com.sg.dorsalio.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.activity.CommentActivity;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.camera.CameraActivity;
import com.sg.dorsalio.activity.camera.VideoTrimmerActivity;
import com.sg.dorsalio.activity.goLive.ConCallActivity;
import com.sg.dorsalio.activity.goLive.GoLiveActivity;
import com.sg.dorsalio.activity.goLive.LiveSubscriberActivity;
import com.sg.dorsalio.activity.goLive.ScheduleGoLiveActivity;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.activity.post.CreatePostActivity;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.goLive.activities.MainGoLiveActivity;
import com.sg.dorsalio.service.MyForegroundService;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

/**
 * Celebrity work and fans joining a live or a conference. Native graphics,
 * so the cropper decodes the camera's real picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CelebrityTest {

    @Test
    public void celebrityPublishesPhotoPostThenDeletesIt() throws Exception {
        // The backend is static and shared by every test in the sandbox, so the posts and comments
        // other tests made stay visible here.
        AppHost host = new AppHost();
        // The nanoTime suffix makes the caption unique, so the feed row found later is this run's
        // post and not one left by another test.
        String caption = "Photo " + System.nanoTime();
        // Permissions are granted before the flow reaches the camera screen.
        grantDevice(host);
        host.signInCelebrity();
        host.click(R.id.fab_create_post);
        Activity camera = host.next();
        assertTrue(camera instanceof CameraActivity);
        ((TabLayout) camera.findViewById(R.id.tab_layout)).getTabAt(1).select();
        host.click(R.id.photo_button);
        // The camera started the cropper; next() opens it and makes it current.
        Activity crop = host.next();
        assertTrue(crop instanceof UCropActivity);
        // Waits until the crop view holds a drawable, that is, until the picture has been decoded,
        // before the crop menu item is pressed.
        host.idleUntil(() -> ((UCropView) crop.findViewById(com.yalantis.ucrop.R.id.ucrop)).getCropImageView().getDrawable() != null);
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        host.idleUntil(crop::isFinishing);
        // The finished cropper's result goes back to the camera, which then starts the create-post
        // screen that next() picks up.
        host.returnTo(camera, crop);
        Activity create = host.next();
        assertTrue(create instanceof CreatePostActivity);
        // Fills the caption and the category, shares, and runs the upload service until it reports
        // "Post uploaded".
        share(host, caption, "Your post is uploading");
        // The create screen's result goes back to the camera, and the camera is then expected to
        // finish.
        host.returnTo(camera, create);
        assertTrue(camera.isFinishing());

        // A new main screen loads the feed again, so the post the service uploaded can appear in
        // it.
        Activity main = host.open(new Intent(host.app, MainActivity.class));
        RecyclerView feed = homeFeed(main);
        // row() waits for the adapter to have items, then scrolls to each position and returns the
        // row whose view shows the caption.
        View row = host.row(feed, caption);
        row.findViewById(R.id.btn_popup).performClick();
        clickMenuItem("Delete");
        // Another post's menu opened before the reply does not change which row goes.
        feed.scrollBy(0, row.getHeight());
        // After scrolling by one row height, this takes whichever child is not the row being
        // deleted: the second child if the first is still that row, otherwise the first. Its menu
        // is then opened while the delete reply is still pending.
        View other = feed.getChildAt(feed.getChildAt(0) == row ? 1 : 0);
        other.findViewById(R.id.btn_popup).performClick();
        host.idleUntil(() -> "Post deleted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // row() returns null once the loaded list has no such row. The check runs on the current
        // list and then on a fresh main screen, which shows the deletion held on the backend.
        assertNull(host.row(feed, caption));
        assertNull(host.row(homeFeed(host.open(new Intent(host.app, MainActivity.class))), caption));
    }

    @Test
    public void celebrityPublishesVideoPostThroughTrimmer() throws Exception {
        AppHost host = new AppHost();
        String caption = "Video " + System.nanoTime();
        grantDevice(host);
        host.signInCelebrity();
        host.click(R.id.fab_create_post);
        Activity camera = host.next();
        ((TabLayout) camera.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Gives the switch to the video tab time to run on the looper before recording starts.
        idle(200);
        host.click(R.id.video_button);
        // Three seconds of looper time, so the timer advances while the camera records.
        idle(3000);
        // Tabs tapped while recording leave the recording running.
        TabLayout tabs = camera.findViewById(R.id.tab_layout);
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        idle(200);
        // The second tap on the same button stops the recording.
        host.click(R.id.video_button);
        String recorded = text(camera, R.id.tv_timer);
        idle(2000);
        // The timer text read when recording stopped must not change two seconds later, so the
        // timer stopped with the recording.
        assertEquals(recorded, text(camera, R.id.tv_timer));
        Activity trimmer = host.next();
        assertTrue(trimmer instanceof VideoTrimmerActivity);
        host.click(R.id.tv_next);
        Activity create = host.next();
        assertTrue(create instanceof CreatePostActivity);
        share(host, caption, "Your video post is uploading");

        View row = host.row(homeFeed(host.open(new Intent(host.app, MainActivity.class))), caption);
        // A video post's row shows the play icon.
        assertTrue(row.findViewById(R.id.img_play).isShown());
    }

    @Test
    public void uploadServiceOutlivesARestartWithoutIntentAndStopsWhenAnImageUploadFails() {
        // The service is built directly, without AppHost or a signed-in user.
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class).create().get();
        // A null intent is what the system passes when it restarts a sticky service without
        // redelivering its intent.
        service.onStartCommand(null, 0, 1);
        service.getApiError(new IOException("offline"), ApiConstants.CREATE_POST);
        // After the failed post upload, the service must have stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void celebrityDeletesFanComment() throws Exception {
        AppHost host = new AppHost();
        // The post is the seeded welcome post; the comment is unique per run.
        String post = "Welcome to my official app!", comment = "Hello from a fan " + System.nanoTime();
        Activity fanComments = openComments(host, host.signUpFan(), post);
        host.type(R.id.message_input, comment);
        host.click(R.id.send_button);
        // The comment appears in the list once the backend has accepted it.
        host.idleUntil(() -> withText(fanComments.findViewById(R.id.recycler_view_comment), comment) != null);

        // Signing in again on the same host switches to the celebrity, who reads the same shared
        // backend.
        Activity main = host.signInCelebrity();
        Activity comments = openComments(host, main, post);
        View row = host.row(comments.findViewById(R.id.recycler_view_comment), comment);
        row.findViewById(R.id.btn_popup).performClick();
        clickMenuItem("Delete");
        host.idleUntil(() -> withText(comments.findViewById(R.id.recycler_view_comment), comment) == null);
        Activity again = openComments(host, main, post);
        // Waiting for the progress bar to hide makes sure the list has loaded. Without it, an
        // empty list read before the load would pass the check below for the wrong reason.
        host.idleUntil(() -> !again.findViewById(R.id.progress_bar).isShown());
        assertNull(withText(again.findViewById(R.id.recycler_view_comment), comment));
    }

    @Test
    public void celebrityGoesLiveNowAndEndsIt() throws Exception {
        AppHost host = new AppHost();
        grantDevice(host);
        host.signInCelebrity();
        host.click(R.id.rl_go_live);
        Activity goLive = host.next();
        assertTrue(goLive instanceof GoLiveActivity);
        // The start button shows once the screen has loaded the celebrity's live status.
        host.idleUntil(() -> goLive.findViewById(R.id.tv_start_go_live_now).isShown());
        host.click(R.id.tv_start_go_live_now);
        Activity room = host.next();
        assertTrue(room instanceof MainGoLiveActivity);
        assertEquals("Join me now", text(room, R.id.tv_caption));
        // The room's message list shows "You are live" once the celebrity is broadcasting.
        host.idleUntil(() -> withText(room.findViewById(R.id.rv_messages), "You are live") != null);

        // The system destroys the go-live screen; leaving the live brings back a new one, which
        // gets the live screen's result before it resumes.
        Bundle saved = new Bundle();
        // The old go-live screen saves its state and is destroyed through its controller, as the
        // system does to a screen in the background.
        controller(goLive).saveInstanceState(saved).pause().stop().destroy();
        host.current = room;
        host.click(R.id.tv_leave);
        // The new instance is built from the old intent and the saved bundle, following the
        // lifecycle order create, start, restore, postCreate.
        ActivityController<GoLiveActivity> fresh = Robolectric.buildActivity(GoLiveActivity.class, goLive.getIntent())
                .create(saved).start().restoreInstanceState(saved).postCreate(saved);
        // The room's result arrives under END_GO_LIVE_RESULT before the new screen resumes, the
        // order the system uses.
        shadowOf(fresh.get()).callOnActivityResult(AppConstants.RequestCode.END_GO_LIVE_RESULT, shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        fresh.resume().visible();
        host.current = fresh.get();
        host.idleUntil(() -> fresh.get().findViewById(R.id.tv_schedule_go_live).isShown());
        // With the live ended, the screen offers scheduling and no cancel button, so no session is
        // left.
        assertFalse(fresh.get().findViewById(R.id.tv_cancel_go_live).isShown());
    }

    @Test
    public void fanJoinsLiveOnlyWithCoinsAndCelebritySeesViewer() throws Exception {
        AppHost host = new AppHost();
        grantDevice(host);
        host.signInCelebrity();
        host.click(R.id.rl_go_live);
        Activity celebLive = host.next();
        host.idleUntil(() -> celebLive.findViewById(R.id.tv_start_go_live_now).isShown());
        host.click(R.id.tv_start_go_live_now);
        // The host room is kept so the test can return to it after the fan's part.
        Activity hostRoom = host.next();

        // A fan with no coins is sent to buy some instead of joining.
        Activity fanMain = host.signUpFan();
        host.click(R.id.rl_go_live);
        Activity fanLive = host.next();
        host.idleUntil(() -> fanLive.findViewById(R.id.tv_join_go_live).isShown());
        // The join button shows the price the live asks: 10 coins.
        assertEquals("Join now @10 coins", text(fanLive, R.id.tv_join_go_live));
        host.click(R.id.tv_join_go_live);
        // The join tap opens a popup window; a new fan's balance in it is 0.
        View popup = shadowOf(host.app).getLatestPopupWindow().getContentView();
        assertEquals("0", text(popup, R.id.tv_current_balance));
        idle(2000);
        // The popup's recharge button leads to the coin packages screen.
        popup.findViewById(R.id.tv_recharge_token).performClick();
        Activity packages = host.next();
        assertTrue(packages instanceof PackagesActivity);
        // Buys the 25-coin pack, then brings the fan's main screen back with the new balance.
        buyCoins(host, packages, fanMain);

        // The buyCoins helper left fanMain as host.current, so this tap lands on the fan's main
        // screen.
        host.click(R.id.rl_go_live);
        Activity fanLive2 = host.next();
        host.idleUntil(() -> fanLive2.findViewById(R.id.tv_join_go_live).isShown());
        host.click(R.id.tv_join_go_live);
        Activity fanRoom = host.next();
        assertTrue(fanRoom instanceof MainGoLiveActivity);
        // The waiting text hides once the fan is in the live.
        host.idleUntil(() -> !fanRoom.findViewById(R.id.tv_waiting).isShown());
        // The fan is in the room's chat too (the celebrity and the fan), so the fan hears when the live ends.
        host.idleUntil(() -> text(fanRoom, R.id.tv_viewers).equals(host.app.getString(R.string.in_room, 2)));

        // The celebrity sees who is watching.
        host.signInCelebrity();
        // After signing in as the celebrity, the test goes back to the room the celebrity left
        // open.
        host.current = hostRoom;
        host.click(R.id.tv_viewers);
        Activity viewers = host.next();
        assertTrue(viewers instanceof LiveSubscriberActivity);
        // "Fan" is the name signUpFan types, so it must appear among the subscribers.
        host.idleUntil(() -> withText(viewers.findViewById(R.id.rv_subscribers), "Fan") != null);

        endRoom(host, celebLive, hostRoom);
        // The fan's room finishes itself once the celebrity ends the live.
        host.idleUntil(fanRoom::isFinishing);
    }

    @Test
    public void celebrityHostsConferenceNowAndOnlyPayingFanJoins() throws Exception {
        AppHost host = new AppHost();
        grantDevice(host);
        host.signInCelebrity();
        host.click(R.id.rl_con_call);
        Activity conCall = host.next();
        assertTrue(conCall instanceof ConCallActivity);
        host.idleUntil(() -> conCall.findViewById(R.id.tv_start_go_live_now).isShown());
        host.click(R.id.tv_start_go_live_now);
        Activity hostRoom = host.next();
        assertTrue(hostRoom instanceof MainGoLiveActivity);

        Activity fanMain = host.signUpFan();
        host.click(R.id.rl_con_call);
        Activity fanCall = host.next();
        host.idleUntil(() -> fanCall.findViewById(R.id.tv_join_go_live).isShown());
        host.click(R.id.tv_join_go_live);
        // Without coins, a conference join shows a toast starting with "Not enough coins" and
        // opens no screen, unlike a live, which shows a popup.
        host.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not enough coins"));
        assertNull(shadowOf(host.app).getNextStartedActivity());

        // Here the packages screen is opened directly instead of through a popup.
        buyCoins(host, host.open(new Intent(host.app, PackagesActivity.class)), fanMain);
        host.click(R.id.rl_con_call);
        Activity fanCall2 = host.next();
        host.idleUntil(() -> fanCall2.findViewById(R.id.tv_join_go_live).isShown());
        host.click(R.id.tv_join_go_live);
        Activity fanRoom = host.next();
        // In a conference every member sends video: each sees the other.
        host.idleUntil(() -> !fanRoom.findViewById(R.id.tv_waiting).isShown());
        // The host room's video container gets one child, the fan's video.
        host.idleUntil(() -> ((ViewGroup) hostRoom.findViewById(R.id.ll_videos)).getChildCount() == 1);

        // Signs the celebrity back in, so the room is ended while the app is signed in as the
        // celebrity again.
        host.signInCelebrity();
        endRoom(host, conCall, hostRoom);
    }

    @Test
    public void celebritySchedulesBroadcastThenCancelsOrStartsIt() throws Exception {
        AppHost host = new AppHost();
        grantDevice(host);
        host.signInCelebrity();
        host.click(R.id.rl_go_live);
        Activity goLive = host.next();

        // A unique caption, so the header checked in schedule() belongs to this session.
        String cancelled = "Q&A " + System.nanoTime();
        Activity scheduled = schedule(host, goLive, cancelled);
        host.click(R.id.tv_cancel_go_live);
        // Cancelling makes the screen recreate itself; recreated() returns the new instance.
        Activity fresh = recreated(host, scheduled);
        host.idleUntil(() -> fresh.findViewById(R.id.tv_schedule_go_live).isShown());
        // The countdown of the screen that was replaced has stopped with it.
        String left = text(scheduled, R.id.tv_celeb_timer);
        idle(2000);
        // The timer text on the replaced instance must not move over two seconds.
        assertEquals(left, text(scheduled, R.id.tv_celeb_timer));

        String started = "Backstage live " + System.nanoTime();
        Activity again = schedule(host, fresh, started);
        // With 61 minutes left, the start button stays hidden.
        assertFalse(again.findViewById(R.id.tv_start_go_live).isShown());
        // The start button appears when the countdown reaches the last minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(62));
        // 62 minutes of looper time bring the countdown past its last minute, so the start button
        // shows.
        assertTrue(again.findViewById(R.id.tv_start_go_live).isShown());
        host.click(R.id.tv_start_go_live);
        Activity room = host.next();
        assertTrue(room instanceof MainGoLiveActivity);
        // The screen holding the scheduled session is the one that started the room, so it gets
        // the room's result.
        endRoom(host, again, room);
    }

    @Test
    public void celebritySchedulesConferenceStartsItAndFanJoins() throws Exception {
        AppHost host = new AppHost();
        grantDevice(host);
        host.signInCelebrity();
        host.click(R.id.rl_con_call);
        // host.next() returns the conference screen, and schedule() runs on it in the same way as
        // on the go-live screen.
        Activity conCall = schedule(host, host.next(), "Conference " + System.nanoTime());
        assertTrue(conCall instanceof ConCallActivity);
        // Moves the looper clock past the scheduled time so the start button shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(62));
        host.click(R.id.tv_start_go_live);
        Activity hostRoom = host.next();
        assertTrue(hostRoom instanceof MainGoLiveActivity);

        Activity fanMain = host.signUpFan();
        // The fan buys coins first, since a conference join without coins is refused.
        buyCoins(host, host.open(new Intent(host.app, PackagesActivity.class)), fanMain);
        host.click(R.id.rl_con_call);
        Activity fanCall = host.next();
        // The fan first sees the countdown to the scheduled conference.
        host.idleUntil(() -> fanCall.findViewById(R.id.tv_celeb_timer).isShown());
        // Another 62 minutes bring the fan's countdown past its end as well, so the join button
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(62));
        host.idleUntil(() -> fanCall.findViewById(R.id.tv_join_go_live).isShown());
        host.click(R.id.tv_join_go_live);
        Activity fanRoom = host.next();
        assertTrue(fanRoom instanceof MainGoLiveActivity);
        host.idleUntil(() -> ((ViewGroup) hostRoom.findViewById(R.id.ll_videos)).getChildCount() == 1);

        host.signInCelebrity();
        endRoom(host, conCall, hostRoom);
        host.idleUntil(fanRoom::isFinishing);
    }

    // Schedules a session at 10 coins a little over an hour ahead and returns the screen showing it.
    private static Activity schedule(AppHost host, Activity goLive, String caption) throws Exception {
        // Clicks and typing below go to goLive and then to the form that next() opens.
        host.current = goLive;
        host.idleUntil(() -> goLive.findViewById(R.id.tv_schedule_go_live).isShown());
        host.click(R.id.tv_schedule_go_live);
        Activity form = host.next();
        assertTrue(form instanceof ScheduleGoLiveActivity);
        Calendar at = Calendar.getInstance();
        // The target is now plus 61 minutes, for example 10:30 becomes 11:31. Both pickers read
        // the same Calendar, so a target past midnight also carries the next day into the date.
        at.add(Calendar.MINUTE, 61);
        host.type(R.id.et_caption, caption);
        host.type(R.id.et_amount, "10");
        host.click(R.id.rl_date);
        // The latest dialog is the date picker that the date row's tap opened.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's callback run before the time row is tapped.
        idle(100);
        host.click(R.id.rl_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        host.click(R.id.tv_schedule_go_live);
        // The form finishes once the backend has accepted the schedule.
        host.idleUntil(form::isFinishing);
        assertEquals("Your broadcast is scheduled", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.returnTo(goLive, form);
        // Given the form's result, the screen recreates itself, and the new instance shows the
        // scheduled session.
        Activity shown = recreated(host, goLive);
        host.idleUntil(() -> shown.findViewById(R.id.tv_cancel_go_live).isShown());
        // The header shows the caption that was scheduled.
        assertEquals(caption, text(shown, R.id.tv_celeb_head));
        return shown;
    }

    // The host leaves the room; the screen that opened it ends the session and shows no session.
    private static void endRoom(AppHost host, Activity caller, Activity room) throws Exception {
        host.current = room;
        host.click(R.id.tv_leave);
        // The room's result goes back to the screen that started it, which then recreates itself.
        host.returnTo(caller, room);
        Activity after = recreated(host, caller);
        host.idleUntil(() -> after.findViewById(R.id.tv_schedule_go_live).isShown());
        // Only scheduling is offered afterwards; no session is left to cancel.
        assertFalse(after.findViewById(R.id.tv_cancel_go_live).isShown());
    }

    // The fan pays for the 25-coin pack, then returns to the main screen, which shows the new balance.
    private static void buyCoins(AppHost host, Activity packages, Activity main) throws Exception {
        host.current = packages;
        host.buyCoins("25");
        // Resumes the main screen as the system would, which makes it fetch the coin balance.
        host.resume(main);
        // A new fan starts with 0 coins, so after the 25-coin pack the balance reads "25".
        host.idleUntil(() -> "25".equals(text(main, R.id.icon_coin_text)));
    }

    // Caption, category, share; then the upload service runs as the system would start it.
    private static void share(AppHost host, String caption, String uploading) throws Exception {
        // share() runs right after next() returned the create screen, so host.current is that
        // screen.
        Activity create = host.current;
        host.type(R.id.et_title, caption);
        host.click(R.id.rl_category);
        idle(200);
        // The category sheet is found by its fragment tag.
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) ((FragmentActivity) create)
                .getSupportFragmentManager().findFragmentByTag("SelectionBottomSheet");
        View category = host.row(sheet.getView().findViewById(R.id.rv_selection_options), "Normal");
        // Tapping the row's tag selects the category; proceed applies it and closes the sheet.
        category.findViewById(R.id.rl_tag).performClick();
        sheet.getView().findViewById(R.id.tv_proceed).performClick();
        idle(200);
        assertEquals("Normal", text(create, R.id.tv_category_head));
        host.click(R.id.tv_share_post);
        // The toast and the screen's finishing both happen during the share tap.
        assertEquals(uploading, String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(create.isFinishing());
        Intent service = shadowOf(host.app).getNextStartedService();
        // The test builds the service from the intent the app started and calls startCommand on
        // it.
        Robolectric.buildService(MyForegroundService.class, service).create().startCommand(0, 1);
        host.idleUntil(() -> "Post uploaded".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static Activity openComments(AppHost host, Activity main, String post) throws Exception {
        host.current = main;
        // Taps the comment button on the post's row in the home feed.
        host.row(homeFeed(main), post).findViewById(R.id.btn_comment).performClick();
        Activity comments = host.next();
        assertTrue(comments instanceof CommentActivity);
        return comments;
    }

    private static void grantDevice(AppHost host) {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // Picks an item of the open popup menu (the row's "⋮" menu).
    private static void clickMenuItem(String title) {
        // The popup menu's content is a ListView whose adapter items are the menu items.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle()))) {
                // Clicks the item at position i and passes the position as its id too.
                items.performItemClick(null, i, i);
                return;
            }
        }
        // The title must be among the menu items; otherwise the test fails here.
        throw new AssertionError("no menu item " + title);
    }

    // The new instance once a screen has recreated itself.
    private static Activity recreated(AppHost host, Activity old) throws Exception {
        ActivityController<?> controller = controller(old);
        // The controller built for the old instance returns the new one once the screen has
        // recreated itself, so a change in get() marks the recreation.
        host.idleUntil(() -> controller.get() != old);
        host.current = controller.get();
        return host.current;
    }
}
