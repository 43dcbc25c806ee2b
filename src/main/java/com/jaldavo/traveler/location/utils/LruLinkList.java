/*
 * LinkedList subclass that caps its size after each add(E) call by trimming from the head.
 */
package com.jaldavo.traveler.location.utils;

import java.util.LinkedList;

/**
 * 有容量上限的链表：加到末尾的元素超出上限时，从头部丢弃最早的元素。
 * 有无参构造，可直接作为 Gson 反序列化的集合类型。
 */
public class LruLinkList<E> extends LinkedList<E> {

    private static final int DEFAULT_MAX_SIZE = 10;

    private final int maxSize;

    public LruLinkList() {
        this(DEFAULT_MAX_SIZE);
    }

    public LruLinkList(int maxSize) {
        // A zero or negative size falls back to 10, so the cap is always at least 1.
        this.maxSize = maxSize > 0 ? maxSize : DEFAULT_MAX_SIZE;
    }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        // With maxSize 3 and a full list [a, b, c], add(d) gives [a, b, c, d], then removeFirst
        // leaves [b, c, d]; the result is still true from the super call.
        while (size() > maxSize) {
            removeFirst();
        }
        return added;
    }
}
