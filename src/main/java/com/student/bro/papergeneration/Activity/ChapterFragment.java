/*
 * Shows one page's chapter list in a RecyclerView and keeps, for that page, one marks string per
 * chapter inside a page-indexed map that the caller shares. loadSelection must run before the view
 * is created, because onCreateView reads the chapters, totals, marks array and text view that it
 * stores. When a result comes back for this page, onActivityResult replaces the selected questions
 * and totals in place and redraws the HTML summary. showSelectedText rebuilds the default summary
 * from marksArray and also writes the marks string to the global Utils.all_sem_marks.
 */
package com.student.bro.papergeneration.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.JsonArray;
import com.student.bro.papergeneration.Adapter.ChapterAdapter;
import com.student.bro.papergeneration.Adapter.QuestionAdapter;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.ChaptersItem;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ChapterFragment extends Fragment {
    public String
            semMarks;
    /**
     * Marks values read by position; onActivityResult pairs entry i with the i-th split segment,
     * and showSelectedText walks all entries.
     */
    public JsonArray marksArray;
    /**
     * The same map object the caller passed in, so clearing or replacing entries here changes the
     * caller's view of every page.
     */
    public HashMap<Integer, ArrayList<String>> pageTotals;
    public QuestionAdapter questionAdapter;
    public Button firstButton;
    public TextView htmlView;
    public Button sixthButton;
    public List<ChaptersItem> chapters = new ArrayList<>();
    public Button thirdButton;
    public Button secondButton;
    public ChapterActivity chapterActivity;
    public Button
            fourthButton;
    public ChapterAdapter chapterAdapter;
    /**
     * Results whose page extra differs from this index are ignored in onActivityResult.
     */
    public int pageIndex;
    public RecyclerView recyclerView;
    public Button
            fifthButton;
    /**
     * Handed to ChapterAdapter as a reference, so it is cleared and refilled rather than
     * reassigned to keep the adapter in sync.
     */
    public ArrayList<SelectedData> arr_selectQuestion = new ArrayList<>();
    /**
     * One string per chapter, positioned by chapter index, and also the list given to
     * ChapterAdapter.
     */
    public ArrayList<String> allstrTotal;

    /**
     * Stores the views and data, then appends one marks string per chapter to allStrings. Because
     * set uses the chapter index, allStrings is expected to arrive empty. For three chapters where
     * a selected question's chapId equals the second chapter's id, the list becomes [semMarks,
     * thatItemTotal, semMarks]. If several selections match one chapter, the last one wins.
     */
    public void loadSelection(List<ChaptersItem> chapterList,
                              ChapterActivity activity, QuestionAdapter questionAdapter,
                              TextView
                                      htmlView, Button firstButton, Button secondButton,
                              Button
                                               thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, int pageIndex, HashMap<Integer, ArrayList<String>> pageTotals, ArrayList<String> allStrings, JsonArray jsonArray) {
        chapters = chapterList;
        this.chapterActivity = activity;
        this.htmlView = htmlView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton =
                thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton =
                sixthButton;
        this.pageIndex = pageIndex;
        this.questionAdapter = questionAdapter;
        this.pageTotals = pageTotals;
        this.allstrTotal = allStrings;
        marksArray = jsonArray;
        // Draft editing starts from the default marks string; otherwise it starts from the current
        // global one.
        if (ChapterActivity.editingDraft) {
            semMarks = Utils.all_sem_marks_default;
        } else {
            semMarks = Utils.all_sem_marks;
        }
        for (int chapter = 0; chapter < chapterList.size(); chapter++) {
            allStrings.add(semMarks);
            for (int selected = 0; selected < Utils.arr_selectQuestion.size(); selected++) {
                if (Utils.arr_selectQuestion.get(selected).getChapId() == chapterList.get(chapter).getId()) {
                    allStrings.set(chapter, Utils.arr_selectQuestion.get(selected).getItemTotalMarks());
                }
            }
        }
        // The list is stored by reference, so later in-place edits to allstrTotal show through the
        // map.
        pageTotals.put(Integer.valueOf(pageIndex), allStrings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 15) {
            getActivity();
        }
        // Acts only on the 1221 request and result code pair, a non-null intent, and a page extra
        // equal to this fragment's pageIndex.
        if (requestCode == 1221 && resultCode == -1221 && intent != null && intent.getIntExtra(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""), 0) == pageIndex) {
            arr_selectQuestion.clear();
            ArrayList<SelectedData> selectedQuestions = (ArrayList<SelectedData>) intent.getSerializableExtra(SubscriptionModel.decodeString(""));
            arr_selectQuestion.addAll(selectedQuestions);
            ArrayList<String> totals = (ArrayList<String>) intent.getSerializableExtra(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
            // allstrTotal is refilled instead of reassigned, so the adapter's list reference stays
            // valid.
            allstrTotal.clear();
            pageTotals.put(pageIndex, totals);
            allstrTotal.addAll(pageTotals.get(Integer.valueOf((pageIndex))));
            if (arr_selectQuestion.size() > 0) {
                semMarks = intent.getStringExtra(SubscriptionModel.decodeString(""));
                Utils.all_sem_marks = intent.getStringExtra(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
                // The marks string is split into a head, which is split again into segments, and a
                // tail that is appended after the loop. split[1] requires the separator to be
                // present.
                String[] split = semMarks.split(SubscriptionModel.decodeString(""));
                String[] split2 = split[0].split(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
                StringBuilder stringBuilder = new StringBuilder();
                // Each segment is followed by the marksArray entry at the same index, so
                // marksArray needs at least as many entries as there are segments.
                for (int i4 = 0; i4 < split2.length; i4++) {
                    if (i4 == split2.length - 1) {
                        stringBuilder.append(new StringBuilder().insert(0, split2[i4]).append(SubscriptionModel.decodeString("")).append(marksArray.get(i4).getAsString()).append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString("")).toString());
                    } else {
                        stringBuilder.append(new StringBuilder().insert(0, split2[i4]).append(SubscriptionModel.decodeString("")).append(marksArray.get(i4).getAsString()).append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString("")).toString());
                    }
                }
                stringBuilder.append(new StringBuilder().insert(0, SubscriptionModel.decodeString("")).append(split[1]).toString());
                htmlView.setText(Html.fromHtml(stringBuilder.toString()));
            } else {
                // With no questions selected, the summary falls back to the default built from
                // marksArray.
                showSelectedText();
            }
            // chapterAdapter must already be set by onCreateView or setupRecycler.
            chapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds two strings in one pass over marksArray: the HTML shown in htmlView, and the marks
     * string. The last entry gets different separators from the others. Both semMarks and the
     * global Utils.all_sem_marks are overwritten, so a later non-draft loadSelection starts from
     * this value.
     */
    public void showSelectedText() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(SubscriptionModel.decodeString(""));
        StringBuilder semMarksBuilder = new StringBuilder();
        semMarksBuilder.append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
        for (int
             i = 0; i < marksArray.size(); i++) {
            if (i == marksArray.size() - 1) {
                semMarksBuilder.append("");
                stringBuilder.append(new StringBuilder().insert(0, SubscriptionModel.decodeString("")).append(marksArray.get(i).getAsString()).append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString("")).toString());
            } else {
                semMarksBuilder.append(SubscriptionModel.decodeString(""));
                stringBuilder.append(new StringBuilder().insert(0, com.student.bro.papergeneration.Constant.ChaptersItem.decodeString("")).append(marksArray.get(i).getAsString()).append(SubscriptionModel.decodeString("")).toString());
            }
        }
        semMarksBuilder.append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
        stringBuilder.append(SubscriptionModel.decodeString(""));
        semMarks = semMarksBuilder.toString();
        Utils.all_sem_marks = semMarksBuilder.toString();
        htmlView.setText(Html.fromHtml(stringBuilder.toString()));
    }

    /**
     * Rewires the adapter using the current allstrTotal and pageIndex, which loadSelection sets.
     * recyclerView is only assigned in onCreateView, so this must run after the view exists.
     */
    public void setupRecycler(List<ChaptersItem> list, ChapterActivity activity, QuestionAdapter adapter, TextView htmlView, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, JsonArray jsonArray) {
        this.chapters = list;
        this.chapterActivity = activity;
        this.htmlView = htmlView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.questionAdapter = adapter;
        this.chapterAdapter = new ChapterAdapter(getActivity(), arr_selectQuestion,
                list, activity, adapter, htmlView, sixthButton, allstrTotal, pageIndex, jsonArray);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(chapterAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter, container, false);
        recyclerView = view.findViewById(R.id.rv_chapter);
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // On reset, all selections are dropped and every chapter gets the default string.
            // showSelectedText also rewrites htmlView, so htmlView must already be set.
            if (ChapterActivity.isReset) {
                arr_selectQuestion.clear();
                allstrTotal.clear();
                // This clears the totals for every page, not only this one; afterwards only this
                // page's entry is put back.
                pageTotals.clear();
                for (int i = 0; i < chapters.size(); i++) {
                    showSelectedText();
                    allstrTotal.add(semMarks);
                }
                pageTotals.put(pageIndex, allstrTotal);
            }
            // Takes the list stored for this page; after a reset, it is the list just built.
            allstrTotal = pageTotals.get(pageIndex);
            // Seeds the local selection from the global list before the adapter reads it.
            arr_selectQuestion.addAll(Utils.arr_selectQuestion);
            this.chapterAdapter = new ChapterAdapter(getActivity(), arr_selectQuestion, chapters, chapterActivity, questionAdapter, htmlView, sixthButton, allstrTotal, pageIndex, marksArray);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(chapterAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
