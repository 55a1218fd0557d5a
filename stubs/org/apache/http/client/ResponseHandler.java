// Stand-in for Apache HttpClient's ResponseHandler.
package org.apache.http.client;

import org.apache.http.HttpResponse;

import java.io.IOException;

public interface ResponseHandler<T> {
    T handleResponse(HttpResponse response) throws IOException;
}
