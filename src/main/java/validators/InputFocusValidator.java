/*
 * Turns an integer code into a call to one static check on the div2 gallery, image, grid,
 * indicator, input and focus classes. The code is stored by the constructor and drives two
 * independent switches: one for whole lists and one for single boxed values. Codes 8, 11, 12, 16,
 * 19, 21, 22, 23 and 24 are list checks. Every other code from 0 to 27 is a value check.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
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
 * Holds nothing but the code, so callers can keep one instance per code and share it.
 */
public final class InputFocusValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int variant;

    /**
     * No bounds are enforced on the code. Out-of-range values are routed silently to each default
     * branch.
     */
    public InputFocusValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isValid(List list) {
        // Only nine list codes are named here. A list handed to an instance built with a value
        // code, for example 3, is checked by DivInputTemplate.b regardless.
        switch (variant) {
            case 8:
                return DivGalleryTemplate.f(list);
            case 11:
                return DivGifImageTemplate.C(list);
            case 12:
                return DivGifImageTemplate.g(list);
            case 16:
                return DivGridTemplate.p(list);
            case 19:
                return DivImageTemplate.v(list);
            case 21:
                return DivImageTemplate.r(list);
            case 22:
                return DivIndicator.n(list);
            case 23:
                return DivIndicatorTemplate.n(list);
            case 24:
                return DivIndicatorTemplate.w(list);
            // This branch serves the remaining list code as well as every unmatched code, such as
            // 28.
            default:
                return DivInputTemplate.b(list);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // String casts dominate in this file (1 to 5, 7, 9, 13, 15, 17, 20, 26). Codes 6, 10, 14,
        // 18, 25 and 27 cast to Long. Passing the wrong boxed type throws ClassCastException
        // before any check runs.
        switch (variant) {
            case 0:
                return DivFadeTransitionTemplate.c((Long) obj);
            case 1:
                return DivFixedLengthInputMask.PatternElement.d((String) obj);
            case 2:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) obj);
            case 3:
                return DivFocus.NextFocusIds.e((String) obj);
            case 4:
                return DivFocusTemplate.NextFocusIdsTemplate.e((String) obj);
            case 5:
                return DivGallery.e((String) obj);
            case 6:
                return DivGallery.u((Long) obj);
            case 7:
                return DivGalleryTemplate.q((String) obj);
            case 9:
                return DivGifImage.t((String) obj);
            case 10:
                return DivGifImage.g((Long) obj);
            case 13:
                return DivGrid.n((String) obj);
            case 14:
                return DivGrid.k((Long) obj);
            case 15:
                return DivGridTemplate.w((String) obj);
            case 17:
                return DivImage.t((String) obj);
            case 18:
                return DivImage.e((Long) obj);
            case 20:
                return DivImageTemplate.s((String) obj);
            case 25:
                return DivInput.m((Long) obj);
            case 26:
                return DivInput.f((String) obj);
            case 27:
                return DivInput.b((Long) obj);
            // List codes such as 8 also land here when the value overload is called, and they then
            // require a Long.
            default:
                return DivInputTemplate.e((Long) obj);
        }
    }
}
