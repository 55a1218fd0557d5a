/*
 * Dispatches on a stored index to one static check on a div2 model or template class, for use as a
 * single-value validator or a list validator. isValid(Object) casts the value to String, Long or
 * Double according to the case before calling its check, and isValid(List) forwards the list
 * untouched. Explicit value and list cases never share an index. Index 27 has no explicit case in
 * either switch, so it falls to both defaults.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivPercentageSizeTemplate;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;

import java.util.List;

/**
 * Shared validator for div2 properties; {@link #validatorIndex} selects which check runs.
 */
public final class DivValidatorRouter3
        implements ListValidator, ValueValidator {

    /**
     * Final and set once by the constructor, so the chosen branch never changes for an instance.
     */
    public final int validatorIndex;

    public DivValidatorRouter3(int validatorIndex) {
        this.validatorIndex = validatorIndex;
    }

    @Override
    public final boolean isValid(Object value) {
        // Indices 0, 1, 2, 10, 11, 13 and 19 to 22 belong to the list switch; calling this method
        // with them runs the default branch instead.
        switch (validatorIndex) {
            case 3: return DivPercentageSizeTemplate.a((Double) value);
            case 4: return DivScaleTransition.j((Double) value);
            case 5: return DivScaleTransitionTemplate.j((Double) value);
            case 6: return DivSelect.c((Long) value);
            case 7: return DivSelect.i((String) value);
            case 8: return DivSelectTemplate.H((Long) value);
            case 9: return DivSelectTemplate.E((String) value);
            case 12: return DivSeparatorTemplate.j((Long) value);
            case 14: return DivSlideTransition.a((Long) value);
            case 15: return DivSlider.b((String) value);
            case 16: return DivSlider.l((String) value);
            case 17: return DivSliderTemplate.o((String) value);
            case 18: return DivSliderTemplate.d((Long) value);
            case 23: return DivTabs.o((Long) value);
            case 24: return DivTabs.r((String) value);
            case 25: return DivTabs.TabTitleStyle.g((Long) value);
            case 26: return DivTabsTemplate.z((Long) value);
            case 28: return DivTabsTemplate.TabTitleStyleTemplate.e((String) value);
            // Reached by 27 and by every index without a case above. The value must be a Long, or
            // the cast throws ClassCastException.
            default: return DivText.s((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (validatorIndex) {
            case 0: return DivPager.r(list);
            case 1: return DivPagerTemplate.d(list);
            case 2: return DivPagerTemplate.s(list);
            case 10: return DivSeparator.p(list);
            case 11: return DivSeparator.e(list);
            case 13: return DivSeparatorTemplate.z(list);
            case 19: return DivState.m(list);
            case 20: return DivState.State.a(list);
            case 21: return DivStateTemplate.r(list);
            case 22: return DivStateTemplate.m(list);
            // Reached by every index without a list case, scalar indices such as 3 included.
            default: return DivTabsTemplate.e(list);
        }
    }
}
