// Stand-in for the OnItemSelectedListener API of com.bigkoo.pickerview (not served in the form the app calls): only the members this app calls.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
