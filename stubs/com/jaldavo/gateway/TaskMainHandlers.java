// Stands in for the app's backend gateway (a server we don't have) for tests and the start command.
package com.jaldavo.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The task main screen: sign-ins at the stops of a task (STO_TASK_PUNCH_API_DRIVER_SIGN by
 * shipment number, STO_SHEN_RUI_TASK_PUNCH_API_SIGN by ShenRui task number and id), the oil
 * depots near the task's stops (seed key "oilDepots", StoOilDepotInfo) and the policy reminders of
 * its stops and the tyre state of its tractor and trailer ("policyReminders": PolicyReminderResponse
 * by locationCode; "tirePressures": vehicleTirePressureInfo by vehicleNo).
 *
 * <p>A sign-in changes the task of the seed's "tasks" that MY_TASK_INFORMATION (TaskHandlers)
 * shows: at the stop of currentSortNum not yet left, it is the departure (appDepartureTime; from
 * the origin the task goes under way, shipmentStatus 40); once that stop is left, it is the arrival
 * at the next stop (appArrivalTime, which becomes currentSortNum; at the destination the task is
 * done, shipmentStatus 50 and appPageMark DEST_END). The driver must be inside the fence of that
 * stop's station (TaskHandlers.withSite), and a task with isOpenFaceAttendance 1 needs the
 * driver's own face as imgData. Each sign-in is kept under "signPunches" (signStop, which the map
 * sign's PUNCH_SIGN uses too: one sign state for both screens).
 *
 * <p>The trailer scan of a task with needScanTrailerNo 1: SCAN_MATCH_INFO compares the scanned
 * trailerNo with the task's (CarDispatchBean, matchType 1 = the same, 2 = another);
 * UPLOAD_MATCH_INFO puts trailerNoScan on the task and sets its needScanTrailerNo to 0.
 *
 * <p>The unload-and-number screen: delivery types (seed key "deliveryTypes", DeliveryTypeBean),
 * vehicle facilities by plate ("facilities", BlFacilityInfoListBean), sites and unload centres by
 * type and name ("unloadSites", CompanyBean plus locationType "1" = site, "2" = unload centre), and
 * the unload tasks that BL_CREATE_TASK creates ("unloadTasks": one open task per plate).
 */
final class TaskMainHandlers {

    static final String NO_TASK = "未查询到该任务信息";

    private TaskMainHandlers() {
    }

    static void register(GatewayServer gateway) {
        gateway.handle("STO_TASK_PUNCH_API_DRIVER_SIGN", req -> sign(gateway, req, "shipmentNo", req.param("shipMentNo")));
        gateway.handle("STO_SHEN_RUI_TASK_PUNCH_API_SIGN", req -> sign(gateway, req, "shEnRuiTaskNo", req.param("shEnRuiTaskNo")));
        gateway.handle("SCAN_MATCH_INFO", req -> {
            String scanned = req.param("trailerNo");
            if (scanned == null || scanned.trim().isEmpty()) {
                return GatewayServer.Reply.fail("请扫描挂车车牌");
            }
            synchronized (gateway.state()) {
                JsonObject task = taskOf(gateway, req.phone, "shipmentNo", req.param("shipmentNo"));
                if (task == null) {
                    return GatewayServer.Reply.fail(NO_TASK);
                }
                String dispatched = GatewayState.str(task, "trailerNo");
                JsonObject bean = new JsonObject();
                bean.addProperty("matchType", scanned.equals(dispatched) ? 1 : 2);
                if (!scanned.equals(dispatched)) {
                    bean.addProperty("matchUnusualDesc", "扫码挂车" + scanned + "与调度挂车" + dispatched + "不一致");
                }
                bean.addProperty("trailerNoScan", scanned);
                bean.addProperty("trailerNoDispatch", dispatched);
                TaskHandlers.copy(task, bean, "shipmentLineName", "shipmentName");
                TaskHandlers.copy(task, bean, "driverName", "driver1Name");
                TaskHandlers.copy(task, bean, "driverName2", "driver2Name");
                for (String key : new String[]{"shipmentNo", "vehicleNo", "planDepartureTime"}) {
                    TaskHandlers.copy(task, bean, key, key);
                }
                return GatewayServer.Reply.ok(bean);
            }
        });
        gateway.handle("UPLOAD_MATCH_INFO", req -> {
            String scanned = req.param("trailerNoScan");
            if (scanned == null || scanned.trim().isEmpty()) {
                return GatewayServer.Reply.fail("请扫描挂车车牌");
            }
            synchronized (gateway.state()) {
                JsonObject task = taskOf(gateway, req.phone, "shipmentNo", req.param("shipmentNo"));
                if (task == null) {
                    return GatewayServer.Reply.fail(NO_TASK);
                }
                task.addProperty("trailerNo", scanned);
                task.addProperty("needScanTrailerNo", 0);
                return GatewayServer.Reply.ok("提交成功");
            }
        });
        gateway.handle("STO_QUERY_OIL_DEPORT", req -> {
            synchronized (gateway.state()) {
                JsonObject task = taskOf(gateway, req.phone, "shipmentNo", req.param("shipMentNo"));
                if (task == null) {
                    return GatewayServer.Reply.fail(NO_TASK);
                }
                JsonArray depots = new JsonArray();
                for (JsonElement e : gateway.state().list("oilDepots")) {
                    if (atStop(task, GatewayState.str(e.getAsJsonObject(), "depotNearCenterCode"))) {
                        depots.add(e.deepCopy());
                    }
                }
                JsonArray groups = new JsonArray();
                if (depots.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.add("stoOilDepotInfos", depots);
                    groups.add(group);
                }
                return GatewayServer.Reply.ok(groups);
            }
        });
        gateway.handle("TIREPRESSUREANDEPIDEMICINFORMATION", req -> {
            synchronized (gateway.state()) {
                JsonObject task = taskOf(gateway, req.phone, "shipmentNo", req.param("shipmentNo"));
                if (task == null) {
                    return GatewayServer.Reply.fail(NO_TASK);
                }
                JsonArray tyres = gateway.state().list("tirePressures");
                JsonArray policies = new JsonArray();
                for (JsonElement e : gateway.state().list("policyReminders")) {
                    if (atStop(task, GatewayState.str(e.getAsJsonObject(), "locationCode"))) {
                        policies.add(e.deepCopy());
                    }
                }
                JsonObject bean = new JsonObject();
                JsonObject tractor = find(tyres, "vehicleNo", GatewayState.str(task, "vehicleNo"));
                JsonObject trailer = find(tyres, "vehicleNo", GatewayState.str(task, "trailerNo"));
                if (tractor != null) {
                    bean.add("vehicleTirePressureInfo", tractor.deepCopy());
                }
                if (trailer != null) {
                    bean.add("trailerTirePressureInfo", trailer.deepCopy());
                }
                bean.add("policyReminderResponses", policies);
                return GatewayServer.Reply.ok(bean);
            }
        });
        gateway.handle("BL_SEARCH_DELIVER_TYPE", req -> {
            synchronized (gateway.state()) {
                return GatewayServer.Reply.ok(gateway.state().list("deliveryTypes").deepCopy());
            }
        });
        gateway.handle("BL_FACILITY_VEHICLENO_SEARCH", req -> {
            String plate = req.param("vehicleNo");
            if (plate == null || plate.trim().isEmpty()) {
                return GatewayServer.Reply.fail("请输入车牌号");
            }
            int page = req.intParam("page", 0);
            int size = req.intParam("pageSize", 10);
            JsonArray found = new JsonArray();
            synchronized (gateway.state()) {
                int skip = page * size;
                for (JsonElement e : gateway.state().list("facilities")) {
                    String vehicleNo = GatewayState.str(e.getAsJsonObject(), "vehicleNo");
                    if (vehicleNo != null && vehicleNo.contains(plate.trim()) && skip-- <= 0 && found.size() < size) {
                        found.add(e.deepCopy());
                    }
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("blFacilityInfoList", found);
            return GatewayServer.Reply.ok(bean);
        });
        gateway.handle("STO_SITE_TYPE_GETLOCATION", req -> {
            String name = req.param("fullName");
            String type = req.param("locationType");
            int index = req.intParam("pageIndex", 1);
            int size = req.intParam("pageSize", 100);
            JsonArray found = new JsonArray();
            synchronized (gateway.state()) {
                int skip = (index - 1) * size;
                for (JsonElement e : gateway.state().list("unloadSites")) {
                    JsonObject site = e.getAsJsonObject();
                    String fullName = GatewayState.str(site, "fullName");
                    if (type != null && type.equals(GatewayState.str(site, "locationType"))
                            && name != null && fullName != null && fullName.contains(name)
                            && skip-- <= 0 && found.size() < size) {
                        JsonObject company = new JsonObject();
                        company.addProperty("code", GatewayState.str(site, "code"));
                        company.addProperty("fullName", fullName);
                        found.add(company);
                    }
                }
            }
            return GatewayServer.Reply.ok(found);
        });
        gateway.handle("BL_CREATE_TASK", req -> {
            if (!req.phone.equals(req.param("phone"))) {
                return GatewayServer.Reply.fail("司机手机号不正确");
            }
            String plate = req.param("plateNumber");
            synchronized (gateway.state()) {
                JsonObject facility = find(gateway.state().list("facilities"), "facilityId", req.param("facilityId"));
                if (facility == null || !GatewayState.str(facility, "vehicleNo").equals(plate)) {
                    return GatewayServer.Reply.fail("车辆信息不正确");
                }
                JsonObject site = find(gateway.state().list("unloadSites"), "code", req.param("locationCode"));
                JsonObject center = find(gateway.state().list("unloadSites"), "code", req.param("centerCode"));
                if (site == null || !"1".equals(GatewayState.str(site, "locationType"))
                        || center == null || !"2".equals(GatewayState.str(center, "locationType"))) {
                    return GatewayServer.Reply.fail("网点或卸货中心不正确");
                }
                if (find(gateway.state().list("deliveryTypes"), "value", req.param("deliveryType")) == null) {
                    return GatewayServer.Reply.fail("交件类型不正确");
                }
                JsonArray tasks = gateway.state().list("unloadTasks");
                if (find(tasks, "plateNumber", plate) != null) {
                    return GatewayServer.Reply.fail(plate + "已取号，请勿重复取号");
                }
                String shipmentNo = String.format("XJ%s%03d",
                        new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()), tasks.size() + 1);
                JsonObject task = req.params.deepCopy();
                task.addProperty("shipmentNo", shipmentNo);
                tasks.add(task);
                JsonObject bean = new JsonObject();
                bean.addProperty("shipmentNo", shipmentNo);
                bean.addProperty("signFlag", false);
                bean.addProperty("message", "任务单" + shipmentNo + "已创建，请到" + GatewayState.str(center, "fullName") + "排队卸车");
                return GatewayServer.Reply.ok(bean);
            }
        });
    }

    private static GatewayServer.Reply sign(GatewayServer gateway, GatewayServer.Request req, String key, String taskNo) {
        if (!req.phone.equals(req.param("phone"))) {
            return GatewayServer.Reply.fail("司机手机号不正确");
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(req.param("latitude"));
            longitude = Double.parseDouble(req.param("longitude"));
        } catch (RuntimeException e) {
            return GatewayServer.Reply.fail("定位失败，请开启定位后重试");
        }
        GatewayState state = gateway.state();
        synchronized (state) {
            JsonObject task = taskOf(gateway, req.phone, key, taskNo);
            if (task == null || ("shEnRuiTaskNo".equals(key)
                    && !String.valueOf(GatewayState.str(task, "shEnRuiTaskId")).equals(req.param("shEnRuiTaskId")))) {
                return GatewayServer.Reply.fail(NO_TASK);
            }
            JsonArray stops = task.has("shipmentStops") ? task.getAsJsonArray("shipmentStops") : new JsonArray();
            int currentSortNum = intValue(task, "currentSortNum", 1);
            JsonObject current = find(stops, "sortNum", String.valueOf(currentSortNum));
            if (current == null) {
                return GatewayServer.Reply.fail("任务站点信息有误");
            }
            boolean left = GatewayState.str(current, "appDepartureTime") != null;
            if ("DEST".equals(GatewayState.str(current, "locationMark")) && GatewayState.str(current, "appArrivalTime") != null) {
                return GatewayServer.Reply.fail("任务已完成，无需签到");
            }
            JsonObject stop = left ? find(stops, "sortNum", String.valueOf(currentSortNum + 1)) : current;
            if (stop == null) {
                return GatewayServer.Reply.fail("任务站点信息有误");
            }
            if (intValue(task, "isOpenFaceAttendance", 0) == 1) {
                String face = state.facePhoto(state.driver(req.phone));
                if (face == null || !GatewayServer.sameFace(face, req.param("imgData"))) {
                    return GatewayServer.Reply.fail("人脸核验未通过，请本人签到");
                }
            }
            JsonObject place = TaskHandlers.withSite(state, stop);
            String name = GatewayState.str(place, "locationName");
            if (!inFence(place, latitude, longitude)) {
                return GatewayServer.Reply.fail("当前位置不在" + name + "签到范围内");
            }
            signStop(state, task, stop, req, left, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), false);
            return GatewayServer.Reply.ok(name + (left ? "到车签到成功" : "发车签到成功"));
        }
    }

    /**
     * Makes a sign (the arrival or the departure, at signTime, by the caller at the latitude and
     * longitude sent) at the stop of the task of the seed's "tasks", for both sign screens: sets
     * the stop's times (and the task's currentSortNum and status) and keeps the record under
     * "signPunches" (trackType "1" the arrival, "0" the departure). Called holding the state's lock.
     */
    static void signStop(GatewayState state, JsonObject task, JsonObject stop, GatewayServer.Request req,
                         boolean arrival, String now, boolean supplement) {
        String mark = GatewayState.str(stop, "locationMark");
        if (arrival) {
            stop.addProperty("appArrivalTime", now);
            stop.addProperty("actualArrivalTime", now);
            stop.addProperty("shipmentStopNodeStatus", "待卸货");
            task.addProperty("currentSortNum", intValue(stop, "sortNum", 1));
            if ("DEST".equals(mark)) {
                task.addProperty("shipmentStatus", "50");
                task.addProperty("appPageMark", "DEST_END");
            }
        } else {
            stop.addProperty("appDepartureTime", now);
            stop.addProperty("actualDepartureTime", now);
            stop.addProperty("shipmentStopNodeStatus", "在途中");
            if ("ORIGIN".equals(mark)) {
                task.addProperty("shipmentStatus", "40");
                task.addProperty("actualDepartureTime", now);
            }
        }
        JsonObject punch = new JsonObject();
        punch.add("shipMentNo", task.get("shipmentNo"));
        punch.addProperty("sortNum", GatewayState.str(stop, "sortNum"));
        punch.addProperty("trackType", arrival ? "1" : "0");
        punch.addProperty("signTime", now);
        punch.addProperty("supplement", supplement ? "1" : "0");
        punch.addProperty("phone", req.phone);
        punch.addProperty("latitude", req.param("latitude"));
        punch.addProperty("longitude", req.param("longitude"));
        state.list("signPunches").add(punch);
    }

    /** The live task (in the seed's "tasks") of the driver or second driver with this number, or null. */
    private static JsonObject taskOf(GatewayServer gateway, String phone, String key, String taskNo) {
        for (JsonElement e : gateway.state().list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (taskNo != null && taskNo.equals(GatewayState.str(task, key))
                    && (phone.equals(GatewayState.str(task, "driverTel")) || phone.equals(GatewayState.str(task, "driverTel2")))) {
                return task;
            }
        }
        return null;
    }

    /** Whether one of the task's stops has this locationCode. */
    private static boolean atStop(JsonObject task, String locationCode) {
        JsonElement stops = task.get("shipmentStops");
        return stops != null && stops.isJsonArray() && find(stops.getAsJsonArray(), "locationCode", locationCode) != null;
    }

    /** Whether the point lies within gpsFence metres of one of the stop's address parts. */
    private static boolean inFence(JsonObject stop, double latitude, double longitude) {
        JsonElement parts = stop.get("addressParts");
        if (parts == null || !parts.isJsonArray()) {
            return false;
        }
        for (JsonElement e : parts.getAsJsonArray()) {
            JsonObject part = e.getAsJsonObject();
            try {
                double lat = Double.parseDouble(GatewayState.str(part, "latitude"));
                double lng = Double.parseDouble(GatewayState.str(part, "longitude"));
                double fence = Double.parseDouble(GatewayState.str(part, "gpsFence"));
                if (SignHandlers.distance(latitude, longitude, lat, lng) <= fence) {
                    return true;
                }
            } catch (RuntimeException ignored) {
                // a part without coordinates or radius is no fence
            }
        }
        return false;
    }


    private static int intValue(JsonObject obj, String key, int fallback) {
        try {
            return (int) Double.parseDouble(GatewayState.str(obj, key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }


    /** The first object of the array whose key has this value, or null. */
    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(GatewayState.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
