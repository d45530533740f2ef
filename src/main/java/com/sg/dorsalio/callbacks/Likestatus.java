package com.sg.dorsalio.callbacks;

/**
 * Result of a like request: the new status and the list position it applies to.
 */
public interface Likestatus {


    public abstract void result(boolean status,int pos);


    public abstract void failederror();
}
