package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;

public final class QuestionSiderPageChangeListener implements ViewPager.OnPageChangeListener {
    public final QuetionSiderActivty questionSiderActivity;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        // Not yet loaded: fetch it first, otherwise show it directly
        if (this.questionSiderActivity.questionsList.get(i).getSolution() == null) {
            this.questionSiderActivity.requestSolution(i);
        } else {
            this.questionSiderActivity.pagerAdapter.bindQuestion(this.questionSiderActivity.questionsList, i);
        }
    }

    public QuestionSiderPageChangeListener(QuetionSiderActivty quetionSiderActivty) {
        this.questionSiderActivity = quetionSiderActivty;
    }
}
