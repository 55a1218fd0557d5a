/*
 * Dispatches on a stored index to a static check on a div2 class for value and list validation. It
 * also implements nh.a_2 and xx through methods that pass their arguments to static helpers.
 * isValid(Object) casts the value to String, Long or Double per case, isValid(List) forwards the
 * list unchanged, and fromBundle uses the same index to choose between two helpers. Value cases
 * and list cases never share an index.
 */
package validators;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.NumberVariableTemplate;
import com.yandex.mobile.ads.impl.e32;
import com.yandex.mobile.ads.impl.nh;
import com.yandex.mobile.ads.impl.rx0;
import com.yandex.mobile.ads.impl.tx;
import com.yandex.mobile.ads.impl.ty0;
import com.yandex.mobile.ads.impl.xs1;
import com.yandex.mobile.ads.impl.xx;

import java.util.List;
import java.util.Map;

/**
 * Shared validator for div2 properties; {@link #validatorIndex} selects which check runs.
 */
public final class DivValidatorRouter6
        implements ListValidator, ValueValidator, nh.a_2, xx {

    /**
     * Final and set once. It is read by fromBundle and both isValid switches, but by neither a
     * method.
     */
    public final int validatorIndex;

    public DivValidatorRouter6(int validatorIndex) {
        this.validatorIndex = validatorIndex;
    }

    /**
     * Does not depend on validatorIndex and returns whatever xs1.b yields.
     */
    @Override
    public final tx[] a() {
        return xs1.b();
    }

    @Override
    public final nh fromBundle(Bundle bundle) {
        // Only index 26 takes rx0.d; every other index, including all validator indices, goes to
        // ty0.a_2.b.
        switch (validatorIndex) {
            case 26: return rx0.d(bundle);
            default: return ty0.a_2.b(bundle);
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // Index 17 casts to Long for DivVideo.y and index 18 to Double for DivVideoTemplate.m. A
        // value of another boxed type throws ClassCastException before the check.
        switch (validatorIndex) {
            case 1: return DivTabs.TabTitleStyle.l((String) value);
            case 3: return DivTabsTemplate.h((Long) value);
            case 4: return DivTabsTemplate.TabTitleStyleTemplate.i((String) value);
            case 5: return DivText.u((Long) value);
            case 6: return DivText.B((String) value);
            case 8: return DivText.Range.h((String) value);
            case 11: return DivTextTemplate.M((String) value);
            case 13: return DivTextTemplate.RangeTemplate.b((Long) value);
            case 14: return DivTimer.f((Long) value);
            case 15: return DivTooltip.a((String) value);
            case 16: return DivVideo.l((String) value);
            case 17: return DivVideo.y((Long) value);
            case 18: return DivVideoTemplate.m((Double) value);
            case 21: return DivVisibilityAction.c((String) value);
            case 22: return DivVisibilityActionTemplate.f((Long) value);
            // Taken by 20, by indices above 22 and by list indices such as 0, with the value cast
            // to String.
            default: return NumberVariableTemplate.a((String) value);
        }
    }

    /**
     * Passes this instance along with the uri and map, independent of validatorIndex.
     */
    @Override
    public final tx[] a(Uri uri, Map map) {
        return e32.a(this, uri, map);
    }

    @Override
    public final boolean isValid(List list) {
        switch (validatorIndex) {
            case 0: return DivTabs.j(list);
            case 2: return DivTabsTemplate.g(list);
            case 7: return DivText.Ellipsis.b(list);
            case 9: return DivTextTemplate.D(list);
            case 10: return DivTextTemplate.i(list);
            case 12: return DivTextTemplate.R(list);
            case 19: return DivVideoTemplate.A(list);
            // Taken by every index without a list case, scalar ones such as 1 included.
            default: return DivVideoTemplate.C(list);
        }
    }
}
