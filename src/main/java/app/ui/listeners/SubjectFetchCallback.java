/*
 * Handles the Retrofit reply to a request made for SubjectActivity. When the reply succeeds and
 * its flag is true, it reads one string and two ints from a nested object and stores them in
 * Preference. Only then does it tell the activity to go on.
 */
package app.ui.listeners;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.Utility.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubjectFetchCallback implements Callback<JsonObject> {
    public final SubjectActivity activity;

    public SubjectFetchCallback(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Both HTTP success and the boolean member of the body must hold. Otherwise nothing is
        // stored and the activity is not notified.
        if (response.isSuccessful() && response.body().get(StandardListModel.decodeString("")).getAsBoolean()) {
            JsonObject asJsonObject = response.body().get(HSecondaryStandard.decodeString("")).getAsJsonObject();
            String asString = asJsonObject.get(StandardListModel.decodeString("")).getAsString();
            int asInt = asJsonObject.get(HSecondaryStandard.decodeString("")).getAsInt();
            int asInt2 = asJsonObject.get(StandardListModel.decodeString("")).getAsInt();
            // The crossing is deliberate in the order shown: asInt2 goes to setAltIntF and asInt
            // to setAltIntG. All three values are saved before the activity is notified.
            Preference.setAltTextAp(asString);
            Preference.setAltIntF(asInt2);
            Preference.setAltIntG(asInt);
            SubjectActivity.onSettingsLoaded(this.activity);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {
    }
}
