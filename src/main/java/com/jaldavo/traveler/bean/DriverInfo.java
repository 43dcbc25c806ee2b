/*
 * Plain holder for one driver's integer value in driver1 plus code, name and telephone strings,
 * exposed through getters and setters.
 */
package com.jaldavo.traveler.bean;

public class DriverInfo {

    /**
     * As a primitive int this is 0 until set, never null, so a missing value reads as 0.
     */
    private int driver1;
    private String driver1Code;
    private String driver1Name;
    private String driver1Tel;

    public int getDriver1() {
        return driver1;
    }

    public void setDriver1(int driver1) {
        this.driver1 = driver1;
    }

    public String getDriver1Code() {
        return driver1Code;
    }

    public void setDriver1Code(String driver1Code) {
        this.driver1Code = driver1Code;
    }

    public String getDriver1Name() {
        return driver1Name;
    }

    public void setDriver1Name(String driver1Name) {
        this.driver1Name = driver1Name;
    }

    public String getDriver1Tel() {
        return driver1Tel;
    }

    public void setDriver1Tel(String driver1Tel) {
        this.driver1Tel = driver1Tel;
    }
}
