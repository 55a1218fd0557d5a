/*
 * Immutable holder of four edge insets that mirrors the platform Insets type and converts both
 * ways on API 29 and later. Every factory path goes through intsToInsets, so an all-zero result
 * from max or toCompatInsets comes back as the shared EMPTY instance instead of a new object.
 */
package app.compat;

import android.graphics.Insets;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class CompatInsets {

    /**
     * Shared all-zero instance, returned by intsToInsets whenever every edge is zero.
     */
    @NonNull
    public static final CompatInsets EMPTY = new CompatInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CompatInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @NonNull
    public static CompatInsets max(@NonNull CompatInsets a, @NonNull CompatInsets b) {
        // Takes the larger value edge by edge; for example (1,5,0,2) and (3,2,0,2) give (3,5,0,2).
        return intsToInsets(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    @NonNull
    public static CompatInsets intsToInsets(int left, int top, int right, int bottom) {
        //noinspection SimplifiableIfStatement
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            // Returning EMPTY only saves an allocation; equals compares fields, so EMPTY and any
            // separately built all-zero instance are still equal.
            return EMPTY;
        }
        return new CompatInsets(left, top, right, bottom);
    }

    @NonNull
    @RequiresApi(29)

    public static CompatInsets toCompatInsets(@NonNull Insets insets) {
        return intsToInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @RequiresApi(29)
    @NonNull
    public Insets toPlatformInsets() {
        // Goes through the nested helper so the platform Insets call sits in a class annotated for
        // API 29.
        return Api29Helper.create(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompatInsets insets = (CompatInsets) o;
        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        return top == insets.top;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over the same four fields that equals compares, so equal
        // instances hash alike.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return new StringBuilder("Insets{left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=").append(bottom).append('}').toString();
    }

    @RequiresApi(29)
    public static final class Api29Helper {

        public static Insets create(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
