/*
 * Gives EventBus a fixed table of subscriber methods, looked up by class. The static block builds
 * one SimpleSubscriberInfo per screen class and stores it in a map keyed by that class. Each entry
 * lists method names, the event type each one takes, and the MAIN thread mode. EventBus passes a
 * class being registered to getSubscriberInfo and gets back the matching entry or null. The table
 * is filled once when the class loads and is only read afterwards, so every method name here must
 * match a real method on the listed class.
 */
package com.ls.xdt.eventbus;

import com.ls.android.models.LoveCarResult;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.activities.AddMyLoveCarActivity;
import com.ls.android.ui.activities.CarDetailSelectAct;
import com.ls.android.ui.activities.ChargingActivity;
import com.ls.android.ui.activities.ChargingThreeVersionActivity;
import com.ls.android.ui.activities.OrderActivity;
import com.ls.android.ui.activities.PayOrderActivity;
import com.ls.android.ui.activities.PreviewOrderActivity;
import com.ls.android.ui.activities.PreviewOrderPayTogetherActivity;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity;
import com.ls.android.ui.activities.RechargeActivity;
import com.ls.android.ui.activities.SendPileActivity;
import com.ls.android.ui.fragments.CrowdFundingSubmitFrag;
import com.ls.android.ui.fragments.HomeFragment;
import com.ls.android.ui.fragments.HomeMainFragment;
import com.ls.android.ui.fragments.OrdersFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class LSEventBusIndex implements SubscriberInfoIndex {
    /**
     * Written only during class initialization through putIndex, then only read by
     * getSubscriberInfo.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag lets EventBus go on to the superclass after this class. EventBus finds
        // each handler by this name and parameter type, so renaming a handler or changing its
        // parameter without editing its line here makes registration fail. MAIN delivers events on
        // the Android main thread.
        putIndex(new SimpleSubscriberInfo(PreviewOrderThirdVersionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRefresh", LoveCarResult.CarInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowMessageEvent", EventManager.SelectCouponEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("wxPayEvent", EventManager.WalletPayOnSuccess.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OrdersFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventLoggin", EventManager.Loggin.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventOrderRefresh", EventManager.OrderRefresh.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(HomeMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventHomeBannerRefresh", EventManager.HomeBannerRefresh.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventHomeMessageRefresh", EventManager.HomeMessageRefresh.class, ThreadMode.MAIN),
        }));

        // onEventRefresh takes LoveCarResult.CarInfo, a different class from the
        // EventManager.CarInfo used by the poiEvent handlers below, so posts of one type never
        // match handlers listed for the other.
        putIndex(new SimpleSubscriberInfo(ChargingThreeVersionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("chargeGunReSelectEvent", EventManager.ChargeGunReSelect.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRefresh", LoveCarResult.CarInfo.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CrowdFundingSubmitFrag.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("poiEvent", EventManager.Poi.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PreviewOrderPayTogetherActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRefresh", LoveCarResult.CarInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowMessageEvent", EventManager.SelectCouponEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("wxPayEvent", EventManager.WalletPayOnSuccess.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("chargeGunReSelectEvent", EventManager.ChargeGunReSelect.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SendPileActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("poiEvent", EventManager.Poi.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventOrdersCount", EventManager.UnOrderCounts.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventHomeTabRefresh", EventManager.HomeTabRefresh.class, ThreadMode.MAIN),
        }));

        // The name poiEvent is shared across screens but events are matched by type: here it takes
        // EventManager.CarInfo, while in CrowdFundingSubmitFrag and SendPileActivity it takes
        // EventManager.Poi.
        putIndex(new SimpleSubscriberInfo(AddMyLoveCarActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("poiEvent", EventManager.CarInfo.class, ThreadMode.MAIN),
        }));

        // wxPayEvent here takes FinishRechargeActivity rather than the WalletPayOnSuccess used by
        // the order screens, so a WalletPayOnSuccess post is not matched by this entry.
        putIndex(new SimpleSubscriberInfo(RechargeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("wxPayEvent", EventManager.FinishRechargeActivity.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PayOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("wxPayEvent", EventManager.WalletPayOnSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowMessageEvent", EventManager.SelectCouponEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CarDetailSelectAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("poiEvent", EventManager.CarInfo.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ChargingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("chargeGunReSelectEvent", EventManager.ChargeGunReSelect.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PreviewOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRefresh", LoveCarResult.CarInfo.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys by the exact class object, so a second entry for the same class replaces the first.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup is by exact class, so any class not listed, including a subclass of a listed one,
        // gets null.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
