/*
 * Inherits all of its behavior from the Umeng social SDK's WXCallbackActivity.
 */
package com.selmenix.nrlsaicar.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
