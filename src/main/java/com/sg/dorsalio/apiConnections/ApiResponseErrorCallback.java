package com.sg.dorsalio.apiConnections;

/**
 * Receives either a response object or a Throwable, each paired with its request code.
 */
public interface ApiResponseErrorCallback {
    /**
     * @param response Call Response {@link Object}
     */
    void getApiResponse(Object response, int requestCode);

    /**
     * @param error Call Error {@link Throwable}
     */
    void getApiError(Throwable error, int requestCode);
}
