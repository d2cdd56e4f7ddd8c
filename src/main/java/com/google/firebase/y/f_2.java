package com.google.firebase.y;

/** A library's name and version. */
public abstract class f_2 {
    public abstract String a();

    public abstract String b();
}
