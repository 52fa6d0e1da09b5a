// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (firebase-inappmessaging is not
// served). A plain stand-in with the members MainActivity calls: no message is ever shown, so no
// click listener is ever called, and triggerEvent records nothing.
package com.google.firebase.inappmessaging;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging instance;

    private final CopyOnWriteArrayList<FirebaseInAppMessagingClickListener> clickListeners =
            new CopyOnWriteArrayList<>();

    FirebaseInAppMessaging() {
    }

    /** The one instance of the process. */
    public static synchronized FirebaseInAppMessaging getInstance() {
        // Created here on first use with no FirebaseApp; the real getInstance takes it from the
        // default FirebaseApp, which must be initialized first.
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    /** Keeps the listener for message clicks (none happen: no message is shown). */
    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        if (listener != null) {
            clickListeners.addIfAbsent(listener);
        }
    }

    /** No campaign is bound to any event here, so nothing is shown and nothing is recorded. */
    public void triggerEvent(String eventName) {
    }
}
