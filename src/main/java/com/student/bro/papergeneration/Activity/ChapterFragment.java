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
    public JsonArray marksArray;
    public HashMap<Integer, ArrayList<String>> answersMap;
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
    public int mapKey;
    public RecyclerView recyclerView;
    public Button
            fifthButton;
    public ArrayList<SelectedData> arr_selectQuestion = new ArrayList<>();
    public ArrayList<String> allstrTotal;
    private static final String EMPTY = "";

    public void loadSelection(List<ChaptersItem> chapterList,
                              ChapterActivity activity, QuestionAdapter questionAdapter,
                              TextView
                                      htmlView, Button stringObj, Button stringObj1,
                              Button
                                               stringObj2, Button stringObj3, Button stringObj4, Button stringObj5, int i, HashMap<Integer, ArrayList<String>> hashMap, ArrayList<String> allStrings, JsonArray jsonArray) {
        chapters = chapterList;
        this.chapterActivity = activity;
        this.htmlView = htmlView;
        this.firstButton = stringObj;
        secondButton = stringObj1;
        thirdButton =
                stringObj2;
        fourthButton = stringObj3;
        fifthButton = stringObj4;
        this.sixthButton =
                stringObj5;
        mapKey = i;
        this.questionAdapter = questionAdapter;
        answersMap = hashMap;
        this.allstrTotal = allStrings;
        marksArray = jsonArray;
        if (ChapterActivity.editingDraft) {
            semMarks = Utils.all_sem_marks_default;
        } else {
            semMarks = Utils.all_sem_marks;
        }
        for (int i2 = 0; i2 < chapterList.size(); i2++) {
            ArrayList<String> allStrings2 = allStrings;
            allStrings2.add(semMarks);
            for (int i3 = 0; i3 < Utils.arr_selectQuestion.size(); i3++) {
                if (Utils.arr_selectQuestion.get(i3).getChapId() == chapterList.get(i2).getId()) {
                    allStrings2.set(i2, Utils.arr_selectQuestion.get(i3).getItemTotalMarks());
                }
            }
        }
        hashMap.put(Integer.valueOf(i), allStrings);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 15) {
            getActivity();
        }
        if (i == 1221 && i2 == -1221 && intent != null && intent.getIntExtra(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""), 0) == mapKey) {
            ArrayList arrayList = new ArrayList();
            ArrayList<String> arrayList2 =
                    new ArrayList<>();
            arr_selectQuestion.clear();
            ArrayList<SelectedData> arrayList3 = (ArrayList<SelectedData>) intent.getSerializableExtra(SubscriptionModel.decodeString(""));
            arr_selectQuestion.addAll(arrayList3);
            ArrayList<String> arrayList4 = (ArrayList<String>) intent.getSerializableExtra(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
            allstrTotal.clear();
            answersMap.put(mapKey, arrayList4);
            allstrTotal.addAll(answersMap.get(Integer.valueOf((mapKey))));
            if (arr_selectQuestion.size() > 0) {
                semMarks = intent.getStringExtra(SubscriptionModel.decodeString(""));
                Utils.all_sem_marks = intent.getStringExtra(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
                String[] split = semMarks.split(SubscriptionModel.decodeString(""));
                String[] split2 = split[0].split(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
                StringBuilder stringBuilder = new StringBuilder();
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
                showSelectedText();
            }
            chapterAdapter.notifyDataSetChanged();
        }
    }

    public void showSelectedText() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(SubscriptionModel.decodeString(""));
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
        for (int
             i = 0; i < marksArray.size(); i++) {
            if (i == marksArray.size() - 1) {
                stringBuilder2.append("");
                StringBuilder stringBuilder3 = stringBuilder;
                stringBuilder3.append(new StringBuilder().insert(0, SubscriptionModel.decodeString("")).append(marksArray.get(i).getAsString()).append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString("")).toString());
            } else {
                stringBuilder2.append(SubscriptionModel.decodeString(""));
                StringBuilder stringBuilder4 = stringBuilder;
                stringBuilder4.append(new StringBuilder().insert(0, com.student.bro.papergeneration.Constant.ChaptersItem.decodeString("")).append(marksArray.get(i).getAsString()).append(SubscriptionModel.decodeString("")).toString());
            }
        }
        stringBuilder2.append(com.student.bro.papergeneration.Constant.ChaptersItem.decodeString(""));
        StringBuilder stringBuilder5 = stringBuilder;
        stringBuilder5.append(SubscriptionModel.decodeString(""));
        semMarks = stringBuilder2.toString();
        Utils.all_sem_marks = stringBuilder2.toString();
        htmlView.setText(Html.fromHtml(stringBuilder.toString()));
    }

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
                list, activity, adapter, htmlView, sixthButton, allstrTotal, mapKey, jsonArray);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView2.setAdapter(chapterAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_chapter, container, false);
        RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.rv_chapter);
        this.recyclerView = recyclerView2;
        try {
            ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
            if (ChapterActivity.isReset) {
                arr_selectQuestion.clear();
                allstrTotal.clear();
                answersMap.clear();
                for (int i = 0; i < chapters.size(); i++) {
                    showSelectedText();
                    allstrTotal.add(semMarks);
                }
                answersMap.put(mapKey, allstrTotal);
            }
            allstrTotal = answersMap.get(mapKey);
            arr_selectQuestion.addAll(Utils.arr_selectQuestion);
            this.chapterAdapter = new ChapterAdapter(getActivity(), arr_selectQuestion, chapters, chapterActivity, questionAdapter, htmlView, sixthButton, allstrTotal, mapKey, marksArray);
            RecyclerView recyclerView3 = this.recyclerView;
            recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView3.setAdapter(chapterAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
