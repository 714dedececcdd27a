// Stand-in for com.tencent.android.tpush's XGPushShowedResult (not served): a shown notification of
// the push service; the app reads none of its members.
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
