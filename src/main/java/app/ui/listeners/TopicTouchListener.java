/*
 * Item touch listener for the topic list that stops the enclosing parent from taking over drag
 * moves, while leaving every touch event to the RecyclerView itself.
 */
package app.ui.listeners;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Adapter.TopicAdapter;

public final class TopicTouchListener implements RecyclerView.OnItemTouchListener {

    public final TopicAdapter adapter;

    public TopicTouchListener(TopicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Keep the parent from taking over drag gestures inside the list
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false never claims the gesture, so onTouchEvent here is not called and the
        // list still scrolls and clicks normally.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
}
