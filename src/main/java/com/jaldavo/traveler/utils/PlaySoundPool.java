/*
 * Plays short notice sounds by number through one SoundPool, either once or repeated on a timer.
 * getInstance builds a single shared instance on first use and loads seven raw clips under keys 1
 * to 7, matching the PLAY_ constants. playCirculation stops any running repeat thread and starts a
 * new one, which plays a clip a given number of times five seconds apart; the static stop ends it.
 * The repeat thread is held in a static field, so only one repeat runs at a time.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.jaldavo.traveler.R;

import java.util.HashMap;

/**
 * 给播放类设置一个标记，然后设置方法，根据标记走不同语音播放
 */

public class PlaySoundPool {

    public static final int PLAY_NOTICE_MESSAGE = 1;
    public static final int PLAY_ADDRESS_OUT_WAIT = 2;
    public static final int PLAY_WEIGHER_WAIT = 3;
    public static final int PLAY_ADDRESS_IN_WAIT = 4;
    public static final int PLAY_UN_LOAD_WAIT = 5;
    public static final int PLAY_UNLOAD_CHANGE = 6;
    public static final int PLAY_UNLOAD_END = 7;

    private SoundPool soundPool;

    private HashMap<Integer, Integer> soundPoolMap;

    private Context context;

    int streamVolume;


    private PlaySoundPool(Context context) {
        super();
        this.context = context;
    }

    private static PlaySoundPool playsp = null;
    private static PlayThread playTH = null;

    /**
     * The context from the first call is kept for the instance's lifetime, and later contexts are
     * ignored.
     */
    public static PlaySoundPool getInstance(Context context) {
        if (playsp == null) {
            playsp = new PlaySoundPool(context);
            playsp.initSounds();
        }
        return playsp;
    }


    private void initSounds() {
        // With at most one stream, starting a new sound stops any sound still playing.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 100);
        soundPoolMap = new HashMap<Integer, Integer>();
        AudioManager mgr = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        loadSfx(R.raw.sign_notification, 1);
        loadSfx(R.raw.address_out_wait, 2);
        loadSfx(R.raw.weighed_wait, 3);
        loadSfx(R.raw.address_in_wait, 4);
        loadSfx(R.raw.un_load_wait, 5);
        loadSfx(R.raw.un_load_change, 6);
        loadSfx(R.raw.un_load_end, 7);
    }

    private void loadSfx(int raw, int ID) {
        // The id returned by SoundPool.load is what play needs; loading completes in the
        // background.
        soundPoolMap.put(ID, soundPool.load(context, raw, 1));
    }

    /**
     * 播放声音
     *
     * @param sound :播放音乐的ID
     * @param Loop  循环次数（0为不循环，-1为无限循环）
     */
    public void play(int sound, int Loop) {
        // Plays at full volume on both channels, priority 1 and normal rate. A number outside 1 to
        // 7 has no map entry, and unboxing the null throws.
        soundPool.play(soundPoolMap.get(sound), 1, 1, 1, Loop, 1f);
    }

    public void playCirculation(int sound, int Loop) {
        // Stopping first clears playTH, so start builds a fresh thread for the new sound instead
        // of reusing the old one.
        stop();
        start(sound, Loop);
    }

    /**
     * 启动线程进行播放循环播放，停止和播放声音动作都由线程进行控制
     *
     * @param sound 播放音乐的ID
     * @param uLoop 播放次数，每次间隔5秒
     */
    private void start(int sound, int uLoop) {
        if (playTH == null)
            playTH = new PlayThread(sound, uLoop);
        // isAlive keeps the same thread from being started twice.
        if (!playTH.isAlive())
            playTH.start();
    }

    public static void stop() {
        if (playTH != null) {
            // stopPlay only clears the flag, so a sleeping thread finishes its five-second wait
            // and then exits without playing again.
            playTH.stopPlay();
            playTH = null;
        }
    }

    //声音播放线程
    private class PlayThread extends Thread {
        int sound;
        int uLoop;
        /**
         * Cleared by stopPlay from another thread to end the loop.
         */
        private boolean mRunning = true;

        public PlayThread(int sound, int Loop) {
            this.sound = sound;
            this.uLoop = Loop;
        }

        public void stopPlay() {
            mRunning = false;
        }

        @Override
        public void run() {
            super.run();
            int i = 1;
            // Plays uLoop times; e.g. uLoop 3 plays at 0, 5 and 10 seconds, then sleeps once more
            // before it exits. A uLoop of 0 or less plays nothing.
            while ((uLoop >= i) && mRunning) {
                i++;
                play(sound, 0);
                try {
                    sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
