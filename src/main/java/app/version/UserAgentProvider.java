/*
 * Builds a user-agent string of space-separated name/version pairs. It uses the components passed
 * in, joined once at construction, plus any versions held in the VersionStorage at call time.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * This class provides a {@link UserAgentPublisher}.
 */
public final class UserAgentProvider implements UserAgentPublisher {
    public final String libraryVersions;

    public final VersionStorage versionStorage;

    public UserAgentProvider(final Set<VersionInfo> components, VersionStorage versionStorage) {
        this.libraryVersions = joinVersions(components);
        this.versionStorage = versionStorage;
    }

    /**
     * Produces name/version entries separated by single spaces with no trailing space, in the
     * set's iteration order. E.g. {a 1, b 2} gives "a/1 b/2", and an empty set gives no entries.
     */
    public static String joinVersions(final Set<VersionInfo> components) {
        final StringBuilder stringBuilder = new StringBuilder();
        for (final Iterator<VersionInfo> iterator = components.iterator(); iterator.hasNext(); ) {
            final VersionInfo versionInfo = iterator.next();
            stringBuilder.append(versionInfo.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(versionInfo.getVersion());
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public final String getUserAgent() {
        final VersionStorage storage = versionStorage;
        final Set registeredVersions;
        synchronized (storage.versions) {
            registeredVersions = Collections.unmodifiableSet(storage.versions);
        }
        // With no stored versions, the string joined at construction is returned unchanged.
        // Otherwise the stored versions follow it after one space.
        return registeredVersions.isEmpty()
                ? libraryVersions
                : libraryVersions + ' ' + joinVersions(storage.getVersions());
    }
}
