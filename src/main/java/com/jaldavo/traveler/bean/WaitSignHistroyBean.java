/*
 * Models one sign-in history result: a content string plus a list of per-driver sign-in rows, each
 * row holding name, number, date, location and status as plain strings. The outer bean can be
 * built empty or fully through its constructor; the row type is a non-static inner class, so each
 * row instance is bound to an enclosing WaitSignHistroyBean and must be created with outer.new
 * WaitSignHistroyItmBean() from outside the class.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

public class WaitSignHistroyBean {

    private String driverSignInContent;
    /**
     * Stays null after the no-arg constructor until set; the getter hands back this same list
     * reference, so a caller's edits to it change the bean.
     */
    private List<WaitSignHistroyItmBean> driverSignInList;

    public WaitSignHistroyBean() {
    }

    public WaitSignHistroyBean(String driverSignInContent, List<WaitSignHistroyItmBean> driverSignInList) {
        this.driverSignInContent = driverSignInContent;
        this.driverSignInList = driverSignInList;
    }

    public String getDriverSignInContent() {
        return driverSignInContent;
    }

    public void setDriverSignInContent(String driverSignInContent) {
        this.driverSignInContent = driverSignInContent;
    }

    public List<WaitSignHistroyItmBean> getDriverSignInList() {
        return driverSignInList;
    }

    public void setDriverSignInList(List<WaitSignHistroyItmBean> driverSignInList) {
        this.driverSignInList = driverSignInList;
    }

    /**
     * Non-static, so it holds an implicit reference to its outer bean; it has no explicit
     * constructor, only the default one.
     */
    public class WaitSignHistroyItmBean {

        private String driverName;
        private String driverNumber;
        /**
         * Kept as text; no parsing or format check happens here.
         */
        private String driverSignInDate;
        private String signInLocation;
        private String signInStatus;

        public String getDriverSignInDate() {
            return driverSignInDate;
        }

        public void setDriverSignInDate(String driverSignInDate) {
            this.driverSignInDate = driverSignInDate;
        }

        public String getSignInStatus() {
            return signInStatus;
        }

        public void setSignInStatus(String signInStatus) {
            this.signInStatus = signInStatus;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverNumber() {
            return driverNumber;
        }

        public void setDriverNumber(String driverNumber) {
            this.driverNumber = driverNumber;
        }

        public String getSignInLocation() {
            return signInLocation;
        }

        public void setSignInLocation(String signInLocation) {
            this.signInLocation = signInLocation;
        }
    }
}
