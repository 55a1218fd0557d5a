// Stand-in for the User Messaging Platform's FormError (never produced here).
package com.google.android.ump;

public final class FormError {
    private String message;

    public String getMessage() {
        return message;
    }
}
