/*
 * Groups map items into clusters greedily and keeps one Marker per cluster on the AMap. The
 * constructor copies the items, registers the overlay as the map's camera and marker-click
 * listener, and clusters at once. assignClusters reruns whenever a camera move ends at a new zoom
 * level. Each pass removes the old Markers, rebuilds mClusters from mClusterItems, and
 * drawClusters adds fresh Markers carrying their Cluster as the marker object, which onMarkerClick
 * uses to recognise cluster markers.
 */
package com.ls.android.libs.gaode.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：聚合覆盖物。相距不到 clusterSize 像素（按当前缩放换算为米）的数据项合成一个 Marker；
 * 每次缩放变化后重新聚合。点击 Marker 时把它和其中的数据项交给 ClusterClickListener。
 * 它接管地图的镜头变化和 Marker 点击监听。
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    private final List<ClusterItem> mClusterItems;
    private final List<Cluster> mClusters = new ArrayList<>();
    private final int mClusterSize;
    private ClusterClickListener mClusterClickListener;
    private ClusterRender mClusterRender;
    /**
     * Zoom of the last clustering pass; the constructor's first pass replaces the -1 with the real
     * zoom.
     */
    private float mZoom = -1;

    /**
     * @param clusterSize 聚合范围（像素）
     */
    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mContext = context;
        // A null list becomes empty; a non-null one is copied, so later changes by the caller are
        // not picked up.
        mClusterItems = clusterItems == null ? new ArrayList<>() : new ArrayList<>(clusterItems);
        mClusterSize = clusterSize;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        // The first pass draws plain circles because no renderer is set yet; setClusterRenderer
        // redraws afterwards.
        assignClusters();
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
        // Redraws existing clusters with the new renderer without regrouping them.
        drawClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Pans at an unchanged zoom keep the current clusters; only a zoom change regroups.
        if (cameraPosition.zoom != mZoom) {
            assignClusters();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!(marker.getObject() instanceof Cluster)) {
            // false leaves markers that are not clusters to the map's default click handling.
            return false;
        }
        if (mClusterClickListener != null) {
            mClusterClickListener.onClick(marker, ((Cluster) marker.getObject()).getClusterItems());
        }
        // The click is consumed even when no listener is set.
        return true;
    }

    private void assignClusters() {
        mZoom = mAMap.getCameraPosition().zoom;
        // Metres per pixel times the pixel radius, e.g. 10 m/px with clusterSize 100 gives 1000 m.
        double distance = mAMap.getScalePerPixel() * mClusterSize;
        for (Cluster cluster : mClusters) {
            if (cluster.getMarker() != null) {
                cluster.getMarker().remove();
            }
        }
        mClusters.clear();
        // Greedy grouping: each item joins the first cluster whose fixed centre is within range,
        // so the result depends on item order and a cluster can reach up to twice the distance
        // across.
        for (ClusterItem item : mClusterItems) {
            Cluster target = null;
            for (Cluster cluster : mClusters) {
                // The comparison is strict: an item exactly at the distance starts a new cluster.
                if (AMapUtils.calculateLineDistance(cluster.getCenterLatLng(), item.getPosition()) < distance) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new Cluster(item.getPosition());
                mClusters.add(target);
            }
            target.addClusterItem(item);
        }
        drawClusters();
    }

    private void drawClusters() {
        for (Cluster cluster : mClusters) {
            if (cluster.getMarker() != null) {
                // Removing before adding keeps repeated redraws, such as the one from
                // setClusterRenderer, from stacking duplicate markers.
                cluster.getMarker().remove();
            }
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .position(cluster.getCenterLatLng())
                    .anchor(0.5F, 0.5F)
                    .icon(descriptor(cluster)));
            // The Cluster stored on the marker is how onMarkerClick finds the items.
            marker.setObject(cluster);
            cluster.setMarker(marker);
        }
    }

    /**
     * 优先用 ClusterRender 给出的图；没有时画圆点：单个站点显示其空闲数，聚合点显示个数
     */
    private BitmapDescriptor descriptor(Cluster cluster) {
        // A cluster is created only while adding an item, so its list is never empty here.
        ClusterItem first = cluster.getClusterItems().get(0);
        Drawable drawable = mClusterRender == null ? null
                : mClusterRender.getDrawAble(cluster.getClusterCount(), mClusterSize, first.getLine());
        float density = mContext.getResources().getDisplayMetrics().density;
        if (drawable != null) {
            // A drawable with no intrinsic size, such as a colour, falls back to 40dp, e.g. 120 px
            // at density 3.0.
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (40 * density);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (40 * density);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        boolean single = cluster.getClusterCount() == 1;
        // 32dp for a single item and 40dp for a group, e.g. 64 px or 80 px at density 2.0.
        int size = (int) ((single ? 32 : 40) * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(single ? Color.rgb(0x2E, 0xB8, 0x6B) : Color.rgb(0x2A, 0x82, 0xE4));
        // A radius of half the size fills the square bitmap with the circle.
        canvas.drawCircle(size / 2F, size / 2F, size / 2F, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // A single item shows its id, and a group shows its item count.
        String text = String.valueOf(single ? first.getId() : cluster.getClusterCount());
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down to
        // centre the text vertically.
        canvas.drawText(text, size / 2F, size / 2F - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
