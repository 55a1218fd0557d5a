// Stand-in for Firebase Cloud Messaging's topic operation store (renamed): kept in memory.
package push;

import java.util.ArrayDeque;

public final class TopicStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
