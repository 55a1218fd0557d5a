/*
 * Selects one static validation routine on the div2 model classes by a fixed integer code and
 * exposes it through both parser validator interfaces. The code is set once in the constructor and
 * read by each isValid overload, which otherwise work independently. Codes 5, 8, 10, 14, 15, 16,
 * 18, 19, 20, 24 and 26 belong to the list overload. The other codes from 0 to 27 belong to the
 * value overload, which casts the argument before the call.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedSizeTemplate;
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
 * The only state is the code, so one instance can be reused for any number of calls. Two instances
 * with the same code dispatch identically.
 */
public final class ImageInputValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int variant;

    /**
     * A wrong code is not detected here. It is noticed only indirectly, because both switches send
     * it to their defaults.
     */
    public ImageInputValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isValid(List list) {
        // A value code such as 6 still reaches this switch if the list overload is called, and
        // then ends up in DivInputTemplate.A.
        switch (variant) {
            case 5:
                return DivGallery.t(list);
            case 8:
                return DivGalleryTemplate.i(list);
            case 10:
                return DivGifImage.m(list);
            case 14:
                return DivGrid.q(list);
            case 15:
                return DivGridTemplate.c(list);
            case 16:
                return DivGridTemplate.A(list);
            case 18:
                return DivImage.a(list);
            case 19:
                return DivImageTemplate.j(list);
            case 20:
                return DivImageTemplate.F(list);
            case 24:
                return DivIndicatorTemplate.f(list);
            case 26:
                return DivInput.A(list);
            // This branch is also the catch-all for unmatched codes, such as 28 or negative
            // values.
            default:
                return DivInputTemplate.A(list);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // The casts set the accepted type per code: 12 and 22 take a Double; 1, 3, 4, 9, 11, 17,
        // 23, 25 and 27 take a String; the others take a Long. A mismatched boxed type raises
        // ClassCastException.
        switch (variant) {
            case 0:
                return DivFadeTransitionTemplate.a((Long) obj);
            case 1:
                return DivFixedLengthInputMask.PatternElement.b((String) obj);
            case 2:
                return DivFixedSizeTemplate.b((Long) obj);
            case 3:
                return DivFocus.NextFocusIds.j((String) obj);
            case 4:
                return DivFocusTemplate.NextFocusIdsTemplate.a((String) obj);
            case 6:
                return DivGallery.l((Long) obj);
            case 7:
                return DivGalleryTemplate.k((Long) obj);
            case 9:
                return DivGifImage.o((String) obj);
            case 11:
                return DivGifImageTemplate.h((String) obj);
            case 12:
                return DivGifImageTemplate.o((Double) obj);
            case 13:
                return DivGrid.i((Long) obj);
            case 17:
                return DivImage.r((String) obj);
            case 21:
                return DivImageTemplate.d((Long) obj);
            case 22:
                return DivIndicator.m((Double) obj);
            case 23:
                return DivIndicatorTemplate.q((String) obj);
            case 25:
                return DivInput.B((String) obj);
            case 27:
                return DivInputTemplate.l((String) obj);
            // Every code without a case here, list codes included, casts obj to Long in this
            // branch.
            default:
                return DivInputTemplate.B((Long) obj);
        }
    }
}
