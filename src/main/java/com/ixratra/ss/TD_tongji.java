package com.ixratra.ss;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.Map;

public class TD_tongji {
    /*
     * activity, context and qudao_str are static but set through this in init, so every instance
     * shares them and the last init call wins.
     */
    static Activity activity;
    static Context context;
    static String qudao_str;
    static Map<String, String> map_event;

    // 初始化
    public void init(Activity activity, String qudao, String SiteId) {
        this.activity = activity;
        this.context = activity;
        this.qudao_str = qudao;
        TalkingDataGA.init(activity, "YOUR_TALKINGDATA_APP_ID", qudao_str);
        // The device id becomes an anonymous account bound to SiteId.
        String deviceId = TalkingDataGA.getDeviceId(context);
        TDGAAccount account = TDGAAccount.setAccount(deviceId);
        account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
        account.setGameServer(SiteId);
    }


}
