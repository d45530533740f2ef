/*
 * Returns a layout id for the given view type.
 */
package com.sg.dorsalio.callbacks;

public interface ViewModel {
    int layoutId(int viewType);
}
