/*
 * Declares a serializable type with no fields, so instances carry no data.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class CarImageBean implements Serializable{
}
