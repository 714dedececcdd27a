// Stand-in for com.tencent.android.tpush's XGPushRegisterResult (not served): a registration's
// result of the push service; the app reads none of its members.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
