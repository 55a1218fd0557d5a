// Stand-in for Firebase platform-info's abstract LibraryVersion (renamed).
package app.version;

public abstract class VersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
