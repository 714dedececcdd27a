// Stand-in for com.mcxtzhang.lib's IOnAddDelListener (not served): AnimShopButton's callbacks;
// only the members this app calls.
package com.mcxtzhang.lib;

public interface IOnAddDelListener {

    enum FailType {
        COUNT_MAX, COUNT_MIN
    }

    void onAddSuccess(int count);

    void onAddFailed(int count, FailType failType);

    void onDelSuccess(int count);

    void onDelFaild(int count, FailType failType);
}
