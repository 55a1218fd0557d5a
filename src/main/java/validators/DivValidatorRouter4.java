/*
 * Selects one static check on a div2 class by a stored index and returns its boolean, letting one
 * class back both value and list validators. isValid(Object) casts the value to the String, Long
 * or Double each case expects and then calls the check; isValid(List) passes the list straight
 * through. The two switches name disjoint indices. Index 26 appears in neither, so it reaches both
 * defaults.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivRadialGradientTemplate;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;

import java.util.List;

/**
 * Shared validator for div2 properties; {@link #validatorIndex} selects which check runs.
 */
public final class DivValidatorRouter4
        implements ListValidator, ValueValidator {

    /**
     * Assigned once in the constructor and read by both switches.
     */
    public final int validatorIndex;

    public DivValidatorRouter4(int validatorIndex) {
        this.validatorIndex = validatorIndex;
    }

    @Override
    public final boolean isValid(Object value) {
        // A wrongly boxed value fails at the cast: index 10 calls DivSeparator.o with a Double, so
        // a Long there throws ClassCastException. A null passes the cast unchanged.
        switch (validatorIndex) {
            case 2: return DivPagerTemplate.h((Long) value);
            case 4: return DivScaleTransitionTemplate.g((Double) value);
            case 5: return DivSelect.x((String) value);
            case 7: return DivSelectTemplate.g((String) value);
            case 10: return DivSeparator.o((Double) value);
            case 11: return DivSeparatorTemplate.g((String) value);
            case 13: return DivShadow.b((Long) value);
            case 14: return DivSlider.q((Double) value);
            case 15: return DivSlider.i((Long) value);
            case 18: return DivState.c((Double) value);
            case 20: return DivStateTemplate.c((String) value);
            case 21: return DivStateTemplate.a((Long) value);
            case 22: return DivStroke.b((Long) value);
            case 24: return DivTabs.TabTitleStyle.h((Long) value);
            case 27: return DivTabsTemplate.TabTitleStyleTemplate.j((Long) value);
            case 28: return DivText.F((Long) value);
            // Catches 26 and every index without its own value case, casting the value to Long.
            default: return DivText.z((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Indices 2, 4, 5, 7 and the other value indices have no case here and land in the default
        // list check.
        switch (validatorIndex) {
            case 0: return DivPager.l(list);
            case 1: return DivPagerTemplate.o(list);
            case 3: return DivRadialGradientTemplate.b(list);
            case 6: return DivSelect.g(list);
            case 8: return DivSelectTemplate.i(list);
            case 9: return DivSelectTemplate.D(list);
            case 12: return DivSeparatorTemplate.v(list);
            case 16: return DivSliderTemplate.g(list);
            case 17: return DivSliderTemplate.m(list);
            case 19: return DivState.i(list);
            case 23: return DivTabs.q(list);
            case 25: return DivTabsTemplate.j(list);
            // Reached by 26 and by every scalar index.
            default: return DivTabsTemplate.u(list);
        }
    }
}
