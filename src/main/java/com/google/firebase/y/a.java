/*
 * Passes the runtime's set of f_2 contributions and the shared e_2.instance registrar to a new
 * LibraryUserAgentPublisher.
 */
package com.google.firebase.y;

import com.google.firebase.components.ComponentRuntime;

import java.util.function.Function;

/** The factory of LibraryUserAgentPublisher.component(). */
final class a {
    static final Function<ComponentRuntime, Object> a = container -> new LibraryUserAgentPublisher(container.setOf(f_2.class), e_2.instance);
}
