// Stand-in for Firebase In-App Messaging's Action model (firebase-inappmessaging is not served):
// what a clicked message asks for; MessageListener reads its action URL.
package com.google.firebase.inappmessaging.model;

public class Action {

    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    /** The URL the click should open, or null when the action has none. */
    public String getActionUrl() {
        return actionUrl;
    }
}
