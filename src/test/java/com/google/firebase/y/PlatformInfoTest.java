/*
 * Builds runtimes as Firebase would and checks three things: version components end up in the f_2
 * set; the publisher joins them as space-separated name/version pairs, with versions registered
 * later in e_2.instance appended; and a null name or version throws.
 */
package com.google.firebase.y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformInfoTest {
    /** The runtime as Firebase makes it: the app's Context, the publisher and the given versions. */
    private static ComponentRuntime runtime(p_2... versions) {
        // Copied into an ArrayList because List.of gives an immutable list, and two components are
        // appended after the versions.
        List<p_2> components = new ArrayList<>(List.of(versions));
        Context context = RuntimeEnvironment.getApplication();
        components.add(p_2.a(Context.class).f(container -> context).d());
        components.add(LibraryUserAgentPublisher.component());
        return new ComponentRuntime(components);
    }

    private static final p_2[] VERSIONS = {
        LibraryVersionComponent.create("fire-core", "20.1"),
        LibraryVersionComponent.fromContext("android-target-sdk", context -> String.valueOf(context.getApplicationInfo().targetSdkVersion)),
    };

    @Test
    public void versionsAreRegistered() {
        // The second entry's version is the targetSdkVersion of Robolectric's application, which
        // this expects to be 34.
        assertEquals(Set.of(new AutoValue_LibraryVersion("fire-core", "20.1"), new AutoValue_LibraryVersion("android-target-sdk", "34")),
                runtime(VERSIONS).setOf(f_2.class));
    }

    @Test
    public void userAgentJoinsEveryVersion() {
        // Runs before the registration below, so no components and an empty registrar give an
        // empty string.
        assertEquals("", runtime().get(i_2.class).a());
        i_2 publisher = runtime(VERSIONS).get(i_2.class);
        assertEquals("fire-core/20.1 android-target-sdk/34", publisher.a());
        // The publisher was made before this registration yet reports it, so it reads the
        // registrar on each call and places its entries after the components'.
        e_2.instance.a("kotlin", "1.9");
        assertEquals("fire-core/20.1 android-target-sdk/34 kotlin/1.9", publisher.a());
    }

    @Test
    public void nullNameOrVersionThrows() {
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> LibraryVersionComponent.create(null, "1.0")).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> LibraryVersionComponent.create("core", null)).getMessage());
    }
}
