package com.student.bro.papergeneration.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class ChapterActivity$ChapterViewPagerAdapter extends FragmentPagerAdapter {
    public final ChapterActivity activity;
    public ArrayList<ChapterFragment> fragments = new ArrayList<>();

    public ChapterActivity$ChapterViewPagerAdapter(ChapterActivity chapterActivity, FragmentManager fragmentManager, ArrayList arrayList) {
        super(fragmentManager);
        this.activity = chapterActivity;
        this.fragments = arrayList;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    // The page count follows the activity's fragment list
    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return ChapterActivity.getFragments(this.activity).size();
    }
}
