/*
 * Binds an integer code to one static check on the div2 text, tabs, timer, trigger, video,
 * visibility and URL classes. The stored code is read by both overloads. The list overload names
 * 2, 7, 8, 10, 11, 12 and 14; the value overload names 0, 1, 3, 4, 5, 6, 9, 13, 15, 17 and 18.
 * Code 16 appears in neither switch, so it falls to both defaults.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTrigger;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivWrapContentSizeTemplate;
import com.yandex.div2.UrlVariable;

import java.util.List;

/**
 * One class implements both interfaces, so the same instance type can be handed to a list field or
 * a value field; the code decides which check applies.
 */
public final class TextTimerValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int variant;

    /**
     * The code is stored unchecked, and any int builds a usable object.
     */
    public TextTimerValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isValid(List list) {
        // A value code such as 4 reaching this overload is checked by DivVideoTemplate.e.
        switch (variant) {
            case 2:
                return DivText.A(list);
            case 7:
                return DivTextTemplate.o(list);
            case 8:
                return DivTextTemplate.EllipsisTemplate.h(list);
            case 10:
                return DivTimer.a(list);
            case 11:
                return DivTrigger.a(list);
            case 12:
                return DivVideo.h(list);
            case 14:
                return DivVideoTemplate.B(list);
            // This branch is also taken for code 16 and anything above 18.
            default:
                return DivVideoTemplate.e(list);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Every named case casts to Long, so a String or Double here throws ClassCastException.
        switch (variant) {
            case 0:
                return DivTabsTemplate.TabTitleStyleTemplate.a((Long) obj);
            case 1:
                return DivText.k((Long) obj);
            case 3:
                return DivText.Image.b((Long) obj);
            case 4:
                return DivText.Range.b((Long) obj);
            case 5:
                return DivTextTemplate.c((Long) obj);
            case 6:
                return DivTextTemplate.d((Long) obj);
            case 9:
                return DivTextTemplate.RangeTemplate.e((Long) obj);
            case 13:
                return DivVideoSource.Resolution.d((Long) obj);
            case 15:
                return DivVideoTemplate.J((Long) obj);
            case 17:
                return DivVisibilityAction.b((Long) obj);
            case 18:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a((Long) obj);
            // Only this default casts to String. List codes such as 2 sent to the value overload
            // therefore need a String.
            default:
                return UrlVariable.a((String) obj);
        }
    }
}
