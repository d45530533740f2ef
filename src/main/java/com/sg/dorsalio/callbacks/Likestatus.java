package com.sg.dorsalio.callbacks;

/**
 * Result of a like request: the new status and the post's like count.
 */
public interface Likestatus {


    public abstract void result(boolean status,int totalLikes);


    public abstract void failederror();
}
