// Stand-in for Firebase Cloud Messaging (FirebaseMessaging) in this build: there is no messaging
// server, so a topic subscription is only remembered and logged locally.
package com.google.firebase.messaging;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new CopyOnWriteArraySet<>();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns nothing here; Firebase returns a Task that completes once the subscription is made.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
        Log.i(TAG, "stand-in: subscribed to topic " + topic + " (local only)");
    }
}
