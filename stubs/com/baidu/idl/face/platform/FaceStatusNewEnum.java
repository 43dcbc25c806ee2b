// Stands in for the Baidu face SDK (not served here); written from this app's calls.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
