/*
 * Receives the standard list from a Retrofit call, groups its entries by their remark text, and
 * hands the groups to a MainStandardAdapter shown in the activity's standardList recycler view.
 * Each distinct remark becomes a key in the activity's shared remarkMap, mapped to RemarkWiseModel
 * entries that carry just the record id and name. Board and sub-board ids are read from the
 * activity when the adapter is built, so they must be set before the response arrives. Exceptions
 * raised while processing the body are caught and logged.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.student.bro.papergeneration.Activity.StandardActivity;
import com.student.bro.papergeneration.Adapter.Standard.MainStandardAdapter;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.Model.Standard.StandardModel;
import com.student.bro.papergeneration.notification.NotificationUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that groups the loaded standard list by remark and sets up the recycler view.
 */
public final class StandardCallback implements Callback<StandardModel> {


    public final StandardActivity activity;

    public StandardCallback(StandardActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(Call<StandardModel> call, Response<StandardModel> response) {
        // The dialog is closed before any processing, so it never stays open whatever happens
        // below.
        StandardActivity.getProgressDialog(activity).dismiss();
        try {
            StandardModel standardModel;
            // A null body, as Retrofit gives for an error status, skips all processing silently.
            if ((standardModel = response.body()) != null) {
                ArrayList<StandardListModel> standardList = standardModel.getData();//your data list from response
                // A null data list throws here and is absorbed by the catch below.
                if (standardList.size() > 0) {
                    ArrayList<String> remarkList = new ArrayList<>();
                    for (StandardListModel list : standardList) {
                        remarkList.add(list.getRemark());
                    }

                    // distinct remarks, keeping their first-seen order
                    LinkedHashSet<String> hashSet = new LinkedHashSet<>(
                            remarkList);
                    remarkList = new ArrayList<>(hashSet);


                    // Nested scan costing remarks × entries comparisons; e.g. entries A(remark X),
                    // B(Y), C(X) give remarkList [X, Y] and the map X→[A, C], Y→[B], keeping
                    // server order within each group.
                    for (int i = 0; i < remarkList.size(); i++) {
                        ArrayList<RemarkWiseModel> arrayList = new ArrayList<>();

                        for (int j = 0; j < standardList.size(); j++) {
                            // A null remark would throw here and be caught below.
                            if (remarkList.get(i).equals(standardList.get(j).getRemark())) {
                                RemarkWiseModel remark = new RemarkWiseModel();
                                remark.setRecordId(standardList.get(j).getId());
                                remark.setName(standardList.get(j).getName());
                                arrayList.add(remark);
                            }
                        }

                        // put replaces a group already stored under the same remark, but keys from
                        // earlier loads that are absent now stay in the map.
                        activity.remarkMap.put(remarkList.get(i), arrayList);

                    }

                    // A one-column grid lays the remark groups out as a vertical list.
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
                    activity.standardList.setLayoutManager(layoutManager);
                    // remarkList gives the adapter the display order of the groups alongside the
                    // map.
                    MainStandardAdapter mainRecyclerAdapter = new MainStandardAdapter(activity,activity.remarkMap, remarkList, activity.boardId,activity.subBoardId);
                    activity.standardList.setAdapter(mainRecyclerAdapter);

                } else {
                    // An empty list only sets the empty-state text; the recycler view keeps
                    // whatever adapter it had.
                    activity.emptyText.setText(NotificationUtils.decodeString(""));
                }

            }
        } catch (Exception e) {
            StandardActivity.getProgressDialog(activity).dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<StandardModel> call, Throwable t) {
        // Failures only close the dialog, with no message to the user.
        StandardActivity.getProgressDialog(activity).dismiss();
    }
}
