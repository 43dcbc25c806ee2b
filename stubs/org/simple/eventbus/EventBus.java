// Stand-in for AndroidEventBus (org.simple.eventbus, not served here), written from this app's calls.
package org.simple.eventbus;

import java.util.ArrayList;
import java.util.List;

/**
 * Event bus that keeps its subscribers. The app registers and unregisters one screen and posts
 * nothing through this bus, so there is no delivery.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
