// Stand-in for Apache HttpCore's HttpResponse (Android's legacy org.apache.http is not in android-all).
package org.apache.http;

/**
 * Declares only two of HttpCore's HttpResponse methods, with no entity access.
 */
public interface HttpResponse {
    StatusLine getStatusLine();

    Header getFirstHeader(String name);
}
