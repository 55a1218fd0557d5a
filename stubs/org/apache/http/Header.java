// Stand-in for Apache HttpCore's Header.
package org.apache.http;

public interface Header {
    String getValue();
}
