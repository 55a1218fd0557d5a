// Stand-in for Firebase platform-info's UserAgentPublisher (renamed).
package app.version;

public interface UserAgentPublisher {
    String getUserAgent();
}
