/*
 * Launches an external map app for driving navigation and lists which of the known map apps are
 * installed. A NavInfo supplies the source label and the start and end points. The Gaode request
 * receives only the destination, with its stored coordinates unchanged. The Baidu request receives
 * both points after conversion through GPSUtils.gcj02_To_Bd09. Launch failures are caught, logged
 * and shown as a warning toast instead of being thrown. getMapApps checks each entry of paks in
 * array order, so that order sets the order of the returned list.
 */
package com.ls.android.libs.gaode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ls.android.libs.gaode.utils.GPSUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：地图APP 导航工具类
 */
public class MapNavHelper {

    /**
     * Package names that getMapApps checks, in this order; the array is public and mutable.
     */
    public static String[] paks={"com.baidu.BaiduMap","com.autonavi.minimap"};

    private boolean isInstallByread(String packageName) {
        // Only tests for a directory named after the package under /data/data, without asking
        // PackageManager.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 启动高德导航
     */
    public static void startNative_Gaode(Context context, NavInfo info) {
        try {
            // The source label and POI name are URL-encoded, while lat and lon are appended as
            // plain numbers; dev and style are sent as fixed values.
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="+Uri.encode(info.getName())+"&poiname="+Uri.encode(info.getEndPoi().getAddress())+"&lat="+info.getEndPoi().getLat()+"&lon="+info.getEndPoi().getLng()+"&dev=0&style=2"));
            // The package restricts resolution to the Gaode app; if it is missing, startActivity
            // throws, and the catch below handles it.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.warning(context, "地址解析错误").show();
        }
    }



    /**
     * 启动百度导航
     */
    public static void startNative_Baidu(Context context, NavInfo info) {
        // Both points are converted first, and each result is written as the first and second
        // value after latlng: in the URI.
        double[] startlng = GPSUtils.gcj02_To_Bd09(info.getStartPoi().getLat(),info.getStartPoi().getLng());
        double[] endlng = GPSUtils.gcj02_To_Bd09(info.getEndPoi().getLat(),info.getEndPoi().getLng());
        try {
            // Intent.getIntent parses the intent: URI, and its #Intent fragment supplies the bdapp
            // scheme and the Baidu package; addresses and the label go in as given, without
            // encoding. A malformed URI throws and lands in the catch.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:"+startlng[0]+","+startlng[1]+"|name:"+info.getStartPoi().getAddress()+"&" +
                    "destination=latlng:"+endlng[0]+","+endlng[1]+"|name:"+info.getEndPoi().getAddress()+"&" +
                    "mode=driving&" +
                    "src="+ info.getName()+
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.warning(context, "地址解析错误").show();
        }
    }

    /**
     * 百度网页导航地址
     */
    @Deprecated
    public static String getWebUrl_Baidu(NavInfo info) {
        // Builds the web direction URL from each point's getStringLatLng, with no coordinate
        // conversion.
        return "http://api.map.baidu.com/direction?" +
                "origin=latlng:"+info.getStartPoi().getStringLatLng()+"|name:"+info.getStartPoi().getAddress()+"&" +
                "destination=latlng:"+info.getEndPoi().getStringLatLng()+"|name:"+info.getEndPoi().getAddress()+"&" +
                "mode=driving&" +
                "src="+ info.getName();
    }

    /**
     * Scans all installed packages in a linear search. It returns the first match's label, version
     * and icon, or null when the package is not installed.
     */
    public static AppInfo getAppInfoByPak(Context context,String packageName){
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        AppInfo info=null;
        for (PackageInfo pi : installedPackages) {
            if(packageName.equals(pi.packageName)){
                info=new AppInfo();
                info.setAppName(pi.applicationInfo.loadLabel(pm).toString());
                info.setPackageName(pi.packageName);
                info.setVersionName(pi.versionName);
                info.setVersionCode(pi.versionCode);
                info.setAppIcon(pi.applicationInfo.loadIcon(pm));
                return info;
            }
        }
        return info;
    }

    public static List<AppInfo> getMapApps(Context context) {
        // Holds only the apps that were found; the list is empty when none of paks is installed.
        List<AppInfo> apps=new LinkedList<>();
        AppInfo appinfo=null;
        for(String pak:paks){
            appinfo = getAppInfoByPak(context, pak);
            if(appinfo!=null){
                apps.add(appinfo);
            }
        }
        return apps;
    }
}
