// Stand-in for an internal (R8-renamed) class of Firebase Sessions: a session event.
package com.google.firebase.sessions;

public final class w_2 {
}
