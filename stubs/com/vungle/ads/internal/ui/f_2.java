// Stand-in for an internal (R8-renamed) class of the Vungle SDK: its web view client.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class f_2 {
    public static void b(f_2 client, WebView webView) {
    }
}
