/*
 * Plain holder with public mutable fields; the one-argument constructor leaves data null.
 */
package cn.jaldavo.android.base.event;

/**
 * EventBus 消息，requestCode 区分消息类型，data 为携带的数据
 */
public class MessageEvent<T> {
    public int requestCode;
    public T data;

    public MessageEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public MessageEvent(int requestCode, T data) {
        this.requestCode = requestCode;
        this.data = data;
    }
}
