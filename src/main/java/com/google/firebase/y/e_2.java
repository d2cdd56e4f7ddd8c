package com.google.firebase.y;

import java.util.HashSet;
import java.util.Set;

/** The process's registrar of library versions that are known only at run time. */
public class e_2 {
    public static final e_2 instance = new e_2();

    private final Set<f_2> versions = new HashSet<>();

    public synchronized void a(String libraryName, String version) {
        versions.add(new AutoValue_LibraryVersion(libraryName, version));
    }

    synchronized Set<f_2> b() {
        return new HashSet<>(versions);
    }
}
