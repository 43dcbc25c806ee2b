/*
 * Keeps the Bloom filter data used for scan interception in one process-wide instance, persists it
 * across restarts, and reports interception steps as statistics events. The constructor loads
 * saved data once through loadLocalBloomData. Later, storeBloomData replaces the map, writes the
 * section list and version numbers to the intercept preferences and the raw filter bytes to an
 * app-private file, and rebuilds the Guava filter that getBloom hands out. The enter and check
 * callbacks only forward fixed event names to the app config when one is set.
 */
package cn.jaldavo.sxz.base.data.rule;

import android.text.TextUtils;

import cn.jaldavo.android.base.http.utils.GsonUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.intercept.bloom.GuavaBloom;
import cn.jaldavo.intercept.bo.BloomOnlineInterceptVO;
import cn.jaldavo.intercept.templatePattern.BloomDataTriggerTemplate;
import cn.jaldavo.sxz.base.SxzAppBaseWrapper;

import com.google.common.hash.BloomFilter;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * describe：  Android布隆过滤器数据持久化的触发器(布隆算法用的是guava算法)
 */

public class AndroidBloom extends BloomDataTriggerTemplate {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AndroidBloom bloom;

    public static AndroidBloom getInstance() {
        if (bloom == null)
            synchronized (AndroidBloom.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance and loading storage twice.
                if (bloom == null)
                    bloom = new AndroidBloom();
            }
        return bloom;
    }

    public static final String INTERCEPT_NAME = "intercept";

    /**
     * In-memory copy of the filter data, keyed by sectionList, bloomBytes, rebuildNo and
     * versionNo. Once it is non-null, loadLocalBloomData returns it instead of reading storage.
     */
    private Map<String, Object> bloomData;

    /**
     * Built from the latest bytes and null until bytes are loaded or stored, so getBloom can
     * return null.
     */
    private BloomFilter bloomFilter;

    private AndroidBloom() {
        bloomData = loadLocalBloomData();
    }

    /**
     * 存储布隆过滤数据
     */
    @Override
    public void storeBloomData(Map<String, Object> map) {
        // The map is swapped in before any check, so a null argument clears the cache and the next
        // loadLocalBloomData call reads storage again.
        this.bloomData = map;

        if (bloomData == null)
            return;

        // Without an application context nothing can be persisted, but the new map is still kept
        // in memory.
        if (SxzAppBaseWrapper.getApplication() == null)
            return;

        SPUtils sp = SPUtils.getInstance(SxzAppBaseWrapper.getApplication(), INTERCEPT_NAME);

        sp.put("sectionList", GsonUtils.toJson(bloomData.get("sectionList")));

        Object obj = bloomData.get("bloomBytes");
        if (obj == null)
            return;

        // Values must have the types cast here (byte[] and Strings); otherwise a
        // ClassCastException stops the method with storage only partly updated.
        byte[] bloomBytes = (byte[]) obj;
        // The bytes are kept in a file rather than in preferences, and this preference entry is
        // set empty.
        sp.put("bloomBytes", "");

        saveBloomBytes(bloomBytes);

        // Version numbers are written only after the bytes are saved. When bloomBytes is absent
        // the method returns above and the previously stored versions stay.
        sp.put("rebuildNo", (String) bloomData.get("rebuildNo"));
        sp.put("versionNo", (String) bloomData.get("versionNo"));
    }

    /**
     * 加载布隆过滤数据
     */
    @Override
    public Map<String, Object> loadLocalBloomData() {
        if (this.bloomData != null)
            return this.bloomData;

        // Returns an empty map that is not cached, so a later call still tries storage once the
        // application is available.
        if (SxzAppBaseWrapper.getApplication() == null)
            return new HashMap<>();

        SPUtils sp = SPUtils.getInstance(SxzAppBaseWrapper.getApplication(), INTERCEPT_NAME);

        this.bloomData = new HashMap<>();

        String rebuildNo = sp.getString("rebuildNo");
        if (!TextUtils.isEmpty(rebuildNo))
            this.bloomData.put("rebuildNo", rebuildNo);

        String versionNo = sp.getString("versionNo");
        if (!TextUtils.isEmpty(versionNo))
            this.bloomData.put("versionNo", versionNo);

        // storeBloomData writes the section list as JSON, and it is read back here as an ArrayList
        // of BloomOnlineInterceptVO.
        Object sectionListObj = GsonUtils.fromJson(sp.getString("sectionList", ""), new TypeToken<ArrayList<BloomOnlineInterceptVO>>() {
        }.getType());
        if (sectionListObj != null)
            this.bloomData.put("sectionList", sectionListObj);


        byte[] obj = getBloomBytes();
        if (obj != null) {
            this.bloomData.put("bloomBytes", obj);

            // Loading the bytes also rebuilds the filter, so getBloom works right after
            // construction when a saved file exists.
            setBloomFilter(obj);
        }

        return this.bloomData;
    }

    /**
     * 进入布隆过滤检查数据流程
     */
    @Override
    public void enterBloomData(String waybillNo) {
        if (SxzAppBaseWrapper.getSxzConfig() == null)
            return;
        // Does nothing when the app config is absent; otherwise only a fixed event name is
        // recorded.
        SxzAppBaseWrapper.getSxzConfig().statistics("intecepter_enter_bloom", null);//进入布隆验证
    }

    /**
     * 进入检查是否在线拦截的流程
     */
    @Override
    public void enterCheckOnline(String waybillNo) {
        if (SxzAppBaseWrapper.getSxzConfig() == null)
            return;
        SxzAppBaseWrapper.getSxzConfig().statistics("intecepter_bloom_check_true", null);//布隆验证为true，去查询数据
    }

    /**
     * 通过在线接口确认禁装的流程
     */
    @Override
    public void checkOnlineSuc(String waybillNo) {
        if (SxzAppBaseWrapper.getSxzConfig() == null)
            return;
        SxzAppBaseWrapper.getSxzConfig().statistics("intecepter_online_check_true", null);//在线验证为true，真实拦截
    }


    /**
     * 通过最新布隆字节信息，解析出布隆过滤器对象
     */
    public void setBloomFilter(byte[] bytes) {
        try {
            // On IOException the previous filter is kept, so unreadable bytes do not clear a
            // working filter.
            bloomFilter = GuavaBloom.readFrom(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public BloomFilter getBloom() {
        return bloomFilter;
    }

    private void saveBloomBytes(byte[] message) {
        // The filter is rebuilt before writing, so memory reflects the new bytes even if the file
        // write fails.
        setBloomFilter(message);
        File file = new File(SxzAppBaseWrapper.getApplication().getFilesDir(), "bloomBytes");
        FileOutputStream fileOut = null;
        BufferedOutputStream bufferOut = null;
        try {
            // The existing file is removed first so the new bytes fully replace it.
            if (file.exists())
                file.delete();

            fileOut = new FileOutputStream(file);
            bufferOut = new BufferedOutputStream(fileOut);
            bufferOut.write(message);
            bufferOut.flush();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferOut != null) {
                try {
                    bufferOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private byte[] getBloomBytes() {
        try {
            File file = new File(SxzAppBaseWrapper.getApplication().getFilesDir(), "bloomBytes");

            if (file.exists()) {
                // Reads the whole file into memory in 8 * 1024 = 8192-byte chunks. A missing file
                // or any read error gives null, which loadLocalBloomData treats as no bytes.
                byte[] bufferBytes = new byte[8 * 1024];

                FileInputStream inputStream = new FileInputStream(file);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(8 * 1024);

                int len;

                while ((len = inputStream.read(bufferBytes)) != -1) {
                    outputStream.write(bufferBytes, 0, len);
                }
                inputStream.close();
                outputStream.close();

                return outputStream.toByteArray();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

}
