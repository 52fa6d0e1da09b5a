// Stand-in for Firebase In-App Messaging's click-listener interface (firebase-inappmessaging is
// not served); com.taltanix.bw.service.MessageListener implements it.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage inAppMessage, Action action);
}
