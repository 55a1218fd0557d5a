/*
 * Implements several single-method factory, parser and validator interfaces in one class, with
 * adType choosing which static check the two isValid methods call. The extractor, bundle, JSON,
 * height-calculator, initialization and context methods forward to fixed helpers and never read
 * adType. Callers must match the number they construct with to the validator kind and value type
 * they use.
 */
package android.coloring.game.monetize.yandex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.ViewGroup;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div2.BoolVariable;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivActionArrayRemoveValueTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivBlurTemplate;
import com.yandex.div2.DivChangeSetTransition;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.mobile.ads.common.InitializationListener;

import java.util.List;
import java.util.Map;

public final class YandexTypedAdapter implements InitializationListener, com.applovin.exoplayer2.g_2.a_2, l_2,
        s8.f_2.a_2, j7.a_2.a_3, HeightCalculatorFactory, ValueValidator, ListValidator {
    /**
     * The value validator handles codes 7 to 12, 15, 17, 20 to 22, 25, 26 and 28. The list
     * validator handles 13, 14, 16, 18, 19, 23 and 24. Any other code falls to the default branch
     * of whichever isValid is called.
     */
    public final int adType;

    public YandexTypedAdapter(int adType) {
        this.adType = adType;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] a(Uri uri, Map map) {
        // Forwards the uri and map, together with this adapter, to b0_2.a and returns its result
        // unchanged.
        return b0_2.a(this, uri, map);
    }

    @Override // j7.a_2.a_3
    public final Object b(JsonReader jsonReader) {
        return j7.a_2.a(jsonReader);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] createExtractors() {
        // Returns whatever the static a_2.a() builds, independent of adType.
        return com.applovin.exoplayer2.e.i.a_2.a();
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return an.a_2.a(bundle);
    }

    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        // A new calculator is built on every call from the given container and the two callbacks.
        return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // obj is cast to the type the chosen check takes. For example, adType 9 with a Long
        // reaches DivAbsoluteEdgeInsets.f, while adType 9 with a String throws ClassCastException
        // at the cast. A null obj passes any cast and goes on to the check.
        switch (this.adType) {
            case 7:
                return JsonTopologicalSorting.b((String) obj);
            case 8:
                return BoolVariable.a((String) obj);
            case 9:
                return DivAbsoluteEdgeInsets.f((Long) obj);
            case 10:
                return DivAbsoluteEdgeInsetsTemplate.c((Long) obj);
            case 11:
                return DivAccessibilityTemplate.d((String) obj);
            case 12:
                return DivActionArrayRemoveValueTemplate.b((String) obj);
            case 15:
                return DivBlurTemplate.a((Long) obj);
            case 17:
                return DivContainer.f((Double) obj);
            case 20:
                return DivCornersRadius.e((Long) obj);
            case 21:
                return DivCornersRadiusTemplate.h((Long) obj);
            case 22:
                return DivCustom.b((Long) obj);
            case 25:
                return DivData.f((String) obj);
            case 26:
                return DivDisappearActionTemplate.h((Long) obj);
            case 28:
                return DivEdgeInsetsTemplate.b((Long) obj);
            default:
                // Any unlisted code ends here and needs a String, including list-validator codes
                // such as 13.
                return DivExtension.b((String) obj);
        }
    }

    @Override // com.yandex.mobile.ads.common.InitializationListener
    public final void onInitializationCompleted() {
        // Passes a fixed text to androidx.media.a_2.s once the ads SDK reports that initialization
        // is complete.
        androidx.media.a_2.s( "SDK initialized");
    }

    @Override // s8.f_2.a_2
    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK level as decimal text, so 33 becomes "33", or an empty string
        // when no application info comes back.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // The list is passed without a cast. A value-validator code such as 9 therefore reaches
        // DivDownloadCallbacksTemplate.c through the default branch.
        switch (this.adType) {
            case 13:
                return DivActionTemplate.b(list);
            case 14:
                return DivAnimationTemplate.f(list);
            case 16:
                return DivChangeSetTransition.a(list);
            case 18:
                return DivContainerTemplate.p(list);
            case 19:
                return DivContainerTemplate.j(list);
            case 23:
                return DivCustom.g(list);
            case 24:
                return DivCustomTemplate.l(list);
            default:
                return DivDownloadCallbacksTemplate.c(list);
        }
    }
}
