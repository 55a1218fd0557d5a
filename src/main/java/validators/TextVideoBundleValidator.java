/*
 * Combines two roles in one class. The code-driven isValid dispatch to div2 text, video, tabs,
 * tooltip and visibility checks reads the code. Five further interface methods ignore the code and
 * each forward a single call. For validation, codes 1, 3, 5, 7, 9 and 15 are list checks, while 0,
 * 2, 4, 6, 8, 10 to 14, 17 and 18 are value checks; 16 is named in neither switch. Because the
 * forwarding methods never read the code, every instance returns the same results from them.
 */
package validators;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.NumberVariableTemplate;
import com.yandex.mobile.ads.impl.cq;
import com.yandex.mobile.ads.impl.e32;
import com.yandex.mobile.ads.impl.ey0;
import com.yandex.mobile.ads.impl.nh;
import com.yandex.mobile.ads.impl.qr;
import com.yandex.mobile.ads.impl.tx;
import com.yandex.mobile.ads.impl.xs;
import com.yandex.mobile.ads.impl.xx;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

/**
 * Implements the validator interfaces together with the interfaces listed after them, so one
 * object can be registered in several places.
 */
public final class TextVideoBundleValidator implements ValueValidator, ListValidator, cq.a_2, xx, qr.a_2.a_3, nh.a_2 {
    // Selects which validator this instance delegates to.
    public final int variant;

    public TextVideoBundleValidator(int variant) {
        this.variant = variant;
    }

    /**
     * Returns whatever ey0.f() produces, independent of the code.
     */
    @Override
    public final cq a_7() {
        return ey0.f();
    }

    /**
     * Forwards to qr.d() and returns its java.lang.reflect.Constructor unchanged.
     */
    @Override
    public final Constructor a_6() {
        return qr.d();
    }

    /**
     * The no-argument overload returns the array from j_2.b() and uses no state.
     */
    @Override
    public final tx[] a() {
        return com.yandex.mobile.ads.impl.j_2.b();
    }

    /**
     * Passes this instance along with the Uri and Map, so the callee receives an object whose code
     * is fixed.
     */
    @Override
    public final tx[] a(Uri uri, Map map) {
        return e32.a(this, uri, map);
    }

    @Override
    public final boolean isValid(List list) {
        // A value code such as 2 sent here is checked by DivVideoTemplate.x.
        switch (variant) {
            case 1:
                return DivText.C(list);
            case 3:
                return DivText.Ellipsis.d(list);
            case 5:
                return DivTextTemplate.l(list);
            case 7:
                return DivTextTemplate.O(list);
            case 9:
                return DivTextTemplate.RangeTemplate.n(list);
            case 15:
                return DivVideoTemplate.n(list);
            // This default also catches 16 and every code above 18.
            default:
                return DivVideoTemplate.x(list);
        }
    }

    /**
     * Converts an android.os.Bundle by delegating to xs.b, with no use of the code.
     */
    @Override
    public final nh fromBundle(Bundle bundle) {
        return xs.b(bundle);
    }

    @Override
    public final boolean isValid(Object obj) {
        // String casts are used at 2, 4, 11, 12 and 17, and Long casts at the other named codes. A
        // mismatched boxed type throws ClassCastException.
        switch (variant) {
            case 0:
                return DivTabsTemplate.TabTitleStyleTemplate.h((Long) obj);
            case 2:
                return DivText.t((String) obj);
            case 4:
                return DivText.Range.k((String) obj);
            case 6:
                return DivTextTemplate.s((Long) obj);
            case 8:
                return DivTextTemplate.z((Long) obj);
            case 10:
                return DivTextTemplate.RangeTemplate.k((Long) obj);
            case 11:
                return DivTooltip.b((String) obj);
            case 12:
                return DivVideo.q((String) obj);
            case 13:
                return DivVideo.f((Long) obj);
            case 14:
                return DivVideoSourceTemplate.ResolutionTemplate.a((Long) obj);
            case 17:
                return DivVisibilityAction.h((String) obj);
            case 18:
                return DivVisibilityActionTemplate.a((Long) obj);
            // This default casts to String, so list codes such as 1 routed here need a String
            // argument.
            default:
                return NumberVariableTemplate.b((String) obj);
        }
    }
}
