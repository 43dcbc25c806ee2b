/*
 * Receives JPush broadcasts and dispatches on the intent action. A custom message first posts a
 * general refresh event on EventBus. It then reads msgType and sound from the JSON extra to post a
 * more specific event, play a prompt through PlaySoundPool, or both. Tapping a notification opens
 * a screen picked by msgType and forwards the push extras to it. Other actions are only logged,
 * and an exception thrown while handling is caught and logged rather than propagated.
 */
package com.jaldavo.traveler.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldavo.traveler.bean.MapGuideBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.ui.TaskManagerActivity;
import com.jaldavo.traveler.ui.UserMessageActivity;
import com.jaldavo.traveler.utils.PlaySoundPool;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName : StoJpushReciver
 * <p>
 * Description    自定义接收器
 */
public class StoJpushReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Every branch reads from the extras, so an intent without any returns before the
            // action is checked. This includes the CONNECTION action, whose flag comes from the
            // same extras.
            if (bundle == null) {
                return;
            }

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.print("[MyReceiver] 接收消息1 注册成功: " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String messageTitle = bundle.getString("cn.jpush.android.MESSAGE");
                String extraJson = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.print("[MyReceiver] 接收消息2 自定义消息MSG: " + messageTitle + " EXTRA:" + extraJson);

                //收到前台通知，更新任务列表和小喇叭
                EventBus.getDefault().post(new MessageEvent<String>(EventBusCode.MainActCode));

                // A missing msgType key leaves msgType empty, which matches no branch below. A
                // missing sound key leaves sound empty, which skips playback in the type 7 branch.
                String sound = "";
                String msgType = "";
                if (!TextUtils.isEmpty(extraJson)) {
                    // parseObject throws on malformed JSON. That exception reaches the outer catch
                    // after the general refresh event has already been posted.
                    JSONObject jsonObject = JSONObject.parseObject(extraJson);
                    if (jsonObject.containsKey("msgType")) {
                        msgType = jsonObject.getString("msgType");
                    }
                    if (jsonObject.containsKey("sound")) {
                        sound = jsonObject.getString("sound");
                    }

                    // Types 5, 6, 7, 10 and 11 are handled, and any other value posts nothing
                    // beyond the general refresh. For type 7 the first matching sound prefix picks
                    // the sound index: address_out_wait gives 2, weighed_wait 3, address_in_wait
                    // 4, un_load_wait 5, un_load_change 6 and un_load_end 7. An empty or unknown
                    // sound plays nothing, but event 5 carrying the message text is posted either
                    // way.
                    if (TextUtils.equals(msgType, "5")) {
                        //消息中心跳转更新消息列表
                        EventBus.getDefault().post(new MessageEvent<String>(4));
                    } else if (TextUtils.equals(msgType, "6")) {
                        //播放提示音 1次
                        int playType = 1;
                        int playCount = 1;
                        // Type 6 uses sound index 1, while type 7 uses indexes 2 to 7. Every call
                        // in this receiver passes a count of 1.
                        PlaySoundPool.getInstance(context).playCirculation(playType, playCount);
                    } else if (TextUtils.equals(msgType, "7")) {
                        /*
                           当发出异地装货通知的时候
                           【地址外待命】 sound = address_out_wait.wav
                           【装货称重待命】 sound = weighed_wait.wav
                           【地址内待命】 sound = address_in_wait.wav

                           当发出异地卸货通知的时候
                           【卸货待命】 sound = un_load_wait.wav
                           【车牌更换】 sound = un_load_change
                        */
                        if (!TextUtils.isEmpty(sound)) {
                            //播放音频
                            if (sound.startsWith("address_out_wait")) {
                                //地址外待命
                                PlaySoundPool.getInstance(context).playCirculation(2, 1);
                            } else if (sound.startsWith("weighed_wait")) {
                                //装货称重待命
                                PlaySoundPool.getInstance(context).playCirculation(3, 1);
                            } else if (sound.startsWith("address_in_wait")) {
                                //地址内待命
                                PlaySoundPool.getInstance(context).playCirculation(4, 1);
                            } else if (sound.startsWith("un_load_wait")) {
                                //卸货待命
                                PlaySoundPool.getInstance(context).playCirculation(5, 1);
                            } else if (sound.startsWith("un_load_change")) {
                                //车牌更换
                                PlaySoundPool.getInstance(context).playCirculation(6, 1);
                            } else if (sound.startsWith("un_load_end")) {
                                //送货完成
                                PlaySoundPool.getInstance(context).playCirculation(7, 1);
                            }
                        }
                        //处理任务+消息中心
                        EventBus.getDefault().post(
                                new MessageEvent<String>(5, messageTitle));
                    } else if (TextUtils.equals(msgType, "10")) {
                        // imageURL is expected to hold a JSON array of strings, for example
                        // ["a.png","b.png"], which parseArray turns into a two-element list.
                        String imageURL = "";
                        if (jsonObject.containsKey("imageURL")) {
                            imageURL = jsonObject.getString("imageURL");
                        }
                        LogUtils.print("[MyReceiver] 参数imageURL:" + imageURL);
                        //运营配图任务
                        try {
                            // The cast assumes parseArray returns an ArrayList. A parse error is
                            // caught just below and logged, so no map-guide event is posted for
                            // that message.
                            ArrayList<String> imageUrlList = (ArrayList<String>) JSONArray.parseArray(imageURL, String.class);
                            MapGuideBean mapGuideBean = new MapGuideBean();
                            mapGuideBean.setImageUrlList(imageUrlList);
                            mapGuideBean.setMessageContent(messageTitle);
                            LogUtils.print("[MyReceiver] mapGuideBean:" + JSONObject.toJSONString(mapGuideBean));
                            //收到运营配图任务，收到后更新地图，更新消息列表
                            EventBus.getDefault().post(
                                    new MessageEvent<MapGuideBean>(EventBusCode.CODE_MAP_GUIDE, mapGuideBean));
                        } catch (Exception e) {
                            LogUtils.print("[MyReceiver] imageURLjson转换异常:" + imageURL + " e:" + e.getMessage());
                        }
                    } else if (TextUtils.equals(msgType, "11")) {
                        LogUtils.print("[MyReceiver] 问卷调查推送:");
                        //问卷调查
                        EventBus.getDefault().post(
                                new MessageEvent<String>(EventBusCode.CODE_QUESTION));
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.print("[MyReceiver] 接收消息3 推送下来的通知的ID: " + bundle.getLong("cn.jpush.android.NOTIFICATION_ID"));
                //是最顶部手机下拉通知栏，不去处理
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                //点击打开推送的消息，通知栏的消息
                String extraJson = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.print("[MyReceiver] 接收消息4 点击打开了通知 extraJson:" + extraJson);
                // Mirrors the custom-message parsing, but here msgType picks the screen. Type 10
                // opens the message center, and 11 opens the survey page through ARouter. Anything
                // else, including a missing extra, opens task management.
                String msgType = "";
                Intent intent1;
                if (!TextUtils.isEmpty(extraJson)) {
                    JSONObject jsonObject = JSONObject.parseObject(extraJson);
                    if (jsonObject.containsKey("msgType")) {
                        msgType = jsonObject.getString("msgType");
                    }
                    if (TextUtils.equals(msgType, "10")) {
                        //跳转到消息中心
                        intent1 = new Intent(context, UserMessageActivity.class);
                    } else if (TextUtils.equals(msgType, "11")) {
                        //跳转到问卷调查
                        ARouter.getInstance().build("/task/webview")
                                .withString("title", "问卷调查")
                                .withString("url", "https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U")
                                .navigation();
                        // ARouter has already navigated, so returning skips building and starting
                        // an Intent.
                        return;
                    } else {
                        //跳转到任务管理
                        intent1 = new Intent(context, TaskManagerActivity.class);
                    }

                } else {
                    //暂时都跳转到任务管理
                    intent1 = new Intent(context, TaskManagerActivity.class);
                }
                // The full push extras bundle is copied onto the target intent so the opened
                // screen can read the same keys.
                if (bundle != null) {
                    intent1.putExtras(bundle);
                }
                // Starting an activity from a receiver's non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP brings an existing instance of the target
                // forward by finishing the activities above it in that task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent1);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.print("[MyReceiver] 接收消息5 收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.print("[MyReceiver] 接收消息6 connected state change to " + connected);
            } else {
                LogUtils.print("[MyReceiver] 接收消息7 Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catching here keeps a malformed extra or a failed activity start from escaping
            // onReceive; only the exception message is logged.
            LogUtils.print("[MyReceiver] 接收消息8 异常 " + e.getMessage());
        }

    }


    /**
     * Builds a JPush local notification whose content is the message text and whose extras are the
     * raw JSON string, under the app's fixed title, then hands it to JPushInterface for display.
     */
    private static void sendNotification(Context context, String messageTitle, String extraJson, Bundle bundle) {
        // Math.random() lies in [0, 1), so the id ranges from 1 to 10000. For example, 0.42317
        // gives 4231.7, which is truncated to 4231, and adding 1 gives 4232.
        int notifyId = (int) (Math.random() * 10000) + 1;
        LogUtils.print("[MyReceiver] 发送通知栏 notifyId:" + notifyId);

        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(0);
        ln.setContent(messageTitle);
        ln.setTitle("申行者-司机版");
        ln.setNotificationId(notifyId);
        // The broadcast time is set to the current moment rather than a later one.
        ln.setBroadcastTime(System.currentTimeMillis());
        ln.setExtras(extraJson);
        JPushInterface.addLocalNotification(context, ln);
    }
}
