// Stand-in for the JPush push SDK (not served here), written from this app's calls.
package cn.jpush.android.data;

/** A notification the app asks JPush to show on this device. */
public class JPushLocalNotification {

    private long builderId;
    private String content;
    private String title;
    private long notificationId;
    private long broadcastTime;
    private String extras;

    /** Picks a notification style in JPush; this stand-in has only the default style. */
    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    /** Wall-clock time (ms) at which the notification should appear. */
    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public String getExtras() {
        return extras;
    }

    /** Extras as a JSON string; handed to the app again when the notification is opened. */
    public void setExtras(String extras) {
        this.extras = extras;
    }
}
