/*
 * Implements many small single-method interfaces on one class whose only state is the int selector
 * b. Most methods ignore b and either return a fixed result or forward to a static helper: a
 * listener call, a bundle conversion, extractor creation, a query of transport contexts that have
 * events, a device form-factor lookup and a histogram filter. The two isValid overloads read b to
 * choose a validator. The value passed to the constructor therefore decides which rule a scalar or
 * a list is checked against.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.BoolVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionFocusElement;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivChangeSetTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtensionTemplate;
import com.yandex.div2.DivFixedCount;

import java.util.List;
import java.util.Map;

import persistence.EventStore;
import transport.Encoding;
import app.version.LibraryVersionComponents;

public final class t_2
        implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.l.p_2.a_2, EventStore.Function, LibraryVersionComponents.VersionProvider,
        HistogramFilter, ValueValidator, ListValidator {
    /**
     * Read only by the two isValid overloads, which handle different selector values; the scalar
     * default also catches the list selectors, and the list default also catches the scalar ones.
     */
    public final int b;

    public t_2(int arg) {
        this.b = arg;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        ((an.b_2) listener).cD();
    }

    @Override // persistence.EventStore.Function
    public final Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        // The join lists a context once per matching event, and distinct collapses those
        // duplicates, so a context with five events yields one row. Contexts with no events are
        // left out. Rows are mapped by a z_2 built with selector 7.
        return (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]),
                new com.applovin.exoplayer2.b.z_2(7));
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Restores the object from the saved Bundle via aq.a.
        return aq.a(bundle);
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.i0((b_2) listener, flags);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] createExtractors() {
        // Returns the extractor array produced by c_2.a, which takes no input.
        return com.applovin.exoplayer2.e.i.c_2.a();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object value) {
        // Each selector maps to one static check, casting the value to String or Long as that
        // check expects; e.g. b = 8 checks a Long with DivAbsoluteEdgeInsets.e, and b = 22 checks
        // a String with DivCustomTemplate.s. A value of the other type throws ClassCastException.
        switch (this.b) {
            case 7:
                return BoolVariableTemplate.b((String) value);
            case 8:
                return DivAbsoluteEdgeInsets.e((Long) value);
            case 9:
                return DivAccessibility.a((String) value);
            case 10:
                return DivAction.c((String) value);
            case 11:
                return DivActionFocusElement.b((String) value);
            // The list selectors 12, 15, 16, 18, 21 and 23 share the default here, as does any
            // unlisted value such as 24, so a scalar check on them tests a Long with
            // DivFixedCount.b.
            case 12:
            case 15:
            case 16:
            case 18:
            case 21:
            case 23:
            default:
                return DivFixedCount.b((Long) value);
            case 13:
                return DivAnimationTemplate.e((Long) value);
            case 14:
                return DivBorder.a((Long) value);
            case 17:
                return DivContainerTemplate.n((String) value);
            case 19:
                return DivCornersRadius.d((Long) value);
            case 20:
                return DivCornersRadiusTemplate.c((Long) value);
            case 22:
                return DivCustomTemplate.s((String) value);
            case 25:
                return DivDisappearActionTemplate.f((String) value);
            case 26:
                return DivEdgeInsets.g((Long) value);
            case 27:
                return DivEdgeInsetsTemplate.f((Long) value);
            case 28:
                return DivExtensionTemplate.a((String) value);
        }
    }

    // Reports the device form factor, or an empty string for a regular phone or tablet.
    @Override // app.version.LibraryVersionComponents.VersionProvider
    public final String getVersion(Context context) {
        // Checks run in order and the first match wins: television, watch, then automotive on API
        // 23 and later, then embedded on API 26 and later. A device reporting both television and
        // watch therefore returns tv.
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] a(Uri uri, Map map) {
        // Passes this object together with the URI and map to b0_2.a, which builds the array.
        return b0_2.a(this, uri, map);
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List value) {
        // Selectors 12, 15, 16, 18, 21 and 23 each pick their own list check; any other value,
        // including every scalar selector, checks the list with DivData.e.
        switch (this.b) {
            case 12:
                return DivActionTemplate.MenuItemTemplate.d(value);
            case 15:
                return DivChangeSetTransitionTemplate.b(value);
            case 16:
                return DivContainer.r(value);
            case 18:
                return DivContainerTemplate.v(value);
            case 21:
                return DivCustom.o(value);
            case 23:
                return DivCustomTemplate.p(value);
            default:
                return DivData.e(value);
        }
    }

    @Override // com.yandex.div.histogram.HistogramFilter
    public final boolean report(String filter) {
        // Ignores b and returns the companion's a result for the given filter string.
        return HistogramFilter.Companion.a(filter);
    }
}
