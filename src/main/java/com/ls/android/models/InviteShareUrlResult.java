/*
 * Parcelable response model with the link, title, description and image used to share an
 * invitation.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class InviteShareUrlResult implements Parcelable {


    /**
     * ret : 1
     * msg :
     * inviteUrl
     * title : 邀请有奖
     * desc : 我用平台的充电绿桩，每次充电都方便省钱，您一定要试试啊！
     * picHeight : 116
     * picWidth : 116
     * imgUrl : string
     */

    public abstract int ret();

    public abstract String msg();

    public abstract String inviteUrl();

    public abstract String title();

    public abstract String desc();

    /**
     * Picture height and width are Strings, for example "116", and need parsing before use as
     * sizes.
     */
    public abstract String picHeight();

    public abstract String picWidth();

    public abstract String imgUrl();


}
