/*
 * Maps one stored index to a single static check on a div2 class and exposes it either as a scalar
 * validator or as a list validator. isValid(Object) picks a case, casts the value to the String,
 * Long or Double that case expects, and returns the check's result; isValid(List) passes the list
 * as given. Explicit value cases and list cases never overlap, and between them they name every
 * index from 0 to 27.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivInputValidatorRegexTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivRadialGradientTemplate;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

/**
 * Shared validator for div2 properties; {@link #validatorIndex} selects which check runs.
 */
public final class DivValidatorRouter2
        implements ValueValidator, ListValidator {

    /**
     * Fixed at construction, and both isValid methods read it.
     */
    public final int validatorIndex;

    public DivValidatorRouter2(int validatorIndex) {
        this.validatorIndex = validatorIndex;
    }

    @Override
    public final boolean isValid(Object value) {
        // Each cast has to match its case: index 12 expects a Double for DivSeparator.h and index
        // 15 a Long for DivShadow.a. A value of another boxed type throws ClassCastException
        // before any check runs.
        switch (validatorIndex) {
            case 0: return DivInputValidatorRegexTemplate.e((String) value);
            case 1: return DivPager.f((String) value);
            case 2: return DivPager.c((Long) value);
            case 4: return DivPagerTemplate.r((Long) value);
            case 6: return DivScaleTransitionTemplate.a((Long) value);
            case 7: return DivSelect.h((String) value);
            case 9: return DivSelectTemplate.z((Long) value);
            case 12: return DivSeparator.h((Double) value);
            case 15: return DivShadow.a((Long) value);
            case 16: return DivSlideTransitionTemplate.d((Long) value);
            case 20: return DivSliderTemplate.TextStyleTemplate.b((Long) value);
            case 21: return DivState.l((Long) value);
            case 24: return DivStroke.a((Long) value);
            case 25: return DivTabs.e((Double) value);
            case 26: return DivTabs.TabTitleStyle.a((Long) value);
            // Any index not listed above ends here, list indices such as 3 among them, and the
            // value is cast to Long.
            default: return DivTabsTemplate.TabTitleStyleTemplate.b((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // On this class, a call with a List-typed argument resolves to this overload rather than
        // isValid(Object).
        switch (validatorIndex) {
            case 3: return DivPagerTemplate.l(list);
            case 5: return DivRadialGradientTemplate.a(list);
            case 8: return DivSelect.w(list);
            case 10: return DivSelectTemplate.d(list);
            case 11: return DivSelectTemplate.B(list);
            case 13: return DivSeparatorTemplate.h(list);
            case 14: return DivSeparatorTemplate.m(list);
            case 17: return DivSlider.k(list);
            case 18: return DivSliderTemplate.s(list);
            case 19: return DivSliderTemplate.b(list);
            case 22: return DivStateTemplate.w(list);
            case 23: return DivStateTemplate.e(list);
            case 27: return DivTabsTemplate.r(list);
            // Indices without a list case end here, including scalar ones like 0.
            default: return DivTabsTemplate.c(list);
        }
    }
}
