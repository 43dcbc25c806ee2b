/*
 * Keeps a locally cached Bloom filter in step with a remote data center. bloomDataSyncTriger reads
 * the cached map through loadLocalBloomData and then takes one of two routes. It pulls a full
 * dataset, or, while the cached rebuildNo timestamp is still ahead of the clock, it pulls an
 * increment starting at the cached versionNo and merges it into the cached map. Whichever map
 * results is passed to storeBloomData. The maps are keyed by strings: versionNo and rebuildNo as
 * numeric strings, bloomBytes as a serialized filter, sectionList, and, in increments,
 * bloomWaybillNo and rebuildFlag. Subclasses supply local storage and the scan and lookup hooks.
 */
package cn.jaldavo.intercept.templatePattern;

import cn.jaldavo.intercept.bloom.GuavaBloom;
import cn.jaldavo.intercept.manager.ReverseCenterLinkManager;

import com.google.common.hash.BloomFilter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class BloomDataTriggerTemplate {


    /**
     * 布隆过滤器拦截数据同步
     */
    public final void bloomDataSyncTriger() throws IOException {

        // Assigned on every path that falls through to the final storeBloomData; the two early
        // returns store their own full load instead.
        Map<String,Object> bloomDataResultMap;
        //1.加载本地缓存布隆过滤器数据
        Map<String,Object> localBloomMap = loadLocalBloomData();

        // An empty cache means there is no version to build on, so a full pull is the only option.
        // loadLocalBloomData must return an empty map rather than null, or this call throws.
        if (localBloomMap.isEmpty()) {
            bloomDataResultMap =loadRemoteBloomData();
        }else{
            //数据中心发布的布隆数据版本号
            String localVersionNo = (String)localBloomMap.get("versionNo");
            Long localLongVersionNo = null;
            if(localVersionNo != null && !"".equals(localVersionNo)){
                // Long.valueOf throws NumberFormatException for non-numeric text, and that
                // propagates out of the sync; an absent or empty versionNo leaves null.
                localLongVersionNo = Long.valueOf(localVersionNo);
            }
            //数据中心当天重新构造布隆过滤器的时间戳
            String localRebuildNoStr = (String)localBloomMap.get("rebuildNo");
            // rebuildNo is compared with System.currentTimeMillis below. For example, a rebuildNo
            // 5000 ms ahead of now takes the incremental path, while one equal to or behind now,
            // or absent, forces a full reload.
            Long localRebuildNo = null;
            if(localRebuildNoStr != null && !"".equals(localRebuildNoStr)){
                localRebuildNo = Long.valueOf(localRebuildNoStr);
            }

            //2.判断是否需要访问远程接口拉取布隆过滤器数据
            Long currentTimePage = System.currentTimeMillis();
            //2.1.重构时间未到，在本地数据上追加增量数据
            if(localRebuildNo != null && localRebuildNo > currentTimePage){
                //数据中心发布的增量布隆数据版本号，初次运单数据拉去增量布隆数据需要加载全量布隆数据
                Long localLongStartVersionNo = null;
                //没有布隆数据版本号，可以先进行全量布隆数据加载
                if(localLongVersionNo == null){
                    // The cache exists but has no version to request an increment from, so a full
                    // pull replaces it and is stored at once; the return skips the store at the
                    // end.
                    bloomDataResultMap = loadRemoteBloomData();
                    storeBloomData(bloomDataResultMap);
                    return;
                //进行增量拉取布隆数据
                }else{
                    localLongStartVersionNo = localLongVersionNo;
                }
                // The start version is non-null here, because the null case returned above, so
                // unboxing it to the long parameter cannot fail.
                Map<String,Object> localIncrBloomMap = loadRemoteIncrBloomData(localLongStartVersionNo);

                //判断是否需要重构拉取全量布隆数据
                Boolean localRebuildFlag = (Boolean) localIncrBloomMap.get("rebuildFlag");
                // A missing rebuildFlag counts as false, so the increment is merged.
                if(localRebuildFlag != null && localRebuildFlag){
                    //重新加载全量布隆过滤器数据构造
                    bloomDataResultMap = loadRemoteBloomData();
                    storeBloomData(bloomDataResultMap);
                    return;
                }else{
                    //进行增量布隆数据的追加
                    Object localSectionObj = localIncrBloomMap.get("sectionList");
                    if(localSectionObj != null){
                        // The increment's sectionList replaces the cached one whole rather than
                        // being appended to it.
                        localBloomMap.put("sectionList",localSectionObj);
                    }
                    Object localBloomWaybillNoObj = localIncrBloomMap.get("bloomWaybillNo");
                    if(localBloomWaybillNoObj != null){
                        // Unchecked cast: a bloomWaybillNo value that is not a list throws
                        // ClassCastException.
                        List<String> bloomWaybillNoList = (List<String>)localBloomWaybillNoObj;
                        if(bloomWaybillNoList != null && bloomWaybillNoList.size() > 0){
                            //1.还原布隆过滤器
                            byte[] bloomBytes = (byte[]) localBloomMap.get("bloomBytes");
                            // Entries can only be added to a live filter, so the stored bytes are
                            // deserialized, each waybill number is put, and the filter is
                            // serialized back. For example, an increment of 3 numbers gives 3 put
                            // calls and one write to bloomBytes.
                            BloomFilter<String> bloomFilter = GuavaBloom.readFrom(bloomBytes);

                            if(bloomWaybillNoList != null){
                                //2.增加运单数据
                                for(String bloomWaybillNo:bloomWaybillNoList){
                                    bloomFilter.put(bloomWaybillNo);
                                }
                                //3.保存更新后的布隆过滤器
                                localBloomMap.put("bloomBytes",GuavaBloom.writeToBytes(bloomFilter));
                            }

                        }
                        //保存最新数据中心布隆过滤器版本号
                        localBloomMap.put("versionNo",(String)localIncrBloomMap.get("versionNo"));
                    }
                    // The mutated cached map becomes the result, so keys the increment does not
                    // touch, such as rebuildNo, carry over unchanged. versionNo advances only when
                    // the increment has a bloomWaybillNo entry, even an empty list.
                    bloomDataResultMap = localBloomMap;
                }

            //2.2.重构时间已到或缺失，重新加载全量数据
            }else{
                //包含了布隆过滤器和分段寻址分段数据
                bloomDataResultMap =loadRemoteBloomData();
            }

        }

        // Reached after the empty-cache load, the merged increment, or the expired-rebuild reload.
        storeBloomData(bloomDataResultMap);

    }


    /**
     * 加载远程布隆过滤器数据
     */
    private Map<String,Object> loadRemoteBloomData() throws IOException {

        // A new manager is built on every call, so this class keeps no link state between syncs.
        ReverseCenterLinkManager reverseManager = new ReverseCenterLinkManager();
        return reverseManager.loadRemoteInterceptData();

    }

    /**
     * 加载数据中心布隆增量数据
     */
    private Map<String,Object> loadRemoteIncrBloomData(long versionNo) throws IOException {

        ReverseCenterLinkManager reverseManager = new ReverseCenterLinkManager();
        // The version goes over as its decimal text; for example, 42 is sent as "42".
        return reverseManager.loadRemoteIncrInterceptData(String.valueOf(versionNo));
    }


    /**
     * 加载本地缓存的布隆过滤器数据
     */
    public abstract Map<String,Object> loadLocalBloomData();

    /**
     * 存储到本地缓存，进行数据同步
     */
    public abstract void storeBloomData(Map<String, Object> loadAllMap);

    /**
     * 扫描数据录入
     */
    public abstract void enterBloomData(String waybillNo);

    /**
     * 布隆数据录入成功后异步去判断在线数据是否存在
     */
    public abstract void checkOnlineSuc(String waybillNo);

    /**
     * 运单进入布隆校验
     */
    public abstract void enterCheckOnline(String waybillNo);

    /**
     * 获取生成好的布隆过滤器
     */
    public abstract BloomFilter getBloom();
}
