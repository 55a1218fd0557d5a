// Stand-in for an internal (R8-renamed) class of Firebase Cloud Messaging: its message store.
package com.google.firebase.messaging;

public final class a_2 {
}
