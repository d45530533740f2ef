package com.sg.dorsalio.apiConnections;

/**
 * Receives either a response object or a Throwable, each paired with a status code.
 */
public interface ApiResponseErrorCallback {
    /**
     * @param response Call Response {@link Object}
     */
    void getApiResponse(Object response, int responseCode);

    /**
     * @param response Call Error {@link Throwable}
     */
    void getApiError(Throwable response, int responseCode);
}
