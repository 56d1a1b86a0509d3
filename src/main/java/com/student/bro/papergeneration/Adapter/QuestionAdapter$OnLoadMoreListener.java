package com.student.bro.papergeneration.Adapter;

public interface QuestionAdapter$OnLoadMoreListener {
    void onLoadMore();
}
