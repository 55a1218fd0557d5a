/*
 * Routes a stored index to one static check on a div2 class for value and list validation, and
 * also implements uc0.b_2 through a method that forwards to br.j. isValid(Object) casts the value
 * to String, Long or Double as each case expects, and isValid(List) hands the list over unchanged.
 * Explicit value and list indices never overlap. Index 25 and indices above 27 have no explicit
 * case and take the defaults.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.StrVariable;
import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.s9_2;
import com.yandex.mobile.ads.impl.uc0;
import com.yandex.mobile.ads.impl.vz;

import java.util.List;

/**
 * Shared validator for div2 properties; {@link #validatorIndex} selects which check runs.
 */
public final class DivValidatorRouter5
        implements ListValidator, ValueValidator, uc0.b_2 {

    /**
     * Final, set by the constructor, and read only by the two isValid switches.
     */
    public final int validatorIndex;

    public DivValidatorRouter5(int validatorIndex) {
        this.validatorIndex = validatorIndex;
    }

    /**
     * Ignores validatorIndex, so every instance behaves the same here. The value must be an s9_2
     * or the cast throws ClassCastException, and writer is passed on as given.
     */
    @Override
    public final void a(Object value, vz writer) {
        br.j((s9_2) value, writer);
    }

    @Override
    public final boolean isValid(Object value) {
        // At index 11 a Double goes to DivText.a and at 12 a String goes to DivText.Ellipsis.e. A
        // value of another boxed type throws ClassCastException at the cast.
        switch (validatorIndex) {
            case 1: return DivStateTemplate.h((Double) value);
            case 5: return DivTabs.d((String) value);
            case 6: return DivTabs.TabTitleStyle.i((Long) value);
            case 7: return DivTabsTemplate.q((Long) value);
            case 9: return DivTabsTemplate.TabTitleStyleTemplate.l((Long) value);
            case 11: return DivText.a((Double) value);
            case 12: return DivText.Ellipsis.e((String) value);
            case 13: return DivText.Range.l((Long) value);
            case 14: return DivTextTemplate.y((String) value);
            case 15: return DivTextTemplate.g((Long) value);
            case 18: return DivTextTemplate.RangeTemplate.m((Long) value);
            case 20: return DivTooltipTemplate.d((Long) value);
            case 21: return DivVideo.p((Long) value);
            case 22: return DivVideo.t((String) value);
            case 23: return DivVideoTemplate.L((String) value);
            case 24: return DivVideoTemplate.p((String) value);
            case 26: return DivVisibilityAction.g((Long) value);
            case 27: return DivWrapContentSize.ConstraintSize.b((Long) value);
            // Taken by 25, by indices above 27 and by list indices such as 0, with the value cast
            // to String.
            default: return StrVariable.a((String) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (validatorIndex) {
            case 0: return DivState.g(list);
            case 2: return DivStateTemplate.g(list);
            case 3: return DivStateTemplate.StateTemplate.a(list);
            case 4: return DivTabs.c(list);
            case 8: return DivTabsTemplate.o(list);
            case 10: return DivText.j(list);
            case 16: return DivTextTemplate.e(list);
            case 17: return DivTextTemplate.EllipsisTemplate.g(list);
            case 19: return DivTimer.e(list);
            // Taken by every index without a list case, scalar ones such as 1 included.
            default: return DivVideoTemplate.K(list);
        }
    }
}
