// Stand-in for Firebase Performance's Apache-client header helpers (renamed).
package network.metrics;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public final class ResponseHeaderUtils {
    private ResponseHeaderUtils() {
    }

    /** The Content-Length header as a number, or null. */
    public static Long getContentLength(HttpResponse response) {
        try {
            Header header = response.getFirstHeader("content-length");
            return header != null ? Long.parseLong(header.getValue()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The Content-Type header, or null. */
    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header != null ? header.getValue() : null;
    }
}
