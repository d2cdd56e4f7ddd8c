package com.google.firebase.y;

import android.content.Context;

/** Reads a library's version from the app's Context. */
public interface g_2 {
    String a(Context context);
}
