package com.student.bro.papergeneration.Adapter;

public interface QuestionNewAdapter$OnLoadMoreListener {

    void onLoadMore();
}
