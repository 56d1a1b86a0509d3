/*
 * Keeps ChapterActivity's view pager and its semester list in step: when a page is selected, the
 * pager is set to it and the list is scrolled to the row with the same position.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChapterHost host;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public ChapterPageChangeListener(ChapterHost host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes both the pager's pages and the list's rows, so the two need the
        // same count and order for the row to match the page.
        ChapterActivity.getViewPager(host.activity()).setCurrentItem(position);
        ChapterActivity.getSemesterRecyclerView(host.activity()).scrollToPosition(position);
        // Offset 0 places the row at the list's start edge, which plain scrollToPosition does not
        // guarantee when the row is already partly visible.
        ChapterActivity.getLayoutManager(host.activity()).scrollToPositionWithOffset(position, 0);
    }
}
