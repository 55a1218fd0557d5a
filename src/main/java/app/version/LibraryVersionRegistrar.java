/*
 * Component factory that createContextComponent registers. Each create call reads the Context from
 * the container, asks the provider for a version, and wraps it with the stored name in a new
 * LibraryVersion.
 */
package app.version;

import app.registry.ComponentContainer;
import app.registry.ComponentFactory;

import android.content.Context;

public final class LibraryVersionRegistrar implements ComponentFactory {
    public final String libraryName;

    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionRegistrar(
            final String libraryName,
            final LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        final Context context = container.get(Context.class);

        // A null version from the provider makes the LibraryVersion constructor throw
        // NullPointerException.
        return new LibraryVersion(libraryName, versionProvider.getVersion(context));
    }
}
