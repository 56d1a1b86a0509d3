// Stand-in for the springylib library's item animation types (not served by any registry here):
// only the type the app uses.
package com.zach.salman.springylib.springyRecyclerView;

public enum SpringyAdapterAnimationType {
    SCALE
}
