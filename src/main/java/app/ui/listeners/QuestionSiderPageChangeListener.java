/*
 * Reacts to page changes in the activity's ViewPager through onPageSelected alone, since the
 * scroll callbacks are empty. For the selected index it either asks the activity to request that
 * question's solution or has the pager adapter bind the question it already holds.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;

public final class QuestionSiderPageChangeListener implements ViewPager.OnPageChangeListener {
    public final QuetionSiderActivty questionSiderActivity;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Not yet loaded: fetch it first, otherwise show it directly
        if (this.questionSiderActivity.questionsList.get(position).getSolution() == null) {
            this.questionSiderActivity.requestSolution(position);
        } else {
            this.questionSiderActivity.pagerAdapter.bindQuestion(this.questionSiderActivity.questionsList, position);
        }
    }

    public QuestionSiderPageChangeListener(QuetionSiderActivty activity) {
        this.questionSiderActivity = activity;
    }
}
