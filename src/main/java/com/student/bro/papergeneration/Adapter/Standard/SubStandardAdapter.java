/*
 * Lists the models of one remark group as clickable cells labelled by name, nested inside
 * MainStandardAdapter's rows. Each cell's click goes to a SubStandardClickListener built with this
 * adapter and the cell's position. loadStandardRemarks parses the chosen model's record id into
 * the shared static constant.standardid. It then sends that id to the API's setStandard call, with
 * an auth string built around the saved login token, and the reply goes to SubStandardLoadCallback
 * with the adapter, activity and position.
 */
package com.student.bro.papergeneration.Adapter.Standard;

import app.ui.listeners.SubStandardLoadCallback;
import app.ui.listeners.SubStandardClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.PaperCredition;
import com.student.bro.papergeneration.Constant.constant;
import com.student.bro.papergeneration.Model.Login.Data;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import java.util.ArrayList;

public final class SubStandardAdapter extends RecyclerView.Adapter<SubStandardAdapter.StandardHolder> {
    public Activity activity;
    public int boardId;
    public int subBoardId;
    public ArrayList<RemarkWiseModel> remarks;

    public SubStandardAdapter(Activity activity, ArrayList<RemarkWiseModel> remarks, int boardId,int subBoardId) {
        this.activity = activity;
        this.remarks = remarks;
        this.boardId = boardId;
        this.subBoardId = subBoardId;
    }

    @Override
    public int getItemCount() {
        // remarks must not be null, since it comes straight from a map lookup in
        // MainStandardAdapter.
        return remarks.size();
    }

    @Override
    public StandardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.std_item, parent, false);
        return new StandardHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(StandardHolder holder, final int position) {
        holder.stdText.setText(remarks.get(position).getName() );
        // A new listener on each bind keeps the position correct when views are recycled.
        holder.itemView.setOnClickListener(new SubStandardClickListener(this, position));
    }

    // Stores the chosen standard and requests its data from the server.
    public void loadStandardRemarks(Activity activity, int position) {
        Utill.showProgressDialog(activity);
        // This is set before the request because the same static value is its argument and other
        // code can still read it afterwards. getRecordId must be a decimal integer string, so "12"
        // gives 12; any other value makes parseInt throw after the progress dialog is already
        // open.
        constant.standardid = Integer.parseInt(remarks.get(position).getRecordId());
        String token = Preference.getToken();
        (new RetrofitClient(activity, RetrofitClient.BASE).getApi()).setStandard(PaperCredition.decodeText(""), (new StringBuilder()).insert(0, Data.xorString("")).append(token).toString(), constant.standardid).enqueue(new SubStandardLoadCallback(this, activity, position));
    }

    public static final class StandardHolder extends RecyclerView.ViewHolder {
        public final SubStandardAdapter parentAdapter;
        public TextView stdText;

        public StandardHolder(SubStandardAdapter parentAdapter, View itemView) {
            super(itemView);
            this.parentAdapter = parentAdapter;
            stdText = itemView.findViewById(R.id.txtStd);
        }
    }
}
