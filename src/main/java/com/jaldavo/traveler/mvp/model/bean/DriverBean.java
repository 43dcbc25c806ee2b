/*
 * Bundles a DriverInfoBean and an IDCardBean into one serializable driver record.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class DriverBean implements Serializable {
    /**
     * Both parts start as new instances, so the getters return non-null unless a setter has stored
     * null.
     */
    private DriverInfoBean driverInfoBean=new DriverInfoBean();
    private IDCardBean idCardBean=new IDCardBean();

    public DriverInfoBean getDriverInfoBean() {
        return driverInfoBean;
    }

    public void setDriverInfoBean(DriverInfoBean driverInfoBean) {
        this.driverInfoBean = driverInfoBean;
    }

    public IDCardBean getIdCardBean() {
        return idCardBean;
    }

    public void setIdCardBean(IDCardBean idCardBean) {
        this.idCardBean = idCardBean;
    }
}
