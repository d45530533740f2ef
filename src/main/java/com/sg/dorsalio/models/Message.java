package com.sg.dorsalio.models;

/**
 * One row of a live room's chat. The type picks MessageAdapter's row layout: a chat message, a log line
 * from the room, or an action of a named user (joined, left).
 */
public class Message {
    /**
     * These values are the row kinds MessageAdapter picks a layout by. Changing a number changes
     * which layout existing rows get.
     */
    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_LOG = 1;
    public static final int TYPE_ACTION = 2;

    private final int type;
    private final String username;
    private final String message;
    /**
     * Kept with the row as given. The constructor checks nothing, so any field may be null.
     */
    private final GoLiveChatModel goLiveChatModel;

    public Message(int type, String username, String message, GoLiveChatModel goLiveChatModel) {
        this.type = type;
        this.username = username;
        this.message = message;
        this.goLiveChatModel = goLiveChatModel;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public GoLiveChatModel getGoLiveChatModel() {
        return goLiveChatModel;
    }
}
