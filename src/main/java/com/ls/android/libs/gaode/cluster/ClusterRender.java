/*
 * Supplies a cluster marker's drawable from its item count, the radio value and the line string.
 */
package com.ls.android.libs.gaode.cluster;

import android.graphics.drawable.Drawable;

/**
 * 绘制聚合点样式
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum, int radio, String line);
}
