/*
 * Holds one string flag, readable only through its getter.
 */
package com.jaldavo.traveler.old_sign;

/**
 * 维护车牌的返回：是否是牵引车头
 */
public class CarBean {
    private String is_qy_cartou;

    public String getIs_qy_cartou() {
        return is_qy_cartou;
    }
}
