/*
 * Dispatches a validation call to one static check on the div2 model classes, chosen by an integer
 * code given at construction. The constructor stores the code, and both isValid overloads switch
 * on it each time they run; no other state exists. Lists go through isValid(List), and single
 * Long, String or Double values go through isValid(Object). Each code from 0 to 27 is named in
 * exactly one of the two switches, so a code is meant for one overload only.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;

import java.util.List;

/**
 * Implementing both validator interfaces lets one instance fill either a value slot or a list
 * slot. Which overload gives a meaningful result depends on the code the instance was built with.
 */
public final class GalleryInputValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int variant;

    /**
     * The code is not range-checked, so any int is accepted. An unmatched code is not rejected
     * here; it only shows up later as a call into the default branch of each switch.
     */
    public GalleryInputValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isValid(List list) {
        // Codes 8, 10, 13, 15, 16, 18, 19, 22, 24 and 26 are list checks. A value code such as 5
        // that reaches this overload is not refused: it falls to the default and runs
        // DivInputTemplate.h on the list.
        switch (variant) {
            case 8:
                return DivGalleryTemplate.u(list);
            case 10:
                return DivGifImage.k(list);
            case 13:
                return DivGrid.b(list);
            case 15:
                return DivGridTemplate.s(list);
            case 16:
                return DivGridTemplate.h(list);
            case 18:
                return DivImage.u(list);
            case 19:
                return DivImageTemplate.E(list);
            case 22:
                return DivIndicator.a(list);
            case 24:
                return DivIndicatorTemplate.x(list);
            case 26:
                return DivInput.g(list);
            // Besides the one intended check, this branch also catches every code with no case
            // above, for example 28 or -1.
            default:
                return DivInputTemplate.h(list);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Each cast fixes the argument type for its code: 12 needs a Double; 1, 3, 4, 9, 11, 17,
        // 23, 25 and 27 need a String; the rest need a Long. Another boxed type, such as an
        // Integer where Long is cast, throws ClassCastException instead of returning false.
        switch (variant) {
            case 0:
                return DivFadeTransitionTemplate.b((Long) obj);
            case 1:
                return DivFixedLengthInputMask.PatternElement.a((String) obj);
            case 2:
                return DivFixedSize.b((Long) obj);
            case 3:
                return DivFocus.NextFocusIds.g((String) obj);
            case 4:
                return DivFocusTemplate.NextFocusIdsTemplate.b((String) obj);
            case 5:
                return DivGallery.r((Long) obj);
            case 6:
                return DivGallery.f((Long) obj);
            case 7:
                return DivGalleryTemplate.t((Long) obj);
            case 9:
                return DivGifImage.d((String) obj);
            case 11:
                return DivGifImageTemplate.x((String) obj);
            case 12:
                return DivGifImageTemplate.d((Double) obj);
            case 14:
                return DivGrid.p((Long) obj);
            case 17:
                return DivImage.p((String) obj);
            case 20:
                return DivImageTemplate.f((Long) obj);
            case 21:
                return DivImageTemplate.A((Long) obj);
            case 23:
                return DivIndicatorTemplate.d((String) obj);
            case 25:
                return DivInput.p((String) obj);
            case 27:
                return DivInputTemplate.C((String) obj);
            // Any code without a case here, list codes such as 8 included, arrives in this branch,
            // so obj must then be a Long.
            default:
                return DivInputTemplate.p((Long) obj);
        }
    }
}
