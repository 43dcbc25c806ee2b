// Stands in for the app's backend gateway (a server we don't have) for tests and the start command.
package com.jaldavo.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * The task area: the task list with its counts (TaskManagerActivity), a task's full detail
 * (MY_TASK_INFORMATION, read by the task list's detail screen, the task main screen and the home
 * card's navigation and filing) and the co-driver change (ChooseDriver2Activity).
 *
 * <p>Tasks are the seed's "tasks" (the home task cards). Besides the card fields, a task may
 * carry: id, vehicleType, vehicleTypeName, shipmentMark, actualDepartureTime, taskSource,
 * isOpenFaceAttendance, needScanTrailerNo, appPageMark, vehicle (a TaskVehicleBean without
 * vehicleNo), shipmentStops (TaskShipmentStopBean objects, sortNum from 1, sent with the name,
 * coordinates and fence of their station: the seed's "signSites" by locationCode, which the
 * sign-in area reads too) and
 * currentSortNum (the sortNum of the stop the truck is at or last left; 1 when missing).
 */
final class TaskHandlers {

    static final String NO_TASK = "未查询到该任务信息";

    private TaskHandlers() {
    }

    static void register(GatewayServer gateway) {
        gateway.handle("STO_TASK_ALL_LIST", req -> taskList(gateway, req));
        gateway.handle("STO_TASK_ALL_LIST_COUNT", req -> taskCount(gateway, req));
        gateway.handle("MY_TASK_INFORMATION", req -> taskDetail(gateway, req));
        gateway.handle("STO_DRIVER_ALL_LIST", req -> driverSearch(gateway, req));
        gateway.handle("UPDATE_DRIVER_ACTION", req -> updateDriver2(gateway, req));
    }

    /** HttpListBean of TaskBean: the driver's tasks whose shipmentStatus is the "sign" sent, one page. */
    private static GatewayServer.Reply taskList(GatewayServer gateway, GatewayServer.Request req) {
        String sign = req.param("sign");
        int pageIndex = intParam(req, "pageIndex", 1);
        int pageSize = intParam(req, "pageSize", 20);
        if (pageIndex < 1 || pageSize < 1) {
            return GatewayServer.Reply.fail("分页参数错误");
        }
        JsonArray matching = new JsonArray();
        for (JsonElement e : gateway.state().tasksOf(req.phone)) {
            JsonObject task = e.getAsJsonObject();
            if (Objects.equals(sign, GatewayState.str(task, "shipmentStatus"))) {
                matching.add(listItem(task));
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(matching.size(), pageIndex * pageSize); i++) {
            page.add(matching.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", page);
        return GatewayServer.Reply.ok(result);
    }

    private static JsonObject listItem(JsonObject task) {
        JsonObject item = new JsonObject();
        item.addProperty("shipMentNo", GatewayState.str(task, "shipmentNo"));
        item.addProperty("shipMentLineName", GatewayState.str(task, "shipmentLineName"));
        item.addProperty("shipmentType", GatewayState.str(task, "shipmentType1"));
        item.addProperty("stops", stopsOf(task).size());
        for (String key : new String[]{"vehicleNo", "planArrivalTime", "planDepartureTime", "actualDepartureTime",
                "shipmentMark", "driverName", "driverTel", "driverTel2", "taskType", "shipmentStatus",
                "isExistShEnRui", "taskSource", "shEnRuiTaskNo", "shEnRuiTaskId"}) {
            copy(task, item, key, key);
        }
        return item;
    }

    /** TaskCountInfo: how many of the driver's tasks are to be done (30), under way (40) and done (50). */
    private static GatewayServer.Reply taskCount(GatewayServer gateway, GatewayServer.Request req) {
        int toDo = 0;
        int ongoing = 0;
        int done = 0;
        for (JsonElement e : gateway.state().tasksOf(req.phone)) {
            String status = GatewayState.str(e.getAsJsonObject(), "shipmentStatus");
            if ("30".equals(status)) {
                toDo++;
            } else if ("40".equals(status)) {
                ongoing++;
            } else if ("50".equals(status)) {
                done++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("toBeImplementedCount", toDo);
        count.addProperty("ongoingCount", ongoing);
        count.addProperty("completedCount", done);
        return GatewayServer.Reply.ok(count);
    }

    /**
     * TaskDetailBean of one of the driver's tasks, found by shEnRuiTaskNo when sent, else by
     * shipMentNo. The current stop (appStoShipmentStop) is the stop of the task's currentSortNum;
     * the origin counts as signed once it has an appDepartureTime, a way station once the truck
     * has arrived there (appArrivalTime) and not yet left.
     */
    private static GatewayServer.Reply taskDetail(GatewayServer gateway, GatewayServer.Request req) {
        JsonObject task = findTask(gateway, req.phone, req.param("shipMentNo"), req.param("shEnRuiTaskNo"));
        if (task == null) {
            return GatewayServer.Reply.fail(NO_TASK);
        }
        boolean shEnRui = !isEmpty(req.param("shEnRuiTaskNo"));

        JsonObject shipment = new JsonObject();
        copy(task, shipment, "id", "id");
        shipment.addProperty("shipmentNo", GatewayState.str(task, shEnRui ? "shEnRuiTaskNo" : "shipmentNo"));
        copy(task, shipment, "shipmentLineName", "shipmentName");
        copy(task, shipment, "driverName", "driver1Name");
        copy(task, shipment, "driverTel", "driver1Tel");
        copy(task, shipment, "driverName2", "driver2Name");
        copy(task, shipment, "driverTel2", "driver2Tel");
        for (String key : new String[]{"vehicleNo", "trailerNo", "shipmentStatus", "vehicleType", "vehicleTypeName",
                "shipmentMark", "shipmentType1"}) {
            copy(task, shipment, key, key);
        }

        JsonArray stops = new JsonArray();
        stopsOf(task).forEach(e -> stops.add(withSite(gateway.state(), e.getAsJsonObject())));
        int planDrivingTimeSum = 0;
        int currentSortNum = intValue(task, "currentSortNum", 1);
        JsonObject current = null;
        String originSigned = "0";
        for (JsonElement e : stops) {
            JsonObject stop = e.getAsJsonObject();
            planDrivingTimeSum += intValue(stop, "planDrivingTime", 0);
            if ("ORIGIN".equals(GatewayState.str(stop, "locationMark")) && !isEmpty(GatewayState.str(stop, "appDepartureTime"))) {
                originSigned = "1";
            }
            if (intValue(stop, "sortNum", 0) == currentSortNum) {
                current = stop;
            }
        }
        shipment.addProperty("planDrivingTimeSum", planDrivingTimeSum);
        boolean atWayStation = current != null && "WAY_STATION".equals(GatewayState.str(current, "locationMark"))
                && !isEmpty(GatewayState.str(current, "appArrivalTime")) && isEmpty(GatewayState.str(current, "appDepartureTime"));

        JsonObject detail = new JsonObject();
        detail.add("appStoShipment", shipment);
        detail.add("appStoShipmentStops", stops);
        if (current != null) {
            detail.add("appStoShipmentStop", current.deepCopy());
        }
        JsonObject vehicle = task.has("vehicle") && task.get("vehicle").isJsonObject()
                ? task.getAsJsonObject("vehicle").deepCopy() : new JsonObject();
        copy(task, vehicle, "vehicleNo", "vehicleNo");
        detail.add("stoVehicleInfo", vehicle);
        detail.addProperty("originWhetherToSignIn", originSigned);
        detail.addProperty("viaWhetherToSignIn", atWayStation ? "1" : "0");
        detail.addProperty("isOpenFaceAttendance", intValue(task, "isOpenFaceAttendance", 0));
        detail.addProperty("needScanTrailerNo", intValue(task, "needScanTrailerNo", 0));
        copy(task, detail, "taskType", "taskType");
        copy(task, detail, "appPageMark", "appPageMark");
        return GatewayServer.Reply.ok(detail);
    }

    /**
     * DriverInfoBean: the drivers (accounts with a jobNumber) other than the caller whose name
     * holds driver1Name.
     */
    private static GatewayServer.Reply driverSearch(GatewayServer gateway, GatewayServer.Request req) {
        String name = req.param("driver1Name");
        if (isEmpty(name)) {
            return GatewayServer.Reply.fail("请输入司机姓名");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : gateway.state().list("drivers")) {
            JsonObject driver = e.getAsJsonObject();
            String driverName = GatewayState.str(driver, "name");
            if (GatewayState.str(driver, "jobNumber") != null && driverName != null && driverName.contains(name)
                    && !Objects.equals(req.phone, GatewayState.str(driver, "phone"))) {
                JsonObject info = new JsonObject();
                copy(driver, info, "id", "driver1");
                copy(driver, info, "jobNumber", "driver1Code");
                info.addProperty("driver1Name", driverName);
                copy(driver, info, "phone", "driver1Tel");
                list.add(info);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return GatewayServer.Reply.ok(result);
    }

    /**
     * Sets the second driver (driver2, driver2Name, driver2Tel: a driver found by the search) of
     * the caller's task shipMentNo; the home card and the detail show it from then on.
     */
    private static GatewayServer.Reply updateDriver2(GatewayServer gateway, GatewayServer.Request req) {
        GatewayState state = gateway.state();
        synchronized (state) {
            JsonObject task = null;
            for (JsonElement e : state.list("tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (Objects.equals(req.param("shipMentNo"), GatewayState.str(t, "shipmentNo"))
                        && Objects.equals(req.phone, GatewayState.str(t, "driverTel"))) {
                    task = t;
                }
            }
            if (task == null) {
                return GatewayServer.Reply.fail(NO_TASK);
            }
            JsonObject driver2 = state.driver(req.param("driver2Tel"));
            if (driver2 == null || GatewayState.str(driver2, "jobNumber") == null
                    || !Objects.equals(req.param("driver2"), GatewayState.str(driver2, "id"))
                    || !Objects.equals(req.param("driver2Name"), GatewayState.str(driver2, "name"))) {
                return GatewayServer.Reply.fail("副驾司机信息有误");
            }
            if (Objects.equals(req.phone, GatewayState.str(driver2, "phone"))) {
                return GatewayServer.Reply.fail("副驾不能是本人");
            }
            task.addProperty("driverName2", GatewayState.str(driver2, "name"));
            task.addProperty("driverTel2", GatewayState.str(driver2, "phone"));
        }
        return GatewayServer.Reply.ok(true);
    }

    // ---- helpers ----

    /** A copy of the driver's task with this shEnRuiTaskNo (when given) or shipmentNo, or null. */
    private static JsonObject findTask(GatewayServer gateway, String phone, String shipmentNo, String shEnRuiTaskNo) {
        boolean byShEnRui = !isEmpty(shEnRuiTaskNo);
        for (JsonElement e : gateway.state().tasksOf(phone)) {
            JsonObject task = e.getAsJsonObject();
            String no = GatewayState.str(task, byShEnRui ? "shEnRuiTaskNo" : "shipmentNo");
            if (no != null && no.equals(byShEnRui ? shEnRuiTaskNo : shipmentNo)) {
                return task;
            }
        }
        return null;
    }

    /** A copy of the stop with the name, coordinates and fence (its one address part) of its station. */
    static JsonObject withSite(GatewayState state, JsonObject stop) {
        synchronized (state) {
            JsonObject site = SignHandlers.site(state, GatewayState.str(stop, "locationCode"));
            JsonObject copy = stop.deepCopy();
            JsonObject part = new JsonObject();
            for (String key : new String[]{"latitude", "longitude", "gpsFence"}) {
                copy.add(key, site.get(key));
                part.add(key, site.get(key));
            }
            JsonArray parts = new JsonArray();
            parts.add(part);
            copy.add("addressParts", parts);
            copy.add("locationName", site.get("name"));
            copy.add("addressPartyName", site.get("fullName"));
            return copy;
        }
    }

    private static JsonArray stopsOf(JsonObject task) {
        JsonElement stops = task.get("shipmentStops");
        return stops != null && stops.isJsonArray() ? stops.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static void copy(JsonObject from, JsonObject to, String fromKey, String toKey) {
        JsonElement value = from.get(fromKey);
        if (value != null && !value.isJsonNull()) {
            to.add(toKey, value.deepCopy());
        }
    }

    private static int intParam(GatewayServer.Request req, String key, int fallback) {
        return intValue(req.params, key, fallback);
    }

    private static int intValue(JsonObject obj, String key, int fallback) {
        try {
            String value = GatewayState.str(obj, key);
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
