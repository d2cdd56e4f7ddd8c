/*
 * Static factories for f_2 components: create wraps a fixed name and version in an
 * AutoValue_LibraryVersion, while fromContext passes the name and versionExtractor to factory b,
 * alongside D.i(Context.class).
 */
package com.google.firebase.y;

import android.content.Context;

import com.google.firebase.components.D;
import com.google.firebase.components.o_2;
import com.google.firebase.components.p_2;

public class LibraryVersionComponent {
    public static p_2 create(String library, String version) {
        return p_2.g(new AutoValue_LibraryVersion(library, version), f_2.class);
    }

    public static p_2 fromContext(String libraryName, g_2 versionExtractor) {
        o_2 builder = p_2.h(f_2.class);
        builder.b(D.i(Context.class));
        builder.f(new b(libraryName, versionExtractor));
        return builder.d();
    }
}
