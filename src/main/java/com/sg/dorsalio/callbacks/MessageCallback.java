package com.sg.dorsalio.callbacks;

/**
 * Reports a tap on a message with its text.
 */
public interface MessageCallback {
    void onMessageClick(int position, String message);
}
