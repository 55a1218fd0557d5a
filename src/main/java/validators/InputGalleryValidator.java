/*
 * Chooses, by a fixed integer code, one static check among the div2 edge-inset, fade, fixed-count,
 * focus, gallery, gif, grid, image, indicator and input classes, and runs it. The constructor
 * records the code, and each isValid overload switches on it without touching anything else. Codes
 * 3, 4, 5, 9, 11, 12, 15, 16, 18, 19, 21, 22, 24 and 26 validate lists. The rest of 0 to 27
 * validate a single Long, Double or String.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFixedCountTemplate;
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
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;

import java.util.List;

/**
 * The code is the whole state, so an instance behaves the same on every call with the same
 * argument type.
 */
public final class InputGalleryValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int variant;

    /**
     * Accepts any int. Codes outside the named cases are handled only by the defaults.
     */
    public InputGalleryValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isValid(List list) {
        // A value code such as 7 that reaches this switch is not refused; DivInput.y receives the
        // list instead.
        switch (variant) {
            case 3:
                return DivFixedLengthInputMaskTemplate.a(list);
            case 4:
                return DivFocus.a(list);
            case 5:
                return DivFocusTemplate.b(list);
            case 9:
                return DivGalleryTemplate.v(list);
            case 11:
                return DivGifImage.s(list);
            case 12:
                return DivGifImageTemplate.t(list);
            case 15:
                return DivGrid.e(list);
            case 16:
                return DivGridTemplate.r(list);
            case 18:
                return DivGridTemplate.y(list);
            case 19:
                return DivImage.o(list);
            case 21:
                return DivImageTemplate.x(list);
            case 22:
                return DivImageTemplate.z(list);
            case 24:
                return DivIndicator.i(list);
            case 26:
                return DivIndicatorTemplate.g(list);
            // This default covers one intended list check and also any code left unmatched, e.g.
            // 28.
            default:
                return DivInput.y(list);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Double casts appear at 1, 7, 8, 20 and 23, and the String cast at 6. The other named
        // codes cast to Long, and a wrong boxed type throws ClassCastException.
        switch (variant) {
            case 0:
                return DivEdgeInsetsTemplate.c((Long) obj);
            case 1:
                return DivFadeTransition.e((Double) obj);
            case 2:
                return DivFixedCountTemplate.b((Long) obj);
            case 6:
                return DivFocusTemplate.NextFocusIdsTemplate.g((String) obj);
            case 7:
                return DivGallery.b((Double) obj);
            case 8:
                return DivGalleryTemplate.x((Double) obj);
            case 10:
                return DivGalleryTemplate.c((Long) obj);
            case 13:
                return DivGifImageTemplate.l((Long) obj);
            case 14:
                return DivGifImageTemplate.k((Long) obj);
            case 17:
                return DivGridTemplate.v((Long) obj);
            case 20:
                return DivImageBackground.b((Double) obj);
            case 23:
                return DivIndicator.o((Double) obj);
            case 25:
                return DivIndicatorTemplate.v((Long) obj);
            case 27:
                return DivInput.e((Long) obj);
            // Unlike most branches in this switch, the default casts to String. A list code such
            // as 3 sent to this overload therefore needs a String argument.
            default:
                return DivInputTemplate.n((String) obj);
        }
    }
}
