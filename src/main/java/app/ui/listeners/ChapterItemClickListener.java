/*
 * Handles a tap on one chapter row of a ChapterAdapter. A chapter with status 2 launches the
 * subscription page for the adapter's subject, using request code 15. For any other chapter it
 * records a blank, unselected MarkModel for each new question in the static Utils lists. It sets
 * Utils.isLoad if an already selected question belongs to the chapter, then stores the expanded
 * row, redraws and reports the selection.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.SubscriptionPage;
import com.student.bro.papergeneration.Adapter.ChapterAdapter;
import com.student.bro.papergeneration.Adapter.TopicAdapter;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.ChaptersItem;
import com.student.bro.papergeneration.notification.NotificationUtils;

public final class ChapterItemClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final int position;
    /**
     * When true, the click collapses every chapter instead of expanding this one.
     */
    public final boolean resetPosition;

    public ChapterItemClickListener(ChapterAdapter adapter, int position, boolean resetPosition) {
        this.adapter = adapter;
        this.position = position;
        this.resetPosition = resetPosition;
    }

    @Override
    public void onClick(final View v) {

        // The chapter is looked up at click time, so position must still be a valid index into
        // adapter.chapters.
        ChaptersItem resp = adapter.chapters.get(position);
        // Chapters of status 2 open the subscription page instead of expanding
        if(resp.getStatus()==2){
            adapter.activity.startActivityForResult(new Intent(adapter.activity, SubscriptionPage.class)
                    .putExtra(NotificationUtils.xorDecode(""), adapter.chapterActivity.subjectId), 15);
        } else {
            // Clears the static topic expansion, shared by all TopicAdapter instances, so no topic
            // row stays expanded.
            TopicAdapter.mExpandedPosition = -1;
            for(int i=0;i<resp.getTopics().size();i++)
            {
                for(int j=0;j<resp.getTopics().get(i).getQuestions().size();j++)
                {
                    // arr_q_id holds the question ids already added to arr_marks, so it acts as
                    // the duplicate check. For a chapter of 2 topics with 3 questions each, the
                    // first click adds 6 models and a repeat click adds none.
                    if(Utils.arr_marks.size()>0)
                    {
                        if(!Utils.arr_q_id.contains(String.valueOf(resp.getTopics().get(i).getQuestions().get(j).getQuestionId())))
                        {
                            MarkModel model = new MarkModel();
                            model.setQId(adapter.chapters.get(position).getTopics().get(i).getQuestions().get(j).getQuestionId());
                            model.setMarks("");
                            model.setChapId(adapter.chapters.get(position).getId());
                            model.setSelected(false);
                            // Each mark takes its topic's order, not a per-question order.
                            model.setOrder(adapter.chapters.get(position).getTopics().get(i).getOrder());
                            Utils.arr_q_id.add(String.valueOf(adapter.chapters.get(position).getTopics().get(i).getQuestions().get(j).getQuestionId()));

                            Utils.arr_marks.add(model);
                        }
                    }
                    else
                    {
                        // With no marks recorded yet, every question is added without the id
                        // lookup.
                        MarkModel model = new MarkModel();
                        model.setQId(adapter.chapters.get(position).getTopics().get(i).getQuestions().get(j).getQuestionId());
                        model.setMarks("");
                        model.setChapId(adapter.chapters.get(position).getId());
                        model.setSelected(false);
                        model.setOrder(adapter.chapters.get(position).getTopics().get(i).getOrder());
                        Utils.arr_q_id.add(String.valueOf(adapter.chapters.get(position).getTopics().get(i).getQuestions().get(j).getQuestionId()));
                        Utils.arr_marks.add(model);
                    }
                }
            }
            // isLoad is only ever set to true here, never cleared.
            if(Utils.arr_selectQuestion!=null && Utils.arr_selectQuestion.size()>0)
            {
                for(int i=0;i<Utils.arr_selectQuestion.size();i++)
                {
                    if(Utils.arr_selectQuestion.get(i).getChapId()==adapter.chapters.get(position).getId())
                    {
                        Utils.isLoad = true;
                    }
                }
            }

            // A resetPosition of true passes -1, collapsing all rows, while false expands this
            // position.
            ChapterAdapter.setExpandedPosition(adapter, !resetPosition ? position : -1);
            adapter.notifyDataSetChanged();
            // Runs after the expanded position is stored and the list refresh is requested.
            adapter.onChapterSelected(position);
        }
    }
}
