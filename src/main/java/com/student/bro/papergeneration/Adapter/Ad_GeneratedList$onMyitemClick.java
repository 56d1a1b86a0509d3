package com.student.bro.papergeneration.Adapter;

/**
 * Implemented by the list's host; the adapter holds one instance for all rows.
 */
public interface Ad_GeneratedList$onMyitemClick {
    void onItemClick(int position, int key, Object Obj);
}
