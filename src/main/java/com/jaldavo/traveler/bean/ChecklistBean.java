package com.jaldavo.traveler.bean;

/**
 * 自检清单；目前调用方未读取其中的字段
 */
public class ChecklistBean {
}
