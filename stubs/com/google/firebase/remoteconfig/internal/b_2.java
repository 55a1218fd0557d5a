// Stand-in for an internal (R8-renamed) class of Firebase Remote Config: its fetch handler. No server.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class b_2 {
    /** Continues a fetch: hands back the task it got. */
    public Object b(long minimumInterval, Task task, Map headers) {
        return task;
    }
}
