// Stand-in for Firebase Performance's TraceMetric proto (with its R8-renamed builder methods): nothing is sent.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    TraceMetric() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        /** setName. */
        public Builder l(String name) {
            return this;
        }

        /** setClientStartTimeUs. */
        public Builder j(long value) {
            return this;
        }

        /** setDurationUs. */
        public Builder k(long value) {
            return this;
        }

        /** addSubtraces. */
        public Builder e(TraceMetric subtrace) {
            return this;
        }

        public TraceMetric build() {
            // Every setter discards its value, so the built metric is empty.
            return new TraceMetric();
        }
    }
}
