/*
 * Resolves an integer code to one static check on the div2 tabs, text, range-border, timer, video,
 * visibility and variable classes. The code is fixed at construction and is the only thing both
 * overloads read. List checks use codes 1, 4, 8, 9, 13 and 15; value checks use 0, 2, 3, 5, 6, 7,
 * 10, 11, 12, 14, 16, 18 and 19. Code 17 is named in neither switch.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.UrlVariable;

import java.util.List;

/**
 * All behaviour is set by the code, so an instance can be reused freely.
 */
public final class TextVideoParamValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int variant;

    /**
     * The constructor does not check the code, and unknown codes only surface through the
     * defaults.
     */
    public TextVideoParamValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isValid(List list) {
        // A value code such as 11 that reaches this overload ends up in DivVideoTemplate.y.
        switch (variant) {
            case 1:
                return DivText.c(list);
            case 4:
                return DivText.Range.m(list);
            case 8:
                return DivTextTemplate.t(list);
            case 9:
                return DivTextTemplate.EllipsisTemplate.f(list);
            case 13:
                return DivVideo.b(list);
            case 15:
                return DivVideoTemplate.H(list);
            // This default also receives 17 and any code beyond 19.
            default:
                return DivVideoTemplate.y(list);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Codes 7 and 12 need a Double, and 0, 6 and 19 need a String. The other named codes take
        // a Long; a wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                return DivTabsTemplate.ItemTemplate.b((String) obj);
            case 2:
                return DivText.o((Long) obj);
            case 3:
                return DivText.v((Long) obj);
            case 5:
                return DivTextRangeBorder.b((Long) obj);
            case 6:
                return DivTextTemplate.N((String) obj);
            case 7:
                return DivTextTemplate.B((Double) obj);
            case 10:
                return DivTextTemplate.RangeTemplate.c((Long) obj);
            case 11:
                return DivTimer.b((Long) obj);
            case 12:
                return DivVideo.w((Double) obj);
            case 14:
                return DivVideoSource.Resolution.a((Long) obj);
            case 16:
                return DivVideoTemplate.b((Long) obj);
            case 18:
                return DivVisibilityAction.a((Long) obj);
            case 19:
                return IntegerVariable.b((String) obj);
            // The default casts to String, so code 17 or a list code such as 4 must pass a String
            // here.
            default:
                return UrlVariable.b((String) obj);
        }
    }
}
