/*
 * A lazily created singleton. Until setServerTime runs, getServerTime returns local wall-clock
 * time. Both methods are synchronized, so the two fields are always read as a matching pair.
 */
package cn.jaldavo.sxz.base.data;

import android.content.Context;
import android.os.SystemClock;

/**
 * 服务器时间：收到服务器时间后记下它与开机时长的对应关系，之后按开机时长推算（不受改本机时间影响）；
 * 没有同步过时用本机时间。
 */
public class TimeSyncManager {

    /**
     * 86,400,000 ms. The L suffix makes the final multiplication long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static TimeSyncManager manager;

    private long serverTime;
    /**
     * -1 marks "never synced". elapsedRealtime is never negative, so this cannot collide with a
     * real anchor.
     */
    private long elapsedAtSync = -1;

    private TimeSyncManager() {
    }

    public static synchronized TimeSyncManager getInstance(Context context) {
        if (manager == null) {
            manager = new TimeSyncManager();
        }
        return manager;
    }

    /**
     * 记录服务器当前时间（毫秒）
     */
    public synchronized void setServerTime(long serverTime) {
        this.serverTime = serverTime;
        this.elapsedAtSync = SystemClock.elapsedRealtime();
    }

    public synchronized long getServerTime() {
        if (elapsedAtSync < 0) {
            return System.currentTimeMillis();
        }
        // Example: setServerTime(1,000,000) is called when elapsedRealtime is 5,000. A later call
        // at elapsed 8,000 returns 1,003,000.
        return serverTime + SystemClock.elapsedRealtime() - elapsedAtSync;
    }

    /**
     * 给定时间的 24 小时前
     */
    public long getBefore24Time(long time) {
        return time - DAY;
    }

    /**
     * 服务器时间的 24 小时前
     */
    public long getBefore24Time() {
        return getBefore24Time(getServerTime());
    }
}
