/*
 * Holds two lists of punch records, abnormal and normal, and a remaining count, as public fields
 * with no accessors or logic.
 */
package com.jaldavo.traveler.workRecord.bean;

import java.util.List;

public class RecordBean {
    /**
     * abnormalRecords:[{},{}],
     * normalRecords:[{},{}],
     * surplusSupplementaryNumber
     */

    public int surplusSupplementaryNumber;
    /**
     * Both lists are null until assigned and can be changed directly by any caller.
     */
    public List<RecordItemBean> abnormalRecords;
    public List<RecordItemBean> normalRecords;

    public static class RecordItemBean {
        /**
         * arrivalPunchCardTime;
         * arrivalPunchCardType;
         * departurePunchCardTime;
         * departurePunchCardType;
         * driverName;
         * planDepartureTime;
         * shipmentName;
         * shipmentNo;
         */

        public String arrivalPunchCardTime;
        /**
         * Punch types are plain ints, and punch times are unparsed strings.
         */
        public int arrivalPunchCardType;
        public String departurePunchCardTime;
        public int departurePunchCardType;
        public String driverName;
        public String planDepartureTime;
        public String shipmentName;
        public String shipmentNo;
    }
}
