/*
 * Decides whether a waybill number is intercepted in three stages: an inclusive numeric range
 * match against the section list in the template's local data, then the template's Bloom filter,
 * and only on a Bloom hit a remote query. The BloomDataTriggerTemplate must be set before
 * interceptCheck is called. The call order matters: enterBloomData runs before the local data is
 * read, enterCheckOnline runs before the remote call, and checkOnlineSuc runs only after a
 * positive remote answer.
 */
package cn.jaldavo.intercept.client;

import cn.jaldavo.intercept.bo.BloomOnlineInterceptVO;
import cn.jaldavo.intercept.manager.ReverseCenterLinkManager;
import cn.jaldavo.intercept.templatePattern.BloomDataTriggerTemplate;

import com.google.common.hash.BloomFilter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class OnlineInterceptClient {




    private BloomDataTriggerTemplate bloomDataTriggerTemplate;

    public void setBloomDataTriggerTemplate(BloomDataTriggerTemplate bloomDataTriggerTemplate) {
        this.bloomDataTriggerTemplate = bloomDataTriggerTemplate;
    }


    /**
     * The number must parse with Long.valueOf, so a non-numeric value throws
     * NumberFormatException; a null or empty value throws only after enterBloomData and
     * loadLocalBloomData have already run.
     */
    public BloomOnlineInterceptVO interceptCheck(String waybillNo) throws IOException {
        // 触发布隆数据计算，可能触发远程布隆数据拉取
        bloomDataTriggerTemplate.enterBloomData(waybillNo);
        Map<String,Object> localBloomData = bloomDataTriggerTemplate.loadLocalBloomData();
        Object remoteSectionListObj = localBloomData.get("sectionList");
        List<BloomOnlineInterceptVO> sectionList = null;
        if (remoteSectionListObj != null) {
            // Unchecked cast; the template is expected to store a List of BloomOnlineInterceptVO
            // under the sectionList key.
            sectionList = (List<BloomOnlineInterceptVO>) remoteSectionListObj;
        }
        if (waybillNo == null || "".equals(waybillNo)) {
            throw new RuntimeException("waybillNo is empty");
        }
        Long waybillNumber = Long.valueOf(waybillNo);
        //第一步：判断sectionList>0,为段码的拦截，
        boolean nextCheck = true;
        BloomOnlineInterceptVO retVO = new BloomOnlineInterceptVO();
        if(sectionList!=null && sectionList.size()>0) {
            for (BloomOnlineInterceptVO vo : sectionList) {
                // Sections whose start or end is null or empty are skipped, not treated as
                // open-ended.
                if (vo != null && vo.getWaybillNoStart() != null && !"".equals(vo.getWaybillNoStart())
                        && vo.getWaybillNoEnd() != null && !"".equals(vo.getWaybillNoEnd())) {
                    Long waybillNoStart = Long.valueOf(vo.getWaybillNoStart());
                    Long waybillNoEnd = Long.valueOf(vo.getWaybillNoEnd());
                    // Both bounds are inclusive and the first match wins: for a range of 100 to
                    // 200, the numbers 100, 150 and 200 match and 201 does not.
                    if (waybillNumber >= waybillNoStart && waybillNumber <= waybillNoEnd) {
                        // The matched list element itself is returned and modified, not a copy.
                        retVO = vo;
                        retVO.setWaybillNo(waybillNo);
                        retVO.setInterceptIsOrNot(true);
                        nextCheck = false;
                        break;
                    }
                }
            }
        }
        if (!nextCheck) {
            return retVO;
        }
        //第二步：布隆过滤器判断运单号是否存在
        BloomFilter bloomFilter = bloomDataTriggerTemplate.getBloom();
        if(bloomFilter == null) {
            throw new RuntimeException("bloom null");
        }
        // The filter is checked with the original string, not the parsed number, so "0123" and
        // "123" hash differently.
        boolean mightContain = bloomFilter.mightContain(waybillNo);
        if (!mightContain) {
            // A definite miss needs no remote call; the returned object carries only the false
            // flag, with waybillNo left unset.
            retVO.setInterceptIsOrNot(false);
            return retVO;
        }

        // 触发布隆数据命中之前
        bloomDataTriggerTemplate.enterCheckOnline(waybillNo);
        //第三部：判断不在号段内部且布隆判断为true，远程请求，查看运单是否存在
        BloomOnlineInterceptVO onlineResponse = new ReverseCenterLinkManager().checkOnline(waybillNo);
        if(onlineResponse!=null && onlineResponse.isInterceptIsOrNot()){
            bloomDataTriggerTemplate.checkOnlineSuc(waybillNo);
        }
        return onlineResponse;
    }
}
