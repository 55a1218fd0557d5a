// Stand-in for an internal class of the Yandex Mobile Ads SDK (impression data): not rebuilt here.
package com.monetization.ads.common;

public final class AdImpressionData {
}
