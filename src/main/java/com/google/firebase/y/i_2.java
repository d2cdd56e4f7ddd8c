package com.google.firebase.y;

/** Publishes the user agent: the libraries in use with their versions. */
public interface i_2 {
    String a();
}
