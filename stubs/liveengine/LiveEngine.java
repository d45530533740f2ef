// Stands in for the live video engine (the real-time audio/video streaming service behind the channels
// "dorsalio_golive", "dorsalio_concall" and the one-to-one calls), which can't be had here. Members of one
// channel meet inside this process only: joining tells each member which other members publish video, and
// the views it gives are plain placeholders (one solid colour each) instead of rendered video.
package liveengine;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveEngine {

    public interface EventHandler {
        void onJoinChannelSuccess(String channel, int uid);

        void onUserJoined(int uid);

        void onUserOffline(int uid);
    }

    private static final Map<String, List<LiveEngine>> CHANNELS = new HashMap<>();

    private final Context context;
    private final EventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private boolean publishing;

    private LiveEngine(Context context, EventHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    public static LiveEngine create(Context context, EventHandler handler) {
        return new LiveEngine(context, handler);
    }

    /** Joins the channel; with publish set, this member's (placeholder) video is offered to the others. */
    public void joinChannel(String channelName, int userId, boolean publish) {
        leaveChannel();
        channel = channelName;
        uid = userId;
        publishing = publish;
        List<LiveEngine> members;
        synchronized (CHANNELS) {
            members = new ArrayList<>(CHANNELS.computeIfAbsent(channelName, k -> new ArrayList<>()));
            CHANNELS.get(channelName).add(this);
        }
        main.post(() -> handler.onJoinChannelSuccess(channelName, userId));
        for (LiveEngine other : members) {
            if (other.publishing) main.post(() -> handler.onUserJoined(other.uid));
            if (publish) other.main.post(() -> other.handler.onUserJoined(userId));
        }
    }

    public void leaveChannel() {
        if (channel == null) return;
        List<LiveEngine> members;
        synchronized (CHANNELS) {
            List<LiveEngine> list = CHANNELS.get(channel);
            list.remove(this);
            if (list.isEmpty()) CHANNELS.remove(channel);
            members = new ArrayList<>(list);
        }
        if (publishing) {
            int left = uid;
            for (LiveEngine other : members) other.main.post(() -> other.handler.onUserOffline(left));
        }
        channel = null;
    }

    public View createLocalView() {
        return placeholder(uid);
    }

    public View createRemoteView(int remoteUid) {
        return placeholder(remoteUid);
    }

    private View placeholder(int id) {
        View view = new View(context);
        float[] hsv = {Math.abs(id % 360), 0.35f, 0.45f};
        view.setBackgroundColor(Color.HSVToColor(hsv));
        return view;
    }
}
