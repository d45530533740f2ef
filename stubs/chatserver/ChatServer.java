// Stands in for the live chat server (AppConstants.CHAT_SERVER_URL) of the live rooms: a socket.io server
// (netty-socketio) on 127.0.0.1 that relays the rooms' chat events between the members of a room. The app
// reads its address from the system property "dorsalio.chat.url".
//   "join" {room, user}         -> the sender enters the room; the room gets "user joined" {type, numusers, user}
//   "new message" {type, message, user} -> the other members get it, with numusers added
//   a disconnect                -> the sender leaves; the room gets "user left" {type, numusers, user}
package chatserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChatServer {
    private static final String HOST = "127.0.0.1";

    private SocketIOServer server;
    private int port;

    public void start(int port) {
        this.port = port == 0 ? freePort() : port;
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(this.port);
        server = new SocketIOServer(config);
        server.addEventListener("join", Map.class, (client, data, ack) -> {
            String room = String.valueOf(data.get("room"));
            leave(client);
            client.joinRoom(room);
            client.set("room", room);
            client.set("user", data.get("user"));
            server.getRoomOperations(room).sendEvent("user joined", event(client, room, "joined"));
        });
        server.addEventListener("new message", Map.class, (client, data, ack) -> {
            String room = client.get("room");
            if (room == null) return;
            Map<String, Object> message = new LinkedHashMap<>(data);
            message.put("numusers", members(room));
            server.getRoomOperations(room).sendEvent("new message", client, message);
        });
        server.addDisconnectListener(this::leave);
        server.start();
    }

    public String url() {
        return "http://" + HOST + ":" + port;
    }

    public void stop() {
        if (server != null) server.stop();
        server = null;
    }

    private void leave(SocketIOClient client) {
        String room = client.get("room");
        if (room == null) return;
        client.leaveRoom(room);
        client.del("room");
        server.getRoomOperations(room).sendEvent("user left", event(client, room, "left"));
    }

    private Map<String, Object> event(SocketIOClient client, String room, String type) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", type);
        event.put("numusers", members(room));
        event.put("user", client.get("user"));
        return event;
    }

    private int members(String room) {
        return server.getRoomOperations(room).getClients().size();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName(HOST))) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
