/*
 * Runs one live room on top of a LiveEngine video channel and a socket.io chat. initUi reads the
 * intent, builds the chat list and connects the chat, then joins video at once or after the camera
 * and microphone request. Engine callbacks place each member's video either in the full-screen
 * frame or in a row of tiles keyed by uid. Socket events come back on the UI thread as rows in the
 * shared messages list. The left flag, set once by close(), makes the chat handlers and
 * onUserJoined ignore later events, and leaving and destruction both pass through close().
 */
package com.sg.dorsalio.goLive.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.goLive.LiveSubscriberActivity;
import com.sg.dorsalio.adapter.MessageAdapter;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.models.GoLiveChatModel;
import com.sg.dorsalio.models.GoLiveModel;
import com.sg.dorsalio.models.LoginResponseModel;
import com.sg.dorsalio.models.Message;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;
import liveengine.LiveEngine;

/**
 * The live broadcast and conference room that GoLiveActivity and ConCallActivity open. CALL_FOR
 * "START_GO_LIVE" opens it for the host, "JOIN_GO_LIVE" for a viewer; GO_LIVE_CHANNEL names both the
 * video channel and the chat room; the GoLiveModel, when given, supplies the caption and the session
 * id. In a broadcast (CALL_TYPE "GoLive") only the host sends video, in a conference ("ConCall")
 * every member does. The live chat runs through the chat server named by the system property
 * "dorsalio.chat.url" (else AppConstants.CHAT_SERVER_URL). The host leaving ends the room with
 * RESULT_CANCELED, on which the caller ends the session; a viewer's room closes when the host leaves.
 */
public class MainGoLiveActivity extends BaseActivity implements LiveEngine.EventHandler {
    /**
     * Needed only when this device sends video; viewers of a broadcast skip the request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final int PERMISSION_REQUEST = 23;

    private final Gson gson = new Gson();
    /**
     * Rows for MessageAdapter. addMessage is the only writer and notifies the adapter of each
     * insert.
     */
    private final List<Message> messages = new ArrayList<>();
    /**
     * Tile views in llVideos keyed by member uid, so onUserOffline can remove the right one. Views
     * in the main frame are not kept here.
     */
    private final Map<Integer, View> tiles = new HashMap<>();
    private String channel;
    private boolean isHost;
    /**
     * True for the host and for every conference member. It decides the permission request and
     * whether a local preview is made.
     */
    private boolean publishes;
    private GoLiveChatModel.User me;
    private int uid;
    private LiveEngine engine;
    private Socket socket;
    private MessageAdapter adapter;
    private FrameLayout flMainVideo;
    private LinearLayout llVideos;
    private TextView tvWaiting;
    private TextView tvViewers;
    private EditText etMessage;
    private RecyclerView rvMessages;
    /** The member whose video fills the screen on a viewer's device: the first one sending video. */
    private int mainUid;
    /**
     * Set once by close(). Repeated closes return early, and the chat handlers and onUserJoined
     * drop late events.
     */
    private boolean left;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_main_go_live;
    }

    @Override
    protected void initUi() {
        String callFor = getIntent().getStringExtra("CALL_FOR");
        String callType = getIntent().getStringExtra("CALL_TYPE");
        GoLiveModel goLiveModel = (GoLiveModel) getIntent().getSerializableExtra("GoLiveModel");
        channel = getIntent().getStringExtra("GO_LIVE_CHANNEL");
        isHost = "START_GO_LIVE".equals(callFor);
        publishes = isHost || AppConstants.CON_CALL.equals(callType);
        me = chatUser();
        // Gives a non-negative uid from the user id's hash: for example, a hash of -5 masked with
        // 0x7fffffff gives 2147483643. With no logged-in id the uid is 1.
        uid = me.id == null ? 1 : me.id.hashCode() & 0x7fffffff;

        flMainVideo = findViewById(R.id.fl_main_video);
        llVideos = findViewById(R.id.ll_videos);
        tvWaiting = findViewById(R.id.tv_waiting);
        tvViewers = findViewById(R.id.tv_viewers);
        etMessage = findViewById(R.id.et_message);
        rvMessages = findViewById(R.id.rv_messages);
        TextView tvCaption = findViewById(R.id.tv_caption);
        TextView tvLeave = findViewById(R.id.tv_leave);

        if (goLiveModel != null) tvCaption.setText(goLiveModel.caption);
        tvLeave.setText(isHost ? R.string.end : R.string.leave);
        tvLeave.setOnClickListener(v -> leaveRoom());
        // Viewers see the waiting text until onUserJoined fills the main frame.
        tvWaiting.setVisibility(isHost ? View.GONE : View.VISIBLE);
        // The host can open the list of the session's viewers.
        if (isHost && goLiveModel != null) {
            tvViewers.setOnClickListener(v -> {
                Intent intent = new Intent(this, LiveSubscriberActivity.class);
                intent.putExtra("GoLiveId", goLiveModel._id);
                startActivity(intent);
            });
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        rvMessages.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(this, messages);
        rvMessages.setAdapter(adapter);
        findViewById(R.id.tv_send).setOnClickListener(v -> sendMessage());

        // The chat starts before, and independent of, the permission outcome.
        connectChat();
        // A broadcast viewer needs no camera or microphone and joins video at once. Otherwise
        // video waits for onRequestPermissionsResult.
        if (!publishes || hasPermissions()) {
            joinVideo();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
        }
    }

    /**
     * Copies the logged-in profile into the chat identity. With no login, every field stays null
     * except name, which is forced to an empty string for message rows.
     */
    private GoLiveChatModel.User chatUser() {
        GoLiveChatModel.User user = new GoLiveChatModel.User();
        LoginResponseModel login = DataConstants.getInstance().getLoginResponseModel();
        if (login != null && login.userData != null) {
            user.id = login.userData.id;
            user.name = login.userData.name;
            user.email = login.userData.email;
            user.role = login.userData.role;
            user.profileimage = login.userData.profileimage;
            user.status = login.userData.status;
            user.appCeleb = login.celebrityId;
        }
        if (user.name == null) user.name = "";
        return user;
    }

    private boolean hasPermissions() {
        // True only if both permissions are granted. It is checked again after the dialog, since
        // one may be granted and the other denied.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Creates the engine with this activity as its event handler, then joins with the publish
     * flag. The host's own preview fills the main frame, while a conference member's own preview
     * becomes a tile under its own uid.
     */
    private void joinVideo() {
        engine = LiveEngine.create(this, this);
        engine.joinChannel(channel, uid, publishes);
        if (publishes) {
            View local = engine.createLocalView();
            if (isHost) {
                flMainVideo.addView(local, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                addTile(uid, local);
            }
        }
    }

    private void addTile(int memberUid, View view) {
        float density = getResources().getDisplayMetrics().density;
        // Tile sizes are in dp scaled to pixels: at density 2.0 a tile is 180 by 240 px with a 16
        // px end margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (90 * density), (int) (120 * density));
        params.setMarginEnd((int) (8 * density));
        llVideos.addView(view, params);
        tiles.put(memberUid, view);
    }

    @Override
    public void onJoinChannelSuccess(String joinedChannel, int memberUid) {
        // Only the host gets this local log row; memberUid is not used.
        if (isHost) addMessage(new Message(Message.TYPE_LOG, "", getString(R.string.you_are_live), null));
    }

    @Override
    public void onUserJoined(int memberUid) {
        if (left) return;
        View view = engine.createRemoteView(memberUid);
        // On a viewer's device, the first remote member arriving while no main member is set fills
        // the frame. Later members, and all remote members on the host's device, become tiles. For
        // example, a conference viewer who sees A join and then B puts A full screen and B in a
        // tile.
        if (!isHost && mainUid == 0) {
            mainUid = memberUid;
            flMainVideo.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tvWaiting.setVisibility(View.GONE);
        } else {
            addTile(memberUid, view);
        }
    }

    @Override
    public void onUserOffline(int memberUid) {
        // If the main member leaves, the frame empties and the waiting text returns. Resetting
        // mainUid to 0 lets the next joiner take the frame, while existing tiles stay where they
        // are.
        if (memberUid == mainUid) {
            mainUid = 0;
            flMainVideo.removeAllViews();
            tvWaiting.setVisibility(View.VISIBLE);
        } else {
            View view = tiles.remove(memberUid);
            if (view != null) llVideos.removeView(view);
        }
    }

    private void connectChat() {
        try {
            // A malformed URL is logged and the chat is skipped. socket then stays null, which
            // sendMessage and close both check.
            socket = IO.socket(System.getProperty("dorsalio.chat.url", AppConstants.CHAT_SERVER_URL));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // Sent again after a reconnect, so the server puts this member back into the room.
        socket.on(Socket.EVENT_CONNECT, args -> runOnUiThread(this::joinChat));
        // Each payload is parsed from args[0] and handled on the UI thread, since the handlers
        // touch views.
        socket.on("new message", args -> runOnUiThread(() -> onChatMessage(parse(args[0]))));
        socket.on("user joined", args -> runOnUiThread(() -> onMemberEvent(parse(args[0]), true)));
        socket.on("user left", args -> runOnUiThread(() -> onMemberEvent(parse(args[0]), false)));
        socket.connect();
    }

    private void joinChat() {
        try {
            JSONObject data = new JSONObject();
            data.put("room", channel);
            // The user is serialised by Gson and read back as a JSONObject, so it is emitted as an
            // object, not a string.
            data.put("user", new JSONObject(gson.toJson(me)));
            socket.emit("join", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private GoLiveChatModel parse(Object data) {
        return gson.fromJson(data.toString(), GoLiveChatModel.class);
    }

    private void onChatMessage(GoLiveChatModel model) {
        if (left) return;
        // Every chat payload carries the room count, so the viewer label refreshes with each
        // message.
        showMembers(model.numUsers);
        String name = model.userData != null && model.userData.name != null ? model.userData.name : "";
        addMessage(new Message(Message.TYPE_MESSAGE, name, model.message, model));
    }

    private void onMemberEvent(GoLiveChatModel model, boolean joined) {
        if (left) return;
        showMembers(model.numUsers);
        // Events without a user, and this member's own join or leave echo, add no row. With no own
        // id, nothing is filtered out as own.
        if (model.userData == null || (me.id != null && me.id.equals(model.userData.id))) return;
        String name = model.userData.name != null ? model.userData.name : "";
        addMessage(new Message(Message.TYPE_ACTION, name,
                getString(joined ? R.string.joined : R.string.left), model));
        // The host has left: the live is over for the viewers.
        if (!joined && !isHost && "CELEBRITY".equalsIgnoreCase(model.userData.role)) {
            showToast(getString(R.string.live_ended));
            leaveRoom();
        }
    }

    private void showMembers(int count) {
        tvViewers.setText(getString(R.string.in_room, count));
    }

    private void sendMessage() {
        // The text is trimmed, so "  hi " is sent as "hi". Blank text or a missing socket sends
        // nothing.
        String text = etMessage.getText().toString().trim();
        if (text.isEmpty() || socket == null) return;
        GoLiveChatModel model = new GoLiveChatModel();
        model.type = "text";
        model.message = text;
        model.userData = me;
        try {
            socket.emit("new message", new JSONObject(gson.toJson(model)));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The message is shown locally right after a successful emit, and the field is cleared
        // only then. A JSON failure keeps the typed text.
        addMessage(new Message(Message.TYPE_MESSAGE, me.name, text, model));
        etMessage.setText("");
    }

    private void addMessage(Message message) {
        messages.add(message);
        // The new row's index is size minus one, for example 3 after the fourth message; the list
        // scrolls to it.
        adapter.notifyItemInserted(messages.size() - 1);
        rvMessages.scrollToPosition(messages.size() - 1);
    }

    private void leaveRoom() {
        // Closing first turns events that arrive before finish() completes into no-ops.
        close();
        // For the host this ends the session (the caller ends it on RESULT_CANCELED).
        setResult(RESULT_CANCELED);
        finish();
    }

    private void close() {
        if (left) return;
        left = true;
        // engine is still null if permission was denied or never answered.
        if (engine != null) engine.leaveChannel();
        if (socket != null) {
            // Listeners are removed before disconnecting, so no handler runs during teardown.
            socket.off();
            socket.disconnect();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through leaveRoom, so the room is closed and the result set just as with the
        // leave button.
        leaveRoom();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to this activity's own request. Denial leaves the room, since this member
        // must publish video.
        if (requestCode == PERMISSION_REQUEST) {
            if (hasPermissions()) {
                joinVideo();
            } else {
                showToast(getString(R.string.permissions_not_grant));
                leaveRoom();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without leaveRoom; after leaveRoom, close() returns at once.
        close();
        super.onDestroy();
    }
}
