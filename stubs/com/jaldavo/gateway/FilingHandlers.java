// Stands in for the app's backend gateway (a server we don't have) for tests and the start command.
package com.jaldavo.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Fines and appeals (seed key "fineAppeals") and in-transit filings ("备案": seed keys
 * "filingTypes", "filings", "filingBlacklist"). Filings sent with an STO msgType are kept with
 * origin "STO", those sent with a BL msgType with origin "BL"; auditStatus "1" applying, "2"
 * passed, "3" rejected.
 */
final class FilingHandlers {

    /** Page size of the filing lists that send only a page index. */
    static final int FILING_PAGE_SIZE = 10;

    private FilingHandlers() {
    }

    static void register(GatewayServer gateway) {
        // ---- fines and appeals ----
        gateway.handle("DRIVER_FINE_APPLY_COUNT", req -> {
            synchronized (gateway.state()) {
                JsonObject counts = new JsonObject();
                counts.addProperty("appealAble", appealsOf(gateway, req.phone, "1").size());
                counts.addProperty("process", appealsOf(gateway, req.phone, "2").size());
                counts.addProperty("overTime", appealsOf(gateway, req.phone, "6").size());
                counts.addProperty("hasProcess", appealsOf(gateway, req.phone, "3").size());
                return GatewayServer.Reply.ok(counts);
            }
        });
        gateway.handle("DRIVER_FINE_APPLY_LIST", req -> {
            synchronized (gateway.state()) {
                JsonArray list = new JsonArray();
                for (JsonObject appeal : appealsOf(gateway, req.phone, req.param("applyStatus"))) {
                    JsonObject row = appeal.deepCopy();
                    JsonArray details = (JsonArray) row.remove("applyDetailList");
                    row.remove("driverPhone");
                    row.addProperty("submitNum", count(details, d -> GatewayState.str(d, "reason") != null));
                    row.addProperty("successNum", count(details, d -> "3".equals(GatewayState.str(d, "status"))));
                    row.addProperty("failedNum", count(details, d -> "5".equals(GatewayState.str(d, "status"))));
                    list.add(row);
                }
                return GatewayServer.Reply.ok(list);
            }
        });
        gateway.handle("DRIVER_FINE_APPLY_DETAIL", req -> {
            synchronized (gateway.state()) {
                JsonObject appeal = appeal(gateway, req.phone, req.param("id"));
                if (appeal == null) {
                    return GatewayServer.Reply.fail("申诉记录不存在");
                }
                JsonObject detail = appeal.deepCopy();
                detail.remove("driverPhone");
                return GatewayServer.Reply.ok(detail);
            }
        });
        gateway.handle("DRIVER_FINE_APPLY_SUBMIT", req -> {
            JsonElement submitList = req.params.get("submitList");
            if (submitList == null || !submitList.isJsonArray() || submitList.getAsJsonArray().size() == 0) {
                return GatewayServer.Reply.fail("请填写申诉理由");
            }
            synchronized (gateway.state()) {
                // Checks every item before changing any.
                List<JsonObject[]> changes = new ArrayList<>();
                for (JsonElement e : submitList.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject appeal = appeal(gateway, req.phone, GatewayState.str(item, "id"));
                    if (appeal == null) {
                        return GatewayServer.Reply.fail("申诉记录不存在");
                    }
                    if (!"1".equals(GatewayState.str(appeal, "applyStatus"))) {
                        return GatewayServer.Reply.fail("该负激励当前不可申诉");
                    }
                    JsonObject detail = find(appeal.getAsJsonArray("applyDetailList"),
                            d -> Objects.equals(GatewayState.str(d, "detailId"), GatewayState.str(item, "detailId")));
                    String reason = GatewayState.str(item, "reason");
                    if (detail == null || reason == null || reason.trim().isEmpty()) {
                        return GatewayServer.Reply.fail("请填写申诉理由");
                    }
                    changes.add(new JsonObject[]{appeal, detail, item});
                }
                for (JsonObject[] change : changes) {
                    change[0].addProperty("applyStatus", "2");
                    change[1].addProperty("reason", GatewayState.str(change[2], "reason"));
                    change[1].addProperty("status", "2");
                    JsonArray images = storeImages(gateway, "appeal", change[2].get("imgList"));
                    if (images.size() > 0) {
                        change[1].add("imgList", images);
                    }
                }
                return GatewayServer.Reply.ok(true);
            }
        });

        // ---- filing types, the current task and the blacklist ----
        gateway.handle("STO_DRIVER_PUTRECORDTYPE", req -> {
            synchronized (gateway.state()) {
                return GatewayServer.Reply.ok(gateway.state().list("filingTypes").deepCopy());
            }
        });
        gateway.handle("BL_DRIVER_GETSLTYPE", req -> {
            synchronized (gateway.state()) {
                JsonArray types = new JsonArray();
                for (JsonElement e : gateway.state().list("filingTypes")) {
                    JsonObject type = new JsonObject();
                    type.add("id", e.getAsJsonObject().get("id"));
                    type.add("categoryName", e.getAsJsonObject().get("categoryName"));
                    types.add(type);
                }
                return GatewayServer.Reply.ok(types);
            }
        });
        // MissionBean of the driver's first task that is not finished (status 30 or 40); no data without one.
        gateway.handle("BL_TASK_GETAPPROACHPOINTBYSHIPMENTSTATUS", req -> {
            for (JsonElement e : gateway.state().tasksOf(req.phone)) {
                JsonObject task = e.getAsJsonObject();
                String status = GatewayState.str(task, "shipmentStatus");
                if ("30".equals(status) || "40".equals(status)) {
                    JsonObject mission = new JsonObject();
                    mission.add("shipMentNo", task.get("shipmentNo"));
                    mission.add("shipMentLineName", task.get("shipmentLineName"));
                    for (String key : new String[]{"vehicleNo", "planArrivalTime", "planDepartureTime", "driverName",
                            "driverTel", "taskType", "shipmentStatus"}) {
                        mission.add(key, task.get(key));
                    }
                    return GatewayServer.Reply.ok(mission);
                }
            }
            return GatewayServer.Reply.ok(null);
        });
        // respCode "008" stops a filing for a blacklisted shipment.
        gateway.handle("STO_CHECK_BLACKLIST", req -> {
            synchronized (gateway.state()) {
                JsonObject entry = find(gateway.state().list("filingBlacklist"),
                        b -> Objects.equals(GatewayState.str(b, "shipmentNo"), req.param("shipmentNo")));
                return entry == null ? GatewayServer.Reply.ok(true)
                        : GatewayServer.Reply.error("008", GatewayState.str(entry, "message"));
            }
        });
        // Echoes the one picture as the base64 the app shows and sends back with the filing.
        gateway.handle("BL_DRIVER_UPLOADFILE", req -> {
            JsonElement pictures = req.params.get("picStreamList");
            if (pictures == null || !pictures.isJsonArray() || pictures.getAsJsonArray().size() != 1
                    || GatewayServer.decodeBase64(pictures.getAsJsonArray().get(0).getAsString()) == null) {
                return GatewayServer.Reply.fail("图片上传失败");
            }
            return GatewayServer.Reply.ok(pictures.getAsJsonArray().get(0).getAsString().replaceAll("\\s", ""));
        });

        // ---- adding filings ----
        gateway.handle("STO_DRIVER_ADDPUTRECORD", req -> addFiling(gateway, req, "STO"));
        gateway.handle("BL_DRIVER_ADDPUTRECORD", req -> addFiling(gateway, req, "BL"));

        // ---- filing lists and details ----
        gateway.handle("STO_DRIVER_GETPUTRECORD_ALL_COUNT", req -> {
            synchronized (gateway.state()) {
                JsonObject counts = new JsonObject();
                counts.addProperty("applyCount", filingsOf(gateway, req.phone, f -> "1".equals(GatewayState.str(f, "auditStatus"))).size());
                counts.addProperty("passedCount", filingsOf(gateway, req.phone, f -> "2".equals(GatewayState.str(f, "auditStatus"))).size());
                counts.addProperty("rejectedCount", filingsOf(gateway, req.phone, f -> "3".equals(GatewayState.str(f, "auditStatus"))).size());
                return GatewayServer.Reply.ok(counts);
            }
        });
        gateway.handle("STO_DRIVER_GETPUTRECORD_ALL", req -> {
            synchronized (gateway.state()) {
                List<JsonObject> filings = filingsOf(gateway, req.phone,
                        f -> Objects.equals(GatewayState.str(f, "auditStatus"), req.param("auditStatus")));
                return page(filings, req.param("index"), req.param("pageSize"), false);
            }
        });
        gateway.handle("STO_DRIVER_GETPUTRECORD", req -> {
            synchronized (gateway.state()) {
                return page(filingsOf(gateway, req.phone, f -> "STO".equals(GatewayState.str(f, "origin"))),
                        req.param("index"), null, true);
            }
        });
        gateway.handle("BL_DRIVER_QUERYPUTRECORD", req -> {
            synchronized (gateway.state()) {
                return page(filingsOf(gateway, req.phone, f -> "BL".equals(GatewayState.str(f, "origin"))),
                        req.param("index"), null, true);
            }
        });
        gateway.handle("STO_DRIVER_TRANSPORTDETAIL_NEW", req -> filingDetail(gateway, req, null, false));
        gateway.handle("STO_DRIVER_TRANSPORTDETAIL", req -> filingDetail(gateway, req, "STO", true));
        gateway.handle("BL_DRIVER_QUERYPUTRECORD_DETAIL", req -> filingDetail(gateway, req, "BL", true));
    }

    // ---- appeals ----

    private static List<JsonObject> appealsOf(GatewayServer gateway, String phone, String applyStatus) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : gateway.state().list("fineAppeals")) {
            JsonObject appeal = e.getAsJsonObject();
            if (phone.equals(GatewayState.str(appeal, "driverPhone"))
                    && Objects.equals(applyStatus, GatewayState.str(appeal, "applyStatus"))) {
                result.add(appeal);
            }
        }
        return result;
    }

    private static JsonObject appeal(GatewayServer gateway, String phone, String id) {
        return find(gateway.state().list("fineAppeals"), a -> phone.equals(GatewayState.str(a, "driverPhone"))
                && Objects.equals(GatewayState.str(a, "id"), id));
    }

    // ---- filings ----

    /**
     * Files a record for one of the driver's own tasks or a lingdan task. STO screens send
     * transportOrder and picStreamList, the BL add screen sends shipmentNo and PicStreamList. The
     * type is one of the filing types or of the check configs' checkFillingsMenu.
     */
    private static GatewayServer.Reply addFiling(GatewayServer gateway, GatewayServer.Request req, String origin) {
        String shipmentNo = req.param("transportOrder");
        if (shipmentNo == null || shipmentNo.isEmpty()) {
            shipmentNo = req.param("shipmentNo");
        }
        synchronized (gateway.state()) {
            JsonObject task = SignHandlers.task(gateway.state(), req.phone, shipmentNo);
            if (task == null) {
                return GatewayServer.Reply.fail("未找到您的运输任务，无法备案");
            }
            JsonArray types = gateway.state().list("filingTypes").deepCopy();
            for (JsonElement config : gateway.state().list("driveCheckConfigs")) {
                if (config.getAsJsonObject().has("checkFillingsMenu")) {
                    types.add(config.getAsJsonObject().get("checkFillingsMenu"));
                }
            }
            JsonObject type = find(types, t -> Objects.equals(GatewayState.str(t, "id"), req.param("secondCategoryId")));
            if (type == null) {
                return GatewayServer.Reply.fail("请选择备案类型");
            }
            String category = GatewayState.str(type, "categoryName");
            JsonArray subTypes = type.getAsJsonArray("keepOnRecordLevel2TypeLis");
            JsonObject subType = subTypes == null ? null : find(subTypes,
                    t -> Objects.equals(GatewayState.str(t, "id"), req.param("recordType2")));
            JsonArray filings = gateway.state().list("filings");
            JsonObject filing = new JsonObject();
            filing.addProperty("id", "F" + (filings.size() + 1));
            filing.addProperty("driverPhone", req.phone);
            filing.addProperty("origin", origin);
            filing.addProperty("taskMark", "0");
            filing.addProperty("secondCategory", subType == null ? category : category + "-" + GatewayState.str(subType, "categoryName"));
            filing.addProperty("description", req.param("description"));
            filing.addProperty("address", req.param("address"));
            filing.addProperty("isDetour", req.param("isDetour"));
            filing.addProperty("recordDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            filing.addProperty("auditStatus", "1");
            JsonArray pictures = storeImages(gateway, "filing", req.params.get("picStreamList"));
            pictures.addAll(storeImages(gateway, "filing", req.params.get("PicStreamList")));
            filing.add("picStreamList", pictures);
            for (String key : new String[]{"vehicleNo", "planDepartureTime", "planArrivalTime"}) {
                filing.add(key, task.get(key));
            }
            filing.add("shipmentNo", task.get("shipMentNo"));
            filing.add("shipmentName", task.get("shipMentLineName"));
            filings.add(filing);
            return GatewayServer.Reply.ok("备案成功");
        }
    }

    private static List<JsonObject> filingsOf(GatewayServer gateway, String phone, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : gateway.state().list("filings")) {
            JsonObject filing = e.getAsJsonObject();
            if (phone.equals(GatewayState.str(filing, "driverPhone")) && filter.test(filing)) {
                result.add(0, filing);
            }
        }
        return result;
    }

    /** One page (index from 1) of the filings, newest first, as the app's beans. */
    private static GatewayServer.Reply page(List<JsonObject> filings, String index, String pageSize, boolean statusText) {
        int page;
        int size;
        try {
            page = Integer.parseInt(index);
            size = pageSize == null ? FILING_PAGE_SIZE : Integer.parseInt(pageSize);
        } catch (RuntimeException e) {
            return GatewayServer.Reply.fail("页码错误");
        }
        if (page < 1 || size < 1) {
            return GatewayServer.Reply.fail("页码错误");
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(filings.size(), page * size); i++) {
            result.add(bean(filings.get(i), statusText));
        }
        return GatewayServer.Reply.ok(result);
    }

    /**
     * A filing as the app reads it: the type's name in secondCategoryId, the status as a code
     * (IssueRecord screens) or as text (KOnRecord screens).
     */
    private static JsonObject bean(JsonObject filing, boolean statusText) {
        JsonObject bean = filing.deepCopy();
        bean.remove("driverPhone");
        bean.add("secondCategoryId", bean.remove("secondCategory"));
        String status = bean.remove("auditStatus").getAsString();
        bean.addProperty("registStatus", !statusText ? status
                : "2".equals(status) ? "已审核" : "3".equals(status) ? "备案失败" : "待审核");
        bean.addProperty("picStream", bean.getAsJsonArray("picStreamList").size() > 0
                ? bean.getAsJsonArray("picStreamList").get(0).getAsString() : null);
        return bean;
    }

    private static GatewayServer.Reply filingDetail(GatewayServer gateway, GatewayServer.Request req, String origin, boolean statusText) {
        synchronized (gateway.state()) {
            List<JsonObject> filings = filingsOf(gateway, req.phone, f -> Objects.equals(GatewayState.str(f, "id"), req.param("id"))
                    && (origin == null || origin.equals(GatewayState.str(f, "origin"))));
            if (filings.isEmpty()) {
                return GatewayServer.Reply.fail("备案记录不存在");
            }
            JsonObject detail = bean(filings.get(0), statusText);
            JsonObject regist = new JsonObject();
            for (String key : new String[]{"shipmentNo", "shipmentName", "vehicleNo"}) {
                regist.add(key, detail.get(key));
            }
            regist.add("planDrivingTime", detail.get("planArrivalTime"));
            detail.add("shipmentRegist", regist);
            return GatewayServer.Reply.ok(detail);
        }
    }

    // ---- helpers ----

    /** The addresses of the pictures (base64) of the list, each kept by the gateway; others are left out. */
    private static JsonArray storeImages(GatewayServer gateway, String prefix, JsonElement list) {
        JsonArray addresses = new JsonArray();
        for (JsonElement picture : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            byte[] bytes = picture.isJsonPrimitive() ? GatewayServer.decodeBase64(picture.getAsString()) : null;
            if (bytes != null) {
                addresses.add(gateway.storeImage(prefix, bytes));
            }
        }
        return addresses;
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        if (array == null) {
            return null;
        }
        for (JsonElement e : array) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int count(JsonArray array, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : array == null ? new JsonArray() : array) {
            if (test.test(e.getAsJsonObject())) {
                n++;
            }
        }
        return n;
    }
}
