/*
 * Holds the views of one question item for a QuestionBaseAdapter, each found once by id in the row
 * view it is given. It is a plain object, not a RecyclerView holder, so whatever list code creates
 * it must keep it with its row. The question and each of its four option slots have both a
 * TextView and a MathView, paired by id (txtQQ with txtQQ1, mcq1 with txt_mcq1 and so on).
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;
import com.student.bro.papergeneration.R;

import io.github.kexanie.library.MathView;

public final class QuestionItemHolder {
    public LinearLayout questionLayout;
    public LinearLayout questionContainer;
    public LinearLayout container;
    public ImageView checkIcon;
    public TextView textView;
    public final QuestionBaseAdapter adapter;
    public LinearLayout optionsLayout;
    public TextView optionLabel3;
    public TextView questionView;
    public MathView mathView;
    public MathView mathMarks;
    public MathView mathSolution;
    public MathView mathOption2;
    public MathView mathName;
    public TextView textMarks;
    public TextView textSolution;
    public TextView textOption2;
    public TextView textName;
    public TextView remarkView;

    /**
     * Field names do not follow their ids: questionView is bound to txt_Marks and optionLabel3 to
     * txtQ_No. Check the id here before changing what a field is used for.
     */
    public QuestionItemHolder(QuestionBaseAdapter questionBaseAdapter, View view) {
        this.adapter = questionBaseAdapter;
        this.optionLabel3 = view.findViewById(R.id.txtQ_No);
        this.questionView = view.findViewById(R.id.txt_Marks);
        this.questionLayout = view.findViewById(R.id.llQuestion);
        this.mathMarks = view.findViewById(R.id.mcq1);
        this.mathSolution = view.findViewById(R.id.mcq2);
        this.mathOption2 = view.findViewById(R.id.mcq3);
        this.mathName = view.findViewById(R.id.mcq4);
        this.optionsLayout = view.findViewById(R.id.llQ);
        this.questionContainer = view.findViewById(R.id.li_quetion);
        this.mathView = view.findViewById(R.id.txtQQ);
        this.container = view.findViewById(R.id.llQueContainer);
        this.checkIcon = view.findViewById(R.id.ivChecked);
        this.remarkView = view.findViewById(R.id.txtRemark);
        this.textView = view.findViewById(R.id.txtQQ1);
        this.textMarks = view.findViewById(R.id.txt_mcq1);
        this.textSolution = view.findViewById(R.id.txt_mcq2);
        this.textOption2 = view.findViewById(R.id.txt_mcq3);
        this.textName = view.findViewById(R.id.txt_mcq4);
        // All five MathViews get the same engine setting right after lookup, before any content is
        // set on them. If the layout lacks one of their ids, the lookup gives null and the call
        // throws a NullPointerException.
        this.mathView.setEngine(1);
        this.mathMarks.setEngine(1);
        this.mathSolution.setEngine(1);
        this.mathOption2.setEngine(1);
        this.mathName.setEngine(1);
    }
}
