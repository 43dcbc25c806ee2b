/*
 * Empty class with no fields or methods.
 */
package com.jaldavo.traveler.bean;

public class CommonTaskBean {
}
