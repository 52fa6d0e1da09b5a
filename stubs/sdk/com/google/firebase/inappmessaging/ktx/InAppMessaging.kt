// Stand-in for Firebase In-App Messaging's Kotlin extension (firebase-inappmessaging-ktx is not
// served): `Firebase.inAppMessaging`, as MainActivity calls it.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

/** The process's FirebaseInAppMessaging instance. */
val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
