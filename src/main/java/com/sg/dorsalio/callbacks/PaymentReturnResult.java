/*
 * Delivers a payment's outcome as a single success flag.
 */
package com.sg.dorsalio.callbacks;

public interface PaymentReturnResult {
    void result(boolean isSuccess);
}
