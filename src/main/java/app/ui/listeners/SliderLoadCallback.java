/*
 * Retrofit callback that turns a slider JSON reply into UI on the subject screen. The body is
 * re-parsed with Gson into a slider response, its items fill a horizontal list, and a non-empty
 * active-pro value shows a link view. All the UI state it touches lives on the activity passed in.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Adapter.AdapterSlider;
import com.student.bro.papergeneration.Constant.SliderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SliderLoadCallback implements Callback<JsonObject> {

    public final SubjectActivity activity;

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        // Unsuccessful responses and null bodies leave every view untouched.
        if (response.isSuccessful() && response.body() != null) {

            try {

                Gson gson = new Gson();

                JsonObject jsonObject = response.body();

                SliderResponse sliderResponse = gson.fromJson(jsonObject.toString(), SliderResponse.class);

                // When the flag is false, nothing changes, including the link view's visibility
                // and click handler.
                if (sliderResponse.isFlag()) {

                    // For example, three items show the list with three slides, while zero items
                    // hide it.
                    if (sliderResponse.getData().size() > 0) {

                        activity.sliderRecycler.setVisibility(View.VISIBLE);

                        AdapterSlider slider = new AdapterSlider(activity, sliderResponse.getData());

                        activity.sliderRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                        activity.sliderRecycler.setAdapter(slider);

                    } else {
                        activity.sliderRecycler.setVisibility(View.GONE);
                    }

                    // Null and empty are both treated as absent, so the link is hidden in either
                    // case.
                    if (sliderResponse.getActivePro() != null) {
                        if (!sliderResponse.getActivePro().equals("")) {
                            activity.linkView.setVisibility(View.VISIBLE);

                        } else {
                            activity.linkView.setVisibility(View.GONE);
                        }
                    } else {
                        activity.linkView.setVisibility(View.GONE);
                    }

                    // The click listener is attached even when the link view is hidden.
                    activity.linkView.setOnClickListener(new SliderLinkClickListener(this, sliderResponse));
                }

            } catch (Exception e) {
                // Parse or view errors, such as a null data list, are caught and only logged.
                e.printStackTrace();
            }
        }


    }

    /**
     * Network failures are ignored, so the views keep their current state.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
    }

    public SliderLoadCallback(SubjectActivity subjectActivity) {
        activity = subjectActivity;
    }

}
