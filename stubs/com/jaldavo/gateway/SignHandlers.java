// Stands in for the app's backend gateway (a server we don't have) for tests and the start command: station sign-in, wait-for-car sign-in, sign and transport records, queue notice.
package com.jaldavo.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The sign-in area's msgTypes. Seed keys: signSites (stations with coordinates and fence radius in
 * metres), tasks (the drivers' tasks, whose shipmentStops name their stations by locationCode, and
 * lingdan tasks, marked "lingdan", that any driver may sign), signPunches (signs done on this map
 * or on the task main screen: both make them with TaskMainHandlers.signStop, which also sets the
 * stop's times in tasks[].shipmentStops, the sign state that both screens and the home card read),
 * waitSignPlaces and waitSigns (wait-for-car sign-in), signCarChecks, signCheckItems (the self-check
 * items, "clean" or "safe" by checkType), signQueues (the
 * shipments waiting at a station, in order). Whether a driver may sign is decided by the real distance between the
 * position sent and the station. STO_CHECK_BLACKLIST is answered by FilingHandlers.
 */
final class SignHandlers {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String MSG_OUT_OF_RANGE = "您当前没有进入该站点签到范围";

    private final GatewayServer gateway;

    private SignHandlers(GatewayServer gateway) {
        this.gateway = gateway;
    }

    static void register(GatewayServer gateway) {
        SignHandlers h = new SignHandlers(gateway);
        gateway.handle("DRIVER_SIGN_IN_STATUS", h::waitSignStatus);
        gateway.handle("DRIVER_SIGN_IN", h::waitSign);
        gateway.handle("DRIVER_SIGN_IN_LIST", h::waitSignList);
        gateway.handle("STO_TASK_LDLIST", h::ldList);
        gateway.handle("BL_TASK_LIST", h::taskList);
        gateway.handle("STO_CART_CHECK_ISCHECKED", h::isCarChecked);
        gateway.handle("STO_CART_CHECK_CHECKED", h::carChecked);
        gateway.handle("STO_CART_CHECK_CHECKLIST", h::checkList);
        for (String prefix : new String[]{"STO_", "BL_"}) {
            gateway.handle(prefix + "TASK_GETAPPROACHPOINTBYSHIPMENTNO", h::approachPoints);
            gateway.handle(prefix + "TASK_PUNCH_GETCURRTASKSITESTATUS", h::siteStatus);
            gateway.handle(prefix + "TASK_PUNCH_CHECK", h::punchCheck);
            gateway.handle(prefix + "TASK_PUNCH_SIGN", h::punchSign);
            gateway.handle(prefix + "TASK_PUNCH_GETSITEPUNCHRECORD", h::sitePunchRecord);
        }
        gateway.handle("STO_TASK_GETESTIMATEBATCHTIME", h::estimateBatchTime);
        gateway.handle("STO_SITE_GETLOCATION", h::siteLocations);
        gateway.handle("BL_TASK_PUNCH_RECORD", h::punchRecords);
        gateway.handle("BL_TASK_PUNCH_GETTASKRECORD", h::taskRecords);
        gateway.handle("APP_MESSAGE_VEHICLE_SEND", h::queueMessage);
    }

    private GatewayState state() {
        return gateway.state();
    }

    // ---- wait-for-car sign-in ----

    /** WaitSignBean: "2" signed today, "1" inside a waiting place, "0" outside. */
    private GatewayServer.Reply waitSignStatus(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject bean = new JsonObject();
            String status = signedToday(state, req.phone) ? "2" : waitPlace(state, req) != null ? "1" : "0";
            bean.addProperty("status", status);
            bean.addProperty("dateContent", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            return GatewayServer.Reply.ok(bean);
        }
    }

    /** Signs in with the face sent, inside a waiting place, once a day. */
    private GatewayServer.Reply waitSign(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject driver = state.driver(req.phone);
            String face = state.facePhoto(driver);
            if (face == null) {
                return GatewayServer.Reply.fail("您还未注册人脸");
            }
            if (!GatewayServer.sameFace(face, req.param("imgData"))) {
                return GatewayServer.Reply.fail("人脸比对失败");
            }
            JsonObject place = waitPlace(state, req);
            if (place == null) {
                return GatewayServer.Reply.fail("不在签到范围内");
            }
            if (signedToday(state, req.phone)) {
                return GatewayServer.Reply.fail("今日已签到");
            }
            String address = req.param("driverSignInAddress");
            JsonObject record = new JsonObject();
            record.addProperty("phone", req.phone);
            record.addProperty("driverName", GatewayState.str(driver, "name"));
            record.addProperty("driverNumber", GatewayState.str(driver, "jobNumber"));
            record.addProperty("driverSignInDate", LocalDateTime.now().format(TIME));
            record.addProperty("signInLocation", address == null || address.isEmpty() ? GatewayState.str(place, "name") : address);
            record.addProperty("signInStatus", "1");
            state.list("waitSigns").add(record);
            return GatewayServer.Reply.ok(true);
        }
    }

    /** WaitSignHistroyBean of the driver, newest first. */
    private GatewayServer.Reply waitSignList(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            List<JsonObject> records = new ArrayList<>();
            int signed = 0;
            for (JsonElement e : state.list("waitSigns")) {
                JsonObject record = e.getAsJsonObject();
                if (req.phone.equals(GatewayState.str(record, "phone"))) {
                    JsonObject item = record.deepCopy();
                    item.remove("phone");
                    records.add(item);
                    signed += "1".equals(GatewayState.str(record, "signInStatus")) ? 1 : 0;
                }
            }
            records.sort((a, b) -> String.valueOf(GatewayState.str(b, "driverSignInDate"))
                    .compareTo(String.valueOf(GatewayState.str(a, "driverSignInDate"))));
            JsonObject bean = new JsonObject();
            bean.addProperty("driverSignInContent", "共" + records.size() + "条记录，已签到" + signed + "次");
            bean.add("driverSignInList", toArray(records));
            return GatewayServer.Reply.ok(bean);
        }
    }

    private boolean signedToday(GatewayState state, String phone) {
        String today = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
        for (JsonElement e : state.list("waitSigns")) {
            JsonObject record = e.getAsJsonObject();
            if (phone.equals(GatewayState.str(record, "phone")) && "1".equals(GatewayState.str(record, "signInStatus"))
                    && String.valueOf(GatewayState.str(record, "driverSignInDate")).startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    /** The waiting place whose radius holds the request's position, or null. */
    private JsonObject waitPlace(GatewayState state, GatewayServer.Request req) {
        for (JsonElement e : state.list("waitSignPlaces")) {
            JsonObject place = e.getAsJsonObject();
            if (inside(place, "radius", req)) {
                return place;
            }
        }
        return null;
    }

    // ---- tasks ----

    /** LDListBean pages of the lingdan tasks whose number starts with the one searched. */
    private GatewayServer.Reply ldList(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            String no = req.param("shipMentNo");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.list("tasks")) {
                JsonObject task = e.getAsJsonObject();
                String shipMentNo = GatewayState.str(task, "shipmentNo");
                if (task.has("lingdan") && no != null && !no.isEmpty() && shipMentNo.startsWith(no)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("shipMentNo", shipMentNo);
                    found.add(item);
                }
            }
            return GatewayServer.Reply.ok(toArray(page(found, req)));
        }
    }

    /**
     * MissionBean pages of the driver's tasks that have stops to sign and are not finished, of the
     * task type "sign" when it is sent.
     */
    private GatewayServer.Reply taskList(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            String sign = req.param("sign");
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : driverTasks(state, req.phone)) {
                if (pending(state, GatewayState.str(task, "shipMentNo")) != null
                        && (sign == null || sign.isEmpty() || sign.equals(GatewayState.str(task, "taskType")))) {
                    tasks.add(task);
                }
            }
            return pageReply(tasks, req);
        }
    }

    private GatewayServer.Reply isCarChecked(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            String shipMentNo = req.param("shipMentNo");
            boolean checked = false;
            for (JsonElement e : state.list("signCarChecks")) {
                checked |= Objects.equals(shipMentNo, GatewayState.str(e.getAsJsonObject(), "shipMentNo"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("isChecked", checked ? "1" : "0");
            return GatewayServer.Reply.ok(result);
        }
    }

    private GatewayServer.Reply carChecked(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            String shipMentNo = req.param("shipMentNo");
            if (task(state, req.phone, shipMentNo) == null) {
                return GatewayServer.Reply.fail("未找到该运输任务");
            }
            JsonObject check = new JsonObject();
            check.addProperty("shipMentNo", shipMentNo);
            check.addProperty("phone", req.phone);
            check.addProperty("checkTime", LocalDateTime.now().format(TIME));
            state.list("signCarChecks").add(check);
            JsonObject result = new JsonObject();
            result.addProperty("isChecked", "1");
            return GatewayServer.Reply.ok(result);
        }
    }

    /** ChecklistBean: the self-check items, in the clean or the safe list by their type. */
    private GatewayServer.Reply checkList(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject result = new JsonObject();
            result.add("cleanList", new JsonArray());
            result.add("safeList", new JsonArray());
            for (JsonElement e : state.list("signCheckItems")) {
                JsonObject item = new JsonObject();
                item.addProperty("checkName", GatewayState.str(e.getAsJsonObject(), "checkName"));
                result.getAsJsonArray(GatewayState.str(e.getAsJsonObject(), "checkType") + "List").add(item);
            }
            return GatewayServer.Reply.ok(result);
        }
    }

    // ---- map sign-in ----

    /** MissionLineResultBean of each stop: the stations with their fences. */
    private GatewayServer.Reply approachPoints(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject task = task(state, req.phone, req.param("shipMentNo"));
            if (task == null) {
                return GatewayServer.Reply.fail("未找到该运输任务");
            }
            JsonArray result = new JsonArray();
            List<JsonObject> stops = stops(state, GatewayState.str(task, "shipMentNo"));
            for (int i = 0; i < stops.size(); i++) {
                JsonObject site = site(state, GatewayState.str(stops.get(i), "locationCode"));
                JsonObject point = taskFields(task);
                point.addProperty("stops", String.valueOf(stops.size()));
                point.addProperty("sortNum", String.valueOf(i + 1));
                for (String key : new String[]{"code", "fullName", "name", "shortName", "longitude", "latitude", "gpsFence"}) {
                    point.add(key, site.get(key));
                }
                result.add(point);
            }
            return GatewayServer.Reply.ok(result);
        }
    }

    /**
     * StoLineViewResultBean of each stop: the last sign done there, from the stop's times (trackType
     * "1" arrived, "0" departed), and its supplement signs.
     */
    private GatewayServer.Reply siteStatus(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject task = task(state, req.phone, req.param("shipMentNo"));
            if (task == null) {
                return GatewayServer.Reply.fail("未找到该运输任务");
            }
            String shipMentNo = GatewayState.str(task, "shipMentNo");
            JsonObject driver = state.driver(req.phone);
            List<JsonObject> stops = stops(state, shipMentNo);
            JsonArray result = new JsonArray();
            for (int i = 0; i < stops.size(); i++) {
                JsonObject site = site(state, GatewayState.str(stops.get(i), "locationCode"));
                JsonObject status = taskFields(task);
                status.addProperty("driverName", GatewayState.str(driver, "name"));
                status.addProperty("driverTel", req.phone);
                status.addProperty("stops", String.valueOf(stops.size()));
                status.addProperty("sortNum", String.valueOf(i + 1));
                for (String key : new String[]{"code", "fullName", "shortName", "longitude", "latitude"}) {
                    status.add(key, site.get(key));
                }
                String departed = GatewayState.str(stops.get(i), "appDepartureTime");
                String arrived = GatewayState.str(stops.get(i), "appArrivalTime");
                if (departed != null || arrived != null) {
                    status.addProperty("trackType", departed != null ? "0" : "1");
                    status.addProperty("signTime", departed != null ? departed : arrived);
                }
                for (JsonObject punch : punches(state, shipMentNo)) {
                    if (String.valueOf(i + 1).equals(GatewayState.str(punch, "sortNum")) && "1".equals(GatewayState.str(punch, "supplement"))) {
                        status.addProperty("0".equals(GatewayState.str(punch, "trackType")) ? "spmtS" : "spmtB", "1");
                    }
                }
                if (i + 1 < stops.size()) {
                    JsonObject next = site(state, GatewayState.str(stops.get(i + 1), "locationCode"));
                    status.add("nextSiteCode", next.get("code"));
                    status.add("nextSiteName", next.get("shortName"));
                }
                result.add(status);
            }
            return GatewayServer.Reply.ok(result);
        }
    }

    /**
     * PunchCheckResultBean for the sign asked for. Inside the fence of its station: supplement "0",
     * or aheadSign "1" (supplement left out) while another task of the driver is under way. Inside
     * the fence of a later station: supplement "1" (this sign was missed). Elsewhere: respCode 1004.
     */
    private GatewayServer.Reply punchCheck(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject task = task(state, req.phone, req.param("shipMentNo"));
            GatewayServer.Reply refused = refuseSign(state, req, task);
            if (refused != null) {
                return refused;
            }
            String shipMentNo = GatewayState.str(task, "shipMentNo");
            int sortNum = Integer.parseInt(req.param("sortNum"));
            JsonObject site = site(state, GatewayState.str(stops(state, shipMentNo).get(sortNum - 1), "locationCode"));
            boolean here = inside(site, "gpsFence", req);
            if (!here && !insideLaterStop(state, shipMentNo, sortNum, req)) {
                return GatewayServer.Reply.error("1004", MSG_OUT_OF_RANGE);
            }
            JsonObject result = new JsonObject();
            result.addProperty("taskId", shipMentNo);
            result.addProperty("sortNum", String.valueOf(sortNum));
            result.addProperty("trackType", req.param("trackType"));
            result.add("addressId", site.get("code"));
            result.add("siteShortName", site.get("shortName"));
            result.addProperty("checkedSignTime", LocalDateTime.now().format(TIME));
            if (!here) {
                result.addProperty("supplement", "1");
            } else if (otherTaskUnderWay(state, req.phone, shipMentNo)) {
                result.addProperty("aheadSign", "1");
            } else {
                result.addProperty("supplement", "0");
            }
            return GatewayServer.Reply.ok(result);
        }
    }

    /** Stores the sign (the same checks as PUNCH_CHECK; a supplement sign is made from a later station). */
    private GatewayServer.Reply punchSign(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject task = task(state, req.phone, req.param("shipMentNo"));
            GatewayServer.Reply refused = refuseSign(state, req, task);
            if (refused != null) {
                return refused;
            }
            String shipMentNo = GatewayState.str(task, "shipMentNo");
            int sortNum = Integer.parseInt(req.param("sortNum"));
            JsonObject site = site(state, GatewayState.str(stops(state, shipMentNo).get(sortNum - 1), "locationCode"));
            String addressId = req.param(req.msgType.startsWith("STO_") ? "addresId" : "addressId");
            if (!Objects.equals(addressId, GatewayState.str(site, "code"))) {
                return GatewayServer.Reply.fail("签到站点有误");
            }
            boolean supplement = "1".equals(req.param("supplement"));
            boolean inRange = supplement ? insideLaterStop(state, shipMentNo, sortNum, req) : inside(site, "gpsFence", req);
            if (!inRange) {
                return GatewayServer.Reply.error("1004", MSG_OUT_OF_RANGE);
            }
            String signTime = req.param("signTime");
            TaskMainHandlers.signStop(state, seedTask(state, shipMentNo), stops(state, shipMentNo).get(sortNum - 1), req,
                    "1".equals(req.param("trackType")),
                    signTime == null || signTime.isEmpty() ? LocalDateTime.now().format(TIME) : signTime, supplement);
            return GatewayServer.Reply.ok(supplement ? "补签成功" : "签到成功");
        }
    }

    /** Why the sign asked for can't be made (unknown task, wrong endpoint, not the next sign), or null. */
    private GatewayServer.Reply refuseSign(GatewayState state, GatewayServer.Request req, JsonObject task) {
        if (task == null) {
            return GatewayServer.Reply.fail("未找到该运输任务");
        }
        if (!req.msgType.startsWith("T".equals(GatewayState.str(task, "taskType")) ? "STO_" : "BL_")) {
            return GatewayServer.Reply.fail("任务类型不符");
        }
        int[] next = pending(state, GatewayState.str(task, "shipMentNo"));
        if (next == null) {
            return GatewayServer.Reply.fail("当前运输任务已完成");
        }
        if (!String.valueOf(next[0]).equals(req.param("sortNum")) || !String.valueOf(next[1]).equals(req.param("trackType"))) {
            return GatewayServer.Reply.fail("请按站点顺序签到");
        }
        return null;
    }

    /** The time to catch at the next station: the departure from sortNum plus the leg's minutes. */
    private GatewayServer.Reply estimateBatchTime(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            String shipMentNo = req.param("shipMentNo");
            List<JsonObject> stops = stops(state, shipMentNo);
            int sortNum;
            try {
                sortNum = Integer.parseInt(req.param("sortNum"));
            } catch (RuntimeException e) {
                return GatewayServer.Reply.fail("站点序号错误");
            }
            if (sortNum < 1 || sortNum >= stops.size()) {
                return GatewayServer.Reply.ok(null);
            }
            String departed = GatewayState.str(stops.get(sortNum - 1), "appDepartureTime");
            if (departed == null) {
                departed = req.param("signTime");
            }
            if (departed == null || departed.isEmpty()) {
                return GatewayServer.Reply.ok(null);
            }
            int minutes = stops.get(sortNum).get("planDrivingTime").getAsInt();
            return GatewayServer.Reply.ok(LocalDateTime.parse(departed, TIME).plusMinutes(minutes)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        }
    }

    /** SearchItem pages of the stations whose full or short name holds fullName. */
    private GatewayServer.Reply siteLocations(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            String name = req.param("fullName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.list("signSites")) {
                JsonObject site = e.getAsJsonObject();
                if (name != null && !name.isEmpty() && (GatewayState.str(site, "fullName").contains(name)
                        || GatewayState.str(site, "shortName").contains(name))) {
                    JsonObject item = new JsonObject();
                    item.add("id", site.get("code"));
                    item.add("fullName", site.get("fullName"));
                    item.add("addressDetail", site.get("addressDetail"));
                    item.addProperty("latitude", GatewayState.str(site, "latitude"));
                    item.addProperty("longitude", GatewayState.str(site, "longitude"));
                    found.add(item);
                }
            }
            int index = req.intParam("index", 1);
            int size = req.intParam("pageSize", 10);
            return GatewayServer.Reply.ok(toArray(slice(found, index, size)));
        }
    }

    // ---- records ----

    /** PunchRecordResultBean pages of the driver's signs, newest first, filtered by charStr. */
    private GatewayServer.Reply punchRecords(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            String filter = req.param("charStr");
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : state.list("signPunches")) {
                JsonObject punch = e.getAsJsonObject();
                if (!req.phone.equals(GatewayState.str(punch, "phone"))) {
                    continue;
                }
                JsonObject task = task(state, req.phone, GatewayState.str(punch, "shipMentNo"));
                JsonObject site = site(state, GatewayState.str(stops(state, GatewayState.str(punch, "shipMentNo"))
                        .get(Integer.parseInt(GatewayState.str(punch, "sortNum")) - 1), "locationCode"));
                JsonObject record = new JsonObject();
                record.add("taskId", punch.get("shipMentNo"));
                record.add("signTime", punch.get("signTime"));
                record.add("trackType", punch.get("trackType"));
                record.add("supplement", punch.get("supplement"));
                record.add("siteFullName", site.get("fullName"));
                record.add("shipmentStop", site.get("shortName"));
                if (task != null) {
                    record.add("vehicleNo", task.get("vehicleNo"));
                    record.add("lineName", task.get("shipMentLineName"));
                    record.add("shipmentName", task.get("shipMentLineName"));
                }
                if (matches(record, filter, "taskId", "siteFullName", "lineName", "vehicleNo")) {
                    records.add(record);
                }
            }
            records.sort((a, b) -> String.valueOf(GatewayState.str(b, "signTime")).compareTo(String.valueOf(GatewayState.str(a, "signTime"))));
            return pageReply(records, req);
        }
    }

    /** MissionBean pages of the driver's tasks that have signs, filtered by charStr. */
    private GatewayServer.Reply taskRecords(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : driverTasks(state, req.phone)) {
                if (!punches(state, GatewayState.str(task, "shipMentNo")).isEmpty()
                        && matches(task, req.param("charStr"), "shipMentNo", "shipMentLineName", "vehicleNo")) {
                    tasks.add(task);
                }
            }
            return pageReply(tasks, req);
        }
    }

    /** StoLineViewResultBean of each sign of the task, in order. */
    private GatewayServer.Reply sitePunchRecord(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            JsonObject task = task(state, req.phone, req.param("shipMentNo"));
            if (task == null) {
                return GatewayServer.Reply.fail("未找到该运输任务");
            }
            String shipMentNo = GatewayState.str(task, "shipMentNo");
            List<JsonObject> stops = stops(state, shipMentNo);
            JsonArray result = new JsonArray();
            for (JsonObject punch : punches(state, shipMentNo)) {
                JsonObject stop = stops.get(Integer.parseInt(GatewayState.str(punch, "sortNum")) - 1);
                JsonObject site = site(state, GatewayState.str(stop, "locationCode"));
                JsonObject row = new JsonObject();
                row.add("sortNum", punch.get("sortNum"));
                row.add("trackType", punch.get("trackType"));
                row.add("signTime", punch.get("signTime"));
                row.add("fullName", site.get("fullName"));
                row.add("shortName", site.get("shortName"));
                row.add("planDepartureTime", stop.get("planDepartureTime"));
                row.add("planArrivalTime", stop.get("planArrivalTime"));
                result.add(row);
            }
            return GatewayServer.Reply.ok(result);
        }
    }

    /** CurrentMsgBean: the driver's place in the queue of the task type asked for, or no data. */
    private GatewayServer.Reply queueMessage(GatewayServer.Request req) {
        GatewayState state = state();
        synchronized (state) {
            for (JsonElement e : state.list("signQueues")) {
                JsonObject queue = e.getAsJsonObject();
                if (!Objects.equals(req.param("taskType"), GatewayState.str(queue, "taskType"))) {
                    continue;
                }
                JsonArray shipments = queue.getAsJsonArray("shipments");
                for (JsonObject task : driverTasks(state, req.phone)) {
                    int ahead = -1;
                    for (int i = 0; i < shipments.size(); i++) {
                        if (shipments.get(i).getAsString().equals(GatewayState.str(task, "shipMentNo"))) {
                            ahead = i;
                        }
                    }
                    if (ahead < 0) {
                        continue;
                    }
                    String location = GatewayState.str(queue, "locationName");
                    String arrived = null;
                    List<JsonObject> stops = stops(state, GatewayState.str(task, "shipMentNo"));
                    for (JsonObject punch : punches(state, GatewayState.str(task, "shipMentNo"))) {
                        JsonObject site = site(state, GatewayState.str(stops.get(Integer.parseInt(GatewayState.str(punch, "sortNum")) - 1), "locationCode"));
                        if ("1".equals(GatewayState.str(punch, "trackType")) && location.equals(GatewayState.str(site, "fullName"))) {
                            arrived = GatewayState.str(punch, "signTime");
                        }
                    }
                    JsonObject bean = new JsonObject();
                    bean.add("taskType", queue.get("taskType"));
                    bean.addProperty("headMessage", ahead == 0 ? "请进站卸车" : "排队中");
                    bean.addProperty("message", "请在" + location + "排队等候;前方还有" + ahead + "辆车");
                    bean.addProperty("locationName", location);
                    bean.addProperty("navigationPictureUrl", gateway.url() + GatewayState.str(queue, "navigationPicture"));
                    bean.add("shipmentNo", task.get("shipMentNo"));
                    bean.add("shipmentName", task.get("shipMentLineName"));
                    bean.add("vehicleNo", task.get("vehicleNo"));
                    bean.addProperty("driverTel", req.phone);
                    bean.add("planArrivalTime", task.get("planArrivalTime"));
                    bean.addProperty("actualArrivalTime", arrived == null ? "" : arrived);
                    bean.addProperty("sing", arrived == null ? "0" : "1");
                    return GatewayServer.Reply.ok(bean);
                }
            }
            return GatewayServer.Reply.ok(null);
        }
    }

    // ---- helpers (called holding the state's lock) ----

    /** The task with this number in the seed's "tasks" (a driver's, or a lingdan task), or null. */
    private static JsonObject seedTask(GatewayState state, String shipMentNo) {
        for (JsonElement e : state.list("tasks")) {
            if (Objects.equals(shipMentNo, GatewayState.str(e.getAsJsonObject(), "shipmentNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> stops(GatewayState state, String shipMentNo) {
        List<JsonObject> stops = new ArrayList<>();
        JsonObject task = seedTask(state, shipMentNo);
        if (task != null) {
            task.getAsJsonArray("shipmentStops").forEach(s -> stops.add(s.getAsJsonObject()));
        }
        return stops;
    }

    static JsonObject site(GatewayState state, String code) {
        for (JsonElement e : state.list("signSites")) {
            if (Objects.equals(code, GatewayState.str(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no site " + code);
    }

    private static List<JsonObject> punches(GatewayState state, String shipMentNo) {
        List<JsonObject> punches = new ArrayList<>();
        for (JsonElement e : state.list("signPunches")) {
            if (Objects.equals(shipMentNo, GatewayState.str(e.getAsJsonObject(), "shipMentNo"))) {
                punches.add(e.getAsJsonObject());
            }
        }
        return punches;
    }

    /**
     * The task (MissionBean fields) with this number that the driver may sign or file for: one of
     * the driver's tasks, or a lingdan task; null otherwise.
     */
    static JsonObject task(GatewayState state, String phone, String shipMentNo) {
        for (JsonObject task : driverTasks(state, phone)) {
            if (Objects.equals(shipMentNo, GatewayState.str(task, "shipMentNo"))) {
                return task;
            }
        }
        JsonObject task = seedTask(state, shipMentNo);
        return task != null && task.has("lingdan") ? missionOf(task) : null;
    }

    /** The driver's tasks, then the lingdan tasks the driver has signed. */
    private static List<JsonObject> driverTasks(GatewayState state, String phone) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : state.tasksOf(phone)) {
            tasks.add(missionOf(e.getAsJsonObject()));
        }
        for (JsonElement e : state.list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.has("lingdan")) {
                for (JsonObject punch : punches(state, GatewayState.str(task, "shipmentNo"))) {
                    if (phone.equals(GatewayState.str(punch, "phone"))) {
                        tasks.add(missionOf(task));
                        break;
                    }
                }
            }
        }
        return tasks;
    }

    /** MissionBean fields of a task of the seed's "tasks". */
    private static JsonObject missionOf(JsonObject source) {
        JsonObject task = new JsonObject();
        task.add("shipMentNo", source.get("shipmentNo"));
        task.add("shipMentLineName", source.get("shipmentLineName"));
        for (String key : new String[]{"vehicleNo", "planArrivalTime", "planDepartureTime", "driverName", "driverTel", "taskType"}) {
            if (source.has(key)) {
                task.add(key, source.get(key));
            }
        }
        if (source.has("lingdan")) {
            task.addProperty("lingdan", true);
        }
        return task;
    }

    private static JsonObject taskFields(JsonObject task) {
        JsonObject fields = new JsonObject();
        for (String key : new String[]{"shipMentNo", "shipMentLineName", "vehicleNo", "planArrivalTime", "planDepartureTime"}) {
            if (task.has(key)) {
                fields.add(key, task.get(key));
            }
        }
        return fields;
    }

    /**
     * The next sign of the task as {sortNum, trackType}: departure (0) from the first stop,
     * arrival (1) at each later one and departure from each middle one, the first whose time
     * (appDepartureTime, appArrivalTime) the stop lacks; null when all are done.
     */
    private static int[] pending(GatewayState state, String shipMentNo) {
        List<JsonObject> stops = stops(state, shipMentNo);
        int count = stops.size();
        for (int sortNum = 1; sortNum <= count; sortNum++) {
            for (int trackType = 1; trackType >= 0; trackType--) {
                if ((sortNum == 1 && trackType == 1) || (sortNum == count && trackType == 0)) {
                    continue;
                }
                if (GatewayState.str(stops.get(sortNum - 1), trackType == 1 ? "appArrivalTime" : "appDepartureTime") == null) {
                    return new int[]{sortNum, trackType};
                }
            }
        }
        return null;
    }

    /** Whether another of the driver's tasks has begun (some signs) and is not finished. */
    private static boolean otherTaskUnderWay(GatewayState state, String phone, String shipMentNo) {
        for (JsonObject task : driverTasks(state, phone)) {
            String other = GatewayState.str(task, "shipMentNo");
            if (!other.equals(shipMentNo) && !punches(state, other).isEmpty() && pending(state, other) != null) {
                return true;
            }
        }
        return false;
    }

    private boolean insideLaterStop(GatewayState state, String shipMentNo, int sortNum, GatewayServer.Request req) {
        List<JsonObject> stops = stops(state, shipMentNo);
        for (int i = sortNum; i < stops.size(); i++) {
            if (inside(site(state, GatewayState.str(stops.get(i), "locationCode")), "gpsFence", req)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the request's latitude/longitude lie within the place's radius (metres, under radiusKey). */
    private static boolean inside(JsonObject place, String radiusKey, GatewayServer.Request req) {
        try {
            double lat = Double.parseDouble(req.param("latitude"));
            double lng = Double.parseDouble(req.param("longitude"));
            return distance(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble())
                    <= place.get(radiusKey).getAsDouble();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean matches(JsonObject obj, String filter, String... keys) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            String value = GatewayState.str(obj, key);
            if (value != null && value.contains(filter)) {
                return true;
            }
        }
        return false;
    }


    /** One page (pageIndex from 1, pageSize) of the list. */
    private static List<JsonObject> page(List<JsonObject> all, GatewayServer.Request req) {
        return slice(all, req.intParam("pageIndex", 1), req.intParam("pageSize", 10));
    }

    private static List<JsonObject> slice(List<JsonObject> all, int index, int size) {
        int from = Math.max(0, (index - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A PageHttpResult answer: data {list} (Reply has no field for the total yet). */
    private static GatewayServer.Reply pageReply(List<JsonObject> all, GatewayServer.Request req) {
        JsonObject data = new JsonObject();
        data.add("list", toArray(page(all, req)));
        return GatewayServer.Reply.ok(data);
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }
}
