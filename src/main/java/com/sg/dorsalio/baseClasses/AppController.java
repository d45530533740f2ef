package com.sg.dorsalio.baseClasses;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import io.branch.referral.Branch;

/**
 * The application: holds the context that preferences and toasts use, the shared video cache
 * proxy, and sets up Branch for shared links.
 */
public class AppController extends Application {

    /**
     * Set first thing in onCreate, before any preference is read.
     */
    public static Context context;

    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is a static field, so it lasts as long as the process.
        context = getApplicationContext();

        // A link service other than Branch's own, e.g. a local one for runs and tests.
        String branchUrl = System.getProperty("dorsalio.branch.url");
        // When the property is unset, Branch keeps its own service. Any override is applied before
        // getAutoInstance creates the instance.
        if (branchUrl != null) {
            Branch.setAPIUrl(branchUrl);
        }
        Branch.getAutoInstance(this);
    }

    /**
     * Built on first use and shared afterwards.
     */
    public static HttpProxyCacheServer getProxy() {
        // This reads context, so it must not run before onCreate has set it.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context);
        }
        return proxy;
    }
}
