// Stand-in for Firebase platform-info's GlobalLibraryVersionRegistrar (renamed): registered versions.
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionStorage {
    public final Set<VersionInfo> versions = new HashSet<>();

    public Set<VersionInfo> getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
