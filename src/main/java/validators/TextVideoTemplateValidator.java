/*
 * Picks, by a fixed integer code, one static check on the div2 text, tabs, timer, video,
 * visibility and variable classes, and applies it to a list or to a single value. Both overloads
 * read only the stored code. The list switch names 7, 8, 9, 12, 13, 15 and 16; the value switch
 * names 0 to 6, 10, 11, 14, 18 and 19. Code 17 reaches both defaults.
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
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.UrlVariableTemplate;

import java.util.List;

/**
 * Holding only the code lets instances be reused across calls.
 */
public final class TextVideoTemplateValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int variant;

    /**
     * Any int is accepted. A code matching no case is handled solely by the defaults.
     */
    public TextVideoTemplateValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isValid(List list) {
        // A value code such as 3 sent here is validated by DivVideoTemplate.q.
        switch (variant) {
            case 7:
                return DivTextTemplate.A(list);
            case 8:
                return DivTextTemplate.G(list);
            case 9:
                return DivTextTemplate.EllipsisTemplate.a(list);
            case 12:
                return DivVideo.v(list);
            case 13:
                return DivVideo.s(list);
            case 15:
                return DivVideoTemplate.z(list);
            case 16:
                return DivVideoTemplate.v(list);
            // This default also receives 17 and every code above 19.
            default:
                return DivVideoTemplate.q(list);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Codes 1, 6, 10, 18 and 19 cast to String; the remaining named codes cast to Long. A
        // mismatched boxed type throws ClassCastException.
        switch (variant) {
            case 0:
                return DivTabsTemplate.TabTitleStyleTemplate.f((Long) obj);
            case 1:
                return DivText.D((String) obj);
            case 2:
                return DivText.h((Long) obj);
            case 3:
                return DivText.b((Long) obj);
            case 4:
                return DivText.Range.a((Long) obj);
            case 5:
                return DivTextRangeBorder.a((Long) obj);
            case 6:
                return DivTextTemplate.f((String) obj);
            case 10:
                return DivTextTemplate.RangeTemplate.h((String) obj);
            case 11:
                return DivTimer.g((Long) obj);
            case 14:
                return DivVideoSource.Resolution.c((Long) obj);
            case 18:
                return DivVisibilityActionTemplate.c((String) obj);
            case 19:
                return IntegerVariable.a((String) obj);
            // This default casts to String, so code 17 and list codes such as 12 must supply a
            // String when routed here.
            default:
                return UrlVariableTemplate.a((String) obj);
        }
    }
}
