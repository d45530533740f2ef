// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), which no registry serves:
// built by AppController.getProxy(), used by LandingActivity. No local caching proxy runs: the player is
// handed the original URL, which it streams directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /**
     * Returns the URL unchanged; the library returns an address served through its local caching
     * proxy.
     */
    public String getProxyUrl(String url) {
        return url;
    }
}
