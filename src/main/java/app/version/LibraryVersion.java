/*
 * Name and version pair held in final fields, the VersionInfo value that LibraryVersionComponents
 * and LibraryVersionRegistrar produce and UserAgentProvider joins as name/version.
 */
package app.version;

public final class LibraryVersion extends VersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both fields are checked here, so equals, hashCode and toString can rely on them being
        // non-null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality covers any VersionInfo with the same name and version, not only this class.
        if (obj instanceof VersionInfo) {
            VersionInfo versionInfo = (VersionInfo) obj;
            return this.libraryName.equals(versionInfo.getLibraryName()) && this.version.equals(versionInfo.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the multiplier 1000003, so objects that are equal get equal
        // hashes. E.g. a name hash h and a version hash v give ((h ^ 1000003) * 1000003) ^ v.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
