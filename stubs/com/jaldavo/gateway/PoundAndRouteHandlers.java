// Stands in for the app's backend gateway (a server we don't have) for tests and the start command.
package com.jaldavo.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Weighbridge records (STO_TASK_WEIGNT_*) and the route navigation calls of FgqApi
 * (QUERY_EFFECTIVE_LINE_BY_SHIPMENT_NO, NAVICAT_USED_TIME_STATISTICS,
 * UPLOAD_EFFECTIVE_LINE_REAL_TIME_INFO). Seed keys: "poundRecords" (PoundRecord objects; "phone" is
 * the driver's), "effectiveLines" ({shipmentNo, mpId}: the shipments with a standard line) and
 * "naviVehicles" (Carbean vehicle fields by vehiclePlate); stored by the calls: "naviUsedTimes" and
 * "naviRouteNotices".
 */
final class PoundAndRouteHandlers {

    /** Records per page of the history and the plate search (the app pages until a page comes back empty). */
    static final int POUND_PAGE_SIZE = 10;

    /** respCode the app reads as "no standard line for this shipment". */
    static final String CODE_NO_LINE = "9999";

    static final List<String> NOTICE_TYPES = Arrays.asList("trafficJam", "trafficRestrict", "driverOffset");

    private PoundAndRouteHandlers() {
    }

    static void register(GatewayServer gateway) {
        gateway.handle("STO_TASK_WEIGNT_GETLASTNEWINFO", req -> {
            List<JsonObject> records = poundRecordsOf(gateway, req.phone, null);
            return records.isEmpty() ? GatewayServer.Reply.fail("暂无磅单记录") : GatewayServer.Reply.ok(records.get(0));
        });
        gateway.handle("STO_TASK_WEIGNT_GETINFOBYID", req -> {
            for (JsonObject record : poundRecordsOf(gateway, req.phone, null)) {
                if (String.valueOf(GatewayState.str(record, "id")).equals(req.param("id"))) {
                    return GatewayServer.Reply.ok(record);
                }
            }
            return GatewayServer.Reply.fail("磅单不存在");
        });
        gateway.handle("STO_TASK_WEIGNT_GETHISTORYRECORD",
                req -> page(poundRecordsOf(gateway, req.phone, null), req.param("pageIndex")));
        gateway.handle("STO_TASK_WEIGNT_GETWEIGHTINFOBYCARNUM", req -> {
            String carNum = req.param("carNum");
            if (carNum == null || carNum.trim().isEmpty()) {
                return GatewayServer.Reply.fail("请输入车牌号");
            }
            return page(poundRecordsOf(gateway, req.phone, carNum.trim()), req.param("pageIndex"));
        });

        gateway.handle("QUERY_EFFECTIVE_LINE_BY_SHIPMENT_NO", req -> {
            JsonObject task = taskOf(gateway, req.phone, req.param("shipmentNo"));
            if (task == null) {
                return GatewayServer.Reply.fail("任务不存在");
            }
            JsonObject line = lineOf(gateway, req.param("shipmentNo"));
            if (line == null) {
                return GatewayServer.Reply.error(CODE_NO_LINE, "该线路未制定标准轨迹");
            }
            JsonObject vehicle = null;
            synchronized (gateway.state()) {
                for (JsonElement e : gateway.state().list("naviVehicles")) {
                    if (String.valueOf(GatewayState.str(task, "vehicleNo")).equals(GatewayState.str(e.getAsJsonObject(), "vehiclePlate"))) {
                        vehicle = e.getAsJsonObject();
                    }
                }
            }
            // Carbean: every measure as text, "" when unknown (the app reads "" as 0).
            JsonObject car = new JsonObject();
            car.addProperty("mpId", GatewayState.str(line, "mpId"));
            car.addProperty("vehiclePlate", GatewayState.str(task, "vehicleNo"));
            for (String key : new String[]{"vehicleId", "vehicleLength", "vehicleWidth", "vehicleHeight", "vehicleLoad", "vehicleAxle"}) {
                String value = GatewayState.str(vehicle, key);
                car.addProperty(key, value == null ? "" : value);
            }
            return GatewayServer.Reply.ok(car);
        });
        gateway.handle("NAVICAT_USED_TIME_STATISTICS", req -> {
            if (taskOf(gateway, req.phone, req.param("shipmentNo")) == null) {
                return GatewayServer.Reply.fail("任务不存在");
            }
            int usedTime;
            try {
                usedTime = Integer.parseInt(req.param("usedTime"));
            } catch (RuntimeException e) {
                usedTime = -1;
            }
            if (usedTime < 0) {
                return GatewayServer.Reply.fail("导航时长错误");
            }
            JsonObject record = new JsonObject();
            record.addProperty("shipmentNo", req.param("shipmentNo"));
            record.addProperty("phone", req.phone);
            record.addProperty("usedTime", usedTime);
            synchronized (gateway.state()) {
                gateway.state().list("naviUsedTimes").add(record);
            }
            return GatewayServer.Reply.ok(true);
        });
        gateway.handle("UPLOAD_EFFECTIVE_LINE_REAL_TIME_INFO", req -> {
            if (taskOf(gateway, req.phone, req.param("shipmentNo")) == null) {
                return GatewayServer.Reply.fail("任务不存在");
            }
            JsonObject line = lineOf(gateway, req.param("shipmentNo"));
            if (line == null || !String.valueOf(GatewayState.str(line, "mpId")).equals(req.param("mpId"))) {
                return GatewayServer.Reply.fail("线路不一致");
            }
            if (!NOTICE_TYPES.contains(req.param("type"))) {
                return GatewayServer.Reply.fail("异常类型错误");
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("shipmentNo", req.param("shipmentNo"));
            notice.addProperty("mpId", req.param("mpId"));
            notice.addProperty("type", req.param("type"));
            notice.addProperty("detail", req.param("detail"));
            notice.addProperty("phone", req.phone);
            synchronized (gateway.state()) {
                gateway.state().list("naviRouteNotices").add(notice);
            }
            return GatewayServer.Reply.ok(true);
        });
    }

    /** Copies of the driver's records, newest weighing first; with a plate, only those whose plate holds it. */
    private static List<JsonObject> poundRecordsOf(GatewayServer gateway, String phone, String plate) {
        List<JsonObject> records = new ArrayList<>();
        synchronized (gateway.state()) {
            for (JsonElement e : gateway.state().list("poundRecords")) {
                JsonObject record = e.getAsJsonObject();
                String plateNumber = GatewayState.str(record, "plateNumber");
                if (phone.equals(GatewayState.str(record, "phone"))
                        && (plate == null || (plateNumber != null && plateNumber.toUpperCase().contains(plate.toUpperCase())))) {
                    records.add(record.deepCopy());
                }
            }
        }
        records.sort(Comparator.comparing((JsonObject r) -> String.valueOf(GatewayState.str(r, "weightMentTime"))).reversed());
        return records;
    }

    /**
     * One page (pageIndex from 1) of a PageHttpResult. Its total is not sent: Reply has no field
     * for it, and the app only hands it back with the next page.
     */
    private static GatewayServer.Reply page(List<JsonObject> records, String pageIndex) {
        int index;
        try {
            index = Integer.parseInt(pageIndex);
        } catch (RuntimeException e) {
            index = 0;
        }
        if (index < 1) {
            return GatewayServer.Reply.fail("页码错误");
        }
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * POUND_PAGE_SIZE; i < Math.min(records.size(), index * POUND_PAGE_SIZE); i++) {
            data.add(records.get(i));
        }
        return GatewayServer.Reply.ok(data);
    }

    /** The driver's task with this shipment number, or null. */
    private static JsonObject taskOf(GatewayServer gateway, String phone, String shipmentNo) {
        for (JsonElement e : gateway.state().tasksOf(phone)) {
            if (shipmentNo != null && shipmentNo.equals(GatewayState.str(e.getAsJsonObject(), "shipmentNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject lineOf(GatewayServer gateway, String shipmentNo) {
        synchronized (gateway.state()) {
            for (JsonElement e : gateway.state().list("effectiveLines")) {
                if (shipmentNo != null && shipmentNo.equals(GatewayState.str(e.getAsJsonObject(), "shipmentNo"))) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }
}
