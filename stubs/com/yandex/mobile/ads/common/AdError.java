// Stand-in for the Yandex Mobile Ads SDK's AdError (a failed show).
package com.yandex.mobile.ads.common;

public final class AdError {
}
