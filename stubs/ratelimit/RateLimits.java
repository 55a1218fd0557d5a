// Stand-in for Firebase Performance's rate limits (renamed): a token bucket and a meter.
package ratelimit;

public final class RateLimits {
    public final Bucket bucket = new Bucket();
    public final Meter meter = new Meter();

    public static final class Bucket {
        public double rate;
        public long capacity;
        public double foregroundRate;
        public double backgroundRate;
        public long foregroundCapacity;
        public long backgroundCapacity;
    }

    public static final class Meter {
        public void setForeground(boolean foreground) {
        }
    }
}
