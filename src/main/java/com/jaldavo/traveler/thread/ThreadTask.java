/*
 * A Runnable that keeps one parameter given at construction and passes it to the abstract run(P)
 * when executed.
 */
package com.jaldavo.traveler.thread;

public abstract class ThreadTask<P> implements Runnable {
    private P params;

    public ThreadTask(P params) {
        this.params = params;
    }

    @Override
    public void run() {
        run(params);
    }

    public abstract void run(P params);
}
