// Stand-in for Firebase Cloud Messaging's topic operation (renamed).
package push;

public final class TopicOperation {
    public final String serialized;

    public TopicOperation(String operation, String topic) {
        this.serialized = operation + ":" + topic;
    }
}
