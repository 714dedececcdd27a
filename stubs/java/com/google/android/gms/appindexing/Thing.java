// Stand-in for com.google.android.gms.appindexing's Thing (not served): the indexed page's name and
// URL; only the members this app calls.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {

    public static class Builder {

        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
