/*
 * Builds a user-agent string from library/version entries. The set given at construction is
 * formatted once and cached. Each a() call appends a fresh formatting of the provider's b() set
 * when that set is non-empty. component() assembles the descriptor for i_2 with D.k(f_2.class) and
 * factory a.a.
 */
package com.google.firebase.y;

import com.google.firebase.components.D;
import com.google.firebase.components.o_2;
import com.google.firebase.components.p_2;

import java.util.Iterator;
import java.util.Set;

public class LibraryUserAgentPublisher implements i_2 {
    private final String userAgent;
    private final e_2 provider;

    LibraryUserAgentPublisher(Set<f_2> set, e_2 provider) {
        this.userAgent = formatLibraries(set);
        this.provider = provider;
    }

    public static p_2 component() {
        o_2 builder = p_2.a(i_2.class);
        builder.b(D.k(f_2.class));
        builder.f(a.a);
        return builder.d();
    }

    @Override
    public String a() {
        // With an empty provider set the cached string is returned as is. Otherwise the two parts
        // are joined by one space, e.g. cached "core/1.0" and provider {ui/2.0} give "core/1.0
        // ui/2.0".
        if (this.provider.b().isEmpty()) {
            return this.userAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgent);
        sb.append(' ');
        sb.append(formatLibraries(this.provider.b()));
        return sb.toString();
    }

    // Joins the libraries as "name/version" entries separated by spaces.
    private static String formatLibraries(Set<f_2> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<f_2> it = libraries.iterator();
        while (it.hasNext()) {
            f_2 lib = it.next();
            sb.append(lib.a());
            sb.append('/');
            sb.append(lib.b());
            // The space is added only when another entry follows, so there is no trailing space,
            // and an empty set yields the empty string.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
