// Stand-in for com.google.android.gms.appindexing's AppIndex (not served): app indexing that records
// nothing; only the members this app calls.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final Object API = new Object();
    public static final Indexing AppIndexApi = new Indexing();

    private AppIndex() {
    }

    public static final class Indexing {

        public void start(GoogleApiClient client, Action action) {
        }

        public void end(GoogleApiClient client, Action action) {
        }
    }
}
