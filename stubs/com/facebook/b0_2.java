// Stand-in for the Facebook SDK's logging behaviour enum: not rebuilt here.
package com.facebook;

public enum b0_2 {
    APP_EVENTS
}
