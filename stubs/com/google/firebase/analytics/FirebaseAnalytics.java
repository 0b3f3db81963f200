// Stand-in for the Firebase Analytics client, which no registry here serves: the analytics service
// is not rebuilt, so this only lets the fragments get an instance; it records and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // Ignores context; a new object per call, unlike Firebase's shared instance.
        return new FirebaseAnalytics();
    }
}
