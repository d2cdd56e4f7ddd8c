/*
 * Immutable value pairing a library name with a version, both required non-null, serving as the
 * concrete f_2 whose a() and b() return them. Equality accepts any f_2 whose a() and b() match
 * these two strings, and hashing mixes both fields so that equal pairs hash alike.
 */
package com.google.firebase.y;

import java.util.Objects;

final class AutoValue_LibraryVersion extends f_2 {
    private final String libraryName;
    private final String version;

    AutoValue_LibraryVersion(String libraryName, String version) {
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public String a() {
        return this.libraryName;
    }

    @Override
    public String b() {
        return this.version;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        sb.append(this.version);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof f_2) {
            f_2 that = (f_2) o;
            if (!this.libraryName.equals(that.a()) || !this.version.equals(that.b())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name hash is XORed with 1000003, multiplied by 1000003, then XORed with the version
        // hash, so both fields affect the result and swapping name and version usually changes it.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
