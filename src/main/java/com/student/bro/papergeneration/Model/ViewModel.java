/*
 * Carries a list of questions in one public, mutable field that starts as null.
 */
package com.student.bro.papergeneration.Model;

import java.util.List;

public final class ViewModel {

    public List<QuestionsItem> questionsList;
}
