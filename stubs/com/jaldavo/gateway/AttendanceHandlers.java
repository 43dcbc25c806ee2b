// Stands in for the app's backend gateway (a server we don't have) for tests and the start command.
package com.jaldavo.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Attendance and work records (punch records, supplementary punches, special-attendance requests)
 * and the vehicle safety check (check items, photo upload, check submit). Data lives in the seed
 * under "attendancePunchRecords", "attendanceSupplements", "attendanceSpecialRecords",
 * "driveCheckConfigs", "driveCheckImages" and "driveCheckRecords".
 */
final class AttendanceHandlers {

    /** Supplementary punches a driver may make per calendar month. */
    static final int SUPPLEMENTS_PER_MONTH = 3;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    private AttendanceHandlers() {
    }

    static void register(GatewayServer gateway) {
        gateway.handle("STO_GET_TASK_PUNCH_CARD_RECORD", req -> punchRecords(gateway, req));
        gateway.handle("STO_SUPPLEMENTARY_CARD", req -> supplementaryCard(gateway, req));
        gateway.handle("STO_ATTENDANCE_GET_SPECIAL_RECORDS", req -> specialRecords(gateway, req));
        gateway.handle("STO_ATTENDANCE_APPLY_SPECIAL_ATTENDANCE", req -> applySpecial(gateway, req));
        gateway.handle("DRIVE_CHECK_EXAMPLE", req -> checkOptions(gateway, req));
        gateway.handle("UPLOAD_IMG", req -> uploadImage(gateway, req));
        gateway.handle("DRIVE_CHECK_RECORD_SUBMIT", req -> submitCheck(gateway, req));
    }

    // ---- punch records ----

    /**
     * The driver's punch records whose planned departure lies in [startDate, endDate]: those with a
     * missing or made-up punch (type 2, 4 or 5) as abnormalRecords, the rest as normalRecords, and
     * the supplementary punches left this month.
     */
    private static GatewayServer.Reply punchRecords(GatewayServer gateway, GatewayServer.Request req) {
        String start = req.param("startDate");
        String end = req.param("endDate");
        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            return GatewayServer.Reply.fail("请选择查询时间");
        }
        GatewayState state = gateway.state();
        JsonArray normal = new JsonArray();
        JsonArray abnormal = new JsonArray();
        int left;
        synchronized (state) {
            for (JsonObject record : recordsOf(state.list("attendancePunchRecords"), req.phone)) {
                String plan = GatewayState.str(record, "planDepartureTime");
                if (plan == null || plan.compareTo(start) < 0 || plan.compareTo(end) > 0) {
                    continue;
                }
                JsonObject item = record.deepCopy();
                item.remove("phone");
                if (missedOrMadeUp(record, "departurePunchCardType") || missedOrMadeUp(record, "arrivalPunchCardType")) {
                    abnormal.add(item);
                } else {
                    normal.add(item);
                }
            }
            left = supplementsLeft(state, req.phone);
        }
        JsonObject data = new JsonObject();
        data.addProperty("surplusSupplementaryNumber", left);
        data.add("normalRecords", normal);
        data.add("abnormalRecords", abnormal);
        return GatewayServer.Reply.ok(data);
    }

    /**
     * Makes up the departure (supplementaryType 0) or arrival (1) punch of one of the driver's
     * records, when that punch is open (type 4) and the month's allowance is not used up.
     */
    private static GatewayServer.Reply supplementaryCard(GatewayServer gateway, GatewayServer.Request req) {
        String type = req.param("supplementaryType");
        String prefix = "0".equals(type) ? "departure" : "1".equals(type) ? "arrival" : null;
        if (prefix == null) {
            return GatewayServer.Reply.fail("补卡类型错误");
        }
        GatewayState state = gateway.state();
        synchronized (state) {
            JsonObject record = null;
            for (JsonObject r : recordsOf(state.list("attendancePunchRecords"), req.phone)) {
                if (r.has("shipmentNo") && r.get("shipmentNo").getAsString().equals(req.param("shipmentNo"))) {
                    record = r;
                }
            }
            if (record == null) {
                return GatewayServer.Reply.fail("未找到该任务的打卡记录");
            }
            if (!"4".equals(GatewayState.str(record, prefix + "PunchCardType"))) {
                return GatewayServer.Reply.fail("该记录无需补卡");
            }
            if (supplementsLeft(state, req.phone) <= 0) {
                return GatewayServer.Reply.fail("本月补卡次数已用完");
            }
            String now = LocalDateTime.now().format(TIME);
            record.addProperty(prefix + "PunchCardType", 5);
            record.addProperty(prefix + "PunchCardTime", now);
            JsonObject supplement = new JsonObject();
            supplement.addProperty("phone", req.phone);
            supplement.addProperty("shipmentNo", req.param("shipmentNo"));
            supplement.addProperty("supplementaryType", type);
            supplement.addProperty("time", now);
            state.list("attendanceSupplements").add(supplement);
        }
        return GatewayServer.Reply.ok(true);
    }

    private static boolean missedOrMadeUp(JsonObject record, String key) {
        String type = GatewayState.str(record, key);
        return "2".equals(type) || "4".equals(type) || "5".equals(type);
    }

    private static int supplementsLeft(GatewayState state, String phone) {
        String month = LocalDateTime.now().format(MONTH);
        int used = 0;
        for (JsonObject s : recordsOf(state.list("attendanceSupplements"), phone)) {
            String time = GatewayState.str(s, "time");
            if (time != null && time.startsWith(month)) {
                used++;
            }
        }
        return Math.max(0, SUPPLEMENTS_PER_MONTH - used);
    }

    // ---- special attendance ----

    /**
     * One page (page from 1, size) of the driver's special-attendance records, newest first:
     * queryType "1" the requests still being decided (specialState 7), "2" the decided ones.
     */
    private static GatewayServer.Reply specialRecords(GatewayServer gateway, GatewayServer.Request req) {
        String queryType = req.param("queryType");
        if (!"1".equals(queryType) && !"2".equals(queryType)) {
            return GatewayServer.Reply.fail("查询类型错误");
        }
        int page = req.intParam("page", 1);
        int size = req.intParam("size", 20);
        if (page < 1 || size < 1) {
            return GatewayServer.Reply.fail("分页参数错误");
        }
        List<JsonObject> found = new ArrayList<>();
        GatewayState state = gateway.state();
        synchronized (state) {
            for (JsonObject record : recordsOf(state.list("attendanceSpecialRecords"), req.phone)) {
                boolean pending = "7".equals(GatewayState.str(record, "specialState"));
                if (pending == "1".equals(queryType)) {
                    JsonObject item = record.deepCopy();
                    item.remove("phone");
                    found.add(item);
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> String.valueOf(GatewayState.str(r, "gmtCreate"))).reversed());
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            result.add(found.get(i));
        }
        return GatewayServer.Reply.ok(result);
    }

    /** Stores a special-attendance request (yyyy-MM-dd range and cause) as pending (state 7). */
    private static GatewayServer.Reply applySpecial(GatewayServer gateway, GatewayServer.Request req) {
        JsonObject driver = gateway.state().driver(req.phone);
        if (GatewayState.str(driver, "jobNumber") == null) {
            return GatewayServer.Reply.fail("非司机账号，无法申请");
        }
        String start = req.param("startDate");
        String end = req.param("endDate");
        String cause = req.param("specialEventCause");
        if (!isDay(start) || !isDay(end)) {
            return GatewayServer.Reply.fail("请选择正确的日期");
        }
        if (start.compareTo(end) > 0) {
            return GatewayServer.Reply.fail("开始日期不能晚于结束日期");
        }
        if (cause == null || cause.trim().isEmpty()) {
            return GatewayServer.Reply.fail("请输入上报理由");
        }
        if (cause.length() > 100) {
            return GatewayServer.Reply.fail("上报理由不能超过100字");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject record = new JsonObject();
        record.addProperty("phone", req.phone);
        record.addProperty("day", now.format(DAY));
        record.addProperty("cause", cause.trim());
        record.addProperty("startDate", start);
        record.addProperty("endDate", end);
        record.addProperty("specialState", 7);
        record.addProperty("gmtCreate", now.format(TIME));
        record.addProperty("gmtModified", now.format(TIME));
        GatewayState state = gateway.state();
        synchronized (state) {
            state.list("attendanceSpecialRecords").add(record);
        }
        return GatewayServer.Reply.ok("提交成功");
    }

    private static boolean isDay(String text) {
        try {
            return text != null && DAY.format(DAY.parse(text)).equals(text);
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- vehicle safety check ----

    /** The check items of a check type, for one of the driver's own tasks. */
    private static GatewayServer.Reply checkOptions(GatewayServer gateway, GatewayServer.Request req) {
        if (!ownTask(gateway, req)) {
            return GatewayServer.Reply.fail("未找到该任务");
        }
        GatewayState state = gateway.state();
        JsonObject config;
        synchronized (state) {
            config = checkConfig(state, req.param("checkType"));
            config = config == null ? null : config.deepCopy();
        }
        if (config == null) {
            return GatewayServer.Reply.fail("未知的检查类型");
        }
        for (JsonElement e : config.getAsJsonArray("configList")) {
            JsonObject option = e.getAsJsonObject();
            if (option.has("exampleImage")) {
                JsonArray urls = new JsonArray();
                option.getAsJsonArray("exampleImage").forEach(url -> urls.add(absolute(gateway, url.getAsString())));
                option.add("exampleImage", urls);
            }
        }
        return GatewayServer.Reply.ok(config);
    }

    /** Keeps an uploaded check photo (base64) and answers its address. */
    private static GatewayServer.Reply uploadImage(GatewayServer gateway, GatewayServer.Request req) {
        if (!ownTask(gateway, req)) {
            return GatewayServer.Reply.fail("未找到该任务");
        }
        byte[] bytes = GatewayServer.decodeBase64(req.param("imgData"));
        if (bytes == null || bytes.length == 0) {
            return GatewayServer.Reply.fail("图片数据为空，请重新拍照");
        }
        GatewayState state = gateway.state();
        String url = gateway.storeImage("check-" + req.param("shipmentNo"), bytes);
        synchronized (state) {
            JsonArray images = state.list("driveCheckImages");
            JsonObject image = new JsonObject();
            image.addProperty("phone", req.phone);
            image.addProperty("shipmentNo", req.param("shipmentNo"));
            image.addProperty("checkTypeSub", req.param("checkTypeSub"));
            image.addProperty("url", url);
            image.addProperty("size", bytes.length);
            images.add(image);
        }
        return GatewayServer.Reply.ok(url);
    }

    /**
     * Stores a check of one of the driver's tasks once: every required item needs at least its
     * minimum (and one) of the photos this driver uploaded for it.
     */
    private static GatewayServer.Reply submitCheck(GatewayServer gateway, GatewayServer.Request req) {
        if (!ownTask(gateway, req)) {
            return GatewayServer.Reply.fail("未找到该任务");
        }
        String shipmentNo = req.param("shipmentNo");
        String checkType = req.param("checkType");
        JsonElement sent = req.params.get("checkTypeList");
        JsonArray items = sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        GatewayState state = gateway.state();
        synchronized (state) {
            JsonObject config = checkConfig(state, checkType);
            if (config == null) {
                return GatewayServer.Reply.fail("未知的检查类型");
            }
            String checkName = GatewayState.str(config, "checkName");
            for (JsonObject done : recordsOf(state.list("driveCheckRecords"), req.phone)) {
                if (shipmentNo.equals(GatewayState.str(done, "shipmentNo")) && checkType.equals(GatewayState.str(done, "checkType"))) {
                    return GatewayServer.Reply.fail(checkName + "已完成，请勿重复提交");
                }
            }
            for (JsonElement e : config.getAsJsonArray("configList")) {
                JsonObject option = e.getAsJsonObject();
                String sub = GatewayState.str(option, "checkTypeSub");
                JsonArray imgs = new JsonArray();
                for (JsonElement i : items) {
                    if (sub.equals(GatewayState.str(i.getAsJsonObject(), "checkTypeSub")) && i.getAsJsonObject().has("imgs")) {
                        imgs = i.getAsJsonObject().getAsJsonArray("imgs");
                    }
                }
                for (JsonElement img : imgs) {
                    if (!uploaded(state, req.phone, shipmentNo, sub, img.getAsString())) {
                        return GatewayServer.Reply.fail(GatewayState.str(option, "checkNameSub") + "的照片未上传");
                    }
                }
                int min = option.has("limitImageMinNum") ? Math.max(1, option.get("limitImageMinNum").getAsInt()) : 1;
                boolean required = !option.has("required") || option.get("required").getAsBoolean();
                if (required && imgs.size() < min) {
                    return GatewayServer.Reply.fail("请上传" + GatewayState.str(option, "checkNameSub") + "照片");
                }
            }
            JsonArray records = state.list("driveCheckRecords");
            JsonObject record = new JsonObject();
            record.addProperty("id", "DC" + (records.size() + 1));
            record.addProperty("phone", req.phone);
            record.addProperty("shipmentNo", shipmentNo);
            record.addProperty("checkType", checkType);
            record.addProperty("operator", req.param("operator"));
            record.add("checkTypeList", items.deepCopy());
            record.addProperty("time", LocalDateTime.now().format(TIME));
            records.add(record);
            return GatewayServer.Reply.ok(GatewayState.str(record, "id"));
        }
    }

    private static boolean ownTask(GatewayServer gateway, GatewayServer.Request req) {
        String shipmentNo = req.param("shipmentNo");
        for (JsonElement e : gateway.state().tasksOf(req.phone)) {
            if (shipmentNo != null && shipmentNo.equals(GatewayState.str(e.getAsJsonObject(), "shipmentNo"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject checkConfig(GatewayState state, String checkType) {
        for (JsonElement e : state.list("driveCheckConfigs")) {
            if (checkType != null && checkType.equals(GatewayState.str(e.getAsJsonObject(), "checkType"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean uploaded(GatewayState state, String phone, String shipmentNo, String sub, String url) {
        for (JsonObject image : recordsOf(state.list("driveCheckImages"), phone)) {
            if (url.equals(GatewayState.str(image, "url")) && shipmentNo.equals(GatewayState.str(image, "shipmentNo"))
                    && sub.equals(GatewayState.str(image, "checkTypeSub"))) {
                return true;
            }
        }
        return false;
    }

    // ---- helpers ----

    /** The entries of a list that belong to the driver with this phone (the objects themselves). */
    private static List<JsonObject> recordsOf(JsonArray list, String phone) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : list) {
            if (phone != null && phone.equals(GatewayState.str(e.getAsJsonObject(), "phone"))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }


    private static String absolute(GatewayServer gateway, String pathOrUrl) {
        return pathOrUrl != null && pathOrUrl.startsWith("/") ? gateway.url() + pathOrUrl : pathOrUrl;
    }
}
