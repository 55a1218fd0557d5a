// Stand-in for Firebase Performance's RateLimiter (renamed): its limits and the app's foreground state.
package ratelimit;

public final class PerfConfig {
    public final RateLimits limits = new RateLimits();
    public boolean foreground;
}
