/*
 * Drives the app's paid fan features end to end under Robolectric, through an AppHost that signs
 * fans and a celebrity in and out, opens screens and waits on the main looper. The features are
 * celebyte video requests, one-to-one video calls, weekly call days, direct-line messages and the
 * live badge. Each test moves between the fan's and the celebrity's sessions in turn and checks
 * coin balances as they change: 250 coins are bought, then drop by 100 per celebyte, by 50 or 120
 * per call, or by 5 per direct message, and a rejected request gives its price back. Message texts
 * end with System.nanoTime() so that row lookups find this run's request and not an older one with
 * the same words.
 */
package com.sg.dorsalio;

import static com.sg.dorsalio.AppHost.rowNow;
import static com.sg.dorsalio.AppHost.shows;
import static com.sg.dorsalio.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.activity.Home.CelebByteFragment;
import com.sg.dorsalio.activity.Home.DirectLineFragment;
import com.sg.dorsalio.activity.Home.VideoCallFragment;
import com.sg.dorsalio.activity.MessageActivity;
import com.sg.dorsalio.activity.VideoChatViewActivity;
import com.sg.dorsalio.activity.camera.CameraActivity;
import com.sg.dorsalio.activity.camera.VideoTrimmerActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteRequestActivity;
import com.sg.dorsalio.activity.celebByte.CelebByteRequestedActivity;
import com.sg.dorsalio.activity.celebByte.MyCelebByteRequestActivity;
import com.sg.dorsalio.activity.goLive.GoLiveActivity;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.activity.payment.SubscriptionActivity;
import com.sg.dorsalio.activity.post.CreatePostActivity;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.activity.videoCall.CalenderDaysActivity;
import com.sg.dorsalio.activity.videoCall.MyVideoCallRequestActivity;
import com.sg.dorsalio.activity.videoCall.ScheduleVideoCallActivity;
import com.sg.dorsalio.activity.videoCall.VideoCallRequestActivity;
import com.sg.dorsalio.activity.videoCall.VideoCallRequestedActivity;
import com.sg.dorsalio.adapter.VideoRequestAdapter;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.goLive.activities.MainGoLiveActivity;
import com.sg.dorsalio.models.VideoCallModel;
import com.sg.dorsalio.service.MyForegroundService;
import com.sg.dorsalio.utils.MySharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** Celebyte, one-to-one video call, direct line and live badge tests. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Password given to host.signIn when a test switches back to the fan it created earlier.
     */
    private static final String FAN_PASSWORD = "secret-1";
    /**
     * A new AppHost is built before every test, so no screen or current activity carries over from
     * one test to the next.
     */
    private AppHost host;

    @Before
    public void start() throws Exception {
        // Permissions are granted on the shadow application before any screen asks, so camera,
        // call and live screens start without a permission prompt.
        host = new AppHost();
        // The person allows camera and microphone when the call, live and camera screens ask.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aRecycledCallRowOffersJoinOnlyForAStartedCall() {
        // The subscriber role is stored before any row is bound, so binding sees this role.
        MySharedPreference.getInstance().setStringData("USER_ROLE", "SUBSCRIBER");
        VideoCallModel started = new VideoCallModel();
        started.status = 2;
        VideoCallModel ended = new VideoCallModel();
        ended.status = 3;
        // Two rows: status 2 is the started call and status 3 the ended one.
        VideoRequestAdapter adapter = new VideoRequestAdapter(host.app, new ArrayList<>(Arrays.asList(started, ended)), null);
        // One holder is created and bound twice, as a recycled row would be; a start button left
        // visible by the first bind must be hidden again by the second.
        VideoRequestAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host.app), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.rl_start).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.rl_start).getVisibility());
    }

    @Test
    public void celebyteIsRefusedWithoutCoinsThenRequestedWithBoughtCoinsAndTracked() throws Exception {
        Activity main = host.signUpFan();
        String message = "Happy birthday to Ana " + System.nanoTime();
        openCelebyteForm(main);
        fillCelebyteForm(message);
        host.click(R.id.tv_request_now_cost);
        // Tapping request with no coins shows a sheet offering to recharge, not the request.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView recharge = sheet.findViewById(R.id.tv_recharge_token);
        assertEquals(host.string(R.string.recharge_tokens), recharge.getText().toString());
        recharge.performClick();
        assertTrue(host.next() instanceof PackagesActivity);
        host.buyCoins("250");

        // Home is given 250 after the purchase; after one request it is given 150, so a celebyte
        // costs 100 coins here.
        main = host.home(250);
        openCelebyteForm(main);
        fillCelebyteForm(message);
        host.click(R.id.tv_request_now_cost);
        awaitConfirmation(host.string(R.string.confirmation_msg_celebyte));

        main = host.home(150);
        // Page 4 of the home screen holds the celebyte fragment.
        host.page(main, 4, CelebByteFragment.class).findViewById(R.id.ll_my_celebyte_request).performClick();
        assertTrue(host.next() instanceof MyCelebByteRequestActivity);
        // A new request is listed as pending.
        assertTrue(shows(host.row(host.current, R.id.my_celebyte_messages_rv, message), host.string(R.string.pending)));
    }

    @Test
    public void celebrityRejectsOneCelebyteAndFulfilsAnotherWithARecordedVideo() throws Exception {
        Activity main = fanWithCoins();
        String fan = MySharedPreference.getInstance().getStringData("USER_EMAIL");
        // One request is rejected and one is accepted, so the fan's list shows both outcomes.
        String declined = "Sing at my wedding " + System.nanoTime(), wanted = "Cheer my team " + System.nanoTime();
        for (String message : new String[]{declined, wanted}) {
            openCelebyteForm(main);
            fillCelebyteForm(message);
            host.click(R.id.tv_request_now_cost);
            awaitConfirmation(host.string(R.string.confirmation_msg_celebyte));
        }

        Activity celeb = host.signInCelebrity();
        host.page(celeb, 4, CelebByteFragment.class).findViewById(R.id.ll_my_celebyte).performClick();
        Activity requests = host.next();
        assertTrue(requests instanceof CelebByteRequestedActivity);
        host.row(requests, R.id.my_celebyte_messages_rv, declined).findViewById(R.id.tv_reject).performClick();
        // The status is updated after the tap, so the test polls until the row reads rejected.
        host.idleUntil(() -> shows(rowNow(requests, R.id.my_celebyte_messages_rv, declined), host.string(R.string.rejected)));

        host.row(requests, R.id.my_celebyte_messages_rv, wanted).findViewById(R.id.tv_accept).performClick();
        Activity camera = host.next();
        assertTrue(camera instanceof CameraActivity);
        // A celebyte answer is a video: a picture picked from the gallery is turned away.
        shadowOf(camera).callOnActivityResult(AppConstants.REQUEST_GALLERY, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/photo.jpg")));
        assertEquals(host.string(R.string.please_select_video), ShadowToast.getTextOfLatestToast());
        // Nothing is started after the photo is refused; the camera stays open.
        assertNull(shadowOf(host.app).getNextStartedActivity());
        ((TabLayout) camera.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap starts recording, which the timer shows; the second tap stops it and opens
        // the trimmer.
        host.click(R.id.video_button);
        host.idleUntil(() -> camera.findViewById(R.id.rl_timer).getVisibility() == View.VISIBLE);
        host.click(R.id.video_button);
        assertTrue(host.next() instanceof VideoTrimmerActivity);
        host.click(R.id.tv_next);
        assertTrue(host.next() instanceof CreatePostActivity);
        host.click(R.id.tv_share_post);
        // Robolectric only records the intent that the share tap starts, so the test builds
        // MyForegroundService from that intent and runs its start command itself.
        Intent upload = shadowOf(host.app).getNextStartedService();
        Robolectric.buildService(MyForegroundService.class, upload).create().startCommand(0, 1);
        // The upload has finished when the post-uploaded toast appears.
        host.idleUntil(() -> host.string(R.string.post_uploaded).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The fan sees one request declined (coins given back) and the other answered with a video.
        main = host.signIn(fan, FAN_PASSWORD);
        // 150 is 250 coins less two requests of 100 each, plus the 100 given back for the rejected
        // one.
        host.idleUntil(() -> "150".equals(text(host.current, R.id.icon_coin_text)));
        host.page(main, 4, CelebByteFragment.class).findViewById(R.id.ll_my_celebyte_request).performClick();
        Activity mine = host.next();
        // The row for the rejected request reads rejected, and the accepted one has a play button
        // that opens the landing screen.
        assertTrue(shows(host.row(mine, R.id.my_celebyte_messages_rv, declined), host.string(R.string.rejected)));
        View answered = host.row(mine, R.id.my_celebyte_messages_rv, wanted);
        assertTrue(shows(answered, host.string(R.string.accepted)));
        answered.findViewById(R.id.celebyte_play).performClick();
        assertTrue(host.next() instanceof LandingActivity);
    }

    @Test
    public void videoCallFormWithoutStoredSignInDetailsOpensAndAsksForADuration() throws Exception {
        host.signUpFan();
        // The stored sign-in data is blanked after sign-up; the form must still open and check its
        // fields.
        MySharedPreference.getInstance().setStringData("LOGIN_DATA", "");
        host.open(new Intent(host.app, VideoCallRequestActivity.class));
        pickCountry();
        host.type(R.id.et_email, "fan@example.org");
        host.type(R.id.et_mob_num, "5550100");
        host.type(R.id.write_msg, "Hello");
        // Every field but the call length is filled, so the toast must be the one asking for a
        // duration.
        host.click(R.id.tv_wed);
        host.click(R.id.chk_terms_cond);
        host.click(R.id.tv_book_now);
        assertEquals(host.string(R.string.call_duration), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoCallNeedsADayAndEnoughCoinsThenIsBookedAndTracked() throws Exception {
        Activity main = host.signUpFan();
        String message = "Tips for my first marathon " + System.nanoTime();
        host.page(main, 3, VideoCallFragment.class).findViewById(R.id.ll_request_now).performClick();
        assertTrue(host.next() instanceof VideoCallRequestActivity);
        // Length index 1 is priced at 120 coins; no day is chosen yet.
        fillCallForm(message, 1, "120");
        host.click(R.id.tv_book_now);
        // Booking with no day chosen is refused with a toast asking for days.
        assertEquals(host.string(R.string.select_your_available_days), ShadowToast.getTextOfLatestToast());
        host.click(R.id.tv_wed);
        host.click(R.id.tv_book_now);
        // Once a day is chosen, a fan with no coins gets the recharge sheet.
        TextView recharge = ShadowDialog.getLatestDialog().findViewById(R.id.tv_recharge_token);
        assertEquals(host.string(R.string.recharge_tokens), recharge.getText().toString());
        recharge.performClick();
        assertTrue(host.next() instanceof PackagesActivity);
        host.buyCoins("250");

        main = host.home(250);
        View page = host.page(main, 3, VideoCallFragment.class);
        // Wednesday is picked on the home page this time, before the form opens.
        page.findViewById(R.id.tv_wed).performClick();
        page.findViewById(R.id.ll_request_now).performClick();
        host.next();
        fillCallForm(message, 1, "120");
        host.click(R.id.tv_book_now);
        // Null skips the check of the dialog's text; only its appearance and dismissal are
        // awaited.
        awaitConfirmation(null);

        // 130 is 250 less the 120 that the call cost.
        main = host.home(130);
        host.page(main, 3, VideoCallFragment.class).findViewById(R.id.ll_my_video_request).performClick();
        assertTrue(host.next() instanceof MyVideoCallRequestActivity);
        View booked = host.row(host.current, R.id.rv_video_request, message);
        assertTrue(shows(booked, host.string(R.string.pending)));
        assertTrue(shows(booked, host.string(R.string.wednesday)));
        // Length index 1 is listed as 15 minutes.
        assertTrue(shows(booked, "15 " + host.string(R.string.minutes)));
    }

    @Test
    public void celebrityRejectsOrSchedulesCallsStartsOneTheFanJoinsAndItEnds() throws Exception {
        Activity main = fanWithCoins();
        String fan = MySharedPreference.getInstance().getStringData("USER_EMAIL");
        String declined = "Call me on Monday " + System.nanoTime(), wanted = "Talk about training " + System.nanoTime();
        for (String message : new String[]{declined, wanted}) {
            View page = host.page(main, 3, VideoCallFragment.class);
            // Monday is one of the seeded call days; each call uses length index 0, priced at 50.
            page.findViewById(R.id.tv_mon).performClick();
            page.findViewById(R.id.ll_request_now).performClick();
            host.next();
            fillCallForm(message, 0, "50");
            host.click(R.id.tv_book_now);
            awaitConfirmation(null);
        }

        Activity celeb = host.signInCelebrity();
        host.page(celeb, 3, VideoCallFragment.class).findViewById(R.id.ll_video_requests).performClick();
        Activity requests = host.next();
        assertTrue(requests instanceof VideoCallRequestedActivity);
        host.row(requests, R.id.rv_video_requested, declined).findViewById(R.id.tv_reject).performClick();
        host.idleUntil(() -> shows(rowNow(requests, R.id.rv_video_requested, declined), host.string(R.string.rejected)));

        host.row(requests, R.id.rv_video_requested, wanted).findViewById(R.id.tv_accept).performClick();
        Activity schedule = host.next();
        assertTrue(schedule instanceof ScheduleVideoCallActivity);
        Calendar monday = Calendar.getInstance();
        // The loop adds a day before checking, so the date is the next Monday after today: run on
        // a Monday it gives the Monday a week later.
        do monday.add(Calendar.DAY_OF_MONTH, 1); while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
        pickDate(R.id.rl_date, monday);
        host.click(R.id.rl_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:30 is set on the picker before OK confirms it.
        time.updateTime(18, 30);
        ok(time);
        host.click(R.id.tv_schedule_call);
        // Scheduling closes the form, and the toast is checked only after that.
        host.idleUntil(schedule::isFinishing);
        assertEquals(host.string(R.string.video_call_schedule), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current.isFinishing());
        // Makes the request list current again once the schedule screen has finished.
        host.returnTo(requests, host.current);
        // A scheduled call's row now offers start.
        host.idleUntil(() -> shows(rowNow(requests, R.id.rv_video_requested, wanted), host.string(R.string.start)));

        host.row(requests, R.id.rv_video_requested, wanted).findViewById(R.id.tv_start).performClick();
        Activity celebCall = host.next();
        assertTrue(celebCall instanceof VideoChatViewActivity);

        // The fan sees the started call and joins it: each side sees the other's video.
        main = host.signIn(fan, FAN_PASSWORD);
        // 200 is 250 less two calls of 50, plus the 50 given back for the rejected one.
        host.idleUntil(() -> "200".equals(text(host.current, R.id.icon_coin_text)));
        host.page(main, 3, VideoCallFragment.class).findViewById(R.id.ll_my_video_request).performClick();
        Activity mine = host.next();
        assertTrue(shows(host.row(mine, R.id.rv_video_request, declined), host.string(R.string.rejected)));
        View started = host.row(mine, R.id.rv_video_request, wanted);
        // Once the celebrity has started the call, the fan's row offers join now.
        assertTrue(shows(started, host.string(R.string.join_now)));
        started.findViewById(R.id.tv_start).performClick();
        Activity fanCall = host.next();
        assertTrue(fanCall instanceof VideoChatViewActivity);
        // Waits until the waiting label is gone on both call screens, as each side needs the
        // other's video first.
        host.idleUntil(() -> fanCall.findViewById(R.id.tv_waiting).getVisibility() == View.GONE
                && celebCall.findViewById(R.id.tv_waiting).getVisibility() == View.GONE);

        // The celebrity ends the call; the fan's call screen closes and the request is completed.
        host.signInCelebrity();
        // Signing in as the celebrity changes host.current, so the open call screen is set back as
        // current before ending the call.
        host.current = celebCall;
        host.click(R.id.iv_end_call);
        // Ending the call on one side must finish the other side's call screen.
        host.idleUntil(fanCall::isFinishing);
        assertTrue(host.current.isFinishing());
        host.returnTo(requests, host.current);
        // Once ended, the request reads completed in the celebrity's list.
        host.idleUntil(() -> shows(rowNow(requests, R.id.rv_video_requested, wanted), host.string(R.string.completed)));
    }

    @Test
    public void celebritySetsWeeklyAvailabilityWithAtLeastOneDayAndFansSeeIt() throws Exception {
        Activity celeb = host.signInCelebrity();
        host.page(celeb, 3, VideoCallFragment.class).findViewById(R.id.ll_my_calender).performClick();
        Activity calendar = host.next();
        assertTrue(calendar instanceof CalenderDaysActivity);
        int[] week = {R.id.ct_mon, R.id.ct_tue, R.id.ct_wed, R.id.ct_thu, R.id.ct_fri, R.id.ct_sat, R.id.ct_sun};
        for (int day : week) {
            // Unticks every day that is ticked, so a save with no day chosen can be tried.
            if (((CheckedTextView) calendar.findViewById(day)).isChecked()) host.click(day);
        }
        host.click(R.id.ll_save_now);
        // A save with no day is refused with the same toast as the fan's call form.
        assertEquals(host.string(R.string.select_your_available_days), ShadowToast.getTextOfLatestToast());
        host.click(R.id.ct_mon);
        host.click(R.id.ct_wed);
        host.click(R.id.ct_fri);
        host.click(R.id.ct_sun);
        host.click(R.id.ll_save_now);
        host.idleUntil(calendar::isFinishing);

        View fanPage = host.page(host.signUpFan(), 3, VideoCallFragment.class);
        // Fans see only the days the celebrity saved: Sunday is shown and Tuesday, which was not
        // ticked, is hidden.
        assertEquals(View.VISIBLE, fanPage.findViewById(R.id.tv_sun).getVisibility());
        assertEquals(View.GONE, fanPage.findViewById(R.id.tv_tue).getVisibility());

        // Back to the seeded week (Monday, Wednesday, Friday) for the other tests.
        host.page(host.signInCelebrity(), 3, VideoCallFragment.class).findViewById(R.id.ll_my_calender).performClick();
        Activity again = host.next();
        assertTrue(((CheckedTextView) again.findViewById(R.id.ct_sun)).isChecked());
        // Unticking Sunday leaves Monday, Wednesday and Friday, the week the call tests rely on.
        host.click(R.id.ct_sun);
        host.click(R.id.ll_save_now);
        host.idleUntil(again::isFinishing);
    }

    @Test
    public void directLineIsPaidPerMessageAndTheCelebrityAnswers() throws Exception {
        Activity main = host.signUpFan();
        String fan = MySharedPreference.getInstance().getStringData("USER_EMAIL");
        String question = "What do you eat before a show? " + System.nanoTime();
        // Page 5 of the home screen holds the direct-line fragment.
        sendDirectLine(host.page(main, 5, DirectLineFragment.class), question);
        // No coins and no plan: the fan is sent to the plans and nothing is sent.
        assertTrue(host.next() instanceof SubscriptionActivity);

        // 25 coins are bought through the packages screen directly.
        host.open(new Intent(host.app, PackagesActivity.class));
        host.buyCoins("25");
        main = host.home(25);
        View chat = host.page(main, 5, DirectLineFragment.class);
        // With coins, the send button is labelled send.
        assertTrue(shows(chat.findViewById(R.id.ll_send_message), host.string(R.string.send)));
        sendDirectLine(chat, question);
        // Finding the row is the check that the sent question appears in the chat.
        host.row(chat, R.id.recyclerViewComment, question);
        // 20 is 25 less the 5 that one message cost.
        host.idleUntil(() -> "20".equals(text(host.current, R.id.icon_coin_text)));

        Activity celeb = host.signInCelebrity();
        // The celebrity finds the question in the list of conversations and opens its thread.
        host.row(host.page(celeb, 5, DirectLineFragment.class), R.id.recycler_view_conversation, question)
                .findViewById(R.id.rl_conversation_info).performClick();
        Activity thread = host.next();
        assertTrue(thread instanceof MessageActivity);
        host.row(thread, R.id.recyclerViewComment, question);
        String answer = "Pasta, always " + System.nanoTime();
        host.type(R.id.et_write_msg, answer);
        host.click(R.id.ll_send_message);
        host.row(thread, R.id.recyclerViewComment, answer);

        main = host.signIn(fan, FAN_PASSWORD);
        // The answer shows in the fan's chat once the fan signs in again.
        host.row(host.page(main, 5, DirectLineFragment.class), R.id.recyclerViewComment, answer);
    }

    @Test
    public void fanSeesTheLiveBadgeOnlyWhileTheCelebrityIsLive() throws Exception {
        Activity celeb = host.signInCelebrity();
        host.click(R.id.rl_go_live);
        Activity goLive = host.next();
        assertTrue(goLive instanceof GoLiveActivity);
        // Waits until the go-live screen shows its celebrity section before starting the
        // broadcast.
        host.idleUntil(() -> goLive.findViewById(R.id.ll_celebrity).getVisibility() == View.VISIBLE);
        host.click(R.id.tv_start_go_live_now);
        Activity room = host.next();
        assertTrue(room instanceof MainGoLiveActivity);

        Activity fanMain = host.signUpFan();
        // While the broadcast runs, a new fan's home screen shows the live-now text and the
        // blinking icon.
        host.idleUntil(() -> host.string(R.string.live_now).equals(text(fanMain, R.id.tv_live)));
        assertEquals(View.VISIBLE, fanMain.findViewById(R.id.img_live_blink).getVisibility());

        // The celebrity ends the broadcast; a fan opening the app now sees no live badge.
        host.signInCelebrity();
        // Signing in as the celebrity changes host.current, so the live room is set back as
        // current before leaving.
        host.current = room;
        host.click(R.id.tv_leave);
        assertTrue(host.current.isFinishing());
        host.returnTo(goLive, host.current);
        // A dialog shows on the go-live screen after leaving; the test waits until it is gone
        // before a fan opens the app.
        Dialog ending = ShadowDialog.getLatestDialog();
        host.idleUntil(() -> !ending.isShowing());
        Activity later = host.signUpFan();
        // With no broadcast, the badge reads live and the blinking icon is hidden.
        host.idleUntil(() -> host.string(R.string.live).equals(text(later, R.id.tv_live)));
        assertEquals(View.GONE, later.findViewById(R.id.img_live_blink).getVisibility());
    }

    // ----- steps a person takes -----

    /** A new fan who has bought 250 coins on the Play store screen; returns the home screen. */
    private Activity fanWithCoins() throws InterruptedException {
        host.signUpFan();
        host.open(new Intent(host.app, PackagesActivity.class));
        host.buyCoins("250");
        // Home is given the 250 that was just bought.
        return host.home(250);
    }

    private void openCelebyteForm(Activity main) throws InterruptedException {
        // Each request starts from the home page and must open the celebyte request form.
        host.page(main, 4, CelebByteFragment.class).findViewById(R.id.ll_request_now).performClick();
        assertTrue(host.next() instanceof CelebByteRequestActivity);
    }

    private void fillCelebyteForm(String message) throws InterruptedException {
        host.type(R.id.write_msg, message);
        Calendar day = Calendar.getInstance();
        // The request date is set ten days after today.
        day.add(Calendar.DAY_OF_MONTH, 10);
        pickDate(R.id.date_layout, day);
        pickCountry();
        host.type(R.id.et_mob_num, "5550100");
        host.click(R.id.chk_terms_cond);
    }

    /** Picks the call length by its place in the list, waiting for the price it shows. */
    private void fillCallForm(String message, int duration, String cost) throws InterruptedException {
        pickCountry();
        ((Spinner) host.current.findViewById(R.id.et_duration)).setSelection(duration);
        host.idleUntil(() -> cost.equals(text(host.current, R.id.tv_cost)));
        host.type(R.id.et_mob_num, "5550100");
        host.type(R.id.write_msg, message);
        host.click(R.id.chk_terms_cond);
    }

    private void pickCountry() throws InterruptedException {
        Spinner country = host.current.findViewById(R.id.spinner_country);
        // Waits until the country list has loaded at least two entries, since entry 1 is selected.
        host.idleUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1);
        country.setSelection(1);
        // Selecting the entry fills the code field; the test waits until it starts with "(US)".
        host.idleUntil(() -> text(host.current, R.id.tv_country_code).startsWith("(US)"));
    }

    private void pickDate(int id, Calendar day) {
        host.click(id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar and the date picker both count months from zero, so the fields are passed as
        // they are.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ok(picker);
    }

    /** Taps OK on a picker; the dialog handles the tap on the main looper. */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the "request sent" dialog and closes it, which closes the form. */
    private void awaitConfirmation(String message) throws InterruptedException {
        // The form is kept before waiting, so its finishing can be checked after the dialog is
        // closed.
        Activity form = host.current;
        host.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing dialog that has the tv_msg_sub view counts as the confirmation, so an
            // earlier dialog is not mistaken for it.
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_msg_sub) != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (message != null) assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_msg_sub)).getText().toString());
        // The form finishes after the dialog closes, and the test waits for that.
        dialog.dismiss();
        host.idleUntil(form::isFinishing);
    }

    private void sendDirectLine(View chat, String text) {
        ((EditText) chat.findViewById(R.id.et_write_msg)).setText(text);
        chat.findViewById(R.id.ll_send_message).performClick();
    }
}
