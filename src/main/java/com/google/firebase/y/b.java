/*
 * Makes one library-version entry whose name is fixed at construction and whose version
 * versionExtractor computes from the Context the runtime provides, so that runtime needs a Context
 * provider.
 */
package com.google.firebase.y;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

import java.util.function.Function;

/** The factory of LibraryVersionComponent.fromContext: the version is read from the Context. */
final class b implements Function<ComponentRuntime, Object> {
    private final String libraryName;
    private final g_2 versionExtractor;

    b(String libraryName, g_2 versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override
    public Object apply(ComponentRuntime container) {
        return new AutoValue_LibraryVersion(libraryName, versionExtractor.a(container.get(Context.class)));
    }
}
