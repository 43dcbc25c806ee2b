/*
 * Holds one driver's attendance as plain data in three nested levels: totals of normal, abnormal
 * and special attendance, a list of per-day entries, and under each day a list of single records.
 * Nothing is computed here. Every field is only read and written through its getter and setter.
 * Nothing ties the totals to the lists, so they agree only if the code that fills the object makes
 * them agree. Instances share no state, and the only order needed is to set a field before reading
 * it.
 */
package com.jaldavo.traveler.workRecord.bean;

import java.util.List;

public class AttendanceBean {

    /**
     * Declared as Object, so it accepts an identifier of any type. Readers must check or cast it
     * themselves, and it is null until set.
     */
    private Object driverId;
    /**
     * The three totals start at 0 when never set, so a 0 cannot tell "none counted" apart from
     * "never filled".
     */
    private int normalAttendance;
    private int abnormalAttendance;
    private int specialAttendance;
    /**
     * This is null until set. The getter hands back this same list, so adding to or removing from
     * it changes this object.
     */
    private List<DaysRecordBean> daysRecord;

    public Object getDriverId() {
        return driverId;
    }

    public void setDriverId(Object driverId) {
        this.driverId = driverId;
    }

    public int getNormalAttendance() {
        return normalAttendance;
    }

    public void setNormalAttendance(int normalAttendance) {
        this.normalAttendance = normalAttendance;
    }

    public int getAbnormalAttendance() {
        return abnormalAttendance;
    }

    public void setAbnormalAttendance(int abnormalAttendance) {
        this.abnormalAttendance = abnormalAttendance;
    }

    public int getSpecialAttendance() {
        return specialAttendance;
    }

    public void setSpecialAttendance(int specialAttendance) {
        this.specialAttendance = specialAttendance;
    }

    public List<DaysRecordBean> getDaysRecord() {
        return daysRecord;
    }

    /**
     * Stores the caller's list reference without copying it, so any later change the caller makes
     * to that list shows up here too.
     */
    public void setDaysRecord(List<DaysRecordBean> daysRecord) {
        this.daysRecord = daysRecord;
    }

    /**
     * Because it is a static nested class, a day entry can be created and filled without any
     * enclosing AttendanceBean instance.
     */
    public static class DaysRecordBean {

        private String day;
        private int dayNumber;
        /**
         * The state text and stateCode are separate fields. Setting one leaves the other
         * unchanged, so callers must set both to keep them matching.
         */
        private String state;
        private int stateCode;
        private int showAttendanceType;
        /**
         * These counts are stored as given and are never derived from records. For example, an
         * entry with two records can still report 0 and 0 if never set.
         */
        private int normalRecordNumber;
        private int abnormalRecordNumber;
        /**
         * This is null until set, and like daysRecord it is returned and stored by reference
         * rather than copied.
         */
        private List<RecordsBean> records;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getDayNumber() {
            return dayNumber;
        }

        public void setDayNumber(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getStateCode() {
            return stateCode;
        }

        public void setStateCode(int stateCode) {
            this.stateCode = stateCode;
        }

        public int getShowAttendanceType() {
            return showAttendanceType;
        }

        public void setShowAttendanceType(int showAttendanceType) {
            this.showAttendanceType = showAttendanceType;
        }

        public int getNormalRecordNumber() {
            return normalRecordNumber;
        }

        public void setNormalRecordNumber(int normalRecordNumber) {
            this.normalRecordNumber = normalRecordNumber;
        }

        public int getAbnormalRecordNumber() {
            return abnormalRecordNumber;
        }

        public void setAbnormalRecordNumber(int abnormalRecordNumber) {
            this.abnormalRecordNumber = abnormalRecordNumber;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Each record carries its id, time, driver, shipment and event fields. It is also static,
         * so it can exist without a day entry.
         */
        public static class RecordsBean {

            private int id;
            private int dayTime;
            private String driverName;
            private String shipmentNo;
            /**
             * Event type, special event type and effective state are bare int codes. Any int is
             * accepted, with 0 as the unset value.
             */
            private int eventType;
            private int specialEventType;
            private int effectiveState;
            /**
             * Only stored and returned. No ordering in this class reads it.
             */
            private int eventSortWeignt;
            private String eventDocment;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDayTime() {
                return dayTime;
            }

            public void setDayTime(int dayTime) {
                this.dayTime = dayTime;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getShipmentNo() {
                return shipmentNo;
            }

            public void setShipmentNo(String shipmentNo) {
                this.shipmentNo = shipmentNo;
            }

            public int getEventType() {
                return eventType;
            }

            public void setEventType(int eventType) {
                this.eventType = eventType;
            }

            public int getSpecialEventType() {
                return specialEventType;
            }

            public void setSpecialEventType(int specialEventType) {
                this.specialEventType = specialEventType;
            }

            public int getEffectiveState() {
                return effectiveState;
            }

            public void setEffectiveState(int effectiveState) {
                this.effectiveState = effectiveState;
            }

            public int getEventSortWeignt() {
                return eventSortWeignt;
            }

            public void setEventSortWeignt(int eventSortWeignt) {
                this.eventSortWeignt = eventSortWeignt;
            }

            public String getEventDocment() {
                return eventDocment;
            }

            public void setEventDocment(String eventDocment) {
                this.eventDocment = eventDocment;
            }
        }
    }
}
