// Stand-in for com.tencent.android.tpush's XGPushClickedResult (not served): a clicked notification
// of the push service; the app reads none of its members.
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
