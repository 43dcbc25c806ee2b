/*
 * Holds three task counts (to be implemented, ongoing and completed) as plain int fields.
 */
package com.jaldavo.traveler.bean;

public class TaskCountInfo {
    /**
     * Primitive ints, so a count that was never set reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int toBeImplementedCount;
    private int ongoingCount;
    private int completedCount;

    public int getToBeImplementedCount() {
        return toBeImplementedCount;
    }

    public void setToBeImplementedCount(int toBeImplementedCount) {
        this.toBeImplementedCount = toBeImplementedCount;
    }

    public int getOngoingCount() {
        return ongoingCount;
    }

    public void setOngoingCount(int ongoingCount) {
        this.ongoingCount = ongoingCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }
}
