package app.version;

import app.registry.Component;
import app.registry.Dependency;
import app.registry.RewardCallback;

import android.content.Context;

/**
 * This class provides factory methods for components regarding library versions.
 */
public final class LibraryVersionComponents {

    /**
     * The version provider retrieves the version of a library.
     */
    public interface VersionProvider<T> {
        /**
         * <p>Encapsulates the library's version extraction logic.
         *
         * @param context Context object used by the provider so as to extract the library version.
         * @return a string that represents the version of the library.
         */
        String getVersion(final Context context);
    }

    /**
     * Creates a component for library versioning.
     */
    public static Component<?> createVersionComponent(
            final String libraryName, final String version) {
        // The version is fixed now. The LibraryVersion constructor throws NullPointerException if
        // either argument is null.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(VersionInfo.class);
        builder.type = 1;
        builder.factory = new RewardCallback(libraryVersion);
        return builder.build();
    }

    /**
     * Creates a component for library versioning. The version will be extracted through
     * a {@link LibraryVersionComponents.VersionProvider version provider}.
     */
    public static Component<?> createContextComponent(
            final String libraryName, final LibraryVersionComponents.VersionProvider<Context> versionProvider) {
        // Unlike createVersionComponent, the version is resolved only when the component is
        // created.
        Component.Builder builder = Component.builder(VersionInfo.class);
        builder.type = 1;
        // Required so the container can supply Context to LibraryVersionRegistrar.create.
        builder.add(Dependency.required(Context.class));
        // A null version from the provider makes LibraryVersion throw at creation time.
        builder.factory = new LibraryVersionRegistrar(libraryName, versionProvider);
        return builder.build();
    }
}
