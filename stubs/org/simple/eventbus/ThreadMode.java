// Stand-in for AndroidEventBus (org.simple.eventbus, not served here), written from this app's calls.
package org.simple.eventbus;

/** The thread that a subscriber is called on. */
public enum ThreadMode {
    MAIN
}
