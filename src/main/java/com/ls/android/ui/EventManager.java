package com.ls.android.ui;

import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.gaode.utils.CityModel;
import com.ls.android.models.HomeMsgLoadingResult;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.VehicleInfoModel;

import java.util.List;

/**
 * The events posted on the default EventBus (see LSEventBusIndex for their subscribers).
 */
public class EventManager {
    /**
     * Home tab index of the map page, as counted with the home page first.
     */
    public static final int HOME_TAB_MAP = 1;

    /**
     * A user logged in.
     */
    public static class Loggin {
    }

    /**
     * The order list should be loaded again.
     */
    public static class OrderRefresh {
    }

    /**
     * New home banners to show.
     */
    public static class HomeBannerRefresh {
        public final List<HomeMsgLoadingResult.HomeAdvImgListBean> bannerList;

        public HomeBannerRefresh(List<HomeMsgLoadingResult.HomeAdvImgListBean> bannerList) {
            this.bannerList = bannerList;
        }
    }

    /**
     * The number of unread home messages.
     */
    public static class HomeMessageRefresh {
        public final String unReadCount;

        public HomeMessageRefresh(String unReadCount) {
            this.unReadCount = unReadCount;
        }
    }

    /**
     * The gun of a charge should be chosen again.
     */
    public static class ChargeGunReSelect {
    }

    /**
     * A wallet or WeChat payment succeeded.
     */
    public static class WalletPayOnSuccess {
    }

    /**
     * A recharge is done, so its screen closes.
     */
    public static class FinishRechargeActivity {
    }

    /**
     * A point of interest was chosen.
     */
    public static class Poi {
    }

    /**
     * Selects a home tab.
     */
    public static class HomeTabRefresh {
        public final int tab;

        public HomeTabRefresh(int tab) {
            this.tab = tab;
        }
    }

    /**
     * The number of unfinished charging orders.
     */
    public static class UnOrderCounts {
        public final int counts;

        public UnOrderCounts(int counts) {
            this.counts = counts;
        }
    }

    /**
     * The current city, with the located position when known.
     */
    public static class City {
        public final CityModel cityModel;
        public final LatLng latLng;

        public City(CityModel cityModel, LatLng latLng) {
            this.cityModel = cityModel;
            this.latLng = latLng;
        }
    }

    /**
     * A car model chosen in a brand's area.
     */
    public static class CarInfo {
        public final VehicleInfoModel.ModeListBean item;
        public final CityModel.QueryCityListBean mQueryCityListBean;

        public CarInfo(VehicleInfoModel.ModeListBean item, CityModel.QueryCityListBean mQueryCityListBean) {
            this.item = item;
            this.mQueryCityListBean = mQueryCityListBean;
        }
    }

    /**
     * A coupon chosen for a payment, or null with a note when none is used.
     */
    public class SelectCouponEvent {
        private final String message;
        private final MyAllCouponModel.QueryListBean couponBean;

        public SelectCouponEvent(String message, MyAllCouponModel.QueryListBean couponBean) {
            this.message = message;
            this.couponBean = couponBean;
        }

        public MyAllCouponModel.QueryListBean getCouponBean() {
            return couponBean;
        }
    }

    /**
     * Coupons were claimed, so coupon lists should be loaded again.
     */
    public class RefreshCouponEvent {
        private final String message;

        public RefreshCouponEvent(String message) {
            this.message = message;
        }
    }
}
