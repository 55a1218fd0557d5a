/*
 * Routes a fixed index to one static check on a div2 model or template class and returns that
 * check's boolean, so one class can serve as many scalar and list validators. The constructor
 * stores the index. isValid(Object) casts the value to String, Long or Double according to the
 * case and calls the matching check, while isValid(List) hands the list unchanged to a list check.
 * The explicit cases of the two switches never share an index, and together they cover 0 to 27.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivInputValidatorRegexTemplate;
import com.yandex.div2.DivMatchParentSizeTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivPhoneInputMaskTemplate;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacement;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

/**
 * Shared validator for div2 properties; {@link #validatorIndex} selects which check runs.
 */
public final class DivValidatorRouter1
        implements ValueValidator, ListValidator {

    /**
     * Set only in the constructor and final, so an instance keeps one check for its whole life.
     */
    public final int validatorIndex;

    public DivValidatorRouter1(int validatorIndex) {
        this.validatorIndex = validatorIndex;
    }

    @Override
    public final boolean isValid(Object value) {
        // The cast happens before the check. At index 1 a Double reaches
        // DivMatchParentSizeTemplate.b, but a Long there throws ClassCastException; a null value
        // passes every cast unchanged.
        switch (validatorIndex) {
            case 0: return DivInputValidatorRegexTemplate.b((String) value);
            case 1: return DivMatchParentSizeTemplate.b((Double) value);
            case 2: return DivPager.k((Long) value);
            case 5: return DivPhoneInputMaskTemplate.a((String) value);
            case 6: return DivScaleTransition.h((Long) value);
            case 7: return DivSelect.f((Long) value);
            case 9: return DivSelectTemplate.f((String) value);
            case 10: return DivSelectTemplate.a((Long) value);
            case 16: return DivSlideTransitionTemplate.a((Long) value);
            case 18: return DivSliderTemplate.j((Double) value);
            case 19: return DivSliderTemplate.f((String) value);
            case 21: return DivState.f((Double) value);
            case 22: return DivStateTemplate.f((Long) value);
            case 24: return DivStretchIndicatorItemPlacement.a((Long) value);
            case 26: return DivTabs.Item.a((String) value);
            case 27: return DivTabsTemplate.b((Double) value);
            // Catches every index without its own case, including list indices such as 3, and
            // those then cast the value to String.
            default: return DivTabsTemplate.ItemTemplate.a((String) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (validatorIndex) {
            case 3: return DivPagerTemplate.u(list);
            case 4: return DivPagerTemplate.p(list);
            case 8: return DivSelect.l(list);
            case 11: return DivSelectTemplate.m(list);
            case 12: return DivSeparator.k(list);
            case 13: return DivSeparatorTemplate.A(list);
            case 14: return DivSeparatorTemplate.B(list);
            case 15: return DivSeparatorTemplate.e(list);
            case 17: return DivSlider.s(list);
            case 20: return DivSliderTemplate.B(list);
            case 23: return DivStateTemplate.q(list);
            case 25: return DivTabs.p(list);
            // Catches every index without its own list case, including scalar indices such as 0,
            // so the index has to match the method being called.
            default: return DivTabsTemplate.k(list);
        }
    }
}
