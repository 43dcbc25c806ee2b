/*
 * Holds four appeal counts (appealable, in process, overtime and already processed), set through
 * the four-argument constructor or the individual setters.
 */
package com.jaldavo.traveler.bean;

/*
 * Description:   申诉数量集合
 */
public class PenaltyAppealCountInfo {

    /**
     * The field is spelled appealAble, while the constructor parameter and the accessors use
     * appealable; all of them refer to this one field.
     */
    private int appealAble;
    private int process;
    private int overTime;
    private int hasProcess;

    public PenaltyAppealCountInfo() {
    }

    public PenaltyAppealCountInfo(int appealable, int process, int overTime, int hasProcess) {
        this.appealAble = appealable;
        this.process = process;
        this.overTime = overTime;
        this.hasProcess = hasProcess;
    }

    public int getAppealable() {
        return appealAble;
    }

    public void setAppealable(int appealable) {
        this.appealAble = appealable;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public int getHasProcess() {
        return hasProcess;
    }

    public void setHasProcess(int hasProcess) {
        this.hasProcess = hasProcess;
    }
}
