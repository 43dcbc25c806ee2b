package cn.jaldavo.scan.db;

import java.io.Serializable;

/**
 * 问题件特征码的一项，由调用方组成列表，转成 JSON 存入 ExpressIssue 的 feature 字段。
 * 本库不读写它的任何成员，字段由 Gson 按 JSON 原样转换；这里不声明库里未用到的字段。
 */
public class IssueFeatureBean implements Serializable {
}
