// Stand-in for com.tencent.android.tpush's XGPushTextMessage (not served): a pushed text message of
// the push service; the app reads none of its members.
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
