// Stand-in for Firebase In-App Messaging's InAppMessage model (firebase-inappmessaging is not
// served): the message a click belongs to. The project reads nothing from it.
package com.google.firebase.inappmessaging.model;

/**
 * Unlike the real model, it has no members, such as getCampaignMetadata().
 */
public class InAppMessage {
}
