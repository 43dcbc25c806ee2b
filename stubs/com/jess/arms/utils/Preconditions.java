// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.utils;

/** Argument checks. */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
