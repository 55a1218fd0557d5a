// Stand-in for an internal (R8-renamed) class of Firebase common: LibraryVersionComponent.
package s8;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
        String a(Context context);
    }
}
