/*
 * Extends JPush's JCommonService without overriding anything, so all behavior comes from that SDK
 * class.
 */
package com.jaldavo.traveler.receiver;

import cn.jpush.android.service.JCommonService;

public class StoJpushService extends JCommonService {
}
