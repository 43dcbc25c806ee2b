/*
 * Serializable type with no fields or methods, so its instances hold no data.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class VerifyCodeBean implements Serializable {

}
