// Stand-in for Firebase datatransport's Uploader (renamed): uploads nothing.
package upload;

import persistence.EventStore;

public final class Uploader {
    public final EventStore eventStore = new EventStore();
}
