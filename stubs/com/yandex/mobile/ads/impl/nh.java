// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class nh {
    public interface a_2 {
        nh fromBundle(Bundle bundle);
    }
}
