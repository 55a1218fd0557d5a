// Stand-in for DivKit's HistogramFilter (which histograms are reported).
package com.yandex.div.histogram;

public interface HistogramFilter {
    boolean report(String histogramName);

    final class Companion {
        private Companion() {
        }

        /** The default filter: reports every histogram. */
        public static boolean a(String histogramName) {
            return true;
        }
    }
}
