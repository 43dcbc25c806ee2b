package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 空对象
 */
public class EmptyBean implements Serializable{
}
