/*
 * Holds three integer counts for applying, passed and rejected records, each with a getter and
 * setter.
 */
package com.jaldavo.traveler.bean;

public class IssueCountInfo {

    /**
     * applyCount : 20
     * passedCount : 20
     * rejectedCount : 20
     */

    private int applyCount;     //申请中
    /**
     * All three counts are ints and read as 0 when never set.
     */
    private int passedCount;    //已通过
    private int rejectedCount;  //已拒绝

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public int getPassedCount() {
        return passedCount;
    }

    public int getRejectedCount() {
        return rejectedCount;
    }
}
