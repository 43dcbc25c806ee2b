package com.jaldavo.traveler.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One check category for a trip stage, with its sub-items, their image limits and notices.
 */
public class DriveSecurityCheckOptionBean {
    public String processType; //任务状态标识 ‘1’ :发运前 ‘2’:发运中 ‘3’:到达后
    public String checkType; //大类标识
    public String checkName; //大类名称
    public List<CheckOption> configList; //多对多子数据
    public BeiAnType checkFillingsMenu;

    /**
     * 安全检查子项数据（多对多子数据）
     */
    public static class CheckOption {
        public String checkNameSub; //子项名称
        public String checkTypeSub; //点检任务类型
        public boolean required; //是否必填 true 或 null都为必填 false为非必填
        public int id;//此检查项id
        /**
         * Primitive, so both limits read 0 when absent.
         */
        public int limitImageMinNum;//图片下限
        public int limitImageMaxNum;//图片上限
        /**
         * Each entry is one of the codes listed above, held as a string.
         */
        public List<String> warnType; //告知类型 0:电话 1:围栏 2:语音 3:安抚，除了图片，还可能存在以下告知检查项，需要根据需要在对应位置告知监控/调度中心/服务人员
        public List<String> exampleImage;//问题范例图片
        public String exampleText;//问题范例文字，带红色描边显示
        public PhoneInfo phoneInfo;//电话告知

        public static class PhoneInfo {
            public String type; //      String 0：服务人员，1：领队，2：监控，3：调度员
            public String name; //      String 人员名称（司机标记）
            public String phone; //     String 人员电话
        }
    }

    /**
     * 安全检查子项上传数据（多对多子数据）
     */
    public static class SubmitCheckSubData {
        public boolean required;
        public String checkTypeSub;
        public List<String> imgs;//图片地址
        public ArrayList<String> imgBase64;//图片base64，准备上传图片使用
        // Local files only, never sent: transient keeps Gson from reflecting on java.io.File.
        public transient ArrayList<File> imgFile;//图片文件，准备上传图片使用

        public SubmitCheckSubData() {
        }

        /**
         * Leaves required false and both image holders null; fill those before they are used.
         */
        public SubmitCheckSubData(String checkTypeSub, List<String> imgs) {
            this.checkTypeSub = checkTypeSub;
            this.imgs = imgs;
        }
    }

    /**
     * One cell in an image grid. type is one of the three constants and says which of url, base64
     * or file is meant.
     */
    public static class CheckImageData{
        public static final int TYPE_EXAMPLE = 1;//问题范例图片
        public static final int TYPE_UPLOAD = 2;//上传图片
        public static final int TYPE_ADD = 3;//‘+’号按钮，特殊处理

        public int type;//图片类型
        public String url;//网络图片地址
        public String base64;//base64图片
        public File file;//文件图片

        public CheckImageData(int type, String url, String base64, File file) {
            this.type = type;
            this.url = url;
            this.base64 = base64;
            this.file = file;
        }

    }
}
