// Stand-in for Apache HttpCore's StatusLine.
package org.apache.http;

public interface StatusLine {
    int getStatusCode();
}
